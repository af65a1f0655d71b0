/*
 * Describes one section of a discover page, whose style code selects the list adapter's view type.
 */
package com.lorrovia.data.ad

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DiscoverPageItemBean(
    val arrangementStyleTypeCode: String,
    val functionList: MutableList<FunctionBean>?,
    val id: Int,
    val sort: Int,
    val spanCount: Int,
    val status: Int
) : MultiItemEntity {
    /**
     * Parsed once at construction: "12" gives type 12, while a non-numeric code such as "grid"
     * gives 0.
     */
    override var itemType: Int = arrangementStyleTypeCode.toIntOrNull() ?: 0
}
