package com.peldetec.yuanzi.module.mall.presenter

import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.mall.model.MMallFragment
import com.peldetec.yuanzi.module.mall.view.IMallFragment

/**
 * Presenter of the mall category screens: it joins MMallFragment to the IMallFragment view; the screens call the model's
 * requests themselves and the model hands the results to the view.
 */
class PMallFragment : BasePresenter<MMallFragment, IMallFragment>()
