/*
 * Stores the mining rules from the response on MineFragment, then hands the whole result to
 * startMining.
 */
package com.peldetec.yuanzi.Fragment

import com.lorrovia.data.common.Mining
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

/**
 * 算力部分
 */
class InitMiningObserver(private val fragment: MineFragment) :
    MyObserver<Mining?>(fragment) {
    /**
     * The error and failure paths only defer to MyObserver.
     */
    override fun onError(e: Throwable) {
        super.onError(e)

    }

    override fun onFailure(code: Int, errorMsg: String?) {
        super.onFailure(code, errorMsg)

    }

    override fun onSuccess(t: Mining?) {
        fragment.miningRule = t!!.rule
        fragment.miningRuleOfStart = t.ruleOfStart
        fragment.startMining(t)
    }

}
