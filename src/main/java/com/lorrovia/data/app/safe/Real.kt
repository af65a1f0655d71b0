/*
 * Parcelable holding an optional RealX and an identity flag, written as a 1/0 presence marker,
 * then the RealX fields when present, then identity.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

data class Real(var realName:RealX?,
                var identity:Boolean = true):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //realName
        realName?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        //identity
        parcel.writeInt(if(identity)1 else 0)
    }

    class Creator : Parcelable.Creator<Real> {
        override fun createFromParcel(parcel: Parcel): Real {
            var real: RealX? = null
            // The marker must be consumed before the RealX fields so that the later readInt lands
            // on identity.
            if (parcel.readInt() != 0) {
                real = RealX.CREATOR.createFromParcel(parcel)
            }
            return Real(real, parcel.readInt() != 0)
        }
        override fun newArray(size: Int): Array<Real?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Real> = Creator()
    }
}
