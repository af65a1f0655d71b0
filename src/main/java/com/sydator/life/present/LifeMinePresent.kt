/*
 * Presents the "mine" page. Each setNet method asks LifeMineModule (mModule) for one query,
 * subscribes with a LifeMyObserver bound to activity, and passes the result to the matching
 * ILifeMineView callback. The calls do not depend on each other, so the view may receive results
 * in any order. setNetLogin is the exception: it calls the API service directly with the device
 * name and passes the login result to lifeLoginSaveInfo instead of updating the view.
 */
package com.sydator.life.present

import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.bean.LeTopicFunctionBean
import com.sydator.life.bean.LifeBindTypeBean
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.bean.LifePlatformPageBean
import com.sydator.life.bean.MyAccountTypeBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.model.LifeMineModule
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getDeviceName
import com.sydator.life.utils.lifeLoginSaveInfo
import com.sydator.life.view.ILifeMineView
import com.sydator.wangzhuan.common.bean.LoginLeBean
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeMinePresent : LifeBasePresenter<LifeMineModule, ILifeMineView>() {
    override fun createModule(): LifeMineModule = LifeMineModule()


    /*
       获取服务(服务,生活)
      */
    fun setNetFunction() {
        // If mModule or the returned observable is null, the request is skipped without any
        // callback; the other model-backed methods here follow the same ?. pattern.
        val queryFunction = mModule?.queryFunction()
        queryFunction?.subscribe(object : LifeMyObserver<LeTopicFunctionBean>(activity) {
            override fun onSuccess(result: LeTopicFunctionBean?) {
                mView?.loadDataFunction(result)
            }
        })
    }

    /*
    获取平台配置
     */
    fun setNetPlatForm() {
        val getPlatformBaseBean = mModule.queryPlatformConfig()
        getPlatformBaseBean?.subscribe(object : LifeMyObserver<LifePlatformPageBean>(activity) {
            override fun onSuccess(result: LifePlatformPageBean?) {
                mView?.loadDataPlatformConfig(result)
            }
        })
    }

    /*
       优惠券列表
        */
    fun setNetCouponCountList() {
        mModule?.queryCouponList()?.subscribe(object : LifeMyObserver<CouponListResultBean>(activity) {
            override fun onSuccess(result: CouponListResultBean?) {
                mView?.loadDataCouponCountList(result)
            }
        })
    }

    /*
    账户绑定方式
     */
    fun setNetBindType() {
        mModule?.queryBindType()?.subscribe(object : LifeMyObserver<LifeBindTypeBean>(activity) {
            override fun onSuccess(result: LifeBindTypeBean?) {
                mView?.loadDataBindType(result)
            }
        })
    }

    //账户余额
    fun setNetQueryBalance() {
        // The fixed "2011" argument is forwarded to queryBalance as it stands.
        mModule?.queryBalance("2011")?.subscribe(object : LifeMyObserver<MyAccountTypeBean>(activity) {
            override fun onSuccess(result: MyAccountTypeBean?) {
                mView?.loadDataBalance(result)
            }
        })
    }


    //获取订单列表
    fun setNetList() {
        // This is the same order-list query that LifeOrderAllPresent uses, but here the observer
        // is built without the extra true argument.
        mModule?.getLifeOrderList()?.subscribe(object : LifeMyObserver<LifeOrderAllBean>(activity) {
            override fun onSuccess(result: LifeOrderAllBean?) {
                mView?.loadDataList(result)
            }
        })
    }

    /**
     * 页面配置
     */
    fun setNetQueryPageConfig() {
        val queryPageConfig = mModule?.queryPageConfig()
        queryPageConfig?.subscribe(object : LifeMyObserver<PageConfigBean>(activity) {
            override fun onSuccess(result: PageConfigBean?) {
                mView?.loadDataPageConfig(result)
            }
        })
    }

    /**
     * The request parameters carry only deviceName, taken from getDeviceName(). Unlike the model
     * queries, this call is composed with LifeRxHelper.observableIO2Main before subscribing.
     */
    fun setNetLogin() {
        val params = HashMap<String, Any>()
        params["deviceName"] = getDeviceName()
        LifeServiceRetrofitClient.getApiService().logIn(params)
                ?.compose(LifeRxHelper.observableIO2Main())
                ?.subscribe(object : LifeMyObserver<LoginLeBean>(activity, true) {
                    override fun onSuccess(result: LoginLeBean?) {
                        // The possibly null login bean goes to lifeLoginSaveInfo, and no view
                        // method is called.
                        lifeLoginSaveInfo(result)

                    }

                })
    }


}
