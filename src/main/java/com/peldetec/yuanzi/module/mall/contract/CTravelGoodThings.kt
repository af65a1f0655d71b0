/*
 * Groups the view contract, presenter and model for a travel-shop screen. The model posts small
 * JSON bodies to the mall API for banners, an activity title, the first page of activity products
 * and cart contents. It hands each parsed result to the view through the contract's callbacks, and
 * drops null or empty results without calling the view. The presenter sets up the banner carousel
 * and sends each tap either to an image preview or to a web page. The cart count needs two
 * requests in order, because the size returned by getCarData's request is the starting total for
 * getCartThird.
 */
package com.peldetec.yuanzi.module.mall.contract

import android.text.TextUtils

import androidx.core.content.ContextCompat

import cc.shinichi.library.ImagePreview

import com.lorrovia.data.mall.ShopProductListBean
import com.lorrovia.data.mall.TravelShopBannerBean
import com.lorrovia.data.mall.TravelShopBannerBean.AtoshiTravelBannersBean
import com.lorrovia.data.mall.TravelShopBean
import com.lorrovia.resource.R
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.mall.adapter.TravelShopBannerAdapter
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder

import java.util.HashMap

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * Holds only the contract interface, the presenter and the model as nested types, so they can be
 * referred to as one unit.
 */
class CTravelGoodThings {
    // 旅游好物-契约类
    interface ITravelGoodThings {
        fun getBannerData(result: MutableList<AtoshiTravelBannersBean>)
        fun getActiveData(data: TravelShopBean.TripTitleBean)
        fun getActiveProductData(data: MutableList<ShopProductListBean.ProductMapListBean>)
        fun addWelfware(awardType: Int)
        fun getCarData(count: Int)
    }

    class PTravelGoodThings :
            BasePresenter<MITravelGoodThings, ITravelGoodThings>() {

        /**
         * The tapped banner's url is matched by prefix against this value to decide whether
         * addWelfware fires before the page opens.
         */
        private val URL_BANNER_ADD_WELFWARE =
                "https://interaction.mall.example/horse"

        /**
         * banner must be non-null or the !! throws. bannerList is indexed by the clicked page
         * position, so it must hold the shown pages in the same order.
         */
        fun setBannerStyle(
                banner: BannerViewPager<AtoshiTravelBannersBean, BaseViewHolder<AtoshiTravelBannersBean>>?,
                bannerList: MutableList<AtoshiTravelBannersBean>
        ) {
            banner!!.setIndicatorSlideMode(4)
                    .setIndicatorSliderRadius(
                            context.resources.getDimensionPixelOffset(R.dimen.dp_3),
                            context.resources.getDimensionPixelOffset(R.dimen.dp_5)
                    )
                    .setAdapter(TravelShopBannerAdapter())
                    .setPageMargin(context.resources.getDimensionPixelOffset(R.dimen.dp_10))
                    .setRevealWidth(ViewUtils.dp2px(0, context))
                    .setIndicatorSliderColor(
                            ContextCompat.getColor(context, R.color.color_99ffffff),
                            ContextCompat.getColor(context, R.color.white_color)
                    )
                    .setOnPageClickListener {
                        // Taps do nothing at all unless CheckLogin reports a logged-in user.
                        if (CheckLogin.isLogined(context)) {
                            val bean: AtoshiTravelBannersBean = bannerList[it]
                            // With no stored token, or with urlFlag 0, the banner image opens full
                            // screen with no download button. Otherwise the tap navigates only
                            // when url is non-empty, so a flagged banner with an empty url ignores
                            // the tap.
                            if (TextUtils.isEmpty(PrefTool.getString("token"))
                                    || bean.urlFlag == 0
                            ) {
                                ImagePreview.instance
                                        .setContext(context!!)
                                        .setImage(bean.img)
                                        .setShowDownButton(false)
                                        .start()
                            } else if (!TextUtils.isEmpty(bean.url)) {
                                val url = bean.url.toString()
                                // Because this is a prefix test, any url that extends the prefix
                                // with a path or query also triggers the award call with type 45.
                                // In both cases the page still opens afterwards.
                                if (url.startsWith(URL_BANNER_ADD_WELFWARE)) {
                                    mView.addWelfware(45)
                                }
                                //  点击banner关联跳转到携程页面（普通页面跳携程H5）
                                X5WebXieChengActivity.start(context!!, bean.url!!)
                            }
                        }
                    }
                    .setInterval(5000)
                    .create()
            banner.removeDefaultPageTransformer()
        }
    }

