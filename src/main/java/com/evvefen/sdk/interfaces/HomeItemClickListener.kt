/*
 * Callback for liking and unliking a video list item, carrying a source tag and a success flag.
 */
package com.evvefen.sdk.interfaces

import com.evvefen.sdk.bean.VideoListBean

interface HomeItemClickListener {
    fun clickLike(isFrom: String?, likeSuccess: Boolean, item: VideoListBean.ShortVideoPageInfoBean.ListBean)

    fun cancelLike(isFrom: String?, likeSuccess: Boolean, item: VideoListBean.ShortVideoPageInfoBean.ListBean)
}
