package com.lannotor.video.view

import com.lannotor.video.bean.FollowContactBean
import com.lannotor.video.bean.LiveCommentPermissionBean
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.bean.LivePullUrlBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.mvp.LiveBaseView

/**
 * description 视频-View
 */
interface ILivePullView: LiveBaseView {

    /**
     * 返回页面，两种方式
     */
    fun clickBack()

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 点赞动画
     */
    fun startLikeAnimal()

    /**
     * 获取拉流地址成功，mView执行
     */
    fun loadDataPullUrl(result: LivePullUrlBean?)

    /**
     * 记录观看次数
     */
    fun loadDataRecordWatchCount(fromType: String)

    /**
     * 获取评论权限
     */
    fun loadDataCommentPermission(result: LiveCommentPermissionBean?)

    /**
     * 获取直播信息
     */
    fun loadDataLiveInfo(bean: LiveInfoBean?)

    /**
     * 直播状态
     */
    fun setLiveInfo(bean: LiveInfoBean?)

    /**
     * 获取分享数据
     */
    fun loadDataShareLive(bean: LiveShareBean?)

    /**
     * 获取滚动底部的商品
     */
    fun loadDataShopList(result: ProductListBean?)

    /**
     * 初始化adapter
     */
    fun initAdapterAwardHead()

    /**
     * 直播结束，跳转页面
     */
    fun jumpEndActivity()

    /**
     * 跳转直播主页
     */
    fun jumpHostPage()

    /**
     * 获取数据成功，判断关注状态
     */
    fun loadDataFollowStatus(result: FollowContactBean?)

    /**
     * 关注主播，成功
     */
    fun loadDataFollowSuccess()

    /**
     * 显示当前直播间相关商品
     */
    fun showDialogShop()
}
