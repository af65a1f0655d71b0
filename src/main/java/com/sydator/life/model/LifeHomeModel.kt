/*
 * Loads the life page's configuration and theme colour through the shared retrofit service. Both
 * requests send the same fixed position type and return an Observable composed with LifeRxHelper's
 * transformer.
 */
package com.sydator.life.model

import com.sydator.life.bean.LifeThemeConfigBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeHomeModel : LifeBaseModule() {

    /**
     * 页面配置 包括 顶部导航，热卖推荐，banner轮播,模块栏
     */
    fun queryPageConfig(): Observable<LifeBaseResponse<PageConfigBean>>? {
        val map: HashMap<String, Any?> = HashMap()
        // "3" is the life position type named in queryThemeConfig's doc. LifeMineModule sends "4"
        // to the same page config endpoint.
        map["positionType"] = "3"
        return LifeServiceRetrofitClient.apiService.queryPageConfig(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

    /** 生活主题颜色
     * positionType 位置类型（2我的，3生活）
     */
    fun queryThemeConfig(): Observable<LifeBaseResponse<LifeThemeConfigBean>>? {
        val map: HashMap<String, Any?> = HashMap()
        map["positionType"] = "3"
        return LifeServiceRetrofitClient.apiService.getLifeThemeConfig(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
