/*
 * Holds the view callbacks, model and presenter for paged product lists. Both model methods post a
 * paged query to the same selectProductList endpoint. They differ only in the brandType they send
 * and in the view callback that receives productListMap. They reuse one map field as scratch space
 * for the request body.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.lorrovia.data.mall.OwnProductList
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class COwnCommodity {
    interface IOwnCommodity{
        fun parseAtoshiData(result: OwnProductList.ProductListMapBean)
        fun parseYzlData(data:OwnProductList.ProductListMapBean)
    }
    class MOwnCommodity:BaseModel<IOwnCommodity>(){
        /**
         * Shared by both requests: each call clears and refills it, then serializes it at once, so
         * a later call cannot change a body that was already built.
         */
        val map:MutableMap<String,Any> = HashMap(4)
        fun getAtoshiData(pageNum:Int){
            map.clear()
            map["pageNum"]=pageNum
            map["pageSize"]=20
            // Page size is fixed at 20, and brandType 1 pairs with parseAtoshiData; for example,
            // getAtoshiData(2) sends {"pageNum":2,"pageSize":20,"brandType":1}.
            map["brandType"]=1
            val body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JSONObject(map).toString())
            RetrofitUrlManager.getInstance().putDomain("mall",ShopAppConfig().baseUrl)
            RetrofitClient.apiService.selectProductList(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object :MyObserver<OwnProductList>(context){
                    override fun onSuccess(result: OwnProductList) {
                        mView.parseAtoshiData(result.productListMap)
                    }
                })
        }
        fun getYzlData(pageNum:Int){
            map.clear()
            map["pageNum"]=pageNum
            map["pageSize"]=20
            map["brandType"]=2
            val body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JSONObject(map).toString())
            RetrofitUrlManager.getInstance().putDomain("mall",ShopAppConfig().baseUrl)
            RetrofitClient.apiService.selectProductList(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object :MyObserver<OwnProductList>(context){
                    override fun onSuccess(result: OwnProductList) {
                        // The safe call skips the callback when mView is null, and brandType 2
                        // responses go to parseYzlData.
                        mView?.parseYzlData(result.productListMap)
                    }
                })
        }
    }
    class POwnCommodity:BasePresenter<MOwnCommodity,IOwnCommodity>()
}
