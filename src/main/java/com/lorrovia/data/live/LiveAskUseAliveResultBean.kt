/*
 * Wraps one nullable LiveAskUseAliveBean under a result field, the same shape as
 * LiveAskResultBean.
 */
package com.lorrovia.data.live

data class LiveAskUseAliveResultBean(
        var result: LiveAskUseAliveBean?
)
