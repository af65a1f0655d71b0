/*
 * Account-binding dialog. Submitting sends the typed mobile number and the encrypted password to
 * bindAndLogin. If that succeeds, the dialog closes and two things start: a login request carrying
 * the device name, and a refresh of the bottom navigation. The login result is saved, and only
 * then is the optional ILifeBindResult notified. A second button records an analytics event,
 * starts an APK download and closes the dialog.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sydator.life.R
import com.sydator.life.bean.Empty
import com.sydator.life.helper.LifeBottomHelper
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.downApkLifeLe
import com.sydator.life.utils.getDeviceName
import com.sydator.life.utils.lifeChangeBtnStatus
import com.sydator.life.utils.lifeLoginSaveInfo
import com.sydator.wangzhuan.common.bean.LoginLeBean
import com.sydator.wangzhuan.common.dialog.LifeBaseDialog
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.security.LifeEncryptUtils
import com.umeng.analytics.MobclickAgent

/**
 * iResult may be null, in which case a successful bind simply doesn't notify anyone.
 */
class LifeDialogBind(var iResult: ILifeBindResult?) : LifeBaseDialog() {
    override fun getLayoutRes(): Int = R.layout.dialog_life_bind

    override fun initView(activity: Activity?) {
        val tvBind = mView.findViewById<TextView>(R.id.life_tv_bind)
        val etAccount = mView.findViewById<EditText>(R.id.life_et_account)
        val etPwd = mView.findViewById<EditText>(R.id.life_et_pwd)
        tvBind.setOnClickListener {
            val map = HashMap<String, Any>()
            map["userMobile"] = etAccount.text.toString()
            // Only the password is encrypted before sending. The account is sent exactly as typed.
            val encryptLoginPwd = LifeEncryptUtils.getEncryptLoginPwd(etPwd.text.toString())
            map["loginPassword"] = encryptLoginPwd

            // observableIO2Main is used so that onSuccess can touch the dialog and views.
            LifeServiceRetrofitClient.apiService.bindAndLogin(map)
                .compose(LifeRxHelper.observableIO2Main())
                .subscribe(object : LifeMyObserver<Empty>(activity, true) {
                    // The login and the navigation refresh are fired one after the other without
                    // waiting for each other, so their results can arrive in any order.
                    override fun onSuccess(result: Empty?) {
                        mDialog?.dismiss()
                        setNetLogin(activity, iResult)
                        setNetBottom(activity)
                    }
                })

        }
        //appDown
        val tvDown = mView.findViewById<View>(R.id.tv_down_le)
        tvDown?.setOnClickListener {
            // Logs the download event before the download starts, then closes the dialog.
            MobclickAgent.onEvent(activity, "life_service_down_apk")
            downApkLifeLe()
            mDialog?.dismiss()
        }

        // Receives both inputs and the bind button, with null as the third argument.
        lifeChangeBtnStatus(etAccount, etPwd, null, tvBind)
    }

    /**
     * 登录操作
     */
    fun setNetLogin(activity: Activity?, iResult: ILifeBindResult?) {
        val params = HashMap<String, Any>()
        val name = getDeviceName()
        params["deviceName"] = name
        // logIn may return null. The safe calls then skip the request, and neither the toast nor
        // the callback happens.
        LifeServiceRetrofitClient.apiService.logIn(params)
            ?.compose(LifeRxHelper.observableIO2Main())
            ?.subscribe(object : LifeMyObserver<LoginLeBean?>(activity, true) {
                // The result is saved before iResult is notified, so the callback sees the stored
                // login.
                override fun onSuccess(result: LoginLeBean?) {
                    toast(R.string.life_bind_success)
                    lifeLoginSaveInfo(result)
                    iResult?.onSuccess()
                }
            })
    }

    /**
     * 成功绑定后，更新固定栏
     */
    private fun setNetBottom(activity: Activity?) {
        // Passes null as the second argument to setNetHomeNavigation.
        LifeBottomHelper.setNetHomeNavigation(activity, null)
    }
}
