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


    /**
     * Server failures and transport errors both run the base handling first, then end in
     * loadDataError.
     */
    fun setNetList(currentPage:Int,videoId:String?,topId: String?) {
        getMModel()?.getList(currentPage,videoId,topId)?.subscribe(object : EvveFenMyObserver<VideoLikeListBean>(getActivity()) {
            override fun onSuccess(result: VideoLikeListBean) {
                getMView()?.loadDataList(result)
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                getMView()?.loadDataError()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getMView()?.loadDataError()
            }
        })
    }

    /**
     * On success the view gets back the same userNum passed in. Failures get only default
     * handling, and the view is not notified.
     */
    fun setNetDeleteFollow(userNum: String?,type: String?) {
        getMModel()?.deleteFollowFans(userNum,type)?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(getActivity()) {
            override fun onSuccess(result: EvveFenEmpty) {
                getMView()?.loadDataDeleteFollowSuccess(userNum)
            }
        })
    }


    /**
     * As with unfollow, only success reaches the view, echoing the userNum passed in.
     */
    fun setNetAddFollow(userNum: String?) {
        getMModel()?.addFollow(userNum)?.subscribe(object : EvveFenMyObserver<EvveFenEmpty>(getActivity()) {
            override fun onSuccess(result: EvveFenEmpty) {
                getMView()?.loadDataAddFollowSuccess(userNum)
            }
        })
    }

}
