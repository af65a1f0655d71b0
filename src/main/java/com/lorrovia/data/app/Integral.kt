/*
 * Holds five user strings and passes them between Android components as a Parcelable, with
 * writeToParcel and CREATOR working as mirror halves of one format.
 */
package com.lorrovia.data.app

import android.os.Parcel
import android.os.Parcelable

data class Integral(

    var hideUserMobile: String = "",
    var qrCode: String = "",
    var userHead: String = "",
    var userMobile: String = "",
    var userName: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(hideUserMobile)
        writeString(qrCode)
        writeString(userHead)
        writeString(userMobile)
        writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<Integral> {
        /**
         * Reads must follow the write order above, because Parcel values carry no names; swapping
         * two lines silently swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel) = Integral(
            hideUserMobile = parcel.readString()!!,
            qrCode = parcel.readString()!!,
            userHead = parcel.readString()!!,
            userMobile = parcel.readString()!!,
            userName = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Integral?>(size)
    }
}
