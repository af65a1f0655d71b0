/*
 * Carries one activity entry across a Parcel as six fields, which the Parcel constructor reads
 * back in the same order that writeToParcel writes them.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

data class FestivalShoppingActivity(
    val festivalShoppingActivityId: Long = 0,
    val festivalShoppingActivityImage: String = "",
    val skipId: Long = 0,
    val skipType: Int = 0,
    var sort: Int = 0,
    val activityName: String = "",
) : Parcelable {
    /**
     * Field order must mirror writeToParcel; each !! throws if a null string was written, but the
     * non-null properties never write null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(festivalShoppingActivityId)
        parcel.writeString(festivalShoppingActivityImage)
        parcel.writeLong(skipId)
        parcel.writeInt(skipType)
        parcel.writeInt(sort)
        parcel.writeString(activityName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild single instances, and arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FestivalShoppingActivity> {
        override fun createFromParcel(parcel: Parcel): FestivalShoppingActivity {
            return FestivalShoppingActivity(parcel)
        }

        override fun newArray(size: Int): Array<FestivalShoppingActivity?> {
            return arrayOfNulls(size)
        }
    }
}
