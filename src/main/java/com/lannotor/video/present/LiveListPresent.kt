/*
 * Presenter for the live list screen. Each method asks LiveListModel for an observable and
 * subscribes with a LiveMyObserver bound to the activity. The list and share calls pass their
 * result to ILiveListView, while the switch call stores its status in preferences instead of
 * calling the view.
 */
package com.lannotor.video.present

import com.lannotor.video.bean.CommonSwitchBean
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.common.mvp.LiveBasePresenter
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.model.LiveListModel
import com.lannotor.video.util.LivePrefTool
import com.lannotor.video.view.ILiveListView

class LiveListPresent : LiveBasePresenter<LiveListModel, ILiveListView>() {
    fun setNetList(currentPage: Int, liveListType: String?, status: String?) {
        // If mModule is null, the safe calls skip the request, so no result ever reaches the view.
        mModule?.liveList(currentPage,liveListType,status)?.subscribe(object : LiveMyObserver<LiveListBean?>(activity) {

            override fun onSuccess(data: LiveListBean?) {
                mView?.loadDataList(data)
            }
        })
    }

    fun setNetCommonSwitchLive() {
        // "11" is the switch type that the note on SWITCH_TYPE in LiveParams gives for pulling the
        // live address.
        mModule?.queryCommonSwitch("11")?.subscribe(object : LiveMyObserver<CommonSwitchBean?>(activity) {

            override fun onSuccess(data: CommonSwitchBean?) {
                // A null bean or a null switchStatus is stored as an empty string, so every
                // successful response writes the key.
                val status = data?.switchStatus ?: ""
                LivePrefTool.putString("live_pull_list_switch", status)
            }
        })
    }

    /**
     * 直播分享信息
     */
    fun setNetShareLive(id: String?) {
        // Unlike the other calls here, this observer gets true as its second argument.
        mModule?.getShareLive(id)?.subscribe(object : LiveMyObserver<LiveShareBean?>(activity, true) {

            override fun onSuccess(data: LiveShareBean?) {
                mView?.loadDataShareLive(data)
            }
        })
    }

    override fun createModule(): LiveListModel {
        return LiveListModel()
    }
}
