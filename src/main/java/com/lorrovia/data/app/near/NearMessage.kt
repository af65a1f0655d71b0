/*
 * Models a message that can nest further messages as remarks and responses. It can be passed
 * between Android components as a Parcelable, and it picks its list row layout through itemType.
 * writeToParcel writes the fields in a fixed order, and createFromParcel must read them back in
 * exactly that order, so any field change has to update both methods together.
 */
package com.lorrovia.data.app.near

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class NearMessage(
    var content: String = "",
    var fid: String = "",
    var friendHead: String = "",
    var friendName: String = "",
    var id: String = "",
    var mid: String = "",
    var uid: String = "",
    var remarks: ArrayList<NearMessage> = ArrayList<NearMessage>(),
    var respMsgs: ArrayList<NearMessage> = ArrayList<NearMessage>(),
    var addTime: String = "",
    var msgType: Int = 1,
    var status: Int = 0
) : Parcelable, MultiItemEntity {
    /**
     * The multi-item adapter takes the view type straight from msgType, so a message with the
     * default msgType of 1 reports view type 1.
     */
    override val itemType: Int
        get() = msgType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(fid)
        parcel.writeString(friendHead)
        parcel.writeString(friendName)
        parcel.writeString(id)
        parcel.writeString(mid)
        parcel.writeString(uid)
        // The count goes first so the reader knows how many nested records to consume. For
        // example, two remarks are written as 2 followed by two complete nested records.
        parcel.writeInt(remarks.size)
        remarks.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(respMsgs.size)
        respMsgs.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(addTime)
        parcel.writeInt(msgType)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearMessage> {
        override fun createFromParcel(parcel: Parcel): NearMessage {
            // Each `!!` throws if a null string comes back. The matching writer only writes these
            // non-null properties.
            val content = parcel.readString()!!
            val fid = parcel.readString()!!
            val friendHead = parcel.readString()!!
            val friendName = parcel.readString()!!
            val id = parcel.readString()!!
            val mid = parcel.readString()!!
            val uid = parcel.readString()!!
            val remarks = ArrayList<NearMessage>().also {
                val c = parcel.readInt()
                for (i in 0 until c) {
                    // This recursive call reads one whole nested record, including that record's
                    // own nested lists, before the loop moves to the next one.
                    it.add(NearMessage.createFromParcel(parcel))
                }
            }
            val respMsgs = ArrayList<NearMessage>().also {
                val c = parcel.readInt()
                for (i in 0 until c) {
                    it.add(NearMessage.createFromParcel(parcel))
                }
            }
            val addTime = parcel.readString()!!
            val msgType = parcel.readInt()
            val status = parcel.readInt()
            return NearMessage(
                content, fid, friendHead, friendName, id, mid, uid,
                remarks, respMsgs, addTime, msgType, status
            )
        }

        override fun newArray(size: Int): Array<NearMessage?> {
            return arrayOfNulls(size)
        }

    }
}
