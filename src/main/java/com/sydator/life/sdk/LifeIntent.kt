/*
 * Carries jump-target data into an Android Intent. A LifeIntent is created with a jump type, and
 * its optional fields are set through chained put calls that each return the same instance.
 * buildIntent then copies the values as extras under the keys in the companion object. Nothing is
 * written when the jump type is empty, and each optional field is written only when it is
 * non-empty.
 */
package com.sydator.life.sdk

import android.content.Intent
import android.text.TextUtils

class LifeIntent(val jumpType: String) {

    companion object{
        const val PARAM_JUMP_TYPE = "intentJumpType"
        const val PARAM_JUMP_URL = "intentJumpUrl"
        const val PARAM_JUMP_MINIPATH = "intentJumpMiniProgramPath"
        const val PARAM_JUMP_APPID = "intentJumpAppletId"
        const val PARAM_JUMP_TITLE = "intentJumpTitle"
    }

    private var linkUrl: String? = null
    private var miniProgramPath: String = ""
    private var appletId: String = ""
    private var title: String = ""

    fun putLinkUrl(url: String): LifeIntent {
        linkUrl = url
        return this
    }

    fun putTitle(title: String): LifeIntent {
        this.title = title
        return this
    }

    fun putAppletId(appletId: String): LifeIntent {
        this.appletId = appletId
        return this
    }

    fun putMiniProgramPath(path: String): LifeIntent {
        miniProgramPath = path
        return this
    }

    /**
     * Mutates and returns the Intent it was given. For example, with jumpType "x" and only a title
     * set, the intent gains exactly two extras: the type and the title.
     */
    fun buildIntent(intent: Intent): Intent {
        if (TextUtils.isEmpty(jumpType)) {
            return intent
        }
        intent.putExtra(PARAM_JUMP_TYPE, jumpType)
        if (!TextUtils.isEmpty(linkUrl)) {
            intent.putExtra(PARAM_JUMP_URL, linkUrl)
        }
        if (!TextUtils.isEmpty(miniProgramPath)) {
            intent.putExtra(PARAM_JUMP_MINIPATH, miniProgramPath)
        }
        if (!TextUtils.isEmpty(appletId)) {
            intent.putExtra(PARAM_JUMP_APPID, appletId)
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(PARAM_JUMP_TITLE, title)
        }
        return intent
    }
}
