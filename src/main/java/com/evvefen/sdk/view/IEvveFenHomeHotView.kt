package com.evvefen.sdk.view

import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.mvp.EvveFenBaseView

/**
 * 短视频首页热门列表视图接口
 */
interface IEvveFenHomeHotView : EvveFenBaseView {
    fun loadDataList(result: VideoListBean?)

    /**
     * Failure path for the hot list, kept apart from loadDataList so success and error can be
     * handled separately.
     */
    fun loadError()

    /**
     * 更新指定视频的播放次数
     *
     * @param shortVideoId  短视频唯一标识
     * @param itemPosition  所在列表位置
     */
    fun updatePlayNumber(shortVideoId: String?, itemPosition: Int)

}
