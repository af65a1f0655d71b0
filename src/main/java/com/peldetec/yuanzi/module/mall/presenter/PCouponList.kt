/*
 * Loads the coupons of one type from the server and hands the result to the coupon list view.
 */
package com.peldetec.yuanzi.module.mall.presenter

import com.lorrovia.data.mall.CouponList
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.mall.model.MCouponList
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.ICouponList

class PCouponList : BasePresenter<MCouponList, ICouponList>() {
    fun getCouponList(type: Int) {

        // The type goes into a one-entry map that mapToRequestBody turns into the request body, so
        // it is sent as body content rather than as a query parameter.
        val param = HashMap<String, Any>()
                .apply {
                    put("type", type)
                }

        RetrofitClient.apiService.findCoupon(param.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<CouponList>(context) {

                    // Only success is overridden here, so a failed load is left to MyObserver's
                    // default handling and the view's getCouponList is never called.
                    override fun onSuccess(result: CouponList) {
                        mView.getCouponList(result)
                    }
                })
    }
}
