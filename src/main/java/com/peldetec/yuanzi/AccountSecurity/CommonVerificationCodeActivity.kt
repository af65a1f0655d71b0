/*
 * Collects a 6-digit verification code for an account and hands it to a verifier chosen by the
 * "verify from" extra. initView reads the extras and wires the listeners. For every source except
 * "5" it also posts a first code request. onResume calls resetUI, which sets userAccount to the
 * mobile, the account or the stored bound email, and shows where the code was sent. getSms sends
 * codes to userAccount and runs the resend countdown. A completed 6-character entry goes to
 * VerifyFactory's verifier, which clears the input on failure.
 */
package com.peldetec.yuanzi.AccountSecurity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrovia.inter.databinding.ActivityIdentifyingCodeBinding
import com.tuo.customview.VerificationCodeView
import com.peldetec.yuanzi.Activity.OnlineService.BaseOnlineServiceActivity
import com.peldetec.yuanzi.Utils.CountDownTimerUtil
import com.peldetec.yuanzi.module.common.account_security.IVerifyFail
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.ui.MyBindEmailActivity
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.StringUtils

class CommonVerificationCodeActivity : BaseOnlineServiceActivity() {
    /**
     * The screen's own layout; the back button at initView uses the base class's separate binding.
     */
    lateinit var identifyingCodeBinding: ActivityIdentifyingCodeBinding
    /**
     * A new countdown is made on each successful send; onDestroy cancels whichever one is current.
     */
    private var time: CountDownTimerUtil? = null
    /**
     * Read from the "userMobile" extra; it becomes the target only when verifyFrom is "5".
     */
    private var userMobile: String? = null
    private var account = ""
    /**
     * Where codes are sent and what the verifier receives; it stays empty until resetUI runs.
     */
    private var userAccount = ""
    private var verificationCode = ""


    override fun initData(savedInstanceState: Bundle?) {
        userMobile = intent.getStringExtra("userMobile")
    }

    override fun getContentView(): View {

        identifyingCodeBinding = ActivityIdentifyingCodeBinding.inflate(layoutInflater)
        return identifyingCodeBinding.root
    }


    /**
     * Selects both the UI variant and the verifier; "1" and "5" get special handling below.
     */
    private var verifyFrom = ""
    override fun initView() {


        account = intent.getStringExtra(BUNDLE_ACCOUNT) ?: ""

        verifyFrom = intent.getStringExtra(BUNDLE_VERIFY_FROM) ?: ""//验证的来源

        // Closes with result code 0 and returns the launching intent unchanged.
        binding.ivBack.setOnClickListener { setResult(0, intent);finish() }

        identifyingCodeBinding.tvContactService.setOnClickListener {
            jumpToOnlineService()
        }
        identifyingCodeBinding.lbNoGetSmsCode.setOnClickListener {
            navi(MyBindEmailActivity::class.java)
        }
        // For source "5" the code counts as already sent, so there is no resend button and no
        // automatic request.
        if ("5" == verifyFrom) {
            identifyingCodeBinding.btnGet.visibility = View.GONE
            toast("验证码已发送")
        } else {
            identifyingCodeBinding.btnGet.visibility = View.VISIBLE
            // getSms reads userAccount, which only resetUI in onResume fills in, so the first
            // request is deferred past the current setup instead of running now.
            identifyingCodeBinding.btnGet.postDelayed({
                getSms()
            }, 200)
            identifyingCodeBinding.btnGet.setOnClickListener {
                getSms()
            }
        }



        identifyingCodeBinding.verifyCode.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                verificationCode = identifyingCodeBinding.verifyCode.inputContent
                // Only an entry of exactly 6 characters is verified; other lengths are ignored
                // silently.
                if (!TextUtils.isEmpty(verificationCode)) {
                    if (verificationCode.length == 6) {
                        // The safe call means an unrecognised source yields no verifier and the
                        // entry is simply ignored.
                        var verify = VerifyFactory.createVerify(verifyFrom)
                        verify?.handVerificationCode(
                            this@CommonVerificationCodeActivity,
                            userAccount,
                            verificationCode,
                            object : IVerifyFail {
                                override fun onFail() {
                                    // Clears the boxes so the user can type a fresh code after a
                                    // rejected one.
                                    identifyingCodeBinding.verifyCode.clearInputContent()
                                }
                            })
                    }
                }
            }

