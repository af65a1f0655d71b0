/*
 * Screen that takes an account and a six-character code, sends a code on request, and then either
 * passes the code to a verifier picked by the caller's source tag or, for account deletion, asks
 * for confirmation and posts the code to the server. Callers open it through the companion's start
 * helpers, which put the source tag and account into the intent. initView reads these back, locks
 * the account field when an account was given, and wires the buttons. One countdown helper bound
 * to the send button is shared by the send handler, the auto-start for source "5" and onDestroy.
 * After a successful deletion request all stored preferences are cleared before the success screen
 * opens.
 */
package com.peldetec.yuanzi.module.common.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.account_security.IVerifyFail
import com.peldetec.yuanzi.module.common.account_security.VerifyFactory
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.databinding.ActivityIdentifyingCodeNewBinding
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.SendSMSUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

/**
 * 类说明：身份验证
 * 不作为基类使用.有需求请自行修改
 */
class CommonVerificationCodeNewActivity: BaseActivity2() {
    companion object{
        const val RESULT_CODE_VERIFY = 301
        const val BUNDLE_ACCOUNT = "bundle_account"
        const val BUNDLE_VERIFY_CODE = "bundle_verify_code"
        const val BUNDLE_VERIFY_FROM = "bundle_verify_from"

        /**
         * Source tag that makes the Next button open the deletion confirmation instead of the
         * verifier. LogoutUserAccountActivity passes the same literal, so the two must stay equal.
         */
        const val LOGOUT_ACCOUNT = "logout_account"
        @JvmStatic
        fun startAction(activity: Activity,isFrom:String,account:String,bundle: Bundle = Bundle()){
            val intent = Intent(activity,CommonVerificationCodeNewActivity::class.java)
            intent.putExtra(BUNDLE_VERIFY_FROM,isFrom)
            intent.putExtra(BUNDLE_ACCOUNT,account)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActionResult(activity: Activity,isFrom:String,account:String,requestCode: Int){
            val intent = Intent(activity,CommonVerificationCodeNewActivity::class.java)
            intent.putExtra(BUNDLE_VERIFY_FROM,isFrom)
            intent.putExtra(BUNDLE_ACCOUNT,account)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    /**
     * Null while no countdown exists. It is replaced on every send, so at most one instance is
     * held at a time.
     */
    private var time: CountDownTimerUtils? = null
    private lateinit var verifyBinding: ActivityIdentifyingCodeNewBinding


    /**
     * Stays empty when the caller passed no account, and the account field then remains editable.
     */
    private var account: String = ""

    private var userAccount:String = ""

    private var verificationCode: String = ""//验证码
    private var verifyFrom: String = ""//验证码来自哪里

    private var mUserBindEmail: String? = null

    private var userMobile: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        userMobile = intent.getStringExtra("userMobile")
    }



    override fun initTitle(): String {
        return "身份验证"
    }

    override fun getLayoutId(): Int {
        return com.peldetec.yuanzi.module.common.R.layout.activity_identifying_code_new
    }

    override fun getContentView(): View {
        verifyBinding = ActivityIdentifyingCodeNewBinding.inflate(layoutInflater)
        return verifyBinding.root
    }


    override fun initView() {
        account = intent.getStringExtra(BUNDLE_ACCOUNT)?:""
        verifyFrom = intent.getStringExtra(BUNDLE_VERIFY_FROM)?:""

        // Returns the incoming intent as result data together with RESULT_CANCELED.
        binding.ivBack.setOnClickListener {
            setResult(RESULT_CANCELED, intent)
            finish()
        }

        if(account.isNotEmpty()){
            verifyBinding.etAccount.setText(account)
            verifyBinding.etAccount.isEnabled = false
        }


        verifyBinding.tvNext.setOnClickListener{
            if(verifyFrom == LOGOUT_ACCOUNT){
                showLogoutDialog()
                return@setOnClickListener
            }
            doOther()
        }

        verifyBinding.btGetSms.setOnClickListener {
            // Cancels the previous countdown before making a new one, so two timers never drive
            // the same button.
            if (time != null) {
                time!!.cancle()
                time = null
            }
            time = CountDownTimerUtils(
                verifyBinding.btGetSms, "秒", 60000, 100
            )
            val username = verifyBinding.etAccount.text.toString().trim()
            // For source "1", input containing "@" is sent as an email. Otherwise a non-empty
            // stored "bind_email" is used in place of the typed value. For example, a typed phone
            // number with a stored bind email sends to that email.
            when (verifyFrom) {
                "1" -> {
                    if (username.contains("@")) {
                        SendSMSUtils.sendSMSNote(this,false,username,false,time!!)
                    } else {
                        val bindEmail = PrefTool.getString("bind_email")!!
                        if (bindEmail.isEmpty()) {
                            SendSMSUtils.sendSMSNote(this,false,username,time!!)
                        } else {
                            SendSMSUtils.sendSMSNote(this,false,bindEmail,true,time!!)
                        }
                    }
                }

                else -> {
                    // Every source other than "1" sends to the typed value through sendMSS.
                    SendSMSUtils.sendMSS(this,true,username,time!!)
                }
            }
        }
        // For source "5" the countdown starts as soon as the screen opens and a sent toast shows.
        // No send call is made here.
        if ("5" == verifyFrom) {
            if (time != null) {
                time!!.cancle()
            }
            time = CountDownTimerUtils(
                verifyBinding.btGetSms, "秒", 60000, 100
            )
            time!!.start()
            toast("验证码已发送")
        }
    }


    private fun doOther() {
        verificationCode = verifyBinding.etCode.text.toString().trim()
        // The code must be exactly 6 characters, so "12345" or "1234567" shows the error toast.
        if (!TextUtils.isEmpty(verificationCode) && verificationCode.length == 6) {
            // The factory picks a handler from verifyFrom. If it returns null, pressing Next does
            // nothing.
            var handVerify = VerifyFactory.createVerify(verifyFrom)
            handVerify?.handVerificationCode(this,account,verificationCode,object : IVerifyFail{
                override fun onVerifyFail(result: Boolean, msg: String?) {
                }
            })
        } else {
            toast("验证码错误")
        }
    }

    //显示注销弹窗
    private fun showLogoutDialog() {
        // doAccountLogout checks the field again because it reads the code a second time when the
        // dialog is confirmed.
        val code = verifyBinding.etCode.text.toString().trim()
        if(code.isEmpty()){
            toast("请输入验证码")
            return
        }

        CommonTitleContentDialog.Builder(this)
            .setDialogTitle("注销确认")
            .setDialogContent("注销账号会即刻清空所有信息和数据,请谨慎操作.")
            .setListener { doAccountLogout() }
            .create()
            .show()
    }


    private fun doAccountLogout(){
        val code = verifyBinding.etCode.text.toString().trim()
        if(code.isEmpty()){
            toast("请输入验证码")
            return
        }
        // The request body is the single-entry map {"code": code} converted by mapToRequestBody.
        val param = mutableMapOf("code" to code)
        BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)
            .accountLogout(mapToRequestBody(param))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object  :MyObserver<Empty>(this){
                override fun onSuccess(result: Empty) {
                    //清除所有的缓存信息
                    PrefTool.clear()
                    startActivity(Intent(this@CommonVerificationCodeNewActivity, AccountLogoutSuccessActivity::class.java))
                }
            })
    }


    override fun onResume() {
        super.onResume()

        resetUI()
    }

    private fun resetUI(){
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running countdown so it stops updating the button after the screen is gone.
        if(time != null){
            time!!.cancel()
            time = null
        }
    }

}
