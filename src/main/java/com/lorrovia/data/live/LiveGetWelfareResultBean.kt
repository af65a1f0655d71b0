/*
 * Wraps one possibly null welfare record in its liveWelfare property.
 */
package com.lorrovia.data.live

data class LiveGetWelfareResultBean(
    var liveWelfare: LiveGetWelfareBean?,
)
