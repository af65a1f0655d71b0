/*
 * Wraps calls to the life-service API so each screen gets a single static entry point per request.
 * Every method with parameters puts them into a LinkedHashMap, turns it into a request body with
 * mapToRequestBody, and passes that to the matching method on ApiLifeClient.apiService; methods
 * without parameters call the service directly. Each stream is subscribed on the RxJava io
 * scheduler and observed on the Android main thread, and the caller's MyObserver gets the result.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.peldetec.yuanzi.module.common.net.helper

import com.lorrovia.data.base.Empty
import com.lorrovia.data.life.AllianceConvertLinkData
import com.lorrovia.data.life.AllianceFansListData
import com.lorrovia.data.life.AllianceFlowData
import com.lorrovia.data.life.AllianceHistoryProductData
import com.lorrovia.data.life.AllianceMyInfoData
import com.lorrovia.data.life.AllianceOrderListData
import com.lorrovia.data.life.AlliancePlatFormData
import com.lorrovia.data.life.AllianceWithdrawApplyData
import com.lorrovia.data.life.AllianceWithdrawInfoData
import com.lorrovia.data.life.AllianceWithdrawServiceData
import com.peldetec.yuanzi.module.common.net.client.ApiLifeClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

class LifeApiHelper {
    companion object {

        /**
         * 转链
         */
        @JvmStatic
        fun convertLink(url:String,callBackObserver: MyObserver<AllianceConvertLinkData>) {
            // A LinkedHashMap keeps insertion order, so keys reach mapToRequestBody in the order
            // written; here "url" is the only key and its value is passed unchanged.
            val map = LinkedHashMap<String, Any>().also {
                it["url"] = url
            }
            // subscribeOn(Schedulers.io()) runs the request off the main thread, and
            // observeOn(mainThread()) hands the results and errors to callBackObserver on the
            // Android main thread, so the observer can update views directly.
            ApiLifeClient.apiService
                .convertLink(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-我的
         */
        @JvmStatic
        fun requestAllianceMyInfo(callBackObserver: MyObserver<AllianceMyInfoData>) {
            // Takes no parameters, so no map or body is built; the service method is called with
            // no arguments.
            ApiLifeClient.apiService
                .requestAllianceMyInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-绑定邀请码
         */
        @JvmStatic
        fun bindFansCode(invitationCode:String,callBackObserver: MyObserver<Empty?>) {
            // The invitation code is stored as given, with no trimming or empty check here, so an
            // empty string is still sent.
            val map = LinkedHashMap<String, Any>().also {
                it["invitationCode"] = invitationCode
            }
            ApiLifeClient.apiService
                .bindFansCode(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-粉丝列表
         */
        @JvmStatic
        fun requestFanList(pageNum:Int,pageSize:Int,callBackObserver: MyObserver<AllianceFansListData?>) {
            // pageNum and pageSize go into the map as Int values, not strings, and are not
            // range-checked; the caller must supply whatever page numbering the server expects.
            val map = LinkedHashMap<String, Any>().also {
                it["pageNum"] = pageNum
                it["pageSize"] = pageSize
            }
            ApiLifeClient.apiService
                .requestFanList(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-订单列表
         */
        @JvmStatic
        fun listConvertOrder(pageNum:Int,pageSize:Int,orderStatus:String,
                                callBackObserver: MyObserver<AllianceOrderListData>) {
            // The keys go in the order pageNum, pageSize, orderStatus; orderStatus is a
            // caller-chosen String that is forwarded unchanged.
            val map = LinkedHashMap<String, Any>().also {
                it["pageNum"] = pageNum
                it["pageSize"] = pageSize
                it["orderStatus"] = orderStatus
            }
            ApiLifeClient.apiService
                .listConvertOrder(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-平台列表
         */
        @JvmStatic
        fun getPlatForm(callBackObserver: MyObserver<AlliancePlatFormData>) {
            // Takes no parameters and sends no body, like requestAllianceMyInfo.
            ApiLifeClient.apiService
                .getPlatForm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-提现申请
         */
        @JvmStatic
        fun requestApplyWithdraw(alipayAccount:String,amount:String,
                              callBackObserver: MyObserver<AllianceWithdrawApplyData>) {
            // amount stays a String and is not parsed or rounded, so text such as "10.00" reaches
            // the request exactly as typed, next to alipayAccount.
            val map = LinkedHashMap<String, Any>().also {
                it["alipayAccount"] = alipayAccount
                it["amount"] = amount
            }
            ApiLifeClient.apiService
                .requestApplyWithdraw(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 联盟-查询转链记录
         */
        @JvmStatic
        fun requestListConvertRecord(callBackObserver: MyObserver<AllianceHistoryProductData>) {
            // Takes no parameters; the observer gets the record list on the main thread.
            ApiLifeClient.apiService
                .requestListConvertRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         *查询账户汇总信息
         */
        @JvmStatic
        fun requestWithdrawSummary(callBackObserver: MyObserver<AllianceWithdrawInfoData>) {
            // Takes no parameters and sends no body.
            ApiLifeClient.apiService
                .requestWithdrawSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 查询提现金额服务费
         */
        @JvmStatic
        fun getServiceAmount(amount:String,
                              callBackObserver: MyObserver<AllianceWithdrawServiceData?>) {

            // Sends only the amount String, unchanged. The observer's type parameter is nullable,
            // as in bindFansCode and requestFanList.
            val map = LinkedHashMap<String, Any>().also {
                it["amount"] = amount
            }

            ApiLifeClient.apiService
                .getServiceAmount(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }

        /**
         * 查询账户流水列表
         */
        @JvmStatic
        fun queryFlowList(pageNum:Int,pageSize:Int,accountType:String,
                              callBackObserver: MyObserver<AllianceFlowData?>) {

            // Uses the same paging keys as requestFanList, plus accountType as a caller-supplied
            // String.
            val map = LinkedHashMap<String, Any>().also {
                it["pageNum"] = pageNum
                it["pageSize"] = pageSize
                it["accountType"] = accountType
            }

            ApiLifeClient.apiService
                .queryFlowList(map.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }
    }
}