            override fun deleteContent() {
            }

        })

    }

    private fun resetUI() {
        var bindEmail = PrefTool.getString("bind_email")
        if ("5" == verifyFrom) {
            userAccount = userMobile ?: ""
        } else {
            userAccount = account
            if (bindEmail!!.isNotEmpty() && "1" == verifyFrom) {
                userAccount = bindEmail
                identifyingCodeBinding.tvChangeBindEmail.visibility = View.GONE
            } else {
                identifyingCodeBinding.tvChangeBindEmail.visibility = View.GONE
            }
        }
        // A target containing "@" is shown with the email wording, anything else with the phone
        // wording, both masked.
        if (userAccount.contains("@")) { //展示邮箱
            identifyingCodeBinding.tvAccount.setText(
                "验证码已经发送到您的邮箱" + "\n" + StringUtils.removeSensitiveInfo(
                    userAccount
                )
            )
        } else {
            identifyingCodeBinding.tvAccount.setText(
                "验证码已经发送到您的手机" + "\n" + StringUtils.removeSensitiveInfo(
                    userAccount
                )
            )
        }
        if ("1" == verifyFrom || "5" == verifyFrom) {
            identifyingCodeBinding.lbNoGetSmsCode.visibility = View.GONE
            identifyingCodeBinding.tvContactService.visibility = View.GONE
            identifyingCodeBinding.tvChangeBindEmail.visibility = View.GONE
        }
        // Fires only when the login account is not itself an email but a bound email exists.
        if (("1" == verifyFrom || "5" == verifyFrom) && !account.contains(
                "@"
            ) && bindEmail!!.isNotEmpty()
        ) { //展示邮箱
            identifyingCodeBinding.tvAccount.visibility = View.GONE
            identifyingCodeBinding.tvAccountLogin.visibility = View.VISIBLE
            identifyingCodeBinding.tvAccountLogin.text = String.format(
                "您正在登陆账号：%s" + "\n" + "验证码已经发送到您绑定的邮箱\n %s",
                StringUtils.removeSensitiveInfo(
                    account
                ), StringUtils.removeSensitiveInfo(bindEmail)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Recomputing here picks up a bound email changed elsewhere, e.g. in MyBindEmailActivity,
        // when the screen returns.
        resetUI()
    }


    override fun initTitle(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return com.lorrovia.inter.R.layout.activity_identifying_code
    }

    /**
     * The code is sent through VerifyCodeHelper's dialog; the input is cleared at once, whether or
     * not sending succeeds.
     */
    private fun getSms() {
        VerifyCodeHelper(this).showVerifyDialog(
            userAccount,
            object : VerifyCodeHelper.VerifyCallBack {
                override fun sendSuccess(type: Int) {
                    toast("发送成功")
                    // The countdown is (type + 1) minutes: type 0 gives 60000 ms, and type 1 gives
                    // 120000 ms.
                    time = CountDownTimerUtil(
                        identifyingCodeBinding.btnGet,
                        "秒",
                        (type + 1) * 60000,
                        100
                    )
                    time!!.start()
                }
            })
        identifyingCodeBinding.verifyCode.clearInputContent()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the button after the screen is gone.
        time?.let {
            it.cancel()
            time = null
        }
    }

    companion object {
        const val BUNDLE_VERIFY_CODE = "bundle_verify_code"
        const val BUNDLE_VERIFY_FROM = "bundle_verify_from"
        const val BUNDLE_ACCOUNT = "bundle_account"
        const val RESULT_CODE_VERIFY = 301
        @JvmStatic
        fun startAction(
            activit: Activity, isFrom: String, account: String,
            bundle: Bundle = Bundle()
        ) {
            val intent = Intent(activit, CommonVerificationCodeActivity::class.java)
            intent.putExtra(BUNDLE_VERIFY_FROM, isFrom)
            intent.putExtra(BUNDLE_ACCOUNT, account)
            // Added last, so any keys in the bundle replace isFrom or account; the "userMobile"
            // extra used for source "5" arrives this way.
            intent.putExtras(bundle)
            activit.startActivity(intent)
        }

        @JvmStatic
        fun startActionResult(activit: Activity, isFrom: String, account: String, requestCode: Int) {
            val intent = Intent(activit, CommonVerificationCodeActivity::class.java)
            intent.putExtra(BUNDLE_VERIFY_FROM, isFrom)
            intent.putExtra(BUNDLE_ACCOUNT, account)
            activit.startActivityForResult(intent, requestCode)
        }
    }
}
