/*
 * Groups small status codes, a page size and a currency name chosen by language; the String codes
 * reuse "1" to "4" across unrelated groups, so a code only has meaning next to the field it came
 * from.
 */
package com.evvefen.sdk.common

import com.evvefen.sdk.utils.HexUtil
import com.evvefen.sdk.utils.LanguageUtil
import java.util.Locale

object SdkConstants {
    /**
     * This is a plain val, so unlike the const entries it cannot serve as an annotation argument
     * or anywhere else a compile-time constant is required.
     */
    val AUDIT_TYPE_USER_REVIEW = 1

    const val PASSWORD_PAYMENT = "1"

    const val FINGERPRINT_PAYMENT = "2"

    const val PAY_PWD_SET = "1"

    const val PAY_PWD_MODIFY = "2"

    const val PAY_PWD_FORGET = "3"

    const val REWARD_TYPE = "2"

    const val PAGE_SIZE_COUNT = 10

    const val BACKGROUND_WHITE = "background_white"

    const val BACKGROUND_BLACK = "background_black"

    const val STATUS_BIND_LE = "1"

    const val STATUS_UN_BIND_LE = "2"

    const val FOLLOW_STATUS_NO = "1"

    const val FOLLOW_STATUS_YES = "2"

    const val FOLLOW_STATUS_TOGETHER = "3"

    const val FOLLOW_STATUS_ME = "4"

    const val MESSAGE_DIALOG_LIKE_INDEX = 0

    const val MESSAGE_DIALOG_COMMENT_INDEX = 1

    /**
     * Picks a hex literal by LanguageUtil.getSupportLanguage() and returns HexUtil.fromHex of it.
     * It is evaluated on each call, so it follows the current language, and any other locale gets
     * the same literal as SIMPLIFIED_CHINESE.
     */
    fun CURRENCY_NAME(): String {
        return when (LanguageUtil.getSupportLanguage()) {
            Locale.ENGLISH -> HexUtil.fromHex("636f696e73")
            Locale.SIMPLIFIED_CHINESE -> HexUtil.fromHex("E98791E5B881")
            Locale.TRADITIONAL_CHINESE -> HexUtil.fromHex("e98791e5b9a3")
            else -> HexUtil.fromHex("E98791E5B881")
        }
    }
}
