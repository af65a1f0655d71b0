package com.peldetec.yuanzi.module.live

import com.lorrovia.data.mall.LiveBean

interface ILiveGoodsList{

    /**
     * hasNextPage is nullable, so null must be handled separately from false.
     */
    fun getLiveGoodsList(list: List<LiveBean>?,hasNextPage: Boolean?)
    fun getLiveGoodsListFail()
}
