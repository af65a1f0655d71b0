/*
 * Presenter pairing MLiveGoods with ILiveGoods, adding nothing beyond BasePresenter's shared
 * behavior.
 */
package com.peldetec.yuanzi.module.live.presenter

import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.live.ILiveGoods
import com.peldetec.yuanzi.module.live.model.MLiveGoods

class PLiveGoods :BasePresenter<MLiveGoods, ILiveGoods>()
