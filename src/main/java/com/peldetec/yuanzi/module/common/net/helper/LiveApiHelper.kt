/*
 * Wraps the live-service anchor requests in the same way as LifeApiHelper, but through
 * ApiLiveClient.apiService. Methods with parameters put them into a LinkedHashMap and send it as a
 * request body built by mapToRequestBody. Each stream runs on the io scheduler and delivers its
 * result to the caller's MyObserver on the Android main thread. No state is shared between calls.
 */
package com.peldetec.yuanzi.module.common.net.helper

import com.lorrovia.data.live.LiveAnchorCommissionData
import com.lorrovia.data.live.LiveAnchorCommissionWithdrawData
import com.lorrovia.data.live.LiveAnchorOrderRecordData
import com.lorrovia.data.live.LiveAnchorWithdrawRecordData
import com.peldetec.yuanzi.module.common.net.client.ApiLiveClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

class LiveApiHelper {
    companion object {
        /**
         * 主播提现
         */
        @JvmStatic
        fun anchorWithdraw(accountNo:String,accountName:String,
                                callBackObserver: MyObserver<LiveAnchorCommissionWithdrawData>) {
            // accountNo and accountName are the only keys sent; no amount is set in this map.
            val map = LinkedHashMap<String, Any>().also {
                it["accountNo"] = accountNo
                it["accountName"] = accountName
            }
            ApiLiveClient.apiService
                .anchorWithdraw(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 主播提现记录
         */
        @JvmStatic
        fun queryWithdrawRecordList(pageNum:Int,pageSize:Int,
                           callBackObserver: MyObserver<LiveAnchorWithdrawRecordData>) {
            // pageNum and pageSize are sent as Int values in that order, with no range check here.
            val map = LinkedHashMap<String, Any>().also {
                it["pageNum"] = pageNum
                it["pageSize"] = pageSize
            }
            ApiLiveClient.apiService
                .queryWithdrawRecordList(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 查询账户汇总信息
         */
        @JvmStatic
        fun queryCommissionSummary(
                           callBackObserver: MyObserver<LiveAnchorCommissionData>) {
            // Takes no parameters, so the service method is called with no arguments and no body.
            ApiLiveClient.apiService
                .queryCommissionSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 查询订单列表
         */
        @JvmStatic
        fun queryOrderList(type:String,month:String,pageNum:Int,pageSize:Int,
                                      callBackObserver: MyObserver<LiveAnchorOrderRecordData>) {
            // Keys go in the order type, month, pageNum, pageSize; type and month are Strings that
            // the caller formats and that are forwarded unchanged.
            val map = LinkedHashMap<String, Any>().also {
                it["type"] = type
                it["month"] = month
                it["pageNum"] = pageNum
                it["pageSize"] = pageSize
            }
            ApiLiveClient.apiService
                .queryOrderList(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }
    }
}
