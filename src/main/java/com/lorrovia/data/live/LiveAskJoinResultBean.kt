/*
 * Wraps a single nullable LiveAskInfoBean under the property result.
 */
package com.lorrovia.data.live

data class LiveAskJoinResultBean (
    var result: LiveAskInfoBean?,
)
