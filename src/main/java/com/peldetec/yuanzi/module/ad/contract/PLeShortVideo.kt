/*
 * Presenter for a short-video page that makes three independent requests: the award for watching
 * videos, an open id, and the page configuration. The award is only stored in preferences as a
 * string. The open id is given to the view and also cached. The page configuration goes straight
 * to the view. The open id request is skipped when a cached value already exists.
 */
package com.peldetec.yuanzi.module.ad.contract

import com.lorrovia.data.ad.AdAwardInfoBean
import com.lorrovia.data.common.LeOpenIdBean
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.interfaces.ILeShortVideoView
import com.peldetec.yuanzi.module.ad.model.MLeShortVideo
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

/**
 * @Description: 乐刷短视频页
 */
class PLeShortVideo : BasePresenter<MLeShortVideo, ILeShortVideoView>() {

    /**
     * 获取观看短视频的奖励数量
     */
    fun setNetAdAwardInfo() {
        val requestData = HashMap<String, Any>()
        requestData["welfareType"] = 74
        ApiAdClient.getApiService().getAdAwardInfo(requestData)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<AdAwardInfoBean>(context) {
                override fun onSuccess(result: AdAwardInfoBean?) {
                    result?.let {
                        val advertisements = it.advertisements
                        // Only the first advertisement's award is read, and an empty or missing
                        // list leaves the stored value unchanged.
                        if (advertisements != null && advertisements.size > 0) {
                            PrefTool.putString(
                                "le_short_video_ad_count",
                                toMultipliedString(advertisements[0].award)
                            )
                            KLog.d("module_le", toMultipliedString(advertisements[0].award))
                        }
                    }
                }
            })
    }

    /**
     * 获取 open_id
     */
    fun setNetLeOpenId() {
        // A stored non-empty open id is sent to the view without any network call; preferences are
        // read twice here.
        if (!PrefTool.getString("le_open_id").isNullOrEmpty()) {
            mView.loadDataOpenId(PrefTool.getString("le_open_id")!!)
            return
        }
        val requestData = HashMap<String, Any>()
        requestData["appId"] = "YOUR_LE_APP_ID"
        ApiCommonClient.getApiService().queryLeShuaOpenId(requestData)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<LeOpenIdBean>(context) {
                override fun onSuccess(result: LeOpenIdBean?) {
                    result?.let {
                        val bean = it.openId
                        // A null open id in the response gives the view no callback and stores
                        // nothing.
                        if (bean != null) {
                            mView.loadDataOpenId(bean)
                            // The view gets the id before it is cached, so later calls to this
                            // method skip the request.
                            PrefTool.putString("le_open_id", bean)
                        }
                    }

                }
            })
    }

    /**
     * 获取页面配置
     */
    fun setNetQueryPageConfig() {
        val requestData = HashMap<String, Any>()
        requestData["positionType"] = "3"
        ApiAdClient.getApiService().queryLeTopicPageConfig(requestData)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<LeTopicPageConfigBean>(context) {
                override fun onSuccess(result: LeTopicPageConfigBean?) {
                    // The result is passed even when null, and only the success case is overridden
                    // here.
                    mView.loadDataPageConfig(result)
                }
            })
    }

}
