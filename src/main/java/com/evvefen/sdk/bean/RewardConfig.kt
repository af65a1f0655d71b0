/*
 * Wraps a nullable UserRewardChargeConfig in the field entity, so callers must handle null.
 */
package com.evvefen.sdk.bean

data class RewardConfig(
    val entity: UserRewardChargeConfig?
)
