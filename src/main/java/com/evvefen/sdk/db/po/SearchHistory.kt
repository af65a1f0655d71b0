/*
 * LitePal row holding one search name, with id null by default.
 */
package com.evvefen.sdk.db.po

import org.litepal.crud.LitePalSupport

data class SearchHistory(
    var name: String,
    var id: Long? = null,
) : LitePalSupport()
