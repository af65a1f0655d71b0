/*
 * Holds one costume record mapped from JSON by Gson and lets Android pass it between components as
 * a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any field that is added or moved
 * must change in both places.
 */
package com.lorrovia.data.app.show

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WearCostumeBean(@SerializedName("costumeId") var costumeId: String,
                           @SerializedName("costumeName") var costumeName: String? = null,
                           @SerializedName("categoryType") var categoryType: Int,
                           @SerializedName("wearUrl") var wearUrl: String? = null,
                           @SerializedName("previewUrl") var previewUrl: String? = null,
                           @SerializedName("isWearing") var isWearing: Boolean,
                           @SerializedName("levelLimit") var levelLimit: Int,
                           @SerializedName("canWear") var canWear: Boolean,
                           @SerializedName("quantity") var quantity: Int? = 0,
                           @SerializedName("status") var status: String? = "",
                           @SerializedName("isDefault") var isDefault: String? = "") : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. costumeId must have been
     * written non-null, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!, //costumeId
            parcel.readString(), // costumeName
            parcel.readInt(),  //categoryType
            parcel.readString(),  //wearUrl
            parcel.readString(),  //previewUrl
            parcel.readInt() != 0, //isWearing
            parcel.readInt(), //levelLimit
            parcel.readInt() != 0,  //canWear
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), //status
            parcel.readString()) //isDefault


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(costumeId)  //costumeId
        parcel.writeString(costumeName)  //costumeName
        parcel.writeInt(categoryType) //categoryType
        parcel.writeString(wearUrl)  //wearUrl
        parcel.writeString(previewUrl)  //previewUrl
        // Booleans are stored as ints, 1 for true and 0 for false. The constructor reads any
        // nonzero value as true.
        parcel.writeInt(if (isWearing) 1 else 0)
        parcel.writeInt(levelLimit)
        parcel.writeInt(if (canWear) 1 else 0)
        // A presence flag comes before quantity so that null survives the round trip. For example,
        // 5 is written as 1 then 5 and read back as 5, while null is written as a single 0 and
        // read back as null.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }
        parcel.writeString(status)  //status
        parcel.writeString(isDefault)  //isDefault
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel. newArray returns an
     * array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<WearCostumeBean> {
        override fun createFromParcel(parcel: Parcel): WearCostumeBean {
            return WearCostumeBean(parcel)
        }

        override fun newArray(size: Int): Array<WearCostumeBean?> {
            return arrayOfNulls(size)
        }
    }


}
