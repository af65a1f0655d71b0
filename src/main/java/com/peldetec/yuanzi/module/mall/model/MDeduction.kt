/*
 * Loads the discount tabs and the discounted products under a tab for the deduction view. Both
 * requests use a MyObserver built with true as its second argument. Both send a missing or empty
 * result to getDeductionListEmpty instead of the list callbacks.
 */
package com.peldetec.yuanzi.module.mall.model

import com.lorrovia.data.mall.CommodityNew
import com.lorrovia.data.mall.DiscountTabBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.IDeductionView
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class MDeduction : BaseModel<IDeductionView>() {
    fun getDeductionCategoryList() {
        val observable = RetrofitClient.getApiService().getDiscountTab().compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<DiscountTabBean>(context, true) {
            override fun onSuccess(result: DiscountTabBean) {
                // Null and empty tab lists are handled the same way, so the non-null assertion
                // below only runs on a non-empty list.
                if (result.tabs == null || result.tabs?.isEmpty() == true) {
                    mView?.getDeductionListEmpty()
                    return
                }
                mView?.getDeductionCategoryList(result.tabs!!)
            }
        })
    }

    /**
     * status and isDiscount are fixed at 1: trim "tea" with tabId 4 sends status=1, isDiscount=1,
     * discountTabId=4, productName="tea".
     */
    fun getDeductionList(trim:String,tabId:Int) {
        val map = HashMap<String, Any>()
        map["status"] = 1
        map["isDiscount"] = 1
        map["discountTabId"] = tabId
        map["productName"] = trim
        // The JSON body is built here with JSONObject rather than mapToRequestBody, and is sent
        // with a UTF-8 JSON media type.
        val jsonObj = JSONObject(map)
        val jsonStr = jsonObj.toString()
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr)
        val observable = RetrofitClient.getApiService().getProductList(body).compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<CommodityNew>(context, true) {
            override fun onSuccess(result: CommodityNew?) {
                if (result?.product?.list == null || result.product?.list!!.isEmpty()) {
                    mView?.getDeductionListEmpty()
                    return
                }
                mView?.getDeductionList(result.product.list)
            }
        })
    }
}
