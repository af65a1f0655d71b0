/*
 * Ties the deduction zone's MDeduction model to an IDeductionView through BasePresenter, adding no
 * behaviour of its own.
 */
package com.peldetec.yuanzi.module.mall.presenter

import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.mall.model.MDeduction
import com.peldetec.yuanzi.module.mall.view.IDeductionView

class DeductionZonePresenter : BasePresenter<MDeduction, IDeductionView>()
