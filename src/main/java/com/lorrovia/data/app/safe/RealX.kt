/*
 * Holds one user's real-name and payment record as a mutable data class and carries it between
 * Android components by flattening it into a Parcel. writeToParcel writes all twenty-two
 * properties in declaration order. CREATOR.createFromParcel reads them back in that same order and
 * passes them positionally to the constructor, so the two lists must always change together.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so RealX() builds an empty record. Among the String properties,
 * only addTime, idCard and realName are declared non-null.
 */
data class RealX(

    var addTime: String = "",
    var cardNum: String? = "",
    var checkTime: String? = "",
    var idCard: String = "",
    var idCardType: Int = 0,
    var identify: Int = 0,
    var method: Int = 0,
    var mobile: String? = "",
    var payNumber: String? = "",
    var payTime: String? = "",
    var payType: Int = 0,
    var photoBack: String? = "",
    var photoFront: String? = "",
    var photoHold: String? = "",
    var realName: String = "",
    var realNameAccount: Int = 0,
    var registerTime: String? = "",
    var status: Int = 0,
    var traderPassword: String? = "",
    var userId: Long = 0,
    var wechatId: String? = "",
    var identity:Boolean = true

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addTime)
        parcel.writeString(cardNum)
        parcel.writeString(checkTime)
        parcel.writeString(idCard)
        parcel.writeInt(idCardType)
        parcel.writeInt(identify)
        parcel.writeInt(method)
        parcel.writeString(mobile)
        parcel.writeString(payNumber)
        parcel.writeString(payTime)
        parcel.writeInt(payType)
        parcel.writeString(photoBack)
        parcel.writeString(photoFront)
        parcel.writeString(photoHold)
        parcel.writeString(realName)
        parcel.writeInt(realNameAccount)
        parcel.writeString(registerTime)
        parcel.writeInt(status)
        parcel.writeString(traderPassword)
        parcel.writeLong(userId)
        parcel.writeString(wechatId)
        // identity is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (identity) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealX> {
        /**
         * The !! on the first, fourth and fifteenth strings holds because writeToParcel always
         * puts the non-null addTime, idCard and realName at those positions. A Parcel that has
         * null at any of those slots makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): RealX {
            return RealX(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RealX?> {
            return arrayOfNulls(size)
        }
    }
}
