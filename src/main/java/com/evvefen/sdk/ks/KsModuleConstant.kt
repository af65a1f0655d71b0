/*
 * String codes that KSAdProvider sends to separate ad videos from content videos.
 */
package com.evvefen.sdk.ks

object KsModuleConstant {
    const val VIDEO_TYPE_AD = "1"
    const val VIDEO_TYPE_CONTENT = "2"
}
