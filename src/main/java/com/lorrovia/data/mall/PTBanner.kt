/*
 * Splits a flat list of PtGroupList items into consecutive pages of a fixed size and stores them
 * in the shared list field. The Parcelable members write and read no fields.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

class PTBanner() : Parcelable {
    val list = ArrayList<ArrayList<PtGroupList>>()
    /**
     * For 5 items and page_Size 2 the windows are [0,2), [2,4) and [4,5), giving pages of 2, 2 and
     * 1. page_Size must be positive for start to advance.
     */
    fun getInviteBannerData(target: ArrayList<PtGroupList>, page_Size: Int): ArrayList<ArrayList<PtGroupList>> {
        // Pages are appended to list, which is never cleared here, so repeated calls accumulate.
        if (target.size==0) return list
        var start = 0
        while (start < target.size) {
            val end = start + page_Size
            val sub = target.subList(start, if (end > target.size) target.size else end)
            val currentPage: ArrayList<PtGroupList> = ArrayList()
            if (sub.isNotEmpty()){
                // Copying out of the subList view keeps each page independent of later changes to
                // target.
                currentPage.addAll(sub)
                list.add(currentPage)
            }
            start = end
        }
        return list
    }
    constructor(source: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PTBanner> {
        override fun createFromParcel(parcel: Parcel): PTBanner {
            return PTBanner(parcel)
        }

        override fun newArray(size: Int): Array<PTBanner?> {
            return arrayOfNulls(size)
        }
    }
}
