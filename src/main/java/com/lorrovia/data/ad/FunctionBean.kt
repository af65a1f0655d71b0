/*
 * Describes one entry in a discover-page section's functionList; every field is a nullable string,
 * even numeric-looking ones such as sort.
 */
package com.lorrovia.data.ad

data class FunctionBean(
    val arrangementStyleId: String?,
    val id: String?,
    val umengId: String?,
    val imgUrl: String?,
    val jumpPath: String?,
    val jumpType: String?,
    val name: String?,
    val sort: String?,
    val welfareType: String?,
    val functionNew: String?,
)
