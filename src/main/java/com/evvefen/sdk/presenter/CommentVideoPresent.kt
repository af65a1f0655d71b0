/*
 * Loads one page of comments for a short video and hands the parsed list to the view. This
 * presenter calls the shared API service directly instead of going through its model, and sends
 * every kind of failure to the view through loadDataError.
 */
package com.evvefen.sdk.presenter

import android.text.TextUtils
import com.evvefen.sdk.bean.VideoCommentListBean
import com.evvefen.sdk.model.CommentVideoModel
import com.evvefen.sdk.mvp.EvveFenBasePresenter
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.view.ICommentVideoView
import java.util.HashMap

class CommentVideoPresent : EvveFenBasePresenter<CommentVideoModel,ICommentVideoView>() {


    override fun createModel(): CommentVideoModel {
        return CommentVideoModel()
    }

    fun setNetCommentList(currentPage:Int,videoId:String?){
        // A null or empty videoId returns at once, so no request is made and the view gets no
        // callback at all.
        if(TextUtils.isEmpty(videoId))return
        val queryMap = HashMap<String, Any>()
        queryMap["shortVideoId"] = videoId!!
        // The page size is fixed at ten, and currentPage is passed through unchanged as pageNo.
        queryMap["pageSize"] = 10
        queryMap["pageNo"] = currentPage
        EvveFenRetrofitClient.apiService.queryVideoCommentList(queryMap)
            .compose(EvveFenRxHelper.observableIO2Main())?.subscribe(object : EvveFenMyObserver<VideoCommentListBean>(activity) {
                override fun onSuccess(result: VideoCommentListBean) {
                    mView?.loadDataList(result)
            }

                // Business failures and transport errors both run the observer's default handling
                // first, then notify the view the same way.
                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mView?.loadDataError()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.loadDataError()
                }
        })
    }




}
