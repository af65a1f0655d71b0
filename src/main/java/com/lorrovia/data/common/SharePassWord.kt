/*
 * Holds the data of a shared item: who shared it, who clicked it, the activity, an order, a
 * product and an optional live room. The outer class is a plain holder with default values, and
 * only the nested ProductInfo can be written to and rebuilt from an Android Parcel. ProductInfo's
 * writeToParcel and its Creator must list the same fields in the same order and with the same
 * types, because a Parcel stores values by position, not by name.
 */
package com.lorrovia.data.common

import android.os.Parcel
import android.os.Parcelable

class SharePassWord {

    var shareType = 0   //分享类型

    var shareUserId: Long = 0L    //分享人用户id;
    var userId: Long = 0L //点击人用户id;
    /**
     * This field and the other val fields cannot be assigned by Kotlin code after construction,
     * unlike the var fields.
     */
    val activityId: Long = 0L //活动id;
    var orderId: String = ""  //订单号;
    var payAmount: String = ""  //订单总金额

    var userName: String = ""  //参加人名字;
    val redPacketTitle: String = ""  //活动标题;
    /**
     * An Int with a default of 2, while ProductInfo.productType is a String; the two are separate
     * fields.
     */
    var productType: Int = 2  //产品类型;
    val productInfo: ProductInfo = ProductInfo()    //产品详情
    val totalRedPacketUuid: String = ""

    /**
     * Starts null and is the only nullable field of this class, so callers must check it before
     * use.
     */
    var roomInfo: RoomInfo? = null   //直播房间详情
    val shareWord: String = ""   //发送者分享时,输入的文案
    val sendUserName: String = ""   //发送者名字;
    var liveRoomId: String = ""     //所在房间号



    /**
     * Every parameter has a default, so ProductInfo() with no arguments builds the value that the
     * outer productInfo field starts with. Only isTax and productSku may be null.
     */
    data class ProductInfo(
         val atoshiGiftRatio: Double=0.0,
         val buyNum: String="",
         val deliverType: Int=0,
         val givenCalculatePower: Double=0.0,
         val greightTemplateId: Int=0,
         val isDiscount: Int=0,
         val isTax: String? =null,
         val labelCode: Int=0,
         val mall: Int=0,
         val newSort: Int=0,
         val orderProductActivityPrice: Double=0.0,
         val productActivityPrice: Double=0.0,
         val productAd: String="",
         val productAftersaleTemplateId: Int=0,
         val productDescription: String="",
         val productDescriptionUrl: String="",
         val productId: Long=0,
         val productImg: String="",
         val productName: String="",
         val productPrice: Double=0.0,
         val productSku: String?=null,
         val productSortId: Int=0,
         val productSourceType: Int=0,
         val productStock: Int=0,
         val productType: String="",
         val skuType: Int=0,
         val sort: Int=0,
         val status: Int=0,
         val taxRate: Double=0.0,
         val teamAwardRatio: Double=0.0
    ) : Parcelable {

        /**
         * Writes all 30 fields in declaration order. Any change here needs the same change at the
         * same position in createFromParcel, or every later read gets the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(atoshiGiftRatio)
            parcel.writeString(buyNum)
            parcel.writeInt(deliverType)
            parcel.writeDouble(givenCalculatePower)
            parcel.writeInt(greightTemplateId)
            parcel.writeInt(isDiscount)
            // isTax may be null; writeString accepts null, and readString later returns it as
            // null.
            parcel.writeString(isTax)
            parcel.writeInt(labelCode)
            parcel.writeInt(mall)
            parcel.writeInt(newSort)
            parcel.writeDouble(orderProductActivityPrice)
            parcel.writeDouble(productActivityPrice)
            parcel.writeString(productAd)
            parcel.writeInt(productAftersaleTemplateId)
            parcel.writeString(productDescription)
            parcel.writeString(productDescriptionUrl)
            parcel.writeLong(productId)
            parcel.writeString(productImg)
            parcel.writeString(productName)
            parcel.writeDouble(productPrice)
            parcel.writeString(productSku)
            parcel.writeInt(productSortId)
            parcel.writeInt(productSourceType)
            parcel.writeInt(productStock)
            parcel.writeString(productType)
            parcel.writeInt(skuType)
            parcel.writeInt(sort)
            parcel.writeInt(status)
            parcel.writeDouble(taxRate)
            parcel.writeDouble(teamAwardRatio)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ProductInfo> {
            // Reads the fields in the same order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): ProductInfo {
                // readString may return null. The non-null String fields turn that into an empty
                // string, while isTax and productSku, the 7th and 21st values, keep null. For
                // example, a null read for buyNum comes back as an empty string.
                return ProductInfo(
                    parcel.readDouble(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readLong(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            /**
             * Gives the framework an array of the requested size filled with nulls, for reading
             * arrays of ProductInfo.
             */
            override fun newArray(size: Int): Array<ProductInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
        }
    }

}
