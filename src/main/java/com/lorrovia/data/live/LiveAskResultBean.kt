/*
 * Wraps a single nullable LiveAnswerResultBean in a result field.
 */
package com.lorrovia.data.live

data class LiveAskResultBean(
        var result: LiveAnswerResultBean?
)
