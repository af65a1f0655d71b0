/*
 * Presenter pairing MLiveGoodsList with ILiveGoodsList, adding nothing beyond BasePresenter's
 * shared behavior.
 */
package com.peldetec.yuanzi.module.live.presenter

import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.live.ILiveGoodsList
import com.peldetec.yuanzi.module.live.model.MLiveGoodsList

class PLiveGoodsList :BasePresenter<MLiveGoodsList, ILiveGoodsList>()
