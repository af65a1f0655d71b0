/*
 * Holds the string keys used as request parameter names for the live-video network calls, plus a
 * few fixed values sent with them, so callers share one spelling of each key instead of repeating
 * literals.
 */
package com.lannotor.video.net

object LiveParams {

    const val LIVE_ID = "liveId"

    const val ID = "id"

    const val TIME = "time"

    const val USERMOBILE = "userMobile"

    const val LOGINPASSWORD = "loginPassword"

    const val TITLE = "title"

    const val STATUS = "status"

    /**
     * 直播列表类型1预告列表,2直播列表,3回放列表
     */
    const val LIST_TYPE = "listType"

    const val USER_NUM = "userNum"

    /**
     * Value sent under LIST_TYPE to ask for the live list, which is type 2 in the numbering
     * described above.
     */
    const val VALUE_LIVE_LIST = "2"

    //开关:11:拉取直播地址
    const val SWITCH_TYPE = "switchType"

    const val ADD_OR_SUBTRACT = "addOrSubtract"

    const val LIKE_COUNT = "likeCount"

    const val ENCRYPT = "encrypt"

    const val APPLY_ID = "applyId"

    const val MEMBER_ACCOUNT = "memberAccount"

    const val MEMBER_NAME = "memberName"

    const val USER_TOP_STATUS = "userTopStatus"

    const val RANK = "rank"

    const val MY_SELF = "mySelf"

    const val ON_OR_OFF = "onOrOff"

    const val NO_TALK_ING_CONFIG_ID = "noTalkingConfigId"

    /**
     * Uses the same literal "2" as VALUE_LIVE_LIST, but the two are separate constants, so
     * changing one leaves the other as it is.
     */
    const val VALUE_BOOK_LIVE = "2"

    const val PAGE_NO = "pageNo"

    const val PAGE_SIZE = "pageSize"

    const val DURATION = "duration"

    const val ACCOUNT_NAME = "accountName"

    const val DEVICE_NAME = "deviceName"
}
