/*
 * Read-only advice text entry with default and status flags, all null by default.
 */
package com.lorrovia.data.app

class AdviceConfig {
    val id: Int? = null
    val createTime: String? = null
    val updateTime: Any? = null
    val content: String? = null
    val isDefault: Int? = null
                             // 0无效1有效
    val status: Int? = null
}
