/*
 * Holds an optional nested result carrying two nullable strings, minusDate and minusRatio, which
 * outside code can only read.
 */
package com.lorrovia.data.mall

class HomeTipBean {
    var result: ResultBean? = null
        private set

    inner class ResultBean {
        var minusDate: String? = null
            private set
        var minusRatio: String? = null
            private set
    }
}
