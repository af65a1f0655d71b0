/*
 * Initialises the Octopus ad SDK with the application context, turns on direct download mode and
 * passes a timeout of 3000. Any exception is caught and logged, so a failed init never reaches the
 * caller.
 */
package com.peldetec.yuanzi.module.ad.helper2

import com.octopus.ad.Octopus
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.global.globalContext

/**
 * <pre>
 *     desc   : 章鱼SDK
 * </pre>
 */
class AwardOctopusHelper {

    companion object {

        fun initOctopus() {
            try {
                val octopusAppId = "YOUR_OCTOPUS_APP_ID"

                KLog.d("", "初始化章鱼SDK: $octopusAppId")

                // 初始化章鱼SDK
                Octopus.init(globalContext().applicationContext, octopusAppId)

                // 设置下载模式
                // true 表示直接下载模式
                Octopus.setIsDownloadDirect(true)

                // 设置超时时间
                Octopus.setTimeout(3000)

            } catch (e: Exception) {
                KLog.e("", "章鱼SDK初始化失败: ${e.message}")
            }
        }
    }
}
