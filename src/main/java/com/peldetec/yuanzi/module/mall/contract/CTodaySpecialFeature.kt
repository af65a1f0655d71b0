/*
 * Holds the contract for a mall special-offer screen: a view interface that receives results, a
 * model that fetches them and a presenter that shows a rules dialog. Each model method puts a few
 * fields in a map, turns it into a JSON request body and maps the "mall" domain to the shop base
 * URL. It then calls one API method and hands the parsed response to mView in onSuccess. The model
 * uses the context and mView it inherits from BaseModel. The presenter builds its dialog lazily
 * and keeps it.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.lorrovia.data.mall.MallClassFirst
import com.lorrovia.data.mall.RedPacketBean
import com.lorrovia.data.mall.ShopProductListBean
import com.lorrovia.data.mall.TravelShopBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.dialog.RulesDialog
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CTodaySpecialFeature {
    /**
     * Each method receives one response from the matching model method, and only from that
     * method's onSuccess handler.
     */
    interface ITodaySpecialFeature{
        fun getActiveData(data: TravelShopBean.TripTitleBean)
        fun getActiveProductData(data: MutableList<ShopProductListBean.ProductMapListBean>)
        fun getProductClassList(mutableList: MutableList<MallClassFirst.ListBean>)
        fun getRedPacketTaskData(redMap: RedPacketBean)
    }
    class MTodaySpecialFeature: BaseModel<ITodaySpecialFeature>() {
        /**
         * Asks for the title block with showType 2 as the only field. The view is called only when
         * both the response and its tripTitle are non-null, so a missing title leaves the view
         * unchanged.
         */
        fun getActiveData(){
            val map = HashMap<String, Any?>(2)
            map["showType"] = 2

            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map as Map<*, *>).toString())
            // The domain is registered again before every request, so RetrofitUrlManager sends
            // calls tagged "mall" to whatever ShopAppConfig returns at that moment.
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
            RetrofitClient.getApiService()
                .getTripShopTitle(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<TravelShopBean>(context) {
                    override fun onSuccess(t: TravelShopBean?) {
                        if (t != null&&t.tripTitle!=null) {
                            mView.getActiveData(t.tripTitle)
                        }
                    }
                })
        }
        /**
         * Always requests the first page of six products with showType 2. The view receives
         * nothing when the response or productMapList is null.
         */
        fun getActiveProductData(){
            val map = HashMap<String, Any?>(2)
            map["pageNo"] = 1
            map["pageSize"] = 6
            map["showType"] = 2
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map as Map<*, *>).toString())
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
            RetrofitClient.getApiService()
                .getActivityProductList(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<ShopProductListBean>(context) {
                    override fun onSuccess(t: ShopProductListBean?) {
                        if (t != null&&t.productMapList!=null) {
                            mView.getActiveProductData(t.productMapList)

                        }
                    }
                })
        }
        /**
         * The caller's index is sent as specialNum. A null list and an empty list are both
         * dropped, so the view only ever gets a list with at least one entry.
         */
        fun getProductClassList(index:Int){
            val map = HashMap<String, Any?>(1)
            map["specialNum"] = index
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map as Map<*, *>).toString())
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
            RetrofitClient.getApiService()
                .getProductClassList(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<MallClassFirst>(context) {
                    override fun onSuccess(t: MallClassFirst?) {
                        if (t != null&&t.list!=null&&t.list.size!=0) {
                            mView.getProductClassList(t.list)

                        }
                    }
                })

        }
        fun getRedPacketTaskData(){
            val map = HashMap<String, Any?>(2)
            // The user id is read from preferences under the key "userid" and sent as the only
            // field.
            map["userId"] = PrefTool.getString("userid")

            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map as Map<*, *>).toString())
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
            RetrofitClient.getApiService()
                .isAlreadyGetRed(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<RedPacketBean>(context) {
                    override fun onSuccess(t: RedPacketBean?) {

                            // This handler passes the response on without the null checks the
                            // other handlers use, so a null response reaches the !! operator.
                            mView.getRedPacketTaskData(t!!)

                    }
                })
        }

    }
    class PTodaySpecialFeature: BasePresenter<MTodaySpecialFeature, ITodaySpecialFeature>() {

        /**
         * Starts as null, is built on the first showRuleDialog call and is reused after that, so
         * the title and the seven rule strings are read from resources only once.
         */
        private var mDialog: RulesDialog? = null
        fun showRuleDialog() { // 规则说明弹窗
            if (mDialog == null) {
                mDialog = RulesDialog.Builder(context)
                    .setProperties(0.8f, 0f)
                    .setTitle(context.getString(R.string.rule_content))
                    .setTv1(context.getString(R.string.rule_content_1))
                    .setTv2(context.getString(R.string.rule_content_2))
                    .setTv3(context.getString(R.string.rule_content_3))
                    .setTv4(context.getString(R.string.rule_content_4))
                    .setTv5(context.getString(R.string.rule_content_5))
                    .setTv6(context.getString(R.string.rule_content_6))
                    .setTv7(context.getString(R.string.rule_content_7))
                    .setEventListener {  }
                    .create()

            }
            // Every call shows the same cached instance, including calls after the first.
            mDialog!!.show()
        }
    }

}
