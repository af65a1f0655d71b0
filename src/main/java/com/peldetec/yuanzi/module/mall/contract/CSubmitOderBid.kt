/*
 * Supports the auction order-submission screen: loading the auctioned product, loading delivery
 * addresses by id and placing the order. Each model request forwards a non-null result to the
 * matching view callback and silently skips a null one. The shared map field is used only by
 * getAuctionProduct and is cleared before each use. submitOrder builds its JSON body by string
 * templating. When the failure message says the order already exists, it opens the order list
 * route.
 */
package com.peldetec.yuanzi.module.mall.contract

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.AddressList
import com.lorrovia.data.mall.AutionBean
import com.lorrovia.data.mall.OrderBean
import com.lorrovia.data.mall.SubmitBean
import com.google.gson.Gson
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.getParamsAddress
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import okhttp3.MediaType
import okhttp3.RequestBody

class CSubmitOderBid {
    interface ISubmitOderBid{
        fun getAddress(consigneeList: List<AddressList.ConsigneeListBean>)
        fun getBidDetail(auctionProduct: AutionBean.AuctionProduct)
        fun getOrderData(rules: OrderBean)
    }
    class MSubmitOderBid:BaseModel<ISubmitOderBid>(){
        /**
         * Cleared at the start of getAuctionProduct, so a key from an earlier call is not sent
         * with a later one.
         */
        val map: MutableMap<String,Any> = HashMap(5)
        fun getAuctionProduct(auctionId:Int){
            map.clear()
            map["auctionId"]=auctionId
            RetrofitClient.apiService.getAuctionProduct(map.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object :MyObserver<AutionBean>(context){
                    // When the result is null the view is not called, so the screen gets no
                    // update.
                    override fun onSuccess(result: AutionBean?) {
                        result?.let {
                            mView.getBidDetail(it.auctionProduct)
                        }
                    }
                })
        }

        /*获取地址数据*/
        fun getAddress(ids:ArrayList<Int>){
            // The id list is turned into the request body by getParamsAddress, and the token is
            // sent alongside it.
            RetrofitClient.apiService.getAddress(PrefTool.getString("token"),getParamsAddress(ids))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object :MyObserver<AddressList>(context){
                    override fun onSuccess(result: AddressList?) {
                        result?.let {
                            mView.getAddress(it.consigneeList)
                        }
                    }
                })
        }
        fun submitOrder(auctionId:Int,submitList:MutableList<SubmitBean>,consigneeId:Int,price:Float){

            // Gson gives a JSON array that is inserted unquoted into the body below.
            val productMapList = Gson().toJson(submitList)
            // For price 12.5, consigneeId 3 and auctionId 7 this yields
            // {"productMapList":[...],"totalPrice":"12.5","consigneeId":"3","auctionId":"7"}, so
            // the three numbers go out as strings.
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                "{\"productMapList\":$productMapList,\"totalPrice\":\"$price\",\"consigneeId\":\"$consigneeId\",\"auctionId\":\"$auctionId\"}"
            )
            RetrofitClient.apiService.submitOrderNew(PrefTool.getString("token"),body)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object :MyObserver<OrderBean>(context){
                    override fun onSuccess(result: OrderBean?) {
                        result?.let {
                            mView.getOrderData(it)
                        }
                    }

                    // super runs first so the default failure handling still happens; a null
                    // message makes the comparison false, so no navigation occurs.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        if (errorMsg?.contains("订单已存在")==true)
                            // The "/app/orderList" route is opened only when the error text
                            // contains "订单已存在" (order already exists).
                            ARouter.getInstance().build("/app/orderList").navigation()
                    }
                })
        }
    }
    class PSubmitOderBid:BasePresenter<MSubmitOderBid,ISubmitOderBid>(){}
}
