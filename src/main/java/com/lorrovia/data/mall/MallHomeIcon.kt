/*
 * Keeps a list of icon entries and lets each entry be passed through an Android Parcel.
 * writeToParcel writes the twelve fields in one fixed order, and Creator reads them back in that
 * same order to rebuild the entry.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

class MallHomeIcon {

    /**
     * The reference is fixed, but the list itself can be filled or cleared in place; it starts
     * empty.
     */
    val homeIconConfigurations: ArrayList<IconBean> = ArrayList()

    data class IconBean(
        val createTime: String = "",
        val delFlag: Int = 0,
        val id: Int = 0,
        val image: String = "",
        val link: String = "",
        val position: Int = 0,
        val skipId: Int = 0,
        val skipType: Int = 0,
        val sort: Int = 0,
        val status: Int = 0,
        val title: String = "",
        val updateTime: String = ""
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IconBean> = Creator()
        }

        override fun describeContents(): Int {
            return 0

        }

        // The write order must match the read order in createFromParcel exactly, since the Parcel
        // stores values by position and not by name.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(createTime)
                writeInt(delFlag)
                writeInt(id)
                writeString(image)
                writeString(link)
                writeInt(position)
                writeInt(skipId)
                writeInt(skipType)
                writeInt(sort)
                writeInt(status)
                writeString(title)
                writeString(updateTime)
            }
        }

        class Creator : Parcelable.Creator<IconBean> {
            /**
             * Each readString result is checked with !!, so a null string in the parcel throws a
             * NullPointerException here.
             */
            override fun createFromParcel(parcel: Parcel): IconBean {
                return IconBean(
                    createTime = parcel.readString()!!,
                    delFlag = parcel.readInt(),
                    id = parcel.readInt(),
                    image = parcel.readString()!!,
                    link = parcel.readString()!!,
                    position = parcel.readInt(),
                    skipId = parcel.readInt(),
                    skipType = parcel.readInt(),
                    sort = parcel.readInt(),
                    status = parcel.readInt(),
                    title = parcel.readString()!!,
                    updateTime = parcel.readString()!!
                )
            }

            /**
             * Returns an array of nulls of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<IconBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
