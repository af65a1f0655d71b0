/*
 * Connects the video like list screen to its model. It loads a page of likers and lets the user
 * follow or unfollow them, reporting each success back to the view with the affected userNum. The
 * follow actions have no failure override, so their errors get only the observer's default
 * handling.
 */
package com.evvefen.sdk.presenter

import com.evvefen.sdk.bean.VideoLikeListBean
import com.evvefen.sdk.model.VideoLikeModel
import com.evvefen.sdk.mvp.EvveFenBasePresenter
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.view.IVideoLikView

class VideoLikePresent:EvveFenBasePresenter<VideoLikeModel,IVideoLikView>() {

    override fun createModel(): VideoLikeModel {
        return VideoLikeModel()
    }


    fun setNetList(currentPage:Int,videoId:String?,topId: String?) {
        // No argument is checked here: currentPage, videoId and topId go to the model as given,
        // and both failure paths end in loadDataError.
        mModel?.getList(currentPage,videoId,topId)?.subscribe(object : EvveFenMyObserver<VideoLikeListBean>(activity) {
            override fun onSuccess(result: VideoLikeListBean) {
                mView?.loadDataList(result)
            }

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

    fun setNetDeleteFollow(userNum: String?,type: String?) {
        mModel?.deleteFollowFans(userNum,type)?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity) {
            override fun onSuccess(result: EvveFenEmpty) {
                mView?.loadDataDeleteFollowSuccess(userNum)
            }
        })
    }


    fun setNetAddFollow(userNum: String?) {
        mModel?.addFollow(userNum)?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity) {
            override fun onSuccess(result: EvveFenEmpty) {
                mView?.loadDataAddFollowSuccess(userNum)
            }
        })
    }

}
