/*
 * Presenter for the live playback screen. Each method asks LivePullModel for one request by live
 * id, user number or source type, subscribes with a LiveMyObserver tied to the activity, and hands
 * the decoded bean to the matching ILivePullView callback. The calls are independent, so they
 * share no state and need no order. Only the watch-count call reports back on failure and error as
 * well as on success.
 */
package com.lannotor.video.present

import com.lannotor.video.bean.Empty
import com.lannotor.video.bean.FollowContactBean
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.bean.LivePullUrlBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.mvp.LiveBasePresenter
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.model.LivePullModel
import com.lannotor.video.view.ILivePullView

class LivePullPresent : LiveBasePresenter<LivePullModel, ILivePullView>() {
    fun setNetLivePullUrl(id: String) {
        // When mModule is null, nothing is requested and loadDataPullUrl is never called.
        mModule?.getLivePullUrl(id)?.subscribe(object : LiveMyObserver<LivePullUrlBean?>(activity) {

            override fun onSuccess(data: LivePullUrlBean?) {
                mView?.loadDataPullUrl(data)
            }
        })
    }

    /**
     *直播详情
     */
    fun setNetLiveInfo(id: String) {
        mModule?.queryLiveInfo(id)?.subscribe(object : LiveMyObserver<LiveInfoBean?>(activity) {

            override fun onSuccess(data: LiveInfoBean?) {
                mView?.loadDataLiveInfo(data)
            }
        })
    }

    /**
     *直播加入
     */
    fun setNetRecordWatchCount(id: String, fromType: String) {
        // The response body is Empty, so the view only gets back the fromType it passed in.
        mModule?.queryLiveWatchCount(id, fromType)?.subscribe(object : LiveMyObserver<Empty?>(activity) {

            override fun onSuccess(data: Empty?) {
                mView?.loadDataRecordWatchCount(fromType)
            }

            // super runs first so the base failure handling happens, and then the view still gets
            // loadDataRecordWatchCount. This lets the screen go on whether or not the count was
            // recorded.
            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.loadDataRecordWatchCount(fromType)
            }

            // As with onFailure, the view gets the same callback after a thrown error, so every
            // outcome ends in one call with fromType.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.loadDataRecordWatchCount(fromType)
            }
        })
    }

    /**
     * 直播分享信息
     */
    fun setNetShareLive(id: String?) {
        // Unlike LiveListPresent's share call, this observer is built with the activity alone.
        mModule?.getShareLive(id)?.subscribe(object : LiveMyObserver<LiveShareBean?>(activity) {

            override fun onSuccess(data: LiveShareBean?) {
                mView?.loadDataShareLive(data)
            }
        })
    }

    /**
     *直播商品列表
     */
    fun setNetShopList(liveId: String?) {
        mModule?.getShopList(liveId)?.subscribe(object : LiveMyObserver<ProductListBean?>(activity) {

            override fun onSuccess(data: ProductListBean?) {
                mView?.loadDataShopList(data)
            }
        })
    }

    /**
     *是否关注接口
     */
    fun setNetFollowStatus(userNum: String) {
        mModule?.queryFollowContact(userNum)?.subscribe(object : LiveMyObserver<FollowContactBean?>(activity) {

            override fun onSuccess(data: FollowContactBean?) {
                mView?.loadDataFollowStatus(data)
            }
        })
    }

    override fun createModule(): LivePullModel {
        return LivePullModel()
    }
}
