/*
 * Runs as a plain main that logs DateUtils.stringForTime for the value 3600.
 */
package com.peldetec.yuanzi.module.game

import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.utils.DateUtils

object GameTest {

    @JvmStatic
    fun main(args: Array<String>) {
        KLog.d("", DateUtils.stringForTime(1L * 60 * 60).toString())
    }

}
