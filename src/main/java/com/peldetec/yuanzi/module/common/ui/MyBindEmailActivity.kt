/*
 * Lets the user bind, change or unbind the email on their account. initData loads the stored bound
 * email, and initView picks which panel to show and wires the buttons. The shared isBinding flag
 * decides whether the code and finish buttons run the bind path or the unbind path. Change and
 * unbind first call checkEmail, and only its success switches the form into that mode. A
 * successful bind or unbind writes the new value to the bind_email preference and closes the
 * screen.
 */
package com.peldetec.yuanzi.module.common.ui

import android.os.Bundle
import android.view.View
import com.lorrovia.data.base.Empty
import com.m7.imkfsdk.KfStartHelper
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.databinding.ActivityMyBindEmailBinding
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.SendSMSUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import kotlin.properties.Delegates

class MyBindEmailActivity : BaseActivity2() {
    /**
     * Set only in initData; reading it before that throws IllegalStateException from the notNull
     * delegate, so initView depends on initData having run first.
     */
    private var mBindEmail: String by Delegates.notNull()
    lateinit var emailBinding: ActivityMyBindEmailBinding
    /**
     * Kept so onDestroy can cancel the countdown running on the code button.
     */
    private var time: CountDownTimerUtils? = null
    /**
     * True for the bind and change flows, false once unbinding is approved; verifyCode and the
     * finish button branch on it.
     */
    var isBinding=true
    override fun getLayoutId(): Int {
        return R.layout.activity_my_bind_email
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBindEmail = PrefTool.getString("bind_email")
    }


    override fun initView() {

        // An empty stored value means no email is bound, so the bind form is shown; otherwise the
        // current address and the change/unbind panel are shown.
        if (mBindEmail.isEmpty()) {
            emailBinding.llBindEmail.visibility = View.VISIBLE
            emailBinding.llChangeBindEmail.visibility = View.GONE
        } else {
            emailBinding.tvBindEmail.text="当前绑定邮箱:${mBindEmail}"
            emailBinding.llBindEmail.visibility = View.GONE
            emailBinding.llChangeBindEmail.visibility = View.VISIBLE
        }

        emailBinding.tvBindEmailAwardTip.text = String.format(getString(R.string.string_bind_email_award_tip),toMultipliedString(1))
        initEvent()
    }

    override fun getContentView(): View {
        // Stores the inflated binding in emailBinding; initView and every listener read views
        // through it, so this must run before initView.
        emailBinding = ActivityMyBindEmailBinding.inflate(layoutInflater)
        return emailBinding.root
    }

    private fun initEvent() {
        emailBinding.btGetSms.setOnClickListener {
            verifyCode()
        }
        emailBinding.btFinish.setOnClickListener {
            if(isBinding){
                bindEmail()
            }else{
                    //解绑
                    val et_email = emailBinding.etEmail.text.toString().trim()
                    val et_code = emailBinding.etCode.text.toString().trim()
                    unbind(et_email,et_code)
            }

        }
        emailBinding.btnChangeBindEmail.setOnClickListener {
            //判断是否有换绑邮箱权限
            checkEmail(mBindEmail,true){
                if(it){
                    //可以换绑
                    isBinding=true
                    emailBinding.llBindEmail.visibility = View.VISIBLE
                    emailBinding.llChangeBindEmail.visibility = View.GONE
                    emailBinding.tvBindEmailAwardTip.text="换绑邮箱30天内只能操作一次，请谨慎操作"
                }
            }
        }
        emailBinding.btnUnbindEmail.setOnClickListener {
            // Ignores a second tap within 500 of the last one, so two checks are not sent.
            if(ViewUtils.isFastDoubleClick(500)){
                return@setOnClickListener
            }
            //解绑邮箱
            checkEmail(mBindEmail,false){
                if(it){
                    //可以解绑
                    isBinding=false
                    emailBinding.llBindEmail.visibility = View.VISIBLE
                    emailBinding.llChangeBindEmail.visibility = View.GONE
                    emailBinding.tvBindEmailAwardTip.text="解绑邮箱30天内只能操作一次，请谨慎操作"
                    emailBinding.btFinish.setText("确认解绑")
                    // The address field is filled with the bound email and locked, so the unbind
                    // request made from btFinish sends the stored address.
                    emailBinding.etEmail.setText(PrefTool.getString("bind_email"))
                    emailBinding.etEmail.isEnabled=false
                }
            }
        }

        //没有收到邮件
        emailBinding.lbNoGetSmsCode.setOnClickListener {
            jumpToOnlineService()
        }
    }

