/*
 * Wraps a list of icon entries so it can pass through a Parcel: writeToParcel writes the list size
 * and then each entry, and the Parcel constructor reads that size and rebuilds the entries in the
 * same order.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

data class FestivalListBean(
    val festivalShoppingIconDTOS: List<FestivalShoppingIconDTOS> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<FestivalShoppingIconDTOS>().apply {
            // Reads the count first, and a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(FestivalShoppingIconDTOS(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(festivalShoppingIconDTOS.size)
        festivalShoppingIconDTOS.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FestivalListBean> {
        override fun createFromParcel(parcel: Parcel): FestivalListBean {
            return FestivalListBean(parcel)
        }

        override fun newArray(size: Int): Array<FestivalListBean?> {
            return arrayOfNulls(size)
        }
    }
}
