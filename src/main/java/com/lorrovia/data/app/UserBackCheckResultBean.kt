package com.lorrovia.data.app

import com.lorrovia.data.common.CommonJumpBean

/**
 * Both fields default to null, so callers must null-check before use.
 */
data class UserBackCheckResultBean(
    var isBack: String ? = null,
    var skipVo: CommonJumpBean ? = null
)
