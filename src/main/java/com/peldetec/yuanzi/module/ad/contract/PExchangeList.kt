/*
 * Fetches one page of records for an account type through the ad API and passes the result to the
 * attached view, or tells the view that loading failed. The request runs through the IO-to-main
 * transformer, so the callbacks arrive on the main thread. Each callback reaches the view with a
 * safe call, so nothing is called when the view is null.
 */
package com.peldetec.yuanzi.module.ad.contract

import android.text.TextUtils
import com.lorrovia.data.ad.ExchangeListBean
import com.peldetec.yuanzi.module.ad.interfaces.IExchangeListView
import com.peldetec.yuanzi.module.ad.model.MExchangeList
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

class PExchangeList : BasePresenter<MExchangeList, IExchangeListView>() {

    fun queryToAtoshiRecords(currentPage: Int, accountType: String?) {
        // A null or empty account type sends no request and gives the view no callback at all.
        if (TextUtils.isEmpty(accountType)) {
            return
        }

        val requestData: HashMap<String, Any> = HashMap()
        requestData["pageSize"] = "10"
        // The page number is sent as an Int, while the page size is a fixed string of ten.
        requestData["pageNo"] = currentPage
        requestData["accountType"] = accountType!!
        requestData["atoshiNumTimesApp"] = "Meta"

        ApiAdClient.getApiService().queryToAtoshiRecords(requestData)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<ExchangeListBean>(context) {
                    override fun onSuccess(result: ExchangeListBean?) {
                        mView?.loadDataList(result)
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        // The superclass handling runs first, and then the view is told to show
                        // its error state.
                        super.onFailure(code, errorMsg)
                        mView?.loadDataError()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.loadDataError()
                    }
                })
    }

}
