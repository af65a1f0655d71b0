/*
 * Moves a saved address record between Android components through a Parcel. writeToParcel flattens
 * the six fields, and the CREATOR companion field, which Android looks up by name, rebuilds them.
 */
package com.lorrovia.data.app.safe

import android.os.Parcel
import android.os.Parcelable

data class SafeSaveX(
    var address: String = "",
    var coinBlockAddressId: Int = 0,
    var coinType: Int = 0,
    var flag: Int = 0,
    var updateTime: String = "",
    var userId: Long = 0L
) : Parcelable {

  override fun describeContents(): Int {
      return 0

  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(address)
    dest.writeInt(coinBlockAddressId)
    dest.writeInt(coinType)
    dest.writeInt(flag)
    dest.writeString(updateTime)
    dest.writeLong(userId)
  }

  class Creator : Parcelable.Creator<SafeSaveX> {
    /**
     * Reads fields in the exact order and types that writeToParcel wrote them, so reordering
     * either side corrupts every later field.
     */
    override fun createFromParcel(source: Parcel): SafeSaveX = SafeSaveX(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readLong()
    )
    override fun newArray(size: Int): Array<SafeSaveX?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SafeSaveX> = SafeSaveX.Creator()
  }
}
