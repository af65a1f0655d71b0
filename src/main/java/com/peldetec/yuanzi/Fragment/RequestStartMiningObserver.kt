/*
 * Passes a mining response straight to MineFragment.startMining, with no other handling on
 * success.
 */
package com.peldetec.yuanzi.Fragment

import com.lorrovia.data.common.Mining
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

/**
 * 启动挖矿，
 */
class RequestStartMiningObserver(private val fragment: MineFragment) :
    MyObserver<Mining?>(fragment) {

    override fun onSuccess(t: Mining?) {
        fragment.startMining(t!!)
    }

}
