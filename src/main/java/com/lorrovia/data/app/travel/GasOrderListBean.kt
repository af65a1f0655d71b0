/*
 * Sends a list of GasOrder through a Parcel: writeToParcel writes the count then each order, and
 * CREATOR reads the count and rebuilds that many orders in sequence.
 */
package com.lorrovia.data.app.travel

import android.os.Parcel
import android.os.Parcelable

data class GasOrderListBean(
    val tuanyouOrders: ArrayList<GasOrder> = arrayListOf()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tuanyouOrders.size)
        tuanyouOrders.forEach { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GasOrderListBean> {
        override fun createFromParcel(parcel: Parcel): GasOrderListBean {

            val tuanyouOrders = arrayListOf<GasOrder>()
            // Zero gives an empty list; each GasOrder.createFromParcel call must read exactly what
            // that order wrote, or later orders misread.
            val list = parcel.readInt()
            for(i in 0 until list ){
                tuanyouOrders.add(GasOrder.createFromParcel(parcel))
            }


            return GasOrderListBean(tuanyouOrders
            )
        }

        override fun newArray(size: Int): Array<GasOrderListBean?> {
            return arrayOfNulls(size)
        }
    }
}
