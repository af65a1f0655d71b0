/*
 * Holds two lists of category entries, each with an editable name, an image URL and an id.
 */
package com.lorrovia.data.mall

data class MallHomeClassBean(
    val firstCategoryList: MutableList<FirstCategory>,
    val thirdCategoryList: MutableList<FirstCategory>
) {
    data class FirstCategory(
        var frontName: String,
        val imageUrl: String,
        val categoryId: Int
    )
}
