/*
 * Fetches e-commerce goods details and a converted product URL. Each method fills a parameter map
 * and calls the shared retrofit service. Both return null instead of an Observable when the id is
 * empty, so callers must check before subscribing.
 */
package com.sydator.life.model

import android.text.TextUtils
import com.sydator.life.bean.ECGoodsDetailBean
import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeECDetailModel : LifeBaseModule() {


    fun queryProductDetail(goodsId: String?, source: String? ): Observable<LifeBaseResponse<ECGoodsDetailBean>>? {
        // TextUtils.isEmpty treats both null and an empty string as empty, so no request is built
        // for either.
        if (TextUtils.isEmpty(goodsId)) return null
        val map: HashMap<String, Any?> = HashMap()
        map["goodsId"] = goodsId
        map["source"] = source

        return LifeServiceRetrofitClient.apiService.queryECGoodsDetail(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

    /**
     * 获取公用调用第三方接口获取url地址
     */
    fun getCommonUrl(
        productId: String?,
        userNum: String?
    ): Observable<LifeBaseResponse<ProductConvertUrlBean>>? {
        if (TextUtils.isEmpty(productId)) return null
        val map: HashMap<String, Any?> = HashMap()
        // productId is non-empty here. A null userNum is sent as an empty string, unlike the raw
        // values placed in queryProductDetail's map.
        map["goodsId"] = productId ?: ""
        map["userNum"] = userNum ?: ""
        return LifeServiceRetrofitClient.apiService.getProductConvertUrl(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
