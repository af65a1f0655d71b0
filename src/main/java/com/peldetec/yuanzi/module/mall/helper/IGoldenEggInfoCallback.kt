/*
 * Passes the activity info result, or a failure without details, back to callers.
 */
package com.peldetec.yuanzi.module.mall.helper

import com.lorrovia.data.mall.GoldenEggActBean

/**
 *
 * @desc 金蛋活动信息回调
 *
 */
interface IGoldenEggInfoCallback {
    fun onSuccess(result: GoldenEggActBean?)

    fun onFail()
}
