/*
 * Tracks failures of the current host and blacklists it after 8 errors. The blacklist is kept in
 * PrefTool as one string of -start-host-end- entries and cached in memory. isValidUrl sets the
 * current host and answers from the blacklist. increaseError counts errors against whichever host
 * isValidUrl last saw, and clearBlackList wipes the stored list, the cache and the count.
 */
package com.peldetec.yuanzi.module.common.net.helper

import android.text.TextUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool

/**
 *
 * 拦截host，做黑白名单
 */
object DomainHostHelper {

    private var mDomainHost = ""
    private var mErrorCount = 0

    private const val HOST_BLACK_KEY = "key_host_black_list"
    private const val MAX_ERROR_COUNT = 8

    private var mBlackListHost:String? = null

    /**
     * 上传错误次数
     */
    fun increaseError() {
        mErrorCount++
        checkErrorCount()
    }

    /**
     * 检测可用
     */
    fun isValidUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false
        // The current host is accepted without a blacklist check while its error count is below 8.
        if (url == mDomainHost && mErrorCount < MAX_ERROR_COUNT) return true
        // Switching to another host resets the count, so errors only add up across consecutive
        // reports for the same host.
        if (url != mDomainHost) mErrorCount = 0
        mDomainHost = url
        // The stored list is read only while the cache is null; later additions update the cache
        // directly.
        if (mBlackListHost == null) mBlackListHost =
            PrefTool.getString(HOST_BLACK_KEY, "")

        return if (TextUtils.isEmpty(mBlackListHost)){
            true
        } else{
            // Matching uses the markers as delimiters, so host a.com matches the entry
            // -start-a.com-end- but not -start-b.a.com-end-.
            !mBlackListHost!!.contains("-start-$url-end-")
        }
    }

    //清空黑名单
    fun clearBlackList() {
        PrefTool.removeString(HOST_BLACK_KEY)
        mBlackListHost = ""
        mErrorCount = 0
    }


    /**
     * 检测错误次数，若是错误8次则加入黑名单
     */
    private fun checkErrorCount() {
        // On the 8th error the host is added to the blacklist and the current host is cleared, so
        // the next isValidUrl call checks against the list again.
        if (mErrorCount < MAX_ERROR_COUNT) return
        addHostBlackList(mDomainHost)
        mDomainHost = ""
        mErrorCount = 0
    }

    /**
     * 添加失败host到黑名单
     */
    private fun addHostBlackList(host: String) {
        if (TextUtils.isEmpty(host)) return
        var blackList =
            PrefTool.getString(HOST_BLACK_KEY, "")
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(blackList)) builder.append(blackList)
        // Appends the host to the existing string, so a host passed here twice is stored twice.
        blackList = builder.append("-start-").append(host).append("-end-").toString()
        PrefTool.putString(HOST_BLACK_KEY, blackList)
        mBlackListHost = blackList
    }
}
