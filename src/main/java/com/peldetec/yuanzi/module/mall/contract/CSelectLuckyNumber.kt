/*
 * Holds the lucky-number draw screen's view callbacks, its network model and its presenter. Each
 * model method sends one request through RetrofitClient.apiService and, in onSuccess, hands the
 * parsed bean to the view callback of the same name. Four of the five methods first map the "mall"
 * domain to the ShopAppConfig base URL, and getBalance does not. The user-specific calls also send
 * the "token" string read from PrefTool.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.lorrovia.data.mall.Balance
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.lorrovia.data.mall.LuckyNameBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CSelectLuckyNumber {
    /**
     * The model calls each of these only from onSuccess, with the parsed response of one request;
     * this interface has no failure callback.
     */
    interface ISelectLuckyNumber {
        fun getLuckyData(data: LuckyNameBean)
        fun getMyLuckyNum(data: LuckyDrawDataBean)
        fun insertLuckyNo(data: LuckyNameBean)
        fun generatedLuckyNo(data: LuckyNameBean)
        fun getBalance(data:Balance)
    }


    /**
     * mView and context come from BaseModel, so mView must be attached before any request
     * completes.
     */
    class MSelectLuckyNumber : BaseModel<ISelectLuckyNumber>() {
        /*查询抽奖名称数据*/
        fun getLuckyData() {
            // Maps the name "mall" to the ShopAppConfig base URL in RetrofitUrlManager, so the
            // mapping is in place before the request below is built.
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            RetrofitClient.apiService.selectLuckyNoAttrAndCountDate()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<LuckyNameBean>(context) {
                    override fun onSuccess(result: LuckyNameBean) {
                        mView.getLuckyData(result)
                    }
                })
        }

        /*自动生成抽奖号*/
        fun generatedLuckyNo() {
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            RetrofitClient.apiService.generatedLuckyNo()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<LuckyNameBean>(context) {
                    override fun onSuccess(result: LuckyNameBean) {
                        mView.generatedLuckyNo(result)
                    }
                })
        }


        /*用户手动保存的抽奖号*/
        fun getMyLuckyNum(luckyNoId: Int) {
            // The map holds only luckyNoId; for luckyNoId 5 the body sent is {"luckyNoId":5}.
            val map = HashMap<String, Any>(2)
            map["luckyNoId"] = luckyNoId
            val obj = JSONObject(map)
            val body =                 RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                obj.toString()
            )
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            // The token is passed as a separate argument, apart from the JSON body.
            RetrofitClient.apiService.selectLuckyNoForUser(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<LuckyDrawDataBean>(context) {
                    override fun onSuccess(result: LuckyDrawDataBean) {
                        mView.getMyLuckyNum(result)
                    }
                })
        }

        /*提交用户抽奖数据*/
        fun insertLuckyNo(map: Map<String, Any?>) {
            // The caller's map is serialized as given, with no keys added or checked here.
            val obj = JSONObject(map)
            val body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                obj.toString()
            )
            RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
            RetrofitClient.apiService.insertLuckyNo(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<LuckyNameBean>(context) {
                    override fun onSuccess(result: LuckyNameBean) {
                        mView.insertLuckyNo(result)
                    }
                })
        }

        /**
         * Unlike the other requests, this one does not call putDomain before it is sent.
         */
        fun getBalance(){
            RetrofitClient.apiService.getBalance(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object :MyObserver<Balance>(context){
                    override fun onSuccess(result: Balance) {
                        mView.getBalance(result)
                    }
                })
        }
    }


    /**
     * Adds no members; the model and view types are tied together only through the BasePresenter
     * type arguments.
     */
    class PSelectLuckyNumber : BasePresenter<MSelectLuckyNumber, ISelectLuckyNumber>()
}
