package com.peldetec.yuanzi.FingerPrint.view

import com.peldetec.yuanzi.module.common.basemvp.BaseView

/**
 * Fingerprint pay screens: what BaseView provides, and closing the page.
 */
interface IFingerprintPayView : BaseView {
    fun finishPage()
}
