/*
 * Holds one product record in which every field has a default, and makes it Parcelable so it can
 * travel through an Android Parcel, for example in an Intent extra or a Bundle. writeToParcel
 * stores the twenty fields in a fixed order. CREATOR rebuilds an instance by passing the Parcel to
 * the private constructor, which reads them back in that same order.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

data class ProductDataVo(
        val activityProductSort: Int = 0,
        val atoshiGiftRatio: Double = 0.0,
        val calculatePower: Double = 0.0,
        val commission: Double = 0.0,
        val couponValue: Double = 0.0,
        val hasCoupon: String = "",
        val img: String = "",
        val name: String = "",
        val price: Double = 0.0,
        val productActivityPrice: Double = 0.0,
        val productDiscountPrice: Double = 0.0,
        val productId: Long = 0L,
        val productSales: String = "",
        val shareMakingRatio: String = "",
        val shareMakingType: Int = 0,
        val siteTB: Int = 0,
        val skuType: String = "",
        val type: Int = 0,
        val labelCode: Int = 0,
        val buyNum: Int = 0
) :Parcelable{
    /**
     * A Parcel has no field names, so reads are matched to writes by position only. For example,
     * the first readInt becomes activityProductSort. Reordering, adding or removing a field here,
     * in writeToParcel or in the primary constructor without changing the other two shifts every
     * later value. The string fields are non-null types, so the strings written are never null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Writes fields in the primary constructor's parameter order, which the private constructor
     * relies on. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityProductSort)
        parcel.writeDouble(atoshiGiftRatio)
        parcel.writeDouble(calculatePower)
        parcel.writeDouble(commission)
        parcel.writeDouble(couponValue)
        parcel.writeString(hasCoupon)
        parcel.writeString(img)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeDouble(productActivityPrice)
        parcel.writeDouble(productDiscountPrice)
        parcel.writeLong(productId)
        parcel.writeString(productSales)
        parcel.writeString(shareMakingRatio)
        parcel.writeInt(shareMakingType)
        parcel.writeInt(siteTB)
        parcel.writeString(skuType)
        parcel.writeInt(type)
        parcel.writeInt(labelCode)
        parcel.writeInt(buyNum)
    }  override fun describeContents(): Int {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
     * framework looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProductDataVo> {
        override fun createFromParcel(parcel: Parcel): ProductDataVo {
            return ProductDataVo(parcel)
        }

        override fun newArray(size: Int): Array<ProductDataVo?> {
            // Returns an array of nulls of the requested length for the caller to fill.
            return arrayOfNulls(size)
        }
    }

}
