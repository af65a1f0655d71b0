/*
 * Holds an integer enable flag and a read-only account string.
 */
package com.lorrovia.data.app

class QueryAliPayBind {
    /**
     * Starts at 0; only code inside this class can change it.
     */
    var isEnable = 0
        private set
    val alipayAccount:String = ""
}