    /**
     * Each method builds a JSON body, subscribes through RxHelper.observableIO2Main(context) and
     * reports through mView only from onSuccess.
     */
    class MITravelGoodThings : BaseModel<ITravelGoodThings>() {

        fun getBannerData() {
            val map: HashMap<String, Any> = HashMap(2)
            // 轮播图type 2：旅游好物
            map["bannerType"] = 2

            val body: RequestBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    JSONObject(map).toString()
            )
            RetrofitClient.apiService.travelBanner(body)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<TravelShopBannerBean>(context) {
                        override fun onSuccess(result: TravelShopBannerBean) {
                            // When the banner list is null or empty the view is never called, so
                            // the screen keeps whatever it showed before.
                            if (result.atoshiTravelBanners != null && result.atoshiTravelBanners.size != 0) {
                                this@MITravelGoodThings.mView.getBannerData(result.atoshiTravelBanners)
                            }
                        }
                    })
        }

        // 活动获取
        fun getActiveData() {
            val paramsObject = HashMap<String, Any>(2)
            paramsObject["showType"] = 1
            val `object` = JSONObject(paramsObject)

            val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    `object`.toString()
            )

            // Maps the domain name mall to ShopAppConfig's base url in RetrofitUrlManager before
            // the request, so requests routed by that name go there.
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            RetrofitClient.apiService
                    .getTripShopTitle(body)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<TravelShopBean>(context) {
                        override fun onSuccess(result: TravelShopBean?) {
                            // A null result or a null tripTitle skips the callback entirely.
                            if (result != null && result.tripTitle != null) {
                                mView.getActiveData(result.tripTitle)
                            }
                        }
                    })
        }

        // 活动list获取
        fun getActiveProductData() {
            val paramsObject = HashMap<String, Any>(2)
            // Only the first page of ten products is requested; this method never fetches further
            // pages.
            paramsObject["pageNo"] = 1
            paramsObject["pageSize"] = 10
            paramsObject["showType"] = 1
            val `object` = JSONObject(paramsObject)

            val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    `object`.toString()
            )

            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            RetrofitClient.apiService
                    .getActivityProductList(body)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<ShopProductListBean>(context) {
                        override fun onSuccess(result: ShopProductListBean?) {
                            if (result != null) {
                                // productMapList is forwarded as received, so an empty list still
                                // reaches the view.
                                mView.getActiveProductData(result.productMapList)
                            }
                        }
                    })
        }

        /**
         * First of two chained requests; the stored token is sent alongside the body. A null
         * result ends the chain here, so the view's getCarData is never called.
         */
        fun getCarData() {
            val paramsP = HashMap<String, Any>(1)
            paramsP["mall"] = 1
            val comObj = JSONObject(paramsP)

            val body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    comObj.toString()
            )
            RetrofitClient.apiService.getCartSelf(PrefTool.getString("token"), body)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<ShopCartBeanKt>(context) {
                        override fun onSuccess(result: ShopCartBeanKt?) {
                            result?.let { getCartThird(it.shoppingCartList!!.size) }
                        }
                    })
        }

        /**
         * count is the size from the first request. The total adds the size of every inner list of
         * shoppingCartList0 and the size of shoppingCartList1. For example, count 2,
         * shoppingCartList0 [[a,b],[c]] and four entries in shoppingCartList1 give 2+2+1+4 = 9.
         */
        fun getCartThird(count: Int) {
            val paramsP = HashMap<String, Any>(1)
            paramsP["mall"] = 1
            val comObj = JSONObject(paramsP)

            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            val body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    comObj.toString()
            )
            RetrofitClient.apiService.getCartThird(PrefTool.getString("token"), body)
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<ShopCartBeanKt>(context) {
                        override fun onSuccess(result: ShopCartBeanKt) {
                            var allCount = count
                            if (result.shoppingCartList0 != null) {
                                // shoppingCartList0 is nested, so items are counted inside each
                                // inner list rather than counting the inner lists themselves.
                                for (list: List<Any?> in result.shoppingCartList0!!) {
                                    allCount += list.size
                                }
                            }
                            if (result.shoppingCartList1 != null) {
                                allCount += result.shoppingCartList1!!.size
                            }
                            // Runs on every successful response, even when both lists are null; in
                            // that case the view gets count unchanged.
                            mView.getCarData(allCount)
                        }
                    })
        }
    }

}
