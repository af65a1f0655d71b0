/*
 * Turns the numeric mall codes used in order screens into display names and order titles, and
 * holds the order status and detail type constants. Two separate numberings are used: channel
 * numbers (1 to 4) in getMallChannelName and getMallChannelTitle, and site strings in
 * getMallSiteName. For example, channel 1 and site "1" name different malls. Any unknown code
 * yields an empty string rather than an error.
 */
package com.peldetec.yuanzi.Activity

object MallReturnMoneyManager {

    /**
     * 1-拼多多，2-京东，3-淘宝，4-唯品会
     */
    fun getMallChannelName(mallChannel: Int): String {
        // Any other number, for example 0 or 5, returns an empty string.
        return when (mallChannel) {
            1 -> "拼多多"
            2 -> "京东"
            3 -> "淘宝"
            4 -> "唯品会"
            else -> {
                ""
            }
        }
    }

    /**
     * 1-淘宝，2-京东，3-拼多多，5-唯品会
     */
    fun getMallSiteName(mallSite: String): String {
        // Matching is on exact strings, so "1" matches but " 1" and "01" return an empty string;
        // site "4" is not mapped.
        return when (mallSite) {
            "1" -> "淘宝"
            "2" -> "京东"
            "3" -> "拼多多"
            "5" -> "唯品会"
            else -> {
                ""
            }
        }
    }

    /**
     * Uses the same channel numbering as getMallChannelName, with the order suffix appended.
     */
    fun getMallChannelTitle(mallChannel: Int): String {
        return when (mallChannel) {
            1 -> "拼多多订单"
            2 -> "京东订单"
            3 -> "淘宝订单"
            4 -> "唯品会订单"
            else -> ""
        }
    }


    //全部
    const val ORDER_STATUS_ALL = "0"

    //1-待到账,2-已到账,3-已失效,4-待审核
    const val ORDER_STATUS_WAIT_ACCOUNT = "1"

    //1-待到账,2-已到账,3-已失效,4-待审核
    const val ORDER_STATUS_ALREADY_ACCOUNT = "2"

    //1-待到账,2-已到账,3-已失效,4-待审核
    const val ORDER_STATUS_ALREADY_LOSE = "3"

    //1-待到账,2-已到账,3-已失效,4-待审核
    const val ORDER_STATUS_WAIT_AUDIT = "4"

    //淘宝提交付款订单
    const val ORDER_STATUS_TAO_BAO_PAYED = "12"

    //淘宝订单已结算
    const val ORDER_STATUS_TAO_BAO_ALREADY_ACCOUNT = "3"

    //淘宝订单已失效
    const val ORDER_STATUS_TAO_BAO_ALREADY_LOSE = "13"

    //淘宝订单已成功
    const val ORDER_STATUS_TAO_BAO_SUCCEED = "14"

    //拼多多详情
    const val PDD_RETURN_MONEY_DETAIL = 1

    //京东详情
    const val JD_RETURN_MONEY_DETAIL = 2

    //淘宝详情
    const val TB_RETURN_MONEY_DETAIL = 3

    //唯品会详情
    const val WPH_RETURN_MONEY_DETAIL = 4

}
