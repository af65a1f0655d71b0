/*
 * Immutable bundle of Long counts and Double amounts and proportions, with no behaviour of its
 * own; every parameter has a zero or empty default, so CoinParam() builds an all-zero instance.
 */
package com.lorrovia.data.app.power

/**
 * As a plain class rather than a data class it gets no generated equals, copy or toString, so two
 * instances with identical values still compare unequal.
 */
class CoinParam(
        val newConsumeNumber: Long = 0,
        val monthEnd: String = "",
        val newInviteNumber: Long = 0,
        val calculatePower: Long = 0,
        val coinAmount: Double = 0.0,
        val consumDownLevel: Double = 0.0,
        val consumeClculate: Long = 0,
        val consumeNumber: Long = 0,
        val downLevel: Double = 0.0,
        val extensionClculate: Long = 0,
        val extensionCoin: Double = 0.0,
        val extensionProportion: Double = 0.0,
        val firstClculate: Long = 0,
        val firstCoinAmount: Double = 0.0,
        val firstConsumeCoin: Double = 0.0,
        val firstConsumeProportion: Double = 0.0,
        val inviteDownLevel: Double = 0.0,
        val inviteNumber: Long = 0,
        val secondClculate: Long = 0,
        val secondCoinAmount: Double = 0.0,
        val secondConsumeCoin: Double = 0.0,
        val secondConsumeProportion: Double = 0.0,
        val thirdClculate: Long = 0,
        val thirdConsumeCoin: Double = 0.0,
        val thirdConsumeProportion: Double = 0.0
)
