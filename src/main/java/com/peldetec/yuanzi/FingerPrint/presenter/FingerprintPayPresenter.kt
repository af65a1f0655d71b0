/*
 * Pairs IFingerprintPayView with the model type in BasePresenter, and createModule hands out a new
 * FingerprintPayModel each time it is called.
 */
package com.peldetec.yuanzi.FingerPrint.presenter

import com.peldetec.fingerprint_payment.model.FingerprintPayModel
import com.peldetec.yuanzi.FingerPrint.view.IFingerprintPayView
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter

class FingerprintPayPresenter : BasePresenter<FingerprintPayModel, IFingerprintPayView>() {
    override fun createModule(): FingerprintPayModel {
        return FingerprintPayModel()
    }
}
