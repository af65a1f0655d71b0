/*
 * Builds a paged product list request from optional filters, calls the API service directly, and
 * reports results or failures to the view. It also supplies the options for the list's chooser and
 * loads the category list with an empty argument map. createModule still builds a LifeDouYinModel,
 * but neither request shown here goes through mModule.
 */
package com.sydator.life.present

import com.sydator.life.R
import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.FoodChooseBean
import com.sydator.life.bean.ProductListDouYinBean
import com.sydator.life.model.LifeDouYinModel
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getString
import com.sydator.life.view.ILifeDouYinView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import java.util.ArrayList
import java.util.HashMap

class LifeDouYinPresent : LifeBasePresenter<LifeDouYinModel, ILifeDouYinView>() {
    override fun createModule(): LifeDouYinModel {

        return LifeDouYinModel()

    }

    fun setNetList1(
        isFrom: String? = null,
        categoryId: String?,
        currentPage: Int,
        keyword: String?,
        lng: String?,
        lat: String?,
        cursor: String?
    ) {
        // Loading is requested only for the first page and only outside the search route. For
        // example, page 1 with isFrom null gives true, page 2 gives false, and page 1 from
        // "/mt/LifeSearchActivity" gives false.
        var isShowLoading = false
        if (currentPage == 1 && isFrom != "/mt/LifeSearchActivity") {
            isShowLoading = true
        }
        // Only non-null filters become keys, so a null categoryId, keyword, lng, lat or cursor is
        // left out rather than sent. Note that categoryId is sent as firstCids and keyword as
        // title.
        val args = HashMap<String, Any>()
        val pageNo: Int = currentPage
        args["pageNo"] = pageNo
        // Page size is fixed at 10 for every page.
        args["pageSize"] = 10
        categoryId?.let {
            args["firstCids"] = it
        }
        keyword?.let {
            args["title"] = it
        }
        lng?.let {
            args["lng"] = it
        }
        lat?.let {
            args["lat"] = it
        }
        cursor?.let {
            args["cursor"] = it
        }
        // LifeRxHelper.observableIO2Main is composed onto the call before subscribing, as in the
        // other direct API requests.
        val observable = LifeServiceRetrofitClient.apiService.queryProductListDouYin(args).compose(
            LifeRxHelper.observableIO2Main()
        )
        observable?.subscribe(object : LifeMyObserver<ProductListDouYinBean>(activity, isShowLoading) {
            override fun onSuccess(result: ProductListDouYinBean?) {
                mView?.loadDataList1(result)
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // Both failure paths run super first, then switch the view to its failed state.
                mView?.setNetFail()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.setNetFail()
            }
        })
    }

    /**
     * Builds a new list on every call, so a caller can change the returned list without affecting
     * later calls.
     */
    fun getChooseList(): List<FoodChooseBean> {

        val chooseArrayLists = ArrayList<FoodChooseBean>()

        val chooseAll = FoodChooseBean()
        chooseAll.name = getString(R.string.module_life_abc_life_choose_all)

        val choose1 = FoodChooseBean()
        choose1.name = getString(R.string.module_life_abc_food_choose_business)

        val choose2 = FoodChooseBean()
        choose2.name = getString(R.string.module_life_abc_life_choose_sort_smart)

        val choose3 = FoodChooseBean()
        choose3.name = getString(R.string.module_life_abc_food_choose_price)

        // only the "all" option is offered
        chooseArrayLists.add(chooseAll)

        return chooseArrayLists

    }

    /**
     * The map is sent empty, so the request carries no filters or paging.
     */
    fun setNetCategory() {
        val args = HashMap<String, Any>()

        val observable = LifeServiceRetrofitClient.apiService.queryProductCategoryDouYin2(args).compose(
            LifeRxHelper.observableIO2Main()
        )
        // Only success reaches the view, so a failed category load leaves loadDataCategory
        // uncalled.
        observable?.subscribe(object : LifeMyObserver<ECCategoryListBean>(activity) {
            override fun onSuccess(result: ECCategoryListBean?) {
                mView?.loadDataCategory(result)
            }
        })
    }

}
