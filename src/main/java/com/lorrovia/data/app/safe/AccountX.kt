/*
 * Parcelable asset record written as assetType, balance and tag, and read back by Creator in that
 * same order.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

data class AccountX(var assetType:Int = 0,
                    var balance: Double = 0.0,
                    var tag: String = ""): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetType)
        parcel.writeDouble(balance)
        parcel.writeString(tag)
    }

    class Creator : Parcelable.Creator<AccountX> {
        /**
         * Constructor arguments are evaluated left to right, which matches the write order; the !!
         * throws if tag reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): AccountX
                = AccountX(parcel.readInt(), parcel.readDouble(), parcel.readString()!!)

        override fun newArray(size: Int): Array<AccountX?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountX> = Creator()
    }
}
