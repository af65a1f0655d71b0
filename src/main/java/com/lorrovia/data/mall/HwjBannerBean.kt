/*
 * Splits product items into pages of a fixed size and stores the pages in list. The list grows
 * with every call to getInviteBannerData and is never cleared. It implements Parcelable, but its
 * parcel constructor and writeToParcel carry no data, so an instance rebuilt from a parcel starts
 * with an empty list.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

class HwjBannerBean() : Parcelable {
    val list = ArrayList<ArrayList<ShopProductListBean.ProductMapListBean>>()

    // Splits target into consecutive pages of at most count items and appends each non-empty page to list.
    fun getInviteBannerData(
        target: ArrayList<ShopProductListBean.ProductMapListBean>,
        count: Int
    ): ArrayList<ArrayList<ShopProductListBean.ProductMapListBean>> {
        // With an empty target, the list is returned as it stands, including pages from earlier
        // calls.
        if (target.size == 0) {
            return list;
        }
        val listData = ArrayList<ShopProductListBean.ProductMapListBean>()
        var i = 0
        while (i < target.size) {
            // This clamps the last page to the end of target. For example, with 5 items and a
            // count of 2, the pages cover 0 to 2, 2 to 4 and 4 to 5, giving sizes 2, 2 and 1.
            val itemLast = if ((i + count) > target.size) target.size else (i + count)
            listData.clear()
            val tempList = ArrayList<ShopProductListBean.ProductMapListBean>()
            tempList.addAll(target.subList(i, itemLast))

            listData.addAll(tempList)
            // Each page gets its own copy because listData is cleared on every pass. Storing
            // listData itself would make every page the same list.
            val list = ArrayList<ShopProductListBean.ProductMapListBean>()
            list.addAll(listData)
            if (!list.isEmpty()) {
                this.list.add(list)
            }
            i = itemLast
        }
        return this.list
    }

    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<HwjBannerBean> {
        override fun createFromParcel(parcel: Parcel): HwjBannerBean {
            return HwjBannerBean(parcel)
        }

        override fun newArray(size: Int): Array<HwjBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
