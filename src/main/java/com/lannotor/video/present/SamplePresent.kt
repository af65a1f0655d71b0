/*
 * Presenter that runs one request through SampleModel.queryVersion and passes the theme color from
 * the response to ISampleView. Errors and failures are logged after the base observer handling
 * runs.
 */
package com.lannotor.video.present

import com.lannotor.video.bean.LiveThemeConfigBean
import com.lannotor.video.common.mvp.LiveBasePresenter
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.model.SampleModel
import com.lannotor.video.view.ISampleView
import com.socks.library.KLog

class SamplePresent : LiveBasePresenter<SampleModel, ISampleView>() {
    override fun createModule(): SampleModel {
        return SampleModel()
    }

    fun setNetTest() {
        mModule?.queryVersion()?.subscribe(object : LiveMyObserver<LiveThemeConfigBean?>(activity) {
            override fun onSuccess(data: LiveThemeConfigBean?) {
                // The color is null when the bean or its themeConfigInfo is null, and the view
                // gets that null.
                mView?.loadDataColor(data?.themeConfigInfo?.color)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Logs with an empty tag, and only the throwable's message, which may itself be
                // null.
                KLog.d("", "onError----" + e.message)
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                KLog.d("", "onFailure----")
            }
        })
    }
}
