package com.peldetec.yuanzi.module.live

import com.lorrovia.data.mall.LiveBean
import com.lorrovia.data.mall.LiveDefaultBean
import com.lorrovia.data.mall.RoomClass

interface ILiveGoods {

    fun getProductClassify(mutableList: MutableList<RoomClass>)
    /**
     * Receives the live list together with a LiveDefaultBean; getLiveListFail reports the failure
     * case.
     */
    fun getLiveList(list: MutableList<LiveBean>?, defalutBean: LiveDefaultBean?)
    fun getLiveListFail()

}
