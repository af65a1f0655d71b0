package com.peldetec.yuanzi.module.mall.presenter

import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.mall.model.MMallHome
import com.peldetec.yuanzi.module.mall.view.IMallHome

/**
 * Presenter of the mall home screens: it joins MMallHome to the IMallHome view; the screens call the model's
 * requests themselves and the model hands the results to the view.
 */
class PMallHome : BasePresenter<MMallHome, IMallHome>()
