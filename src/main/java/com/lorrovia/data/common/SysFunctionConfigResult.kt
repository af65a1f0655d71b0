/*
 * Wraps an optional SysFunctionConfigBean, which is null when built with no arguments.
 */
package com.lorrovia.data.common

data class SysFunctionConfigResult(
    var sysFunctionConfig: SysFunctionConfigBean? = null,
)
