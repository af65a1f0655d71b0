package com.lannotor.video.view

import com.lannotor.video.bean.LiveCommentPermissionBean
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.common.mvp.LiveBaseView

/**
 * description 视频-View
 */
interface ILivePullView1: LiveBaseView {

    /**
     * 获取评论权限
     */
    fun loadDataCommentPermission(result: LiveCommentPermissionBean?)

    /**
     * 获取列表数据
     */
    fun loadDataList(bean: LiveListBean?)
}
