/*
 * Caches the server's system function configuration in this object and answers feature questions
 * from it. Each find method wraps getSysFunctionConfig with an anonymous callback that turns the
 * bean into a boolean or raw status strings for its own caller interface. getSysFunctionConfig
 * returns the cached bean at once unless a forced request is asked for. Otherwise it asks
 * CommonApiHelper and stores whatever bean a successful response carries. Errors and failures
 * report null but leave the cache untouched.
 */
package com.peldetec.yuanzi.module.common.helper

import android.content.Context
import android.text.TextUtils
import com.lorrovia.data.common.SysFunctionConfigBean
import com.lorrovia.data.common.SysFunctionConfigResult
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper
import java.math.BigDecimal

/**
 * 系统配置资源帮助类
 */
object SysConfigHelper {

    /**
     * 获取系统配置信息
     */
    var sysFunctionConfig: SysFunctionConfigBean ?=null

    /**
     * 初始化系统配置
     */
    fun initSystemConfig(context: Context){
        // A null callback just fills sysFunctionConfig, so later non-forced lookups can answer
        // without a network round trip.
        getSysFunctionConfig(context,false,null)
    }


    /**
     * 获取系统配置
     */
    fun getSysFunctionConfig(context: Context?,isForceRequest:Boolean=false,callback: ISystemConfigCallback?){
        // A cached bean short-circuits the request only when not forced; a null cache, such as
        // after a success whose result had no bean, leads to a new request.
        if (!isForceRequest){
            if (sysFunctionConfig!=null){
                callback?.onConfigResult(sysFunctionConfig)
                return
            }
        }
        val observer = object : MyObserver<SysFunctionConfigResult?>(context) {
            override fun onSuccess(result: SysFunctionConfigResult?) {
                // A successful response with a null result or null bean overwrites the cache with
                // null, and the caller then receives null.
                sysFunctionConfig =  result?.sysFunctionConfig
                callback?.onConfigResult(sysFunctionConfig)
            }
            override fun onError(e: Throwable) {
               // On error or failure the previous cache stays as it was, but the caller still gets
               // null rather than the older bean.
               callback?.onConfigResult(null)
            }
            override fun onFailure(code: Int, errorMsg: String?) {
                callback?.onConfigResult(null)
            }
        }
        CommonApiHelper.getSysFunctionConfig(observer)
    }

    /**
     * 是否开启红包
     */
    fun findIsOpenRedPkgConfig(context: Context?,callback: IConfigOpenRedPkgCallback?){
        getSysFunctionConfig(context,false,object : ISystemConfigCallback {
            override fun onConfigResult(config: SysFunctionConfigBean?) {
                // Only the exact string "1" means enabled; a null config or field becomes "" and
                // reports false, as do "0" and any other value.
                val openRedPkgStatus:String = config?.sendRedStatus?:""
                callback?.onOpenRedPkgConfig(openRedPkgStatus=="1")
            }
        })
    }

    /**
     * 是否开启挖矿
     */
    fun findIsOpenMiningConfig(context: Context?, callback: IConfigOpenMiningCallback?){
        getSysFunctionConfig(context,false,object : ISystemConfigCallback {
            override fun onConfigResult(config: SysFunctionConfigBean?) {
                val openMiningStatus:String = config?.miningStatus?:""
                callback?.onOpenMiningConfig(openMiningStatus=="1")
            }
        })
    }

    /**
     * 是否触发发红包的最大限制
     */
    fun findRedPacketMaxLimitConfig(context: Context?,balance:String,callback: IConfigRedPacketMaxLimitCallback?){
        getSysFunctionConfig(context,false,object : ISystemConfigCallback {
            override fun onConfigResult(config: SysFunctionConfigBean?) {
                // The result is true only when balance is strictly above the limit: "150" against
                // "100" gives compareTo 1 and true, while "100" against "100" gives 0 and false.
                var isLimit = false
                try {
                    val sendRedBalanceLimit = sysFunctionConfig?.sendRedBalanceLimit?:""
                    // An empty or missing limit is not compared, so the result stays false.
                    if (!TextUtils.isEmpty(sendRedBalanceLimit)){
                        val bignum = BigDecimal(balance)
                        val maxLimitBignum = BigDecimal(sendRedBalanceLimit)
                        isLimit = bignum.compareTo(maxLimitBignum) > 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isLimit = false
                }
                callback?.onRedPacketMaxLimitConfig(isLimit)
            }
        })
    }

    /**
     * 获取安全账户配置
     */
    fun findOpenSafeAccountConfig(context: Context?,callback: IConfigSafeAccountCallback?){
        // Passing true means this lookup always asks the server and refreshes the cache on success
        // instead of reusing a cached bean.
        getSysFunctionConfig(context,true,object : ISystemConfigCallback {
            override fun onConfigResult(config: SysFunctionConfigBean?) {
                val openSafeAccountStatus: String? = config?.accountOpenStatus
                // The status goes through raw and may be null; only the name falls back to the
                // default label when the config or field is missing.
                val safeAccountName: String = config?.accountSafeName ?: "安全账户"
                callback?.onSafeAccountConfig(openSafeAccountStatus,safeAccountName)
            }
        })
    }

    /**
     * 获取转赠提取充值按钮配置
     */
    fun findAccountButtonConfig(context: Context?, callback: IConfigAccountButtonCallback?){
        getSysFunctionConfig(context,false,object : ISystemConfigCallback {
            override fun onConfigResult(config: SysFunctionConfigBean?) {
                // The three button statuses are forwarded unparsed, so callers decide what each
                // value means, including null when no config arrived.
                val openGiftStatus: String? = config?.accountGiftStatus
                val openDepositStatus:String? = config?.accountDepositStatus
                val openExtractStatus:String? = config?.accountExtractStatus
                callback?.onAccountButtonConfig(openGiftStatus,openDepositStatus,openExtractStatus)
            }
        })
    }

    /**
     * 获取加盟商入驻配置
     */
    fun findJoinShopConfig(context: Context?, callback: IConfigStringCallback?){
        getSysFunctionConfig(context,false, object : ISystemConfigCallback {
            override fun onConfigResult(config: SysFunctionConfigBean?) {
                callback?.onStatusConfig(config?.supplierRuZhuStatus)
            }
        })
    }
}
