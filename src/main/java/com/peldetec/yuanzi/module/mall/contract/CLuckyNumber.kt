/*
 * Holds the view callbacks, model and presenter for the lucky number draw. Each model method
 * builds a JSON body around a draw id, maps the "mall" domain to the shop base URL and posts the
 * body. Each then hands the parsed LuckyDrawDataBean to the view callback of the same name. The
 * three requests share no state and can be issued in any order, and only the lookup of the user's
 * own number sends the stored token.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.lorrovia.data.mall.LuckyDrawDataBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class CLuckyNumber {
    interface ILuckyNumber{
        fun getLuckyDetail(data:LuckyDrawDataBean)
        fun getWinnerList(data:LuckyDrawDataBean)
        fun getMyLuckyNum(data: LuckyDrawDataBean)
    }
    class MLuckyNumber:BaseModel<ILuckyNumber>(){

        //查询当前用户的幸运号
        fun getMyLuckyNum(luckyNoId:Int){
            val map=HashMap<String,Any>(2)
            // Unlike the other two requests, luckyNoId is sent even when it is 0, giving
            // {"luckyNoId":0}.
            map["luckyNoId"]=luckyNoId
            val json=JSONObject(map)
            val body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json.toString())
            // putDomain registers ShopAppConfig's baseUrl under the name "mall" with
            // RetrofitUrlManager before the call is created, so the mapping is already set when
            // the request goes out; each method repeats this instead of relying on an earlier
            // call.
            RetrofitUrlManager.getInstance().putDomain("mall",ShopAppConfig().baseUrl)
            RetrofitClient.apiService.selectLuckyNoForUser(PrefTool.getString("token"),body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object:MyObserver<LuckyDrawDataBean>(context){
                    override fun onSuccess(result: LuckyDrawDataBean) {
                        mView.getMyLuckyNum(result)
                    }
                })
        }
        //获取锦鲤详情
        fun getLuckyDetail(luckyNoId:Int){
            val map=HashMap<String,Any>(2)
            // An id of 0 counts as no id: the key is left out and the body is just {}, while 7
            // gives {"luckyNoId":7}.
            if (luckyNoId!=0){
                map["luckyNoId"]=luckyNoId
            }
            val json=JSONObject(map)
            val body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json.toString())
            RetrofitUrlManager.getInstance().putDomain("mall",ShopAppConfig().baseUrl)
            RetrofitClient.apiService.selectLuckyData(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object:MyObserver<LuckyDrawDataBean>(context){
                    override fun onSuccess(result: LuckyDrawDataBean) {
                        mView.getLuckyDetail(result)
                    }
                })
        }
        //中签名单
        fun getWinnerList(luckyNoId:Int){
            val map=HashMap<String,Any>(2)
            // Same rule as the detail request: 0 yields the empty body {}.
            if (luckyNoId!=0){
                map["luckyNoId"]=luckyNoId
            }
            val json=JSONObject(map)
            val body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json.toString())
            RetrofitUrlManager.getInstance().putDomain("mall",ShopAppConfig().baseUrl)
            RetrofitClient.apiService.selectLuckyNameList(body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object:MyObserver<LuckyDrawDataBean>(context){
                    override fun onSuccess(result: LuckyDrawDataBean) {
                        mView.getWinnerList(result)
                    }
                })
        }
    }
    class PLuckyNumber:BasePresenter<MLuckyNumber,ILuckyNumber>()
}
