/*
 * One recommendation row; itemType lets a BaseRecyclerViewAdapterHelper multi-item adapter choose
 * the layout for each row.
 */
package com.lorrovia.data.ad

import com.chad.library.adapter.base.entity.MultiItemEntity

class RecommendBean : MultiItemEntity {
    var img: Int = 0
    override var itemType: Int = 0
    var returnCount: String = ""
    var name: String = ""
    var showCount: Boolean = true
}
