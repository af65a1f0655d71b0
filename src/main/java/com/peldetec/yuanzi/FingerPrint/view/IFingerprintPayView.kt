package com.peldetec.yuanzi.FingerPrint.view

import com.peldetec.yuanzi.module.common.basemvp.BaseView

/**
 * Declares nothing itself; fingerprint pay screens need only what BaseView provides.
 */
interface IFingerprintPayView : BaseView {
}
