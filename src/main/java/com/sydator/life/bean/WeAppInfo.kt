/*
 * Immutable pair of an app id and page path, either of which may be null.
 */
package com.sydator.life.bean

data class WeAppInfo(
    val app_id: String?,
    val page_path: String?
)
