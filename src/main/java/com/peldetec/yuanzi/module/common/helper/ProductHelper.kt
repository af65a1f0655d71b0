/*
 * Maps product channel codes to display labels, builds product titles that start with a rounded
 * coloured badge, and routes banner taps to an image preview, an external link or ARouter pages.
 * Both getProductName overloads share the top-level bss span, which is created on the first call
 * and reused after that. jumpBannerSetting uses convertMallType to turn a product source code into
 * the code the union detail page expects.
 */
package com.peldetec.yuanzi.module.common.helper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

import androidx.core.content.ContextCompat

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.statistics.StatisticsEntry
import com.lorrovia.resource.R
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan

/**
 * This is the shared badge span. Once it is set it is never rebuilt, so the colour and size from
 * the first getProductName call apply to every later prefix.
 */
var bss: RoundBackgroundColorSpan? = null

/**
 * 商品来源名称
 */
fun getProductType(type: Int) = when (type) {
    // Unknown codes, including 0 and negative values, fall back to the same label as code 1.
    1 -> "好物聚"
    2 -> "京东"
    3 -> "拼多多"
    4 -> "淘宝"
    else -> "好物聚"

}

/**
 * 商品渠道起类型
 */
fun getMallSite(type:String) = when (type) {
    "1" -> "淘宝"
    "2" -> "京东"
    "3" -> "拼多多"
    else -> "好物聚"

}

/**
 * 给商品名加了前缀
 */
fun getProductName(
    context: Context,
    type: String,
    name: String
): SpannableString {

    if (null == bss) {
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(context, R.color.color_D22E1B),
            ContextCompat.getColor(context, R.color.color_D22E1B),
            context.resources.getDimension(R.dimen.qb_px_22).toInt()
        )
    }
    // Example: a type of length 2 and the name "Phone" give a 7-character string, and only its
    // first two characters carry the badge span.
    val spannableString = SpannableString("$type$name")
    // With EXCLUSIVE_INCLUSIVE, text inserted right after the prefix joins the badge, but text
    // inserted before index 0 does not.
    spannableString.setSpan(
        bss, 0, type.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )

    return spannableString
}

/**
 * 给商品名加了前缀
 */
fun getProductName(
    context: Context,
    type: String,
    typeSize:Int,
    name: String
): SpannableString {

    // typeSize is only used while bss is still null. If the other overload ran first, its
    // dimension-based size is kept.
    if (null == bss) {
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(context, R.color.color_D22E1B),
            ContextCompat.getColor(context, R.color.color_D22E1B),
            typeSize
        )
    }
    val spannableString = SpannableString("$type$name")
    spannableString.setSpan(
        bss, 0, type.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spannableString
}

/**
 * 处理Banner 跳转
 * @param skipType 跳转类型: 1-预览图片，2-外链地址，3-自营商品详情（跳转好物聚详情），5-三方商品详情，4、6、8、9、55-跳转商家专区专场
 * @param skipId 跳转id
 * @param outLink 外链地址
 * @param bannerImg 展示图片地址
 */

fun jumpBannerSetting(
    context: Context,
    skipType: Int,
    skipId: Long,
    outLink: String,
    bannerImg: String,
    productSourceType: String? = null,
    lastPageId: String, //上级页面nid
    lastTypeName: String //上级页面类型
) {
    // Skip types not listed here, such as 0 or 7, do nothing.
    when (skipType) {
        1 ->//预览图片
            ImagePreview
                .getInstance()
                .setContext(context)
                .setImage(bannerImg)
                .start()
        2 -> //外链地址
            openLinkWithOut(context, outLink)
        // skipId is passed as an Int id, and channel 4 and type 11 are fixed values for this
        // route.
        3 -> //自营商品详情（跳转好物聚详情）
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id", skipId.toInt())
                .withInt("channel", 4)
                .withInt("type", 11)
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId)
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                .navigation()
        4, 6, 8, 9, 55 -> { //跳转商家专区专场
            ARouter.getInstance().build("/shop/position")
                .withString("activityId", skipId.toString())
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), lastPageId)
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), lastTypeName)
                .navigation()
        }
        // A null productSourceType does nothing. An unmapped code still navigates, carrying -1
        // from convertMallType.
        5 -> {  //三方商品详情
            //商品类型：2：京东；3：拼多多商品；4：淘宝商品
            if (productSourceType != null) {
                ARouter.getInstance().build("/mall/union/detail")
                    .withString("INTENT_MALL_ID", skipId.toString()) //   跳转id
                    .withInt("INTENT_MALL_TYPE", convertMallType(productSourceType))  //  所属商城类型  1：淘宝 2：京东 3：拼多多
                    .navigation()
            }
        }
    }
}

/**
 * 商品类型：2：京东；3：拼多多商品；4：淘宝商品
 * 商品 1:淘宝 2:京东 3:拼多多
 */
fun convertMallType(type: String): Int {
    // Example: source "4" becomes 1 while "2" and "3" keep their values, so the two numbering
    // schemes differ only for code 4. "1" or any other string gives -1.
    return when (type) {
        "4" -> 1//淘宝
        "2" -> 2//京东
        "3" -> 3//拼多多
        else -> -1
    }
}
