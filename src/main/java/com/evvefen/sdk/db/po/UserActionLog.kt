package com.evvefen.sdk.db.po

import org.litepal.crud.LitePalSupport

/**
 * @description 记录用户操作日志
 */
data class UserActionLog(
    var action: String,
    var time: String,
    var id: Long? = null,
) : LitePalSupport()
