/*
 * Presents the life-service home screen, using the LifeHomeModel from createModule as mModule and
 * the ILifeHome view as mView. It loads function entries, page configuration and the theme colour.
 * setNetFunction calls the API service directly through getFunctionParams, while the page and
 * theme calls go through the model. The theme result is written to LifePrefTool instead of being
 * sent to the view.
 */
package com.sydator.life.present

import com.sydator.life.bean.LifeFunctionBean
import com.sydator.life.bean.LifeThemeConfigBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.model.LifeHomeModel
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.view.ILifeHome
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class LifeHomePresent : LifeBasePresenter<LifeHomeModel, ILifeHome>() {
    override fun createModule(): LifeHomeModel = LifeHomeModel()


    /**
     * isCache plays no part in the requests; it is handed unchanged to loadDataFunction along with
     * the results.
     */
    fun setNetFunction(isCache: Boolean) {
        val getFunctionParams1 = getFunctionParams("1")
        val getFunctionParams2 = getFunctionParams("2")

        // zip waits until both requests have emitted and then yields one list: the type "1"
        // response at index 0 and the type "2" response at index 1. If either request fails, no
        // list is emitted and the view is not called.
        Observable.zip(getFunctionParams1, getFunctionParams2,
                BiFunction<LifeBaseResponse<LifeFunctionBean>, LifeBaseResponse<LifeFunctionBean>,
                        List<LifeBaseResponse<LifeFunctionBean>>> { t1, t2 ->
                    ArrayList<LifeBaseResponse<LifeFunctionBean>>().apply {
                        add(t1)
                        add(t2)
                    }
                })
                .compose(LifeRxHelper.observableIO2Main())
                .subscribe(object : Observer<List<LifeBaseResponse<LifeFunctionBean>>> {
                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: List<LifeBaseResponse<LifeFunctionBean>>) {
                        mView?.loadDataFunction(isCache, t)
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })
    }

    /**
     * Builds a new map on each call with only positionType set, and returns the request without
     * subscribing; setNetFunction subscribes through zip.
     */
    private fun getFunctionParams(type: String): Observable<LifeBaseResponse<LifeFunctionBean>> {
        val params = HashMap<String, Any>()
        params["positionType"] = type
        return LifeServiceRetrofitClient.getApiService()
                .getLifeFunction(params)
    }

    /**
     * 页面配置
     */
    fun setNetQueryPageConfig() {
        // If mModule or its query is null, no request is made and the view gets no callback.
        val queryPageConfig = mModule?.queryPageConfig()
        queryPageConfig?.subscribe(object : LifeMyObserver<PageConfigBean>(activity) {
            override fun onSuccess(result: PageConfigBean?) {
                mView?.loadDataPageConfig(result)
            }
        })
    }

    //获取主题色
    fun setNetThemeConfig() {
        mModule?.queryThemeConfig()?.subscribe(object : LifeMyObserver<LifeThemeConfigBean>(activity) {
            override fun onSuccess(result: LifeThemeConfigBean?) {
                // The colour is stored under LIFE_SERVICE_ABC_THEME_COLOR; if the result or its
                // themeConfigInfo is null, null is passed as the value.
                LifePrefTool.putString(LifePrefTool.LIFE_SERVICE_ABC_THEME_COLOR, result?.themeConfigInfo?.color)
            }

        })
    }


}
