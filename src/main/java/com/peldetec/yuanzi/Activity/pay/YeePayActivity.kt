/*
 * Shows a Yeepay H5 cashier page in a Tencent X5 WebView and turns arrival at the cashier's result
 * page into an order-status check. initView reads the pay type, page URL, order id and gift
 * figures from the Intent, then loads the URL through the shared client. The client shows and
 * hides loading around each page. When a finished URL contains the result prefix, it either
 * queries the server (mall type) or just closes (auth type). getPayStatus posts the order id with
 * the saved token, logs gift analytics events and forwards the returned figures to
 * PayResultActivity before finishing.
 */
package com.peldetec.yuanzi.Activity.pay

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import com.lorrovia.inter.databinding.ActivityYeePayBinding
import com.google.android.material.appbar.AppBarLayout
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.mall.R

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.lorrovia.data.app.PayStatus

import android.content.Intent

import okhttp3.MediaType
import okhttp3.RequestBody

class YeePayActivity : BaseActivity2() {




    /**
     * Starts as mall; initView replaces it from the "yee_pay_type" extra, and onPageFinished uses
     * it to pick the branch.
     */
    private var mYeePayType: String = YEEPAY_TYPE_MALL

    /**
     * Cashier page URL; left empty when the extra is missing, which initView treats as missing
     * payment parameters.
     */
    private var mUrl: String = ""

    /**
     * Read from extras only for the mall type; sent in the status request body and passed on to
     * PayResultActivity.
     */
    var mOrderId: String? = ""

    /**
     * Matched with contains() against each finished page URL, so query strings after it still
     * match.
     */
    private val PAY_RESULT_SYMBOL = "https://cash.yeepay.com/wap/query/result"

    var giftAllProductAmount : String? = null
    /**
     * Read with a default of 0; onSuccess logs gift events only when it is above 0.
     */
    var giftAllCount : Int? = null

    private lateinit var yeePayBinding: ActivityYeePayBinding

    override fun initTitle(): String = getString(R.string.yee_pay)

    override fun getLayoutId(): Int = com.lorrovia.inter.R.layout.activity_yee_pay

    override fun initData(savedInstanceState: Bundle?) {
        // Asks for hardware acceleration on the window that hosts the WebView.
        initHardwareAccelerate()
    }

    override fun getContentView(): View {
        // Kept in a field because initView, the status flow and onDestroy all reach the WebView
        // through it.
        yeePayBinding= ActivityYeePayBinding.inflate(layoutInflater)
        return yeePayBinding.root
    }

    override fun initView() {
        // Skipped entirely when there are no extras, leaving every field at its default; only the
        // pay type is read from the Bundle, the rest through intent.
        intent.extras?.run {
            mYeePayType = getString("yee_pay_type", YEEPAY_TYPE_MALL)
            mUrl = intent.getStringExtra("INTENT_YEE_H5_PAY_URL") ?: ""
            giftAllCount = intent.getIntExtra("giftAllCount",0)

            giftAllProductAmount = intent.getStringExtra("giftAllProductAmount")


            // Only mall payments need an order id; auth payments close without a status query.
            if (mYeePayType == YEEPAY_TYPE_MALL) {
                mOrderId = intent.getStringExtra("orderId")
            } else if (mYeePayType == YEEPAY_TYPE_AUTH) {

            }
        }
        // A missing URL shows a failure toast and closes the screen.
        if (TextUtils.isEmpty(mUrl)) {
            toast("获取支付参数失败")
            finish()
        }

        ivBack.setImageResource(R.mipmap.ic_back)

        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        // The client is set before loadUrl so the first page's start and finish callbacks reach
        // it.
        yeePayBinding.web.setWebViewClient(client)
        yeePayBinding.web.loadUrl(mUrl)




    }

    private fun getPayStatus() {

        // JSON body with a single field, e.g. {"orderId":"123"} when mOrderId is "123".
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"orderId\":\"$mOrderId\"}"
        )
        // The token saved in PrefTool is passed as the first argument next to the body.
        ApiAppClient.getApiService().payStatus(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<PayStatus>(this, true) {

                override fun onSuccess(result: PayStatus?) {

                    // Gift events are sent only when at least one gift was counted; the count goes
                    // as text and the amount as the raw extra string.
                    if (giftAllCount!! > 0){
                        MobclickAgent.onEvent(this@YeePayActivity, "giveaway_num", giftAllCount.toString());
                        MobclickAgent.onEvent(this@YeePayActivity, "giveaway_main_money", giftAllProductAmount);
                        }

                    // Passes award number, order amount, power and the "deductAtosCount" extra
                    // (0.0 if absent) on to the result screen, then closes the cashier.
                    startActivity(Intent(this@YeePayActivity, PayResultActivity::class.java).putExtra("orderId", mOrderId).putExtra("number",result!!.awardAtoshiNumber).putExtra("money",result.orderAmount).putExtra("power",result.calculatePower).putExtra("deductAtosCount",intent.getDoubleExtra("deductAtosCount",0.0)))
                    finish()
                }

                // After the base failure handling, the cashier screen is closed as well.
                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    finish()
                }
            })
    }

    private fun initHardwareAccelerate() {
        try {
            // The flag is set only from Honeycomb up, and any exception here is swallowed.
            if (Build.VERSION.SDK.toInt() >= Build.VERSION_CODES.HONEYCOMB)
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
        } catch (e: Exception) {
        }

    }

    /**
     * Built with the activity, so it already exists when initView hands it to the WebView.
     */
    private val client = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            hideLoading()
            if (url != null && url.contains(PAY_RESULT_SYMBOL)) {
                if (TextUtils.equals(mYeePayType, YEEPAY_TYPE_MALL)) {
                    getPayStatus()
                } else if (TextUtils.equals(mYeePayType, YEEPAY_TYPE_AUTH)) {
                    finish()
                }
            }
        }

        // Every navigation is loaded in this same WebView, and returning true marks it handled.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the activity is destroyed.
        yeePayBinding.web?.destroy()
    }


}
