/*
 * Holds the view callbacks, model and presenter for golden bean exchange: the model sends the
 * stored token to the mall API and passes one string field of each response back through the
 * matching view callback. Balance lookup and exchange are separate requests that need no
 * particular order.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.lorrovia.data.mall.GoldenBeanAccountBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class CGoldenBeanExchange {
    interface IGoldenBeanExchange{
        fun exchangeGoldenBean(result: String)
        fun getGoldenBeans(balance:String)
    }
    class MGoldenBeanExchange:BaseModel<IGoldenBeanExchange>() {
        fun getGoldenBeans(){
            RetrofitClient.apiService.searchAccount(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<GoldenBeanAccountBean>(context){
                    override fun onSuccess(result: GoldenBeanAccountBean?) {
                        if (result!=null){
                            // A null response or an empty balance string ends here, and the view
                            // gets no callback at all.
                            if (result.jinDouAccount.balance.isEmpty()){
                                return
                            }
                            mView.getGoldenBeans(result.jinDouAccount.balance)
                        }
                    }
                })
        }
        fun exchangeGoldenBean(jinDouNum:String){
            val map=HashMap<String,Any>(2)
            map["jinDouNum"]=jinDouNum.toDouble()
            val body=
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JSONObject(map).toString())
            RetrofitClient.apiService.exchangeAtos(PrefTool.getString("token"),body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<GoldenBeanAccountBean>(context){
                    override fun onSuccess(result: GoldenBeanAccountBean?) {
                        if (result!=null){
                            // Only statusEnd is passed on, and a null response gives the view no
                            // callback.
                            mView.exchangeGoldenBean(result.statusEnd)
                        }
                    }
                })
        }
    }
    class PGoldenBeanExchange:BasePresenter<MGoldenBeanExchange,IGoldenBeanExchange>()
}
