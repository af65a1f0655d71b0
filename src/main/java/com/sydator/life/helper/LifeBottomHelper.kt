/*
 * Loads the bottom navigation configuration from the server and caches it. On success the whole
 * response is written to the cache file that LifeConstantFile gives for the activity, and the
 * common link is saved as the home play URL preference. Only after both writes is IBottomSuccess
 * notified. No failure handling is overridden here, so the listener hears only about success.
 */
package com.sydator.life.helper

import android.app.Activity
import com.sydator.life.bean.LifeHomeNavigationBean
import com.sydator.life.constants.LifeConstantFile
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.LifeFileUtils
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool

object LifeBottomHelper {

    interface IBottomSuccess {
        fun onSuccess()
    }

    /**
     * 底部
     */
    fun setNetHomeNavigation(activity: Activity?, success: IBottomSuccess?) {
        val params: Map<String, Any> = HashMap()
        LifeServiceRetrofitClient.getApiService()
            .getNavigationPageConfigList(params)
            .compose(LifeRxHelper.observableIO2Main())
            ?.subscribe(object : LifeMyObserver<LifeHomeNavigationBean>(activity) {
                override fun onSuccess(lifeHomeNavigationBean: LifeHomeNavigationBean?) {
                    val fileNavigation = LifeConstantFile.getCacheLifeHomeNavigation(activity)
                    LifeFileUtils.writeObj(fileNavigation, lifeHomeNavigationBean)
                    // This is null if the response or any object along the chain is null, and that
                    // null is passed to the preference write unchanged.
                    val playUrl = lifeHomeNavigationBean?.resultMap?.linkInfo?.commonLink
                    LifePrefTool.putStringCommit("life_service_abc_home_play_url", playUrl)
                    success?.onSuccess()
                }
            })
    }
}
