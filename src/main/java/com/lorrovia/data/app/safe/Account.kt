/*
 * Parcelable pair of an optional AccountX and a frozen amount; writeToParcel and Creator must use
 * the same order: a 1/0 presence flag, then the AccountX fields if present, then frozenAmount.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

data class Account(var account: AccountX? = null,
                   var frozenAmount: Double = 0.0):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //AccountX
        account?.run {
            parcel.writeInt(1)
            // Inside run the receiver is the AccountX, so this call writes the nested object's own
            // fields.
            writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeDouble(frozenAmount)
    }

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            var account: AccountX? = null
            // The flag is read first to decide whether AccountX fields follow; for example,
            // Account(null, 5.0) is written as 0 then 5.0 and reads back the same.
            if (parcel.readInt() != 0) {
                account = AccountX.CREATOR.createFromParcel(parcel)
            }
            return Account(account, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
