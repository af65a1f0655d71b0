/*
 * Returns a new list holding one hot-recommend entry, whose label comes from a string resource and
 * whose icon is a mipmap.
 */
package com.peldetec.yuanzi.Utils

import com.lorrovia.data.common.GameCenterList
import com.lorrovia.inter.R
import com.peldetec.yuanzi.GlobalLication

object CommonDataUtils {

    fun addDataHotRecommend(): ArrayList<GameCenterList.HotGameListBean> {
        val hotGameBeans = ArrayList<GameCenterList.HotGameListBean>()
        hotGameBeans.add(GameCenterList.HotGameListBean(GlobalLication.getContext().getString(R.string.mini_video), R.mipmap.ic_travel_news))
        return hotGameBeans
    }
}
