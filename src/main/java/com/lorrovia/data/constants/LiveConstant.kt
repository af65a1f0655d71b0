/*
 * Defines one key plus two string values for it: "1" for freeze and "2" for withdraw.
 */
package com.lorrovia.data.constants

class LiveConstant {
    companion object {

        const val KEY_LIVE_ANCHOR_ORDER_TYPE = "live_anchor_order_type"

        const val LIVE_ANCHOR_ORDER_TYPE_FREEZE = "1"
        const val LIVE_ANCHOR_ORDER_TYPE_WITHDRAW = "2"

    }
}
