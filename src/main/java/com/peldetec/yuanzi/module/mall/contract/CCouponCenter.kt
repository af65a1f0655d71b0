/*
 * Groups the presenter, model and view callbacks for the coupon center. The model sends Retrofit
 * requests with the token saved in PrefTool, and RxHelper.observableIO2Main switches each result
 * back to the main thread before MyObserver.onSuccess hands it to mView. getCommodityList and
 * getCouponData share one params map and clear it before each request. Claiming a coupon through
 * getCouponData does not report back directly: on success it calls getCouponList, so the view
 * learns the outcome through a refreshed coupon list.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.lorrovia.data.mall.CouponProduct
import com.lorrovia.data.mall.CouponsBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CCouponCenter {

    class PCouponCenter : BasePresenter<CCouponCenter.MCouponCenter, CCouponCenter.ICouponCenter>() {}

    class MCouponCenter : BaseModel<ICouponCenter>() {

        /**
         * Both methods that use this map clear it first. Its contents are serialized into a
         * JSONObject string at once, so reusing the map later does not change a body that is
         * already built.
         */
        val map: MutableMap<String, Any> = HashMap(5)

        /**
         * Asks for a fixed page size of 10 and passes the zone id list under zoneIds, which
         * JSONObject wraps as a JSON array. The returned data bean goes to mView.getCommodityList.
         */
        fun getCommodityList(page: Int, zoneIdList: ArrayList<Int>) {
            map.clear()
            map["pageNum"] = page
            map["pageSize"] = 10
            map["zoneIds"] = zoneIdList
            RetrofitClient.getApiService().getCouponProduct(
                PrefTool.getString("token"),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
            )
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<CouponProduct>(context) {
                    override fun onSuccess(result: CouponProduct) {
                        mView.getCommodityList(result.data)
                    }
                })
        }

        fun getCouponList() {
            RetrofitClient.getApiService().getCoupons(
                PrefTool.getString("token")
            )
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<CouponsBean>(context) {
                    override fun onSuccess(result: CouponsBean) {
                        mView.getCouponList(result.list)
                    }
                })
        }

        fun getCouponData(couponId: Long) {
            map.clear()
            map["couponId"] = couponId
            RetrofitClient.getApiService().getCoupon(
                PrefTool.getString("token"),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
            )
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<CouponsBean>(context) {
                    override fun onSuccess(result: CouponsBean) {
                        // The claim response is ignored. Reloading the full coupon list is what
                        // updates the view after a claim.
                        getCouponList()
                    }
                })
        }

        fun getRuleData() {
            RetrofitClient.getApiService().couponConfig()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<CouponsBean>(context) {
                    override fun onSuccess(result: CouponsBean) {
                        val data = result.data
                        // When data is null, the view is not called, so the rules text stays as it
                        // was.
                        if (data != null) {
                            mView.getRuleData(data.detail)
                        }
                    }

                })
        }
    }

    /**
     * Callbacks the model calls on the main thread once each request succeeds.
     */
    interface ICouponCenter {
        fun getCommodityList(list: CouponProduct.DataBean)
        fun getCouponList(list: MutableList<CouponsBean.ListBean>)
        fun getRuleData(rules: String?)
    }

}
