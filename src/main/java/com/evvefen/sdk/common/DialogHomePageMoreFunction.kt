/*
 * Shows a bottom sheet with two actions for one short video: copying a share link, and a download
 * entry that is handed to the SDK's click listener. initView fills the adapter from
 * getDataFunction and sends each click on by the item's icon resource. The link action calls
 * requestShareUrl, whose success callback builds the URL with getShareVideoUrl and copies it. The
 * bean passed to the constructor supplies the video id for both the request and the fallback URL,
 * and it may be null.
 */
package com.evvefen.sdk.common

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvefen.sdk.R
import com.evvefen.sdk.adapter.HomeMoreFunctionAdapter
import com.evvefen.sdk.bean.MineFunctionBean
import com.evvefen.sdk.bean.ShareVideoBean
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.dialog.BaseBottomDialog
import com.evvefen.sdk.expand.appName
import com.evvefen.sdk.expand.copy
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.expand.userId
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.utils.LanguageUtil
import com.umeng.commonsdk.UMConfigure

class DialogHomePageMoreFunction(var bean: VideoListBean.ShortVideoPageInfoBean.ListBean?) : BaseBottomDialog() {
    override fun getLayoutRes() = R.layout.ls_video_sdk_dialog_home_page_more_function

    override fun initView(activity: Activity?) {
        super.initView(activity)
        val  tvCopyUmid = mView.findViewById<TextView>(R.id.tv_copy_umid)
        val  rcFunction = mView.findViewById<RecyclerView>(R.id.recyclerView_function)
        val adapter = HomeMoreFunctionAdapter()
        rcFunction.adapter = adapter
        adapter.setNewData(getDataFunction())
        // Items are matched by icon rather than by position, so reordering getDataFunction keeps
        // each action attached to its entry. An index outside the data, or an icon with no branch,
        // still closes the dialog.
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data?.getOrNull(position)?.icon) {
                R.mipmap.ls_video_sdk_share_video_url -> requestShareUrl(activity)
                R.mipmap.ls_video_sdk_download_app -> SdkConfig.clickLiveListener?.downloadApp()
            }
            // Dismissal runs as soon as the share request starts, so the copy happens later in the
            // observer callback, after the dialog is gone.
            dismiss()
        }
        // Long press copies the Umeng device id
        tvCopyUmid.setOnLongClickListener {
            UMConfigure.getUMIDString(activity).copy(true)
            return@setOnLongClickListener true
        }
    }

    private fun getDataFunction(): ArrayList<MineFunctionBean> {
        val list = ArrayList<MineFunctionBean>()
        val copyLink = MineFunctionBean()
        copyLink.name = getString(R.string.copy_link)
        copyLink.icon = R.mipmap.ls_video_sdk_share_video_url
        list.add(copyLink)
        val feedBack = MineFunctionBean()
        feedBack.name = getString(R.string.download_leshua)
        feedBack.icon = R.mipmap.ls_video_sdk_download_app
        list.add(feedBack)
        return list
    }

    private fun requestShareUrl(activity: Activity?) {
        val map = HashMap<String, Any>()
        // When bean or its id is null, toString turns it into the text "null", and that text is
        // sent as the id.
        map["videoId"] =bean?.id.toString()
        EvveFenRetrofitClient.apiService.shortVideoShareUrl(map)
            .compose(EvveFenRxHelper.observableIO2Main())?.subscribe(object : EvveFenMyObserver<ShareVideoBean>(activity, true) {
                override fun onSuccess(atomicDomainName: ShareVideoBean?) {
                    getShareVideoUrl(atomicDomainName).copy()
                }
            })
    }

    internal fun getShareVideoUrl(atomicDomainName: ShareVideoBean?): String {
        val baseShareUrl = atomicDomainName?.shareUrl ?: ""
        val params = atomicDomainName?.param ?: ""
        // With a non-empty param from the server, only that param is appended: a base B becomes
        // B/#/videoShare?param=P, with the "#" segment putting the route after a hash. Otherwise
        // the URL is built locally from the video id, user number, language tag, app name and a
        // millisecond timestamp under the same route.
        return if (params.isNotEmpty()) {
           Uri.parse(baseShareUrl).buildUpon()
                .appendEncodedPath("#")
                .appendEncodedPath("videoShare")
                .appendQueryParameter("param", params)
                .build()
                .toString()

        } else{val builder = Uri.parse(baseShareUrl).buildUpon()
            .appendEncodedPath("#")
            .appendEncodedPath("videoShare")
            .appendQueryParameter("videoId", bean?.id.toString())
            .appendQueryParameter("userNum", userId)
            .appendQueryParameter("language", LanguageUtil.getSupportLanguage().toLanguageTag())
            .appendQueryParameter("appName", appName)
            .appendQueryParameter("t", System.currentTimeMillis().toString())
            .build()
            builder.toString()
        }
    }
}
