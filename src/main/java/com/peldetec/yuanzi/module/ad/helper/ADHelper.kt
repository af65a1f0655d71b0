/*
 * Wraps two ad-related server calls behind one callback interface and holds shared ad and
 * mini-program identifiers. getUserSign first answers from a value cached in preferences and only
 * goes to the network when that value is null or empty. A fetched sign is written back to that
 * cache, so later calls skip the network. checkUserReceive posts the award type and passes the
 * server's answer on. Both calls run through RxHelper's transformer with a MyObserver bound to the
 * given Context, and report through IAdResult.
 */
package com.peldetec.yuanzi.module.ad.helper

import android.content.Context
import android.text.TextUtils
import com.lorrovia.data.ad.UserSignBean
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

object ADHelper {

    const val XUNFEI_AD_ID = "B0E010997C84871FE03DE925638405F7"

    const val YILAN_KEY = "YOUR_YILAN_KEY" //一览动态key
    const val YILAN_TOKEN = "YOUR_YILAN_TOKEN" //一览动态token

    /**
     * The query string ends at "uid=" with no value, so the path is only complete once a value is
     * concatenated onto it.
     */
    const val READ_PACKAGE = "pages/kefu/kefu?ch=gd356&uid="
    const val READ_ID = 30
    const val HJYG_PACKAGE =
        "pages/index/index?channel=c2a&ald_media_id=60207&ald_link_key=27ba7c79a0b60702&pid=7&sid="
    const val HJYG_ID = 18

    // 微信
    const val WX_ID = "YOUR_WX_APP_ID"

    //生活号小程序
    const val WX_MINI_LIFE_ID = "YOUR_WX_MINI_LIFE_ID"

    //商城支付小程序
    const val SHOP_PAY_MINI_PROGRAM_ID = "YOUR_SHOP_PAY_MINI_PROGRAM_ID"

    const val XUNFEI_APP_ID = "YOUR_XUNFEI_APP_ID"


    var isInitSDK = false
    fun getUserSign(context: Context, iAdResult: IAdResult<String>) {
        // The "wxuid" preference is the cache key shared with the write in onSuccess below, so
        // both must use the same key.
        var string = PrefTool.getString("wxuid")
        if (!string.isNullOrEmpty()) {
            iAdResult.onSuccess(string)
        } else {

            // The request body is built from an empty map, so the sign request sends no
            // parameters.
            val paramMap: Map<String, Any> = HashMap()
            ApiAdClient.getApiService().getUserSign(paramMap.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(
                    object : MyObserver<UserSignBean>(context) {
                        override fun onSuccess(result: UserSignBean?) {
                            if (null != result && !TextUtils.isEmpty(result.getUserSign())) {
                                // Storing before the callback means a caller that immediately asks
                                // again gets the cached value. getUserSign() and userSign read the
                                // same property.
                                PrefTool.putString("wxuid", result.getUserSign())
                                iAdResult.onSuccess(result.userSign)
                            }
                        }

                        // Server-reported failures and transport errors both collapse to onFail,
                        // so the caller cannot tell them apart.
                        override fun onFailure(code: Int, errorMsg: String) {
                            iAdResult.onFail()
                        }

                        override fun onError(e: Throwable) {

                            iAdResult.onFail()
                        }
                    }
                )

        }
    }

    fun checkUserReceive(context: Context, awardType: Int, iAdResult: IAdResult<Empty>) {

        val paramMap: MutableMap<String, Any?> = HashMap()
        // The server reads the award type under the key "welfareType"; for example, awardType 46
        // is sent as welfareType=46.
        paramMap["welfareType"] = awardType

        ApiAdClient.getApiService().checkUserReceiveLimit(paramMap.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(
                object : MyObserver<Empty>(context) {
                    override fun onSuccess(result: Empty) {
                        iAdResult.onSuccess(result)
                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        // The base observer's own failure handling runs first, and then the caller
                        // is notified.
                        super.onFailure(code, errorMsg)
                        iAdResult.onFail()
                    }

                }
            )

    }


    /**
     * onFail has an empty default body, so implementers must supply only onSuccess.
     */
    interface IAdResult<T> {
        fun onSuccess(data : T)
        fun onFail() {}
    }


}
