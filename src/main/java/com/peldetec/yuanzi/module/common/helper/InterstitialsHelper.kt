package com.peldetec.yuanzi.module.common.helper

import android.app.Activity
import android.content.Context
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.Interstitials
import com.peldetec.yuanzi.module.common.dialog.InterstitialDialog
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The interstitial popups of the screens: each screen asks for those of its location type
 * (interstitialType) and shows the ones whose frequency (outSeting) allows it: 1 once per app run,
 * 2 once a day per account; any other value never shows.
 */
object InterstitialsHelper {

    interface DialogClickListener {
        fun onClick(bean: Interstitials.Bean?)
    }

    /** Called once the query is over: no popup to show, or the popup shown is dismissed. */
    fun interface DialogFinishListener {
        fun onFinish()
    }

    /** Popups shown in this run, "locationType_interstitialId" to times; cleared when the app is left. */
    val intersShowCcMap: MutableMap<String, Int> = LinkedHashMap()

    private interface InterstitialsApi {
        @POST(ICommonApi.apiQueryInterstitial)
        fun queryInterstitials(@Body body: RequestBody): Observable<BaseResponse<Interstitials>>
    }

    private val api: InterstitialsApi by lazy {
        BaseRetrofitClient.getInstance().createService(InterstitialsApi::class.java)
    }

    /**
     * Asks the server for the popups of locationType and shows those that may be shown now. With
     * a null or finishing activity nothing is requested.
     */
    @JvmOverloads
    fun queryInterstitials(
        activity: Activity?,
        locationType: Int,
        dialogClickListener: DialogClickListener? = null,
        finishListener: DialogFinishListener? = null
    ) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val body = mapOf<String, Any?>("interstitialType" to locationType).mapToRequestBody()
        api.queryInterstitials(body)
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<Interstitials>(activity) {
                override fun onSuccess(result: Interstitials?) {
                    val shown = if (activity.isFinishing) null else result?.interstitials?.filter { allowed(locationType, it) }
                    if (shown.isNullOrEmpty() || activity.isFinishing) {
                        finishListener?.onFinish()
                        return
                    }
                    shown.forEach { event(activity, 1, it) }
                    val dialog = InterstitialDialog.Builder(activity, shown, dialogClickListener)
                        .setChannelType(locationType)
                        .create()
                    dialog.setOnDismissListener { finishListener?.onFinish() }
                    dialog.show()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishListener?.onFinish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    finishListener?.onFinish()
                }
            })
    }

    /** Whether this popup may show now; a popup that may is recorded as shown. */
    private fun allowed(locationType: Int, bean: Interstitials.Bean): Boolean {
        val key = locationType.toString() + "_" + bean.interstitialId
        return when (bean.outSeting) {
            1 -> {
                if (intersShowCcMap.containsKey(key)) {
                    false
                } else {
                    intersShowCcMap[key] = 1
                    true
                }
            }
            2 -> {
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
                val prefKey = "interstitial_show_" + PrefTool.getString("userid", "") + "_" + key
                if (today == PrefTool.getString(prefKey, "")) {
                    false
                } else {
                    PrefTool.putString(prefKey, today)
                    true
                }
            }
            else -> false
        }
    }

    /** Counts a popup event: type 1 shown, type 2 clicked. */
    fun event(context: Context, type: Int, bean: Interstitials.Bean) {
        val action = if (type == 2) "click" else "show"
        MobclickAgent.onEvent(context, "interstitial_" + action, bean.interstitialId.toString() + "_" + (bean.title ?: ""))
    }
}
