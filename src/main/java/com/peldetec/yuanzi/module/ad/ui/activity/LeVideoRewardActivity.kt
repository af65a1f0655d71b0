/*
 * Claims a video reward once the payment environment passes a check. onCreate starts the check
 * through the IModulePayCheck service and reads the five required extras, closing the page if any
 * of them is empty. When the check succeeds, it stores the trade password and then either calls
 * setNetReward directly or first opens the SMS page. In the SMS case, onActivityResult takes the
 * returned code and then calls setNetReward. setNetReward posts the encoded password and reference
 * ids, and each of its three callbacks finishes the activity; only success returns RESULT_OK.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.sydator.wangzhuan.common.expand.toast
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.arout.IModulePayCheck
import com.peldetec.yuanzi.module.common.arout.IPayResult
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

/**
 * @func 校验支付环境后领取视频奖励的页面
 */
class LeVideoRewardActivity : Activity() {
    // 跳转手机验证码页面的RequestCode
    private val mRequestCodeVerifyCode = 1002
    // 是否需要手机号验证码
    private var mIsVerifyCode: Boolean? = null
    // 交易时密码
    private var mTradePassWord: String? = null
    // 手机号验证码
    private var mVerifyCode: String? = null
    // 奖励的type
    private var mType: String? = null

    /**
     * These are filled from the Intent in onCreate, and setNetReward asserts the sent ones with
     * !!, so they must be read before the reward request runs.
     */
    private var mRefId: String? = null
    private var mRefType: String? = null
    private var mGiftId: String? = null
    private var mAmount: String? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_le_video_reward)
        // 检测支付环境
        checkPayInfo()
        // The close button simply ends the page without setting a result, so the caller sees
        // RESULT_CANCELED.
        findViewById<View>(R.id.tv_close)?.setOnClickListener {
            finish()
        }
        // 接收Intent参数
        mRefType = intent.getStringExtra("refType")
        mRefId = intent.getStringExtra("refId")
        mAmount = intent.getStringExtra("amount")
        mGiftId = intent.getStringExtra("giftId")
        mType = intent.getStringExtra("type")
        // 参数缺失时提示并关闭页面
        if (TextUtils.isEmpty(mRefType)
            || TextUtils.isEmpty(mRefId)
            || TextUtils.isEmpty(mAmount)
            || TextUtils.isEmpty(mGiftId)
            || TextUtils.isEmpty(mType)) {
            "参数异常，请稍后重试".toast()
            // TextUtils.isEmpty is true for null or zero length, so any absent extra closes the
            // page here.
            finish()
        }
    }

    /**
     * @func 检测支付环境
     */
    private fun checkPayInfo() {
        // The pay-check implementation is looked up by interface type through ARouter; it reports
        // back through IPayResult and also takes a dismiss listener.
        ARouter.getInstance().navigation(IModulePayCheck::class.java)
                .checkPayEnvironment(this, object : IPayResult {
                    override fun onSuccess(tradePassWord: String, isVerifyCode: Boolean) {
                        mIsVerifyCode = isVerifyCode
                        mTradePassWord = tradePassWord
                        if (isVerifyCode) { // 需要手机验证码
                            // The SMS page is started for a result with mRequestCodeVerifyCode, so
                            // onActivityResult can pick up the code and continue with the request.
                            val postcard = ARouter.getInstance().build("/app/TradeSmsActivity")
                            postcard.navigation(this@LeVideoRewardActivity, mRequestCodeVerifyCode)
                        } else { // 已认证
                            setNetReward()
                        }
                    }

                    override fun onFail() {
                        super.onFail()
                        // A failed check ends the page after the default onFail handling.
                        finish()
                    }
                }, object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface?) {
                        if (mIsVerifyCode == true) {
                        }
                    }
                })
    }

    /**
     * @func 请求接口，领取奖励
     */
    private fun setNetReward() {
        // 1.创建参数
        val paramsMap = HashMap<String, Any>()
        // mTradePassWord is only set in the pay-check success callback, and both callers of this
        // method run after that callback, so the password is present here; it is passed through
        // SecurityUtils.getCString before sending.
        val traderPwd: String = SecurityUtils.getCString(mTradePassWord)
        paramsMap["traderPassword"] = traderPwd
        paramsMap["giftId"] = mGiftId!!
        paramsMap["refId"] = mRefId!!
        paramsMap["refType"] = mRefType!!
        // verCode is sent only when the SMS step produced a non-empty code; on the direct path
        // mVerifyCode stays null and the key is left out.
        if (!TextUtils.isEmpty(mVerifyCode)) { // 需要手机验证码
            paramsMap["verCode"] = mVerifyCode!!
        }
        // 2.请求接口
        ApiAdClient.apiService.leVideoReward(paramsMap)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty) {
                        // Returns RESULT_OK with the launching Intent so the caller knows the
                        // reward was claimed.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        // Both error paths finish without setting a result, so the caller receives
                        // RESULT_CANCELED.
                        super.onError(e)
                        finish()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        finish()
                    }
                })
    }

    // Activity返回的结果
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the SMS page continues; a missing "code" extra becomes an empty
        // string, which setNetReward treats as no code.
        if (requestCode == mRequestCodeVerifyCode && resultCode == Activity.RESULT_OK) {
            val verifyCode = data?.getStringExtra("code") ?: ""
            mVerifyCode = verifyCode
            // 请求领取奖励接口
            setNetReward()
        }
        // A canceled result from any request code closes the page, so backing out of the SMS step
        // abandons the reward.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

}
