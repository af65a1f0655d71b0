/*
 * LitePal row storing a user id, short video id and formatted time.
 */
package com.evvefen.sdk.db.po

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
data class PlayNumHistory(
    var userId: String,
    var shortVideoId: String,
    var timeFormat: String,
    var id: Long? = null,
) : LitePalSupport()
