/*
 * Builds query maps for a paged store list and a category list, sends them through the shared
 * Retrofit api service via LifeRxHelper.observableIO2Main, and passes the results to the attached
 * view. setNetList chooses between two list endpoints by the configured app name. Both list
 * endpoints send success to loadDataList and any failure or error to setNetFail. setNetCategory
 * forms its query from saved province, city and district preferences. getChooseList builds the
 * four filter-menu labels locally, with no network call.
 */
package com.sydator.life.present

import android.text.TextUtils
import com.sydator.life.R
import com.sydator.life.bean.FoodChooseBean
import com.sydator.life.bean.MTCategoryBean
import com.sydator.life.bean.MTListShopBean
import com.sydator.life.model.LifeStoreFoodModel
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getString
import com.sydator.life.view.ILifeStoreFoodView
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool

class LifeStoreFoodPresent : LifeBasePresenter<LifeStoreFoodModel, ILifeStoreFoodView>() {
    fun setNetList(
        isFrom: String? = null,
        position: Int = -1,
        currentPage: Int,
        cityId: String? = null,
        districtId: String? = null,
        regionId: String? = null,
        lng: String? = null,
        lat: String? = null,
        radii: String? = null,
        keyWords: String? = null,
        cat0Id: String? = null,
        cat1Id: String? = null,
        sortType: String? = null,
        upper: String? = null,
        lower: String? = null,
        filterType: String? = null
    ) {

        // show the loading dialog only for the first page of the first tab, and not when coming from search
        var processDialog =
            if (currentPage == 1 && position == 0 && isFrom != "/mt/LifeSearchActivity") true else false

        // pageNo and pageSize are always sent, and the page size is fixed at 50; for example,
        // currentPage 3 gives pageNo=3, pageSize=50.
        val map = hashMapOf<String,Any>()
        map["pageNo"] = currentPage
        map["pageSize"] = 50
        // Some keys (cityId, regionId, radii, upper, lower) are dropped when null or empty. The
        // others are dropped only when null, so an empty string for them is still sent.
        // TextUtils.isEmpty is true for null, so each !! runs only on a non-empty value.
        if (!TextUtils.isEmpty(cityId)) map["cityId"] = cityId!!
        if (districtId != null) map["districtId"] = districtId
        if (!TextUtils.isEmpty(regionId)) map["regionId"] = regionId!!
        if (lng != null) map["lng"] = lng
        if (lat != null) map["lat"] = lat
        if (!TextUtils.isEmpty(radii)) map["radii"] = radii!!
        if (keyWords != null) map["keyWords"] = keyWords
        if (cat0Id != null) map["cat0Id"] = cat0Id
        if (cat1Id != null) map["cat1Id"] = cat1Id
        if (sortType != null) map["sortType"] = sortType
        if (!TextUtils.isEmpty(upper)) map["upper"] = upper!!
        if (!TextUtils.isEmpty(lower)) map["lower"] = lower!!
        // A null filterType becomes "1", so this key is always present.
        map["filterType"] = filterType ?: "1"

        // When LifeConfig's appName equals "DeTok", the DeTok list endpoint is called; otherwise
        // queryMtStore is called. Both branches get the same map and the same callbacks.
        if("DeTok" == LifeConfig.getInstance().appName){

            // The safe call skips subscribing if compose yields null. processDialog tells the base
            // observer whether to show its loading dialog.
            LifeServiceRetrofitClient.apiService.queryMtStoreDeTok(map).compose(LifeRxHelper.observableIO2Main())?.subscribe(object :
                LifeMyObserver<MTListShopBean>(activity , processDialog){
                override fun onSuccess(result: MTListShopBean?) {
                    // mView is nullable, so the result is dropped when no view is attached.
                    mView?.loadDataList(result)
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    // super runs first so the base observer's own failure handling happens before
                    // the view switches to its failure state.
                    super.onFailure(code, errorMsg)
                    mView?.setNetFail()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.setNetFail()
                }
            })

        }else{
            // Mirrors the DeTok branch, differing only in the endpoint called.
            LifeServiceRetrofitClient.apiService.queryMtStore(map).compose(LifeRxHelper.observableIO2Main())?.subscribe(object :
                LifeMyObserver<MTListShopBean>(activity , processDialog){
                override fun onSuccess(result: MTListShopBean?) {
                    mView?.loadDataList(result)
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    mView?.setNetFail()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.setNetFail()
                }
            })

        }


    }

    /**
     * 筛选菜单数据集合
     */
    fun getChooseList(): List<FoodChooseBean> {
        // Labels come from string resources, and the insertion order (all, business, smart sort,
        // price) is the order the menu receives.
        val list = arrayListOf<FoodChooseBean>()

        val bean_1 = FoodChooseBean()
        bean_1.name = getString(R.string.module_life_abc_life_choose_all)
        val bean_2 = FoodChooseBean()
        bean_2.name = getString(R.string.module_life_abc_food_choose_business)
        val bean_3 = FoodChooseBean()
        bean_3.name = getString(R.string.module_life_abc_life_choose_sort_smart)
        val bean_4 = FoodChooseBean()
        bean_4.name = getString(R.string.module_life_abc_food_choose_price)

        list.add(bean_1)
        list.add(bean_2)
        list.add(bean_3)
        list.add(bean_4)
        return list
    }

    /**
     * 分类接口
     */
    fun setNetCategory() {
        // Each location key is added only when its stored preference is non-empty, so with nothing
        // saved the category request goes out with an empty map.
        val map = hashMapOf<String,Any>()
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_province"))) {
            map["province"] = LifePrefTool.getString("life_service_abc_local_province")
        }
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_city"))) {
            map["city"] = LifePrefTool.getString("life_service_abc_local_city")
        }
        if (!TextUtils.isEmpty(LifePrefTool.getString("life_service_abc_local_district"))) {
            map["district"] = LifePrefTool.getString("life_service_abc_local_district")
        }
        LifeServiceRetrofitClient.apiService.queryMtCategory(map).compose(LifeRxHelper.observableIO2Main())?.subscribe(object :
            LifeMyObserver<MTCategoryBean>(activity) {
            override fun onSuccess(result: MTCategoryBean?) {
                mView?.loadDataCategory(result)
            }
        })
    }


    /**
     * Supplies the model instance that the base presenter holds.
     */
    override fun createModule() = LifeStoreFoodModel()

}
