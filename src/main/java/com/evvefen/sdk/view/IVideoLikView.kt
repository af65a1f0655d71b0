/*
 * Declares what a like list screen receives: list data, success of adding or removing a follow for
 * a user number, errors, adapter setup, and follow clicks carrying a user number and status.
 */
package com.evvefen.sdk.view

import com.evvefen.sdk.bean.VideoLikeListBean
import com.evvefen.sdk.mvp.EvveFenBaseView

interface IVideoLikView : EvveFenBaseView {

    fun loadDataList(bean: VideoLikeListBean?)

    fun loadDataAddFollowSuccess(userNum: String?)

    fun loadDataDeleteFollowSuccess(userNum: String?)

    fun loadDataError()

    /**
     * 初始化适配器
     */
    fun initAdapter()

    /**
     * 点击关注事件
     *
     * @param userNum  用户编号
     * @param status  关注状态
     */
    fun clickFollow(userNum: String?, status: String?)

}
