/*
 * Fixes the mall type passed to the shared search base as "1".
 */
package com.peldetec.yuanzi.Fragment.MallBiJiaSearvh

/**
 * @desc 商城的页面碎片
 */
class MallUnitSearchPinDuoFragment : BaseMallUnitSearchFragment() {
    override fun getMallType(): String = "1"
}
