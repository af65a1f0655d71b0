/*
 * Fetches the class list and paged product lists for the classification view, and hands each
 * result to the attached IClassification view. The two product-list methods share the class-level
 * map. Each clears the map, fills in its request fields and turns the map into a request body, so
 * the body carries only that call's fields. Each request is composed through
 * RxHelper.observableIO2Main and subscribed with a MyObserver whose onSuccess forwards the result
 * to mView. Only getClassList checks for a missing view or an invalid host before it sends.
 */
package com.peldetec.yuanzi.module.mall.model

import com.lorrovia.data.mall.ClassifyBean
import com.lorrovia.data.mall.ProductByClassId
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.IClassification

class MClassification : BaseModel<IClassification>() {

    /**
     * Request parameters reused across calls; every request method here clears the map first, so
     * keys such as productClassId and categoryId never mix in one body.
     */
    val map: MutableMap<String, Any> = HashMap(3)

    fun getClassList() {
        // Skips the request when no view is attached or the host is no longer valid; a fragment
        // in a BaseActivity (the mall's 分类 tab) has its host as activity, not context.
        val host = context ?: activity
        if (mView == null || !isValidContext(host)) return
        val observable = RetrofitClient.getApiService().productClass().compose(RxHelper.observableIO2Main(host))
        observable.subscribe(object : MyObserver<ClassifyBean>(host) {
            override fun onSuccess(result: ClassifyBean?) {
                // A null result or a null list becomes an empty list, so the view always receives
                // a non-null list.
                mView?.getClassList(result?.list?:ArrayList<ClassifyBean.ClassBean>())
            }
        })
    }

    fun getPopulationProduct(classId: Int){
        map.clear()
    }

    /**
     * Sends one page of 10 products for a class: classId 5 and page 2 send productClassId=5,
     * pageNo=2, pageSize=10, along with sortType and the price bounds as given.
     */
    fun getProductList(classId: Int, page: Int, sortType: Int, priceFrom: Double, priceTo: Double) {
        map.clear()
        map["productClassId"] = classId
        map["pageNo"] = page
        map["pageSize"] = 10
        map["sortType"] = sortType
        map["priceFrom"] = priceFrom
        map["priceTo"] = priceTo
        val body = map.mapToRequestBody()
        val observable = RetrofitClient.getApiService().productListByThirdClassId(body)
                .compose(RxHelper.observableIO2Main(context ?: activity))
        observable.subscribe(object : MyObserver<ProductByClassId>(context ?: activity) {
            override fun onSuccess(result: ProductByClassId) {
                mView.getProductList(result)
            }
        })
    }

    /**
     * Same request shape as getProductList, but keyed by categoryId and sent to
     * productListByCategoryId; the result goes to the same getProductList view callback.
     */
    fun getProductListFront(categoryId: Int, page: Int, sortType: Int, priceFrom: Double, priceTo: Double) {
        map.clear()
        map["categoryId"] = categoryId
        map["pageNo"] = page
        map["pageSize"] = 10
        map["sortType"] = sortType
        map["priceFrom"] = priceFrom
        map["priceTo"] = priceTo
        val body = map.mapToRequestBody()
        val observable = RetrofitClient.getApiService().productListByCategoryId(body)
                .compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<ProductByClassId>(context) {
            override fun onSuccess(result: ProductByClassId) {
                mView.getProductList(result)
            }
        })
    }

}
