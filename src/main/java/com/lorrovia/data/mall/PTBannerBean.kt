/*
 * Holds one order item entry with user, status and award fields. Every field is a read-only val
 * set to zero or an empty string, so Kotlin code cannot change these values after construction,
 * and the Parcelable members copy no fields.
 */
package com.lorrovia.data.mall

import android.os.Parcel
import android.os.Parcelable

class PTBannerBean() : Parcelable {
    val awardType = 0
    val createTime = ""
    val isAward = 0
    val orderItemId = 0L
    val partakeStatus = 0
    val pintuanOrderId = 0L
    val pintuanOrderItemId = 0L
    val productSourceType = 0
    val status = 0
    val totalAward = 0.0
    val updateTime = ""
    val userHead = ""
    val userId = 0L
    val userName = ""
    constructor(source: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PTBannerBean> = object : Parcelable.Creator<PTBannerBean> {
            override fun createFromParcel(source: Parcel): PTBannerBean {
                return PTBannerBean(source)
            }

            override fun newArray(size: Int): Array<PTBannerBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
