/*
 * Carries one product's share link, commission figures and flags between Android components by
 * flattening them into a Parcel and rebuilding them. writeToParcel writes the thirteen string
 * fields in declaration order and encodes the nullable Boolean as one or two ints.
 * CREATOR.createFromParcel reads them back in exactly that order, so the two lists must change
 * together.
 */
package com.lorrovia.data.life

import android.os.Parcel
import android.os.Parcelable

data class AllianceLinkBean(
    //分享链接
    val clickUrl: String?,
    //佣金比例
    val commissionRate: String?,
    //商品id
    val goodsId: String?,
    //商品名称
    val goodsName: String?,
    //商品价格
    val goodsPrice: String?,
    //商品图片
    val goodsImg: String?,
    //原链接
    val originalUrl: String?,
    //平台
    val platform: String?,
    //佣金预估金额
    val commissionAmount: String?,
    val points: String?,
    val isSendPoints: Boolean?,

    val ifShouQuan: String?,

    val couponShareUrl: String?,

    val isShowTag: String?

) : Parcelable {


    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not consulted. Each field is written in the order createFromParcel reads it, and
     * any mismatch would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(clickUrl)// String
            it.writeString(commissionRate)// String
            it.writeString(goodsId)// String
            it.writeString(goodsName)// String
            it.writeString(goodsPrice)// String
            it.writeString(goodsImg)// String
            it.writeString(originalUrl)// String
            it.writeString(platform)// String
            it.writeString(commissionAmount)// String
            it.writeString(points)// String
            // 0 = null; otherwise 1 followed by the boolean value
            if (isSendPoints == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // Only reached for a non-null value, so a present false writes 1 then 0 and stays
                // distinct from the single 0 written for null.
                it.writeInt(if (isSendPoints) 1 else 0)
            }
            it.writeString(ifShouQuan)// String
            it.writeString(couponShareUrl)// String
            it.writeString(isShowTag)// String
        }
    }

    companion object CREATOR : Parcelable.Creator<AllianceLinkBean> {
        /**
         * For isSendPoints, a leading 0 gives null without reading a second int, while 1 then 1
         * gives true, which keeps the last three strings aligned.
         */
        override fun createFromParcel(parcel: Parcel): AllianceLinkBean {
            return AllianceLinkBean(
                parcel.readString(),//clickUrl
                parcel.readString(),//commissionRate
                parcel.readString(),//goodsId
                parcel.readString(),//goodsName
                parcel.readString(),//goodsPrice
                parcel.readString(),//goodsImg
                parcel.readString(),//originalUrl
                parcel.readString(),//platform
                parcel.readString(),//commissionAmount
                parcel.readString(),//points
                if (parcel.readInt() == 0){null}else{parcel.readInt() != 0},//isSendPoints
                parcel.readString(),//ifShouQuan
                parcel.readString(),//couponShareUrl
                parcel.readString()//isShowTag
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<AllianceLinkBean?> {
            return arrayOfNulls(size)
        }
    }
}
