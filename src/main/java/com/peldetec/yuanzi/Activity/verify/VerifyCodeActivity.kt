/*
 * Screen where the user requests a code for the account passed in, types it, and submits it for a
 * payment-password flow. initData copies the launch extras into fields, each resume redraws the
 * masked account, and the title follows passwordFrom. Pressing get-code starts a countdown on the
 * button and asks for the code. Commit checks the code through setNetckeckVerifyCode, whose
 * listener opens InputPayPsdActivity with the checked code and closes this screen. The countdown
 * held in time is cancelled when the screen is destroyed.
 */
package com.peldetec.yuanzi.Activity.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivitySendVerifyCodeBinding
import com.peldetec.yuanzi.Activity.OnlineService.BaseOnlineServiceActivity
import com.peldetec.yuanzi.Activity.pay.InputPayPsdActivity
import com.peldetec.yuanzi.module.common.ui.MyBindEmailActivity
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.SendSMSUtils

class VerifyCodeActivity : BaseOnlineServiceActivity() {

    private lateinit var sendVerifyCodeBinding: ActivitySendVerifyCodeBinding
    /**
     * Current countdown on the get-code button; each press replaces it, and onDestroy cancels it.
     */
    var time: CountDownTimerUtils? = null
    var cardID = ""
    private var account = ""
    var passwordFrom = ""
    var oldPassword = ""//旧登录密码

    companion object {
        /**
         * @param passwordFrom 设置支付密码 0；修改支付密码 1；找回支付密码 2
         */
        @JvmStatic
        fun startAction(
            activity: Activity,
            account: String,
            cardID: String,
            passwordFrom: String,
            oldPwd: String
        ) {
            // Extra keys here must match those read in initData; note the key is "cardId", not the
            // parameter name.
            val intent = Intent(activity, VerifyCodeActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("cardId", cardID)
            intent.putExtra("passwordFrom", passwordFrom)
            intent.putExtra("oldPassword", oldPwd)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_send_verify_code

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so every field stays non-null.
        cardID = intent.getStringExtra("cardId") ?: ""
        account = intent.getStringExtra("account") ?: ""
        passwordFrom = intent.getStringExtra("passwordFrom") ?: ""
        oldPassword = intent.getStringExtra("oldPassword") ?: ""
    }

    override fun getContentView(): View {
        sendVerifyCodeBinding = ActivitySendVerifyCodeBinding.inflate(layoutInflater)
        return sendVerifyCodeBinding.root
    }

    override fun onResume() {
        super.onResume()
        resetView()
    }

    /**
     * The label assignment replaces the whole text before the append, so repeated calls from
     * initView and onResume do not stack. Characters 3 to 6 are masked, so "13812345678" shows as
     * "138****5678". An end past the length is clamped, but an account shorter than 3 characters
     * makes replace throw.
     */
    private fun resetView() {
        if (!account.contains("@")) {
            sendVerifyCodeBinding.tvAccount.text = "手机号："
        } else {
            sendVerifyCodeBinding.tvAccount.text = "邮箱："
        }
        val builder = StringBuilder(account)
        builder.replace(3, 7, "****")
        sendVerifyCodeBinding.tvAccount.append(builder)
    }

    override fun initView() {
        resetView()
        sendVerifyCodeBinding.tvChangeBindEmail.setOnClickListener {
            // 跳转到 更换绑定邮箱页面
            navi(MyBindEmailActivity::class.java)
        }
        sendVerifyCodeBinding.tvCallService.setOnClickListener {
            jumpToOnlineService()
        }
        sendVerifyCodeBinding.btnGetCode.setOnClickListener {
            showTP()
        }
        sendVerifyCodeBinding.btnCommit.setOnClickListener {
            // Only an empty field is rejected here; the server judges the code itself.
            if (TextUtils.isEmpty(sendVerifyCodeBinding.etVerifyCode.text.toString())) {
                toast("请输入验证码")
            } else {
                setNetckeckVerifyCode(
                    this,
                    sendVerifyCodeBinding.etVerifyCode.text.toString(),
                    object : ICheckSuccessListen {
                        override fun checkSuccess(verifyCode: String) {
                            InputPayPsdActivity.startAction(
                                this@VerifyCodeActivity,
                                verifyCode,
                                cardID,
                                oldPassword,
                                passwordFrom
                            )
                            // Finishing after the hand-off keeps Back from returning to this
                            // screen.
                            finish()
                        }

                    })
            }
        }
    }

    private fun showTP() {
        val account = account
        time = CountDownTimerUtils(sendVerifyCodeBinding.btnGetCode, "秒", 60000, 100)
        SendSMSUtils.sendMSS(this, true, account, time!!)
    }

    /**
     * passwordFrom：设置支付密码 0；修改支付密码 1；找回支付密码 2
     */
    override fun initTitle(): String {
        // Any value other than "0", "1" or "2" yields an empty title.
        return when (passwordFrom) {
            "0" -> {
               "设置支付密码"
            }
            "1" -> {
                "修改支付密码"
            }
            "2" -> {
                "找回支付密码"
            }
            else -> {
                ""
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers a screen where get-code was never pressed, so time is still null;
        // nulling drops the cancelled timer.
        time?.cancel()
        time = null
    }
}
