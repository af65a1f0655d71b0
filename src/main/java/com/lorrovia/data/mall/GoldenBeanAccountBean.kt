/*
 * Wraps a replaceable account record, whose balance is kept as text, beside a fixed status string.
 */
package com.lorrovia.data.mall

data class GoldenBeanAccountBean(var jinDouAccount: JinDouAccountData, val statusEnd:String) {
    data class JinDouAccountData(
        val id: Int = 0,
        val userId: Int = 0,
        val balance: String = "",
        val upcoming: Double = 0.0,
    )
}
