/*
 * Fills a container with a Baidu native feed ad in one of two layouts: a small image-text banner
 * or a large image-text card. Each setter clears the container, inflates its layout, attaches it
 * and starts a feed request through its own BaiduNativeManager. In onNativeLoad it fills the views
 * from the first response and calls registerView, so the SDK takes clicks and exposure on
 * rl_ad_view. An empty list, a failure or a no-ad callback hides the container instead. destroy
 * only drops the two manager references.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.peldetec.yuanzi.module.common.utils.glideImage

class BdImageTextAdHelper {
    /**
     * Holds the manager of the latest setBdInfo request; each new call replaces it.
     */
    var manager1: BaiduNativeManager? = null
    /**
     * Holds the manager of the latest setBdBigImageText request, replaced the same way.
     */
    var manager2: BaiduNativeManager? = null

    fun setBdInfo(activity: Activity?, container: ViewGroup, infoPosId: String, colorRes: Int = 0) { //百度 图文
        // Clearing first means repeated calls on one container leave only the newest layout in it.
        container.removeAllViews()
        val ad = View.inflate(activity, com.peldetec.yuanzi.module.ad.R.layout.baidu_image_text_ad_banner, null)
        val ivPoster = ad.findViewById<ImageView>(com.peldetec.yuanzi.module.ad.R.id.iv_poster)
        val tvDesc = ad.findViewById<TextView>(com.peldetec.yuanzi.module.ad.R.id.tv_desc)
        val tvTitle = ad.findViewById<TextView>(com.peldetec.yuanzi.module.ad.R.id.tv_title)
        val ivAdLogo = ad.findViewById<ImageView>(com.peldetec.yuanzi.module.ad.R.id.iv_ad_logo)
        val tvSure = ad.findViewById<TextView>(com.peldetec.yuanzi.module.ad.R.id.tv_sure)
        // A non-zero color resource tints both the title and the description; 0 keeps the layout's
        // own colors.
        if (colorRes != 0) { tvDesc.setTextColor(ContextCompat.getColor(activity!!, colorRes)); tvTitle.setTextColor(ContextCompat.getColor(activity, colorRes)) }

        // The layout is attached before the request, so its views are already in place when the
        // callback fills them.
        container.addView(ad)
        val requestParameters = RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build()
        manager1 = BaiduNativeManager(activity, infoPosId)
        manager1!!.loadFeedAd(requestParameters, object : BaiduNativeManager.FeedAdListener {
            override fun onLpClosed() {
            }

            override fun onNativeLoad(p0: MutableList<NativeResponse>?) { //与onNoAd互斥
                // A null or empty list counts as size 0 and hides the container. When several
                // responses arrive, only the first is shown.
                if ((p0?.size ?: 0) > 0) {
                    container.visibility = View.VISIBLE
                    p0?.get(0)?.run {
                        glideImage(activity, imageUrl, ivPoster)
                        glideImage(activity, adLogoUrl, ivAdLogo)
                        tvDesc.text = desc
                        tvTitle.text = title
                        // The container, not the inflated layout, is passed; registerView looks up
                        // rl_ad_view inside it.
                        registerView(container, this)
                    }
                } else {
                    container.visibility = View.GONE
                }
            }

            // Failures and no-ad results hide the container, so an unfilled layout is not left
            // visible.
            override fun onNativeFail(p0: Int, p1: String?, p2: NativeResponse?) {
                container.visibility = View.GONE
            }

            override fun onNoAd(p0: Int, p1: String?, p2: NativeResponse?) {
                container.visibility = View.GONE
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }
        })
    }

    fun setBdBigImageText(activity: Activity?, container: ViewGroup, bdBigImageText: String, cover: String? = "") { //大图文
        container.removeAllViews()
        val ad = View.inflate(activity, com.peldetec.yuanzi.module.ad.R.layout.baidu_big_image_text_ad, null)
        val ivPoster = ad.findViewById<ImageView>(com.peldetec.yuanzi.module.ad.R.id.iv_poster)
        val tvDesc = ad.findViewById<TextView>(com.peldetec.yuanzi.module.ad.R.id.tv_desc)
        val tvTitle = ad.findViewById<TextView>(com.peldetec.yuanzi.module.ad.R.id.tv_title)
        val ivAdLogo = ad.findViewById<ImageView>(com.peldetec.yuanzi.module.ad.R.id.iv_ad_logo)
        val tvSure = ad.findViewById<TextView>(com.peldetec.yuanzi.module.ad.R.id.tv_sure)

        container.addView(ad)
        // Unlike setBdInfo, no download confirm policy is set on this request.
        val requestParameters = RequestParameters.Builder().build()
        manager2 = BaiduNativeManager(activity, bdBigImageText)
        manager2!!.loadFeedAd(requestParameters, object : BaiduNativeManager.FeedAdListener {
            override fun onLpClosed() {
            }

            override fun onNativeLoad(p0: MutableList<NativeResponse>?) { //与onNoAd互斥
                if ((p0?.size ?: 0) > 0) {
                    container.visibility = View.VISIBLE
                    p0?.get(0)?.run {
                        glideImage(activity, adLogoUrl, ivAdLogo)
                        tvDesc.text = desc
                        tvTitle.text = title
                        // TextUtils.isEmpty is true for both null and an empty string, so the
                        // default cover falls back to the ad's icon. Any other value is loaded as
                        // the poster instead.
                        if (TextUtils.isEmpty(cover)) glideImage(activity, iconUrl, ivPoster) else glideImage(activity, cover, ivPoster)
                        registerView(container, this)
                    }
                } else {
                    container.visibility = View.GONE
                }
            }

            override fun onNativeFail(p0: Int, p1: String?, p2: NativeResponse?) {
                container.visibility = View.GONE
            }

            override fun onNoAd(p0: Int, p1: String?, p2: NativeResponse?) {
                container.visibility = View.GONE
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }
        })
    }

    fun registerView(view: View, nativeResponse: NativeResponse?) {
        // 注册View后，sdk会自动添加点击事件以及监测
        // 定义点击区域
        val clickViews = ArrayList<View>()
        // This is the only click area given to the SDK. It is added to the list as found, so the
        // inflated layout must contain rl_ad_view.
        val adView = view.findViewById<View>(com.peldetec.yuanzi.module.ad.R.id.rl_ad_view)
        clickViews.add(adView)
        // 触发点击行为的创意View
        val creativeViews = ArrayList<View>()
        nativeResponse?.registerViewForInteraction(
                view, clickViews, creativeViews,
                object : NativeResponse.AdInteractionListener {
                    override fun onAdClick() {}
                    override fun adActReward(reward: Int) {}
                    override fun adActRewardSuccess() {}
                    override fun onADExposed() {}
                    override fun onADExposureFailed(code: Int) {}
                    override fun onADStatusChanged() {}
                    override fun onAdUnionClick() {}
                })
    }

    fun destroy() {
        // Only the references are cleared here. The listeners these managers were given capture
        // the activity and the container.
        manager1 = null
        manager2 = null
    }

}