    private fun jumpToOnlineService() {
        KfStartHelper.getInstance().initSdkChat("YOUR_KF_ACCESS_ID",PrefTool.getString("userid"), PrefTool.getString(
            "userid"))
    }

    private fun bindEmail() {
        val et_email = emailBinding.etEmail.text.toString().trim()
        val et_code = emailBinding.etCode.text.toString().trim()
        if (et_email.isEmpty()) {
            toast("请输入邮箱账号")
            return
        }
        if (et_email.indexOf("@") == -1) {
            toast("请输入正确的邮箱账号")
            return
        }
        if (et_code.isEmpty()) {
            toast("请输入验证码")
            return
        }

        val aBoolean = PrefTool.getString("bind_email")
        if (!aBoolean.isEmpty() && aBoolean == et_email) {
            toast("不能与当前绑定邮箱一致")
            return
        }
            //绑定
            sendBindEmailRequest(et_email, et_code)

    }

    /**
     * Sends the token with the email and code; on success it saves the email as the new
     * bind_email, so initView sees it next time, then closes.
     */
    private fun sendBindEmailRequest(email: String, code: String) {
        val map = mutableMapOf<String, Any>()
        map["userEmail"] = email
        map["code"] = code
        val requestBody = map.mapToRequestBody()
        ApiCommonClient.apiService.bindEmail(PrefTool.getString("token"),
            map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {
                    PrefTool.putString("bind_email", email)
                    toast("绑定成功")
                    finish()
                }
            })
    }
    /**
     * Unlike binding, no local checks run here; on success bind_email is reset to empty, which
     * initView treats as not bound.
     */
    private fun unbind(email: String, code: String) {
        val map = mutableMapOf<String, Any>()
        map["userEmail"] = email
        map["code"] = code
        val requestBody = map.mapToRequestBody()
        ApiCommonClient.apiService.unbindEmail(
            map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {
                    PrefTool.putString("bind_email", "")
                    toast("解绑成功")
                    finish()
                }
            })
    }
    /**
     * Posts userEmail with type 1 for change and 2 for unbind; function is called with true on
     * success and is never called from this code with false.
     */
    private fun checkEmail(email: String,isBinding:Boolean,function: (isSuccess:Boolean)->Unit) {
        val map = mutableMapOf<String, Any>()
        map["userEmail"] = email
        map["type"] = if(isBinding) 1 else 2
        val requestBody = map.mapToRequestBody()
        ApiCommonClient.apiService.checkEmail(
            map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {
                    function(true)
                }
            })
    }

    /**
     * Bind mode repeats bindEmail's email checks before requesting a code for the typed address;
     * unbind mode skips them and requests the code by the stored accountId. Each call creates a
     * new countdown on btGetSms with 60000 as its total.
     */
    private fun verifyCode() {
        if(isBinding){
            val et_email = emailBinding.etEmail.text.toString().trim()
            if (et_email.isEmpty()) {
                toast("请输入邮箱账号")
                return
            }
            if (!et_email.contains("@")) {
                toast("请输入正确的邮箱账号")
                return
            }
            val aBoolean = PrefTool.getString("bind_email")
            if (!aBoolean.isEmpty() && aBoolean == et_email) {
                toast("不能与当前绑定邮箱一致")
                return
            }
            this.time = CountDownTimerUtils(emailBinding.btGetSms, "秒", 60000, 100)
            SendSMSUtils.sendMSS(this, true, et_email, time!!)
        }else{
            this.time = CountDownTimerUtils(emailBinding.btGetSms, "秒", 60000, 100)
            SendSMSUtils.sendMSS2(this, true,  PrefTool.getString("accountId"), time!!)
        }

    }

    override fun initTitle(): String {
        return getString(R.string.bind_email)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops driving btGetSms after the activity is gone.
        if (time != null) {
            time!!.cancle()
            time = null
        }
    }
}
