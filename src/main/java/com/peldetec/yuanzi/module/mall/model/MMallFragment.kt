/*
 * Loads the mall fragment's product pages for a category and the third-level category list for a
 * home category, and hands the results to the IMallFragment view. Both methods clear and refill
 * the shared map before building the body, so the map holds only the current call's keys.
 */
package com.peldetec.yuanzi.module.mall.model

import com.lorrovia.data.mall.AllCommodity
import com.lorrovia.data.mall.MallHomeClassBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.IMallFragment

class MMallFragment : BaseModel<IMallFragment>() {
    val map: MutableMap<String, Any> = HashMap(3)

    /**
     * Pages hold 20 items here: pageNum 1 with categoryId 7 sends pageNo=1, pageSize=20,
     * categoryId=7.
     */
    fun getHomeProductList(pageNum: Int, categoryId:Int) {
        map.clear()
        map["pageNo"] = pageNum
        map["pageSize"] = 20
        map["categoryId"] = categoryId
        val body = map.mapToRequestBody()
        val observable = RetrofitClient.getApiService().productListByFirstCategoryId(body)
                .compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<AllCommodity>(context) {
            override fun onSuccess(result: AllCommodity) {
                mView?.parseHomeProductList(result)
            }
        })
    }

    fun getSubClass(classId:Int){
        map.clear()
        map["homeCategoryId"] = classId
        val body = map.mapToRequestBody()
        val observable = RetrofitClient.getApiService().getHomeThirdCategoryList(body)
                .compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<MallHomeClassBean>(context) {
            override fun onSuccess(result: MallHomeClassBean) {
                // parseSubClass is skipped when thirdCategoryList is null, but an empty list is
                // still passed through.
                result.thirdCategoryList?.let {
                    mView?.parseSubClass(result.thirdCategoryList!!)
                }
            }
        })
    }

}
