/*
 * Entry screen for changing the login password. As shown, initView forwards straight away to
 * CommonVerificationCodeNewActivity and then finishes, passing isFrom, the stored accountId and
 * the old-password field's text. setNetCheckOldPwd is reached from onConfirmClick. It checks the
 * old password on the server and, on success, makes the same hand-off. isFrom comes only from the
 * launch extra set by startAction.
 */
package com.peldetec.yuanzi.Activity.verify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton

import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityVerifyLoginOldpwdBinding
import com.peldetec.yuanzi.ForgetActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

import java.util.HashMap

class VerifyOldLoginPwdActivity : BaseActivity2() {

    lateinit var loginOldpwdBinding: ActivityVerifyLoginOldpwdBinding
    var isFrom = ""

    companion object {
        @JvmStatic
        fun startAction(activity: Activity, isFrom: String) {
            val intent = Intent(activity, VerifyOldLoginPwdActivity::class.java)
            // initData reads this back under the same key; if it is absent, isFrom is empty.
            intent.putExtra("bundle_verify_from", isFrom)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_verify_login_oldpwd

    override fun initData(savedInstanceState: Bundle?) {
        isFrom = intent.getStringExtra("bundle_verify_from") ?: ""
    }

    override fun getContentView(): View {
        loginOldpwdBinding = ActivityVerifyLoginOldpwdBinding.inflate(layoutInflater)
        return loginOldpwdBinding.root
    }

    override fun initView() {
        // 直接转跳到验证 短信验证码页面
        val bundle = Bundle()
        // This runs during setup, so the field holds only the text the layout gives it.
        bundle.putString("oldPassword", loginOldpwdBinding.etOld.text.toString())
        CommonVerificationCodeNewActivity.startAction(this, isFrom, PrefTool.getString("accountId"), bundle)
        // Finishing removes this screen from the back stack once the hand-off is made.
        finish()
    }

    private fun onShowPasswordChanged(compoundButton: CompoundButton, b: Boolean) {
        // b is the checked state: true shows the password as plain text, false masks it again.
        if (b) {
            loginOldpwdBinding.etOld.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            loginOldpwdBinding.etOld.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }

    private fun onConfirmClick(view: View) {
        ViewUtils.clickSureBtnHideSoftInput(this)
        // A toast stops an empty field here, so it is never sent.
        if (TextUtils.isEmpty(loginOldpwdBinding.etOld.text.toString())) {
            toast("请输入原密码")
        } else {
            setNetCheckOldPwd()
        }
    }

    private fun onForgetClick(view: View) {
        startActivity(Intent(this, ForgetActivity::class.java))
    }

    override fun initTitle() : String{
        return "修改密码"
    }

    private fun setNetCheckOldPwd() {
        val map = HashMap<String, Any>()
        //加密
        val password = SecurityUtils.getCString(loginOldpwdBinding.etOld.text.toString())
        map["password"] = password
        ApiAppClient.getApiService().checkOldLoginPwd(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty?) {
                    //转跳到验证 短信验证码页面
                    val bundle = Bundle()
                    // Unlike the request, the bundle carries the untransformed text the user
                    // typed.
                    bundle.putString("oldPassword", loginOldpwdBinding.etOld.text.toString())
                    // accountId is read from PrefTool at this moment, not stored on the screen.
                    CommonVerificationCodeNewActivity.startAction(this@VerifyOldLoginPwdActivity, isFrom, PrefTool.getString("accountId"), bundle)
                    finish()
                }
            })
    }
}
