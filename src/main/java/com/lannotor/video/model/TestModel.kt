/*
 * Sends the same empty-parameter apiService.queryTest request as SampleModel.queryVersion and
 * returns it composed with LiveRxHelper.observableIO2Main().
 */
package com.lannotor.video.model

import com.lannotor.video.bean.LiveThemeConfigBean
import com.lannotor.video.common.bean.LiveBaseResponse
import com.lannotor.video.common.mvp.LiveBaseModule
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.net.LiveServiceRetrofitClient
import io.reactivex.Observable

class TestModel : LiveBaseModule() {

    fun queryTest(): Observable<LiveBaseResponse<LiveThemeConfigBean>> {
        // No entries are added, so the map passed to queryTest stays empty.
        val params = hashMapOf<String, Any>()
        return LiveServiceRetrofitClient.apiService.queryTest(params)
            .compose(LiveRxHelper.observableIO2Main())
    }
}
