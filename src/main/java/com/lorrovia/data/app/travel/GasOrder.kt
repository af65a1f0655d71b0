package com.lorrovia.data.app.travel

import android.os.Parcel
import android.os.Parcelable

/**
 * "amountDiscounts" : 优惠面额,
 * "amountGun" : 枪服务费,
 * "amountPay" : 支付金额,
 * "gasName" : 加油站名称,
 * "inviteeDirectAward" : 被邀请人加油得到直接能量
 * "inviterDirectAward" : 邀请人间接直接能量
 * "isAward" : 是否获得奖励(0:否, 1:是) ,
 * "litre" : 升数(百分之几)
 * "oilNo" : 油号,
 * "orderId" : 充值订单,
 * "orderTime" : 订单时间,
 * "payTime" : 支付时间,
 * "payType" : 支付方式,
 * "totalAtoshiAward" : 被邀请人加油得到间接能量,
 * "totalCalculatePower" : 自己加油获得直接能量
 */
data class GasOrder(val amountDiscounts: Double = 0.00, // 优惠面额,
                    val amountGun: Double = 0.00, // 枪服务费,
                    val amountPay: Double = 0.00, // 支付金额,
                    val gasName: String = "", // 名称,
                    val inviteeDirectAward: Double = 0.00, // 被邀请人加油得到直接能量
                    val inviterDirectAward: Double = 0.00, // 邀请人间接直接能量
                    val isAward: Int = 0, // 是否获得奖励(0:否, 1:是) ,
                    val litre: String = "", // 升数(百分之几)
                    val oilNo: String = "", // 油号,
                    val orderId: String = "",// 充值订单,
                    val orderTime: String = "", // 时间,
                    val payTime: String = "", // 时间,
                    val payType: String = "", // 方式,
                    val totalAtoshiAward: Double = 0.00, // 被邀请人加油得到间接能量,
                    val totalCalculatePower: Double = 0.00) : Parcelable { // 自己加油获得直接能量

    /**
     * Writes 7 doubles, 1 int and 7 strings in the order createFromParcel passes them to the
     * constructor; both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amountDiscounts)
        parcel.writeDouble(amountGun)
        parcel.writeDouble(amountPay)
        // Every string property is non-null, so the matching readString()!! in createFromParcel
        // does not throw for values written here.
        parcel.writeString(gasName)
        parcel.writeDouble(inviteeDirectAward)
        parcel.writeDouble(inviterDirectAward)
        // isAward is 0 for no award and 1 for awarded, per the field notes.
        parcel.writeInt(isAward)
        parcel.writeString(litre)
        parcel.writeString(oilNo)
        parcel.writeString(orderId)
        parcel.writeString(orderTime)
        parcel.writeString(payTime)
        parcel.writeString(payType)
        parcel.writeDouble(totalAtoshiAward)
        parcel.writeDouble(totalCalculatePower)
    }


    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GasOrder> {
        override fun createFromParcel(parcel: Parcel): GasOrder {
            // Arguments are positional, so a double read where a string was written misaligns
            // every field after it.
            return GasOrder(
                    parcel.readDouble(), //amountDiscounts
                    parcel.readDouble(), //amountGun
                    parcel.readDouble(), //amountPay
                    parcel.readString()!!, //gasName
                    parcel.readDouble(), //inviteeDirectAward
                    parcel.readDouble(), //inviterDirectAward
                    parcel.readInt(), //isAward
                    parcel.readString()!!, //litre
                    parcel.readString()!!, //oilNo
                    parcel.readString()!!, //orderId
                    parcel.readString()!!, //orderTime
                    parcel.readString()!!, //payTime
                    parcel.readString()!!, //payType
                    parcel.readDouble(), //totalAtoshiAward
                    parcel.readDouble()) //totalCalculatePower
        }

        /**
         * Elements start as null until the framework fills them, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<GasOrder?> {
            return arrayOfNulls(size)
        }
    }


}
