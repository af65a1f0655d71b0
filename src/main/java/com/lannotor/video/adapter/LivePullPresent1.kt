/*
 * Connects LivePullModel1 to an ILivePullView1: createModule supplies the model, and setNetList
 * asks for one page of the live list with a status and passes a successful result to the view's
 * loadDataList.
 */
package com.lannotor.video.adapter

import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.common.mvp.LiveBasePresenter
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.model.LivePullModel1
import com.lannotor.video.view.ILivePullView1

class LivePullPresent1 : LiveBasePresenter<LivePullModel1, ILivePullView1>() {


    override fun createModule(): LivePullModel1 {
        return LivePullModel1()
    }

    /***
     * function:获取直播列表
     */
    fun setNetList(currentPage: Int, status: String) {
        // If liveList returns null, nothing is subscribed and the view gets no callback; a null
        // mView is likewise skipped when the result arrives.
        mModule.liveList(currentPage,status)?.subscribe(object : LiveMyObserver<LiveListBean>(activity) {
            override fun onSuccess(result: LiveListBean?) {
                mView?.loadDataList(result)
            }

        })
    }

}
