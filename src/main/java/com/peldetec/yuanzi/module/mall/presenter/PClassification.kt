package com.peldetec.yuanzi.module.mall.presenter

import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.mall.model.MClassification
import com.peldetec.yuanzi.module.mall.view.IClassification

/**
 * Presenter of the classification screens: it joins MClassification to the IClassification view; the screens call the model's
 * requests themselves and the model hands the results to the view.
 */
class PClassification : BasePresenter<MClassification, IClassification>()
