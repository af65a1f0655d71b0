/*
 * Declares the two callbacks a comment list screen receives: loaded comment data, or an error.
 */
package com.evvefen.sdk.view

import com.evvefen.sdk.bean.VideoCommentListBean
import com.evvefen.sdk.mvp.EvveFenBaseView

interface ICommentVideoView : EvveFenBaseView {

    fun loadDataList(result: VideoCommentListBean?)

    fun loadDataError()

}
