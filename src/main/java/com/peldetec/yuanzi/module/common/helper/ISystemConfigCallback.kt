/*
 * Single-method callback that hands over a SysFunctionConfigBean, which may be null.
 */
package com.peldetec.yuanzi.module.common.helper

import com.lorrovia.data.common.SysFunctionConfigBean

interface ISystemConfigCallback {
    fun onConfigResult(systemConfigBean: SysFunctionConfigBean?)
}
