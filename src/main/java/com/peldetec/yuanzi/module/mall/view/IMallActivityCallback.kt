/*
 * Lets a mall screen report golden-egg completion and ask for the golden-egg display.
 */
package com.peldetec.yuanzi.module.mall.view

public interface IMallActivityCallback {
    /**
     * 返回金蛋活动是否已完成
     */
    fun isGoldenEggFinished(): Boolean

    /**
     * 显示金蛋活动，isForceShow 为是否强制显示
     */
    fun showGoldenEggAct(isForceShow: Boolean)
}
