package com.lannotor.video.view

import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.common.mvp.LiveBaseView

/**
 * description 直播列表-View
 */
interface ILiveListView: LiveBaseView {

    /**
     * 初始化适配器
     */
    fun initAdapter()

    /**
     * 获取结果
     */
    fun loadDataList(bean: LiveListBean?)

    /**
     * 获取分享数据
     */
    fun loadDataShareLive(bean: LiveShareBean?)

    /**
     * 设置是否刷新
     */
    fun setRefresh()

    /**
     * 删除直播被拉黑，接口通知服务器
     */
    fun loadDataDeleteLive()

}
