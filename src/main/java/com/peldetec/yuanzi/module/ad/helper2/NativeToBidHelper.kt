/*
 * Loads native ads for one placement through the WindMill SDK and puts the first returned ad into
 * an optional host container, forwarding load, exposure, click, render and error events to an
 * INativeSelfListener. Everything starts from show(): it stores the listener, builds size options
 * from the container, creates the WMNativeAd once, and starts a load. The load callback attaches
 * per-ad callbacks through bindListener() and then puts a WMNativeAdContainer into the host. The
 * listener, the ad object and the loaded data list live in fields that all these callbacks share.
 * As a lifecycle observer, it unregisters itself and destroys the ad on ON_DESTROY, and since
 * load() is empty and isLoadable() is false, ads are fetched only by show().
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdContainer
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRender
import com.windmill.sdk.natives.WMNativeAdRequest
import com.peldetec.yuanzi.module.ad.bean.NativeAdDemoRender
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class NativeToBidHelper(
    val activity: Activity,
    private val container: ViewGroup?,
    private val posId: String,
    private val count:Int = 1,
): IAdDisplay<INativeSelfListener>, LifecycleEventObserver {

    /**
     * Created on the first show() and reused by every later call; destroyed on ON_DESTROY.
     */
    internal var windNativeAd: WMNativeAd? = null
    /**
     * Holds the list from the latest successful load; only its first element is ever bound or
     * shown.
     */
    private var nativeADDataList: List<WMNativeAdData>? = null
    override fun postId(): String {
        return posId
    }

    override fun platform(): String {
        return "ToBid图文广告"
    }
    /**
     * Returns false to match the empty load(): this helper cannot preload.
     */
    override fun isLoadable(): Boolean {
        return false
    }

    override fun load() {
    }

    override fun vipGetAwardSuccess(amount: String) {
    }

    /**
     * Read by every SDK callback at the moment it fires, so a later show() also redirects events
     * from ads loaded earlier.
     */
    private var mCallback :INativeSelfListener? = null
    override fun show(listener: INativeSelfListener) {
        mCallback = listener
        // Stays empty when container is null, so the request then carries no width or height.
        val options: MutableMap<String, Any> = HashMap()
        this.container?.let {
            // Caps each dimension at the parent's, e.g. a container 1200 px wide inside a parent
            // 1080 px wide sends 1080; sizes are read at call time, so a container not yet laid
            // out gives 0.
            options["ad_key_width"] =  it.width.coerceAtMost((it.parent as ViewGroup).width)
            options["ad_key_height"] =  it.height.coerceAtMost((it.parent as ViewGroup).height)
        }
        // The request, with its count and options, is fixed when the ad is first built; later
        // show() calls reuse it, so newly computed options are not sent.
        if (windNativeAd ==null){
            windNativeAd = WMNativeAd(
                activity, //上下文
                WMNativeAdRequest(
                    posId,  //代码位ID
                    null,
                    count,  //数量
                    options
                )
            )
        }
        // Each show() starts a new load with a new anonymous listener.
        windNativeAd!!.loadAd(object : WMNativeAd.NativeAdLoadListener {
            override fun onError(error: WindMillError, placementId: String) {
                mCallback?.onADError(error.errorCode.toString(),"广告位id=$placementId,msg==${error.message}")
            }
            override fun onFeedAdLoad(placementId: String) {
                // A null list is dropped silently and no error reaches the listener.
                val adDataList = windNativeAd!!.getNativeADDataList()
                adDataList?.let {
                    nativeADDataList = it
                    // Interaction, media, download and dislike callbacks are attached to the first
                    // ad before it is connected to a view.
                    bindListener()

                    // This local container shadows the constructor's container, so the host is
                    // reached below through this@NativeToBidHelper.
                    val container = WMNativeAdContainer(activity)
                    val iNativeBindViewEvent: WMNativeAdRender<WMNativeAdData> = NativeAdDemoRender()
                    // Only the first ad is connected, even when count asks for more.
                    nativeADDataList!![0].connectAdToView(
                        activity, //上下文
                        container,  //装载广告的容器
                        iNativeBindViewEvent //渲染交互接口
                    )
                    // With a host, its children are cleared and the SDK container is added at full
                    // width and content height; with no host, the ad is connected but never
                    // attached.
                    this@NativeToBidHelper.container?.let {
                        it.visibility = View.VISIBLE
                        it.removeAllViews()
                        container.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        it.addView(container)
                    }
                }
            }
        })
    }

    /**
     * Works only on the first loaded ad; a null or empty list leaves everything unbound.
     */
    private fun bindListener(){

        nativeADDataList?.let {
            if (it.isNotEmpty()){
                val nativeAdData = it[0]

                nativeAdData.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
                    override fun onADExposed(adInfo: AdInfo?) {
                        mCallback?.onADExposed()
                    }

                    override fun onADClicked(adInfo: AdInfo?) {
                        mCallback?.onADClicked()
                    }

                    // Replaces the host's children with adView, so it can swap out the
                    // WMNativeAdContainer that onFeedAdLoad added.
                    override fun onADRenderSuccess(adInfo: AdInfo?, adView: View?, width: Float, height: Float) {
                        mCallback?.onRenderView(adView)
                        container?.let {
                            it.visibility = View.VISIBLE
                            it.removeAllViews()
                            adView?.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            it.addView(adView)
                        }
                    }

                    override fun onADError(adInfo: AdInfo?, windMillError: WindMillError?) {
                        // A null error turns into the code text "null", because toString() is
                        // called on a nullable value.
                        mCallback?.onADError(windMillError?.errorCode.toString(),"广告位id=${adInfo?.placementId},msg==${windMillError?.message}")
                    }
                })
                // Media callbacks are registered only when adPatternType equals 4.
                if (nativeAdData.adPatternType == 4) {
                    nativeAdData.setMediaListener(object : WMNativeAdData.NativeADMediaListener {
                        override fun onVideoStart() {

                        }

                        override fun onVideoPause() {}
                        override fun onVideoResume() {}
                        override fun onVideoCompleted() {


                        }

                        override fun onVideoError(error: WindMillError) {}
                        override fun onVideoLoad() {}
                    })
                }
                // Download callbacks are registered only when interactionType equals 1.
                if (nativeAdData.interactionType == 1) {
                    nativeAdData.setDownloadListener(object : WMNativeAdData.AppDownloadListener {
                        override fun onIdle() {}
                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onInstalled(fileName: String, appName: String) {
                        }
                    })
                }
                nativeAdData.setDislikeInteractionCallback(activity, object : WMNativeAdData.DislikeInteractionCallback {
                    override fun onShow() {}
                    // Choosing any dislike option removes the ad from the host, but the host's
                    // visibility stays unchanged.
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        container?.removeAllViews()
                    }

                    override fun onCancel() {
                    }
                })
            }
        }
    }

    /**
     * On ON_DESTROY it removes itself from the source lifecycle and destroys the ad inside the
     * block given to tPostDelay with 100; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY ->  tPostDelay(100){
                source.lifecycle.removeObserver(this)
                windNativeAd?.destroy()
            }

            else -> {}
        }
    }

}
