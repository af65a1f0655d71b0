/*
 * Holds one nearby user's profile as a Parcelable so Android can pass it between components.
 * writeToParcel writes the fifteen fields in a fixed sequence, and CREATOR.createFromParcel reads
 * them back in that same sequence into the constructor. Any field that is added, removed or
 * reordered must change on both sides together.
 */
package com.lorrovia.data.app.near

import android.os.Parcel
import android.os.Parcelable

/**
 * Every string field defaults to empty, openInfo and openMsgBoard default to 1, and the other ints
 * default to 0.
 */
data class NearUserInfo(
    var appName: String = "",
    var appUid: String = "",
    var openInfo: Int = 1, //是否隐身
    var distance: Int = 0,
    var distanceStr: String = "",
    var endTime: String = "",
    var gender: Int = 0,
    var id: String = "",
    var introduce: String = "",
    var mobile: String = "",
    var nickname: String = "",
    var userAddress: String = "",
    var openMsgBoard: Int = 1, // 是否开启留言板  0:关闭  1:开启
    var expire: Int = 0, // 过期时间
    var userHead: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearUserInfo> = object : Parcelable.Creator<NearUserInfo> {
            // Reads go by position, not by name: the third value read, a readInt, becomes
            // openInfo.
            override fun createFromParcel(parcel: Parcel) = NearUserInfo(
                parcel.readString()!!,      // 第1个参数：String类型
                parcel.readString()!!,      // 第2个参数：String类型
                parcel.readInt(),           // 第3个参数：Int类型
                parcel.readInt(),           // 第4个参数：Int类型
                parcel.readString()!!,      // 第5个参数：String类型
                parcel.readString()!!,      // 第6个参数：String类型
                parcel.readInt(),           // 第7个参数：Int类型
                parcel.readString()!!,      // 第8个参数：String类型
                parcel.readString()!!,      // 第9个参数：String类型
                parcel.readString()!!,      // 第10个参数：String类型
                parcel.readString()!!,      // 第11个参数：String类型
                parcel.readString()!!,      // 第12个参数：String类型
                parcel.readInt(),           // 第13个参数：Int类型
                parcel.readInt(),           // 第14个参数：Int类型
                parcel.readString()!!       // 第15个参数：String类型
            )
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<NearUserInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 顺序必须和构造函数参数顺序完全一致
        parcel.writeString(appName)
        parcel.writeString(appUid)
        // Strings and ints interleave, so shifting one write moves each later value into the wrong
        // type slot.
        parcel.writeInt(openInfo)
        parcel.writeInt(distance)
        parcel.writeString(distanceStr)
        parcel.writeString(endTime)
        parcel.writeInt(gender)
        parcel.writeString(id)
        parcel.writeString(introduce)
        parcel.writeString(mobile)
        parcel.writeString(nickname)
        parcel.writeString(userAddress)
        parcel.writeInt(openMsgBoard)
        parcel.writeInt(expire)
        parcel.writeString(userHead)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
