/*
 * Loads paged goods lists and their categories by calling the API service directly with argument
 * maps built from optional filters. The isFrom value picks both the loading flag and the endpoint:
 * the search route uses the search endpoint and never requests loading. Category failures go to
 * setCategoryNetFail rather than setNetFail, so the view can tell them apart from list failures.
 */
package com.sydator.life.present

import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.ECListResultBean
import com.sydator.life.model.LifeECListModel
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.view.ILifeECListView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import java.util.HashMap

class LifeECListPresent : LifeBasePresenter<LifeECListModel, ILifeECListView>() {
    override fun createModule(): LifeECListModel {

        return LifeECListModel()

    }

    fun setNetList(isFrom: String? = null, currentPage: Int, source: String? = null, catId: Int? = null, keyword: String? = null, sort: Int? = null) {
        // Loading is true only for page 1 outside the search route. For example, page 1 with
        // isFrom null is true, and page 3 is false.
        var isShowLoading = false
        if (currentPage == 1 && isFrom != "/mt/LifeSearchActivity") {
            isShowLoading = true
        }
        // Null filters are left out of the map; catId and sort are stored as Int values and the
        // rest as Strings.
        val args = HashMap<String, Any>()
        val pageNo: Int = currentPage
        args["pageNo"] = pageNo
        // Page size is fixed at 10 for every page.
        args["pageSize"] = 10
        source?.let {
            args["source"] = it
        }
        catId?.let {
            args["catId"] = it
        }
        keyword?.let {
            args["keyword"] = it
        }
        sort?.let {
            args["sort"] = it
        }

        // This is an equality check on isFrom, so null or any other string is sent to
        // queryECGoodsList.
        val observable = if (isFrom == "/mt/LifeSearchActivity") {
            LifeServiceRetrofitClient.apiService.queryECSearchGoodsList(args).compose(
                LifeRxHelper.observableIO2Main()
            )
        } else {
            LifeServiceRetrofitClient.apiService.queryECGoodsList(args).compose(
                LifeRxHelper.observableIO2Main()
            )
        }
        observable?.subscribe(object : LifeMyObserver<ECListResultBean>(activity, isShowLoading) {
            override fun onSuccess(result: ECListResultBean?) {
                // Only pageInfo reaches the view; a null result passes null.
                mView?.loadDataList(result?.pageInfo)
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

    fun setNetCategory(source: String?) {
        val args = HashMap<String, Any>()
        // A null source sends an empty map.
        source?.let {
            args["source"] = it
        }

        val observable = LifeServiceRetrofitClient.apiService.queryECCategory(args).compose(
            LifeRxHelper.observableIO2Main()
        )
        observable?.subscribe(object : LifeMyObserver<ECCategoryListBean>(activity) {
            override fun onSuccess(result: ECCategoryListBean?) {
                mView?.loadDataCategory(result)
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                mView?.setCategoryNetFail()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.setCategoryNetFail()
            }
        })
    }

}
