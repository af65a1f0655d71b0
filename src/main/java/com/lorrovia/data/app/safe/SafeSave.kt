/*
 * Wraps a SafeSaveX with a description string and parcels both. The nested object is written
 * inline through its own writeToParcel and read back through SafeSaveX.CREATOR before configDes,
 * so both sides must keep that order.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

data class SafeSave(
    var atosCoinAddress: SafeSaveX,
    var configDes: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        atosCoinAddress.writeToParcel(parcel, flags)
        parcel.writeString(configDes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafeSave> {
        override fun createFromParcel(parcel: Parcel): SafeSave {
            return SafeSave(
                SafeSaveX.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SafeSave?> {
            return arrayOfNulls(size)
        }
    }
}
