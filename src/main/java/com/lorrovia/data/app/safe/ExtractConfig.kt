/*
 * Parcelable pair of strings that is written and read as confDes first, then serviceCharge.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

data class ExtractConfig(
        var confDes: String = "",
        var serviceCharge: String = ""):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confDes)
        parcel.writeString(serviceCharge)
    }

    class Creator : Parcelable.Creator<ExtractConfig> {
        /**
         * The two readString calls run left to right, so changing the write order would swap the
         * fields; !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): ExtractConfig = ExtractConfig(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ExtractConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtractConfig> = Creator()
    }
}
