/*
 * Describes one icon entry that holds nested activity and product lists, and flattens it into a
 * Parcel. writeToParcel writes each list as its size followed by its items, and the Parcel
 * constructor reads the same fields in the same order. A change to one side needs the same change
 * to the other.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

data class FestivalShoppingIconDTOS(
    val atoshiToRmbPrice: String = "",
    val festivalShoppingActivityDTOS: ArrayList<FestivalShoppingActivity> = arrayListOf(),
    val festivalShoppingIconImage: String = "",
    var iconNumber: Int = 0,
    val underColor: String? = "#ffffff",
    val productDataVoList: ArrayList<ProductDataVo> = arrayListOf(),
    val skipId: Long = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<FestivalShoppingActivity>().apply {
            repeat(parcel.readInt()) {
                add(FestivalShoppingActivity(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        arrayListOf<ProductDataVo>().apply {
            repeat(parcel.readInt()) {
                // Relies on ProductDataVo's creator reading exactly what its writeToParcel wrote;
                // otherwise every later field is read from the wrong position.
                add(ProductDataVo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(atoshiToRmbPrice)
        parcel.writeInt(festivalShoppingActivityDTOS.size)
        festivalShoppingActivityDTOS.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(festivalShoppingIconImage)
        parcel.writeInt(iconNumber)
        parcel.writeString(underColor)
        parcel.writeInt(productDataVoList.size)
        productDataVoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(skipId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FestivalShoppingIconDTOS> {
        override fun createFromParcel(parcel: Parcel): FestivalShoppingIconDTOS {
            return FestivalShoppingIconDTOS(parcel)
        }

        override fun newArray(size: Int): Array<FestivalShoppingIconDTOS?> {
            return arrayOfNulls(size)
        }
    }
}
