/*
 * Shows a Tianmu native express ad inside the given container. show() is the entry point and
 * load() does nothing: show() stores the listener, measures the screen, picks an ad width, and
 * creates and requests the NativeExpressAd. onAdReceive places the first returned view into the
 * container and renders it, and the other SDK callbacks are forwarded to the listener. A close
 * empties and hides the container. When the helper is registered as a lifecycle observer, it
 * destroys the held ad after ON_DESTROY.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.socks.library.KLog
import com.tianmu.ad.NativeExpressAd
import com.tianmu.ad.bean.NativeExpressAdInfo
import com.tianmu.ad.entity.TianmuAdSize
import com.tianmu.ad.error.TianmuError
import com.tianmu.ad.listener.NativeExpressAdListener
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

/**
 * @desc: 天目自渲染帮助类
 *
 */
class NativeTianmuHelper(
    val activity: Activity?,
    private val container: ViewGroup?,
    private val posId: String?,
    private val count: Int = 1
) : IBaseHelper,
    IAdDisplay<INativeSelfListener>, NativeExpressAdListener, LifecycleEventObserver {

    private var mCallback: INativeSelfListener? = null
    private var natWidth: Float = 0f
    private var density = 1.0f
    private var adWidth: Int = 0

    /**
     * Derives a fallback width from the screen: a screen 1080 px wide gives natWidth 1080 / 1.45 ≈
     * 744.8. Without a container, a context or a WindowManager, natWidth stays 0.
     */
    override fun initSDK() {
        val wm = container?.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        wm?.run {
            val dm = DisplayMetrics()
            defaultDisplay.getMetrics(dm)
            density = dm.density
            val displayWidth = dm.widthPixels
            natWidth = displayWidth / 1.45f
        }
    }

    override fun postId(): String? {
        return posId
    }

    override fun platform(): String {
        return "穿山甲图文广告"
    }

    override fun show(listener: INativeSelfListener) {
        mCallback = listener
        initSDK()
        KLog.d("", posId.toString())
        // A missing container ends the call with an error carrying an empty code and message.
        container?.run {
            val parent = this.parent
            // Falls back to the screen-derived width when there is no parent group
            val parentWidth: Number = when (parent) {
                is ViewGroup -> parent.width
                else -> natWidth
            }

            // A width of 0 means the container has not been laid out, so the parent's width is
            // used instead, or natWidth when the parent is not a ViewGroup. For example, 0 with no
            // group parent on a 1080 px screen gives 744.
            val containerWidth = if (this.width != 0) this.width else parentWidth.toInt()
            val viewWidth = this.width
            adWidth = containerWidth
            KLog.d("", "parentWidth: $parentWidth,containerWidth: $viewWidth, natWidth: $natWidth, adWidth: $adWidth")
            val nativeExpressAD = NativeExpressAd(activity, TianmuAdSize(adWidth, 0))
            nativeExpressAD.setListener(this@NativeTianmuHelper)
            nativeExpressAD.loadAd(postId())
            // Kept so that onStateChanged can destroy the ad later.
            mNative = nativeExpressAD
        } ?: kotlin.run {
            mCallback?.onADError("", "")
        }
    }

    override fun load() {

    }

    override fun onAdReceive(p0: MutableList<NativeExpressAdInfo>?) {
        KLog.d("", p0?.size.toString())
        // Only the first ad is used; a null or empty list is reported as an error with an empty
        // code and message.
        p0?.takeIf { it.size > 0 }?.get(0)?.run {
            val adView = nativeExpressAdView
            mCallback?.onRenderView(adView)
            container?.run {
                visibility = View.VISIBLE
                removeAllViews()
                // Fills the container's width and wraps the ad's height.
                adView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                addView(adView)
            }

            render()
        }?:kotlin.run {
            mCallback?.onADError("", "")
        }
    }

    override fun onAdExpose(p0: NativeExpressAdInfo?) {
        mCallback?.onADExposed()
    }

    override fun onAdClick(p0: NativeExpressAdInfo?) {
        mCallback?.onADClicked()
    }

    override fun onAdClose(p0: NativeExpressAdInfo?) {
        mCallback?.onClosed()
        container?.run {
            removeAllViews()
            visibility = View.GONE
        }
    }

    override fun onAdFailed(p1: TianmuError?) {
        // A null error turns into the string "null" for both code and message, because toString is
        // called on nullable values.
        mCallback?.onADError(p1?.code.toString(), p1?.error.toString())
    }

    override fun onRenderFailed(p0: NativeExpressAdInfo?, p1: TianmuError?) {
        mCallback?.onADError(p1?.code.toString(), p1?.error.toString())
    }

    override fun isLoadable(): Boolean {
        return false
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    internal var mNative: NativeExpressAd? = null


    /**
     * Only ON_DESTROY is handled; unregistering and destroying the ad are deferred through
     * tPostDelay(100).
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            tPostDelay(100) {
                source.lifecycle.removeObserver(this)
                mNative?.onDestroy()
            }
        }
    }
}
