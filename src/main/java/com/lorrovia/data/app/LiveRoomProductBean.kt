/*
 * Holds one page of live-room products: a list of items plus the paging info for that list. Each
 * product is Parcelable, so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order straight into the
 * constructor, so the two must stay aligned.
 */
package com.lorrovia.data.app

import android.os.Parcel
import android.os.Parcelable
import com.lorrovia.data.common.PageInfo

class LiveRoomProductBean {
    var list: List<LiveRoomProduct> = listOf()
    var pageInfo: PageInfo<LiveRoomProduct> = PageInfo()

    data class LiveRoomProduct(
        var poolId: Int = 0,
        var roomProductId: Int,//直播间商品ID
        var productId: String = "",
        var sort: Int = 0,
        var status: Int = 0,
        var isExplain: Int = 0,
        var productName: String? = "",
        var productImg: String? = "",
        var productPrice: Double = 0.0,
        var sortNum: Int = 0,
        var roomId: Int = 0,
        var isSelected: Boolean = false,
        var site: String? = "",
        @get:JvmName("getIsDiscount") @set:JvmName("setIsDiscount")
        var isDiscount: String? = null,
        var discountCount: Double = 0.0,
        var discountAmount: Double = 0.0,
        var skuType: String? = null
    ) : Parcelable {
        // The adapters read the flag as a call, as on a Java bean.
        fun isDiscount(): String? = isDiscount

        override fun describeContents() = 0

        // Keep this field order identical to the reads in createFromParcel; adding or moving a
        // field in only one place makes every later value land in the wrong property.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(poolId)
            out.writeInt(roomProductId)
            out.writeString(productId)
            out.writeInt(sort)
            out.writeInt(status)
            out.writeInt(isExplain)
            out.writeString(productName)
            out.writeString(productImg)
            out.writeDouble(productPrice)
            out.writeInt(sortNum)
            out.writeInt(roomId)
            // A Parcel has no boolean write here, so true is stored as 1 and false as 0. Any
            // nonzero int reads back as true.
            out.writeInt(if (isSelected) 1 else 0)
            out.writeString(site)
            out.writeString(isDiscount)
            out.writeDouble(discountCount)
            out.writeDouble(discountAmount)
            out.writeString(skuType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveRoomProduct> = object : Parcelable.Creator<LiveRoomProduct> {
                // Arguments are positional, matching writeToParcel one for one. The !! on
                // productId holds for parcels written above, since that field is never null when
                // written.
                override fun createFromParcel(parcel: Parcel) = LiveRoomProduct(
                    parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<LiveRoomProduct>(size)
            }
        }
    }
}
