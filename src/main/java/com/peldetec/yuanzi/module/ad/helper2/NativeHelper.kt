/*
 * Runs a waterfall of native image-text ads for a welfare location. loadAward sends the location
 * id to the ad API and keeps the returned entries for that id as title-to-position-id pairs in
 * nativeTypeMap. showNative then turns those pairs, in server order, into platform helpers and
 * shows them one at a time, moving to the next helper after each error. Results go to a
 * NativeListener, and each step is counted through UmAdHelper. showNativeHelper adds a UI-thread
 * hop and a toast on failure. Both maps belong to the object, so they are shared process-wide and
 * keyed by the location id as a string.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lorrovia.data.ad.OpenImageTextAd
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseNativeSelfListener
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.UmAdHelper
import org.json.JSONObject

object NativeHelper {
    /**
     * Maps each location id to a list of single-entry maps from platform title to position id. A
     * title listed twice yields two entries, and both are tried in turn.
     */
    private val nativeTypeMap = mutableMapOf<String, ArrayList<HashMap<String, String>>>()
    /**
     * Holds the helper list last built for each type; every typeHelperList call replaces it,
     * and the entry is dropped when the screen that built it is destroyed.
     */
    private val nativeTypeHelperMap = mutableMapOf<String, MutableList<IAdDisplay<INativeSelfListener>>>()

    /**
     * The methods are no-ops, so callers override only what they need. Within this object, only
     * onShow, onClose and onError are ever invoked.
     */
    open class NativeListener {
        open fun onBuild(display: View) {}
        open fun onload(display: IAdDisplay<INativeSelfListener>?) {}
        open fun onShow(display: IAdDisplay<INativeSelfListener>?) {}
        open fun onClose(display: IAdDisplay<INativeSelfListener>?) {}
        open fun onError(display: IAdDisplay<INativeSelfListener>?, code: String?, msg: String?) {}
    }

    /**
     * Entry point for screens. It wraps the callback so that onShow, onClose and onError reach it
     * on the UI thread, and every error also shows a no-fill toast, including the case where the
     * server list is empty.
     */
    fun showNativeHelper(activity: Activity,
                         videoType: Int,
                         container: ViewGroup?,
                         callback: NativeListener? = null) {
        loadAward(activity, videoType, container, object : NativeListener() {
            override fun onload(display: IAdDisplay<INativeSelfListener>?) {
                super.onload(display)
            }

            override fun onShow(display: IAdDisplay<INativeSelfListener>?) {
                activity.runOnUiThread {
                    callback?.onShow(display)
                }
            }

            override fun onClose(display: IAdDisplay<INativeSelfListener>?) {
                activity.runOnUiThread {
                    callback?.onClose(display)
                }
            }

            override fun onError(display: IAdDisplay<INativeSelfListener>?, code: String?, msg: String?) {
                activity.runOnUiThread {
                    callback?.onError(display, code, msg)
                    ToastUtils.showToast("暂无广告填充, 稍后再试")
                }
            }
        })
    }

    fun loadAward(activity: Activity,
                  videoType: Int,
                  container: ViewGroup?,
                  callback: NativeListener? = null) {
        KLog.d("", "$videoType, $container")
        val obj = JSONObject()
        obj.put("welfareLocationId", videoType)
        // A failed request or an exception reports code -1 with its message, and nothing is shown.
        ApiAdClient.apiService.getNativeAd(obj)
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<OpenImageTextAd>(activity) {

                override fun onSuccess(result: OpenImageTextAd) {
                    // The new list is stored only after it is fully built. If the server list is
                    // empty, the return leaves onSuccess before the assignment, so the previous
                    // entry for this id stays and showNative is skipped. A null list stores an
                    // empty list, which ends in the no-ad error from showNative.
                    nativeTypeMap[videoType.toString()] =
                        ArrayList<HashMap<String, String>>().apply {
                            result.welfareImageTextList?.run {
                                if (size == 0) {
                                    callback?.onError(null, "-1", "后台无广告位配置")
                                    return
                                }
                                forEach {
                                    // Entries for other locations, and entries with an empty title
                                    // or position id, are dropped.
                                    if(it.welfareLocationId == videoType) {
                                        if (!it.title.isNullOrEmpty() && !it.adPositionId.isNullOrEmpty()) {
                                            this@apply.add(hashMapOf<String, String>().apply {
                                                put(it.title!!, it.adPositionId!!)
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    showNative(activity, videoType, container, callback)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    callback?.onError(null, "-1", errorMsg)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback?.onError(null, "-1", e.message)
                }
            })
    }

    fun showNative(activity: Activity,
                   videoType: Int,
                   container: ViewGroup?,
                   callback: NativeListener?) {
        // Builds a fresh helper list on every call and starts the waterfall at index 0.
        showNative(activity, videoType, container,
            typeHelperList(activity, container, "$videoType"), 0, callback)
    }

    // Tries the helpers in order; an error moves on to the next one until the list is exhausted
    private fun showNative(activity: Activity,
                           videoType: Int,
                           container: ViewGroup?,
                           helperList: List<IAdDisplay<INativeSelfListener>>,
                           index: Int,
                           callback: NativeListener?) {
        // An empty list, for example when nothing matched the location id, goes straight to the
        // error branch.
        if (helperList.size > index) {
            val display = helperList[index]
            KLog.d("", "$index, $display")
            // The loaded count is sent once per waterfall, tagged with the first helper's
            // platform.
            if (index == 0) UmAdHelper.countAdTypeTri(
                activity,
                display.platform(),
                "nat",
                "loaded"
            )
            display.show(object : BaseNativeSelfListener() {
                override fun error(code: String, errMsg: String) {
                    // Only the last helper's failure reaches the callback and the error count.
                    // Earlier failures silently move on to index + 1: with three helpers, an error
                    // at 0 tries 1, and an error at 2 is reported.
                    if (index == helperList.size - 1) {
                        callback?.onError(null, code, errMsg)
                        UmAdHelper.countAdTypeTri(
                            activity,
                            display.platform(),
                            "nat",
                            "error"
                        )
                    } else showNative(activity, videoType, container, helperList, index + 1, callback)
                }

                override fun close() {
                    callback?.onClose(display)
                    UmAdHelper.countAdTypeTri(
                        activity,
                        display.platform(),
                        "nat",
                        "close"
                    )
                }

                // The caller's onShow is driven by exposure, not by load.
                override fun onADExposed() {
                    super.onADExposed()
                    callback?.onShow(display)
                    UmAdHelper.countAdTypeTri(
                        activity,
                        display.platform(),
                        "nat",
                        "show"
                    )
                }

                // Clicks are only counted, because NativeListener has no click method.
                override fun onADClicked() {
                    super.onADClicked()
                    UmAdHelper.countAdTypeTri(
                        activity,
                        display.platform(),
                        "nat",
                        "click"
                    )
                }
            })
        } else callback?.onError(null, "-1", "没有可播放的广告")
    }

    /**
     * Maps each stored title to its platform helper, created with the stored position id and count
     * 1. A title not in the list falls back to the YLH helper.
     */
    private fun typeHelperList(activity: Activity, container: ViewGroup?, videoType: String): MutableList<IAdDisplay<INativeSelfListener>> {
        KLog.d("", "videoType: $videoType")
        return mutableListOf<IAdDisplay<INativeSelfListener>>().apply {
            nativeTypeMap[videoType]?.forEach {
                it.keys.forEach { key ->
                    if (it[key] == null) return@forEach
                    KLog.d("", "$key, ${it[key]}")
                    add(
                        when(key) {
                            "优量汇图文广告" -> NativeSelfYLHHelper2(activity, container, it[key]!!, 1)
                            "百度图文广告" -> NativeBDHelper(activity, container, it[key]!!, 1)
                            "天目图文广告" -> NativeTianmuHelper(activity, container, it[key]!!, 1)
                            "快手自渲染图文广告" -> NativeKSSelfHelper(activity, container, it[key]!!, 1)
                            "快手图文广告" -> NativeKSHelper(activity, container, it[key]!!, 1)
                            "洛塔斯图文广告" -> NativeLTSHelper(activity, container, it[key]!!, 1)
                            "BeiZi图文广告" -> NativeBeiZiHelper(activity, container, it[key]!!, 1)
                            "ToBid图文广告" -> NativeToBidHelper(activity, container, it[key]!!, 1)
                            else -> NativeSelfYLHHelper2(activity, container, "YOUR_YLH_POS_ID", 1)
                        }
                    )
                }
            }
        }.also {
            nativeTypeHelperMap[videoType] = it
            releaseOnDestroy(activity, videoType, it)
            KLog.d("", "new HelperList: ${it.size}")
        }
            .apply {
                // Reads the map back only for logging; the returned list is not changed.
                val list = nativeTypeHelperMap[videoType]
                KLog.d("", "$videoType, ${list?.size} $this")
            }
    }

    /**
     * Registers one app-wide lifecycle callback per built list. It stays registered until the
     * activity that built the list is destroyed.
     */
    private fun releaseOnDestroy(activity: Activity, videoType: String, list: MutableList<IAdDisplay<INativeSelfListener>>) {
        val app = activity.application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                // Only the activity that built this list matters; any other destroyed activity is
                // ignored by the reference check.
                if (a !== activity) return
                // The identity check removes the entry only if no later call has replaced it, so a
                // newer screen's list is kept. The callback then unregisters itself.
                if (nativeTypeHelperMap[videoType] === list) nativeTypeHelperMap.remove(videoType)
                app.unregisterActivityLifecycleCallbacks(this)
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}
