/*
 * Fixes the mall type passed to the shared search base as "2".
 */
package com.peldetec.yuanzi.Fragment.MallBiJiaSearvh

/**
 * @desc 商城的页面碎片
 */
class MallUintSearchJingDongFragment : BaseMallUnitSearchFragment() {
    override fun getMallType(): String = "2"
}
