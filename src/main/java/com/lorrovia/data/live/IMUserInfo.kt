package com.lorrovia.data.live

/**
 * The answer of the Tencent IM sign-in: the user's IM signature.
 */
class IMUserInfo {
    var userId: String = ""
}
