package com.peldetec.yuanzi.module.mall.view

/**
 * 处理DK数量通知
 */
interface IDKListener {
    /**
     * 通知DK数量
     * @param dkType DK类型
     * @param amount DK数量
     * @param scale DK小数位数
     */
    fun getDKAmount(dkType: Int, amount: Double, scale:Int)
}
