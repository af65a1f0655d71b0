package com.lorrovia.data.common

/**
 * Every field has a default, so Mining() needs no arguments and coinRate starts as an empty
 * CoinRate.
 */
data class Mining(
    var coinRate: CoinRate = CoinRate(),
    var rule: String = "",
    var ruleOfStart: String = "",
    // The mine page reads the rules under these names, whether mining is on (state 1) and the
    // time left.
    var miningRule: String = "",
    var miningRuleOfStart: String = "",
    var state: Int = 0,
    var residueTime: Long = 0
) {
    /**
     * updateTime alone is nullable, yet its default is an empty string.
     */
    data class CoinRate(
        var clickTime: String = "",
        var coinRate: Double = 0.0,
        var createTime: String = "",
        var endTime: String = "",
        var seconds: Long = 0,
        var status: Int = 0,
        var updateTime: String? = "",
        var userId: Long = 0
    )
}
