/*
 * Fetches a product's detail and its converted URL through the shared retrofit service. Both
 * methods return null without a request when productId is null or empty, and otherwise return the
 * Observable composed with LifeRxHelper's transformer.
 */
package com.sydator.life.model

import android.text.TextUtils
import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.bean.ShopProductDetailDouYinBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class ShopDetailDouYinModel : LifeBaseModule() {
    /**
     * 获取抖音商品详情信息
     */
    fun queryProductDetail(productId: String?): Observable<LifeBaseResponse<ShopProductDetailDouYinBean>>? {
        if (TextUtils.isEmpty(productId)) return null
        val map: HashMap<String, Any?> = HashMap()
        // The detail request keys the id as productId, whereas getCommonUrl sends the same id as
        // goodsId.
        map["productId"] = productId

        return LifeServiceRetrofitClient.apiService.queryShopProductDetail(map)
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
        map["goodsId"] = productId ?: ""
        // A missing userNum goes out as an empty string rather than being dropped.
        map["userNum"] = userNum ?: ""
        return LifeServiceRetrofitClient.apiService.getProductConvertUrl(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
