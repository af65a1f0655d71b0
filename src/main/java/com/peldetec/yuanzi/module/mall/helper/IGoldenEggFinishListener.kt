package com.peldetec.yuanzi.module.mall.helper

/**
 *
 * @desc 金蛋执行完毕回调
 *
 */
interface IGoldenEggFinishListener {
    /**
     * 展示完毕
     * */
    fun onGoldenEggFinished()
}
