package com.lorrovia.data.app

/**
 * 是否强制更新
 */
enum class ForceUpgrade {
    FORCE,//强制
    SUGGEST,//建议
    /**
     * UNKNOWN is neither FORCE nor SUGGEST, so handle it explicitly in when branches.
     */
    UNKNOWN,
}
