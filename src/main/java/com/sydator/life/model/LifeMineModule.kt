/*
 * Gathers the requests behind the mine page, such as orders, balance, page and function
 * configuration, bind type, platform addresses and coupons. Each method builds a parameter map,
 * calls the matching query on the shared retrofit service and returns the Observable after
 * LifeRxHelper's transformer. queryFunction and queryPlatformConfig read values from the
 * LifeConfig singleton at call time.
 */
package com.sydator.life.model

import android.text.TextUtils
import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.bean.LeTopicFunctionBean
import com.sydator.life.bean.LifeBindTypeBean
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.bean.LifePlatformPageBean
import com.sydator.life.bean.MyAccountTypeBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeMineModule : LifeBaseModule() {

    /**
     * 获取生活服务所有订单信息
     */
    fun getLifeOrderList(): Observable<LifeBaseResponse<LifeOrderAllBean>> {
        val head: HashMap<String, Any> = HashMap()
        // Status is sent as the string "0", matching LifeOrderAllModel. LifeOrderModel sends its
        // status as an Int.
        head["status"] = "0"
        return LifeServiceRetrofitClient.apiService.getLifeOrderAllList(head)
            .compose(LifeRxHelper.observableIO2Main())
    }

    /**
     * 查询余额
     */
    fun queryBalance(accountType: String): Observable<LifeBaseResponse<MyAccountTypeBean>> {
        val map: HashMap<String, Any?> = HashMap()
        // accountType goes out under the key assetType and is non-null by signature.
        map["assetType"] = accountType
        return LifeServiceRetrofitClient.apiService.queryBalance(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

    /**
     * 页面配置 包括 顶部导航,热卖推荐
     */
    fun queryPageConfig(): Observable<LifeBaseResponse<PageConfigBean>> {
        val map: HashMap<String, Any?> = HashMap()
        // "4" tells this page config apart from LifeHomeModel's "3" request on the same endpoint.
        map["positionType"] = "4"
        return LifeServiceRetrofitClient.apiService.queryPageConfig(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

    fun queryBindType(): Observable<LifeBaseResponse<LifeBindTypeBean>> {
        val map: HashMap<String, Any?> = HashMap()
        return LifeServiceRetrofitClient.apiService.queryBindType(map)
            .compose(LifeRxHelper.observableIO2Main())
    }


    fun queryFunction(): Observable<LifeBaseResponse<LeTopicFunctionBean>> {
        val map: HashMap<String, Any?> = HashMap()
        // The interface name is sent as a parameter value to queryMineFunction.
        map["interfaceUrl"] = "queryLeShuaFunction"

        val openId = LifeConfig.getInstance().openId
        // openId is added only when non-null, so otherwise the key is absent rather than null.
        if (openId != null) {
            map["openId"] = openId
        }
        // "2" is the value LifeHomeModel's doc lists for the mine position.
        map["positionType"] = "2"
        return LifeServiceRetrofitClient.apiService.queryMineFunction(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

    /**
     * 获取云闪付平台各地址
     */
    fun queryPlatformConfig(
        code: String? = null
    ): Observable<LifeBaseResponse<LifePlatformPageBean>> {
        val map: HashMap<String, Any?> = HashMap()
        // The default null code, like an empty one, leaves the key out of the map.
        if (!TextUtils.isEmpty(code)) map["code"] = code

        // version is sent only when LifeConfig holds a non-empty appVersion.
        if (!TextUtils.isEmpty(LifeConfig.getInstance().appVersion)){
            map["version"] = LifeConfig.getInstance().appVersion
        }

        return LifeServiceRetrofitClient.apiService.queryPlatformPage(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

    /**
     *获取优惠券列表页（查可用、不可用、已过期的优惠券）。
     */
    fun queryCouponList(): Observable<LifeBaseResponse<CouponListResultBean>> {
        val map: HashMap<String, Any?> = HashMap()
        return LifeServiceRetrofitClient.apiService.queryCouponList(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
