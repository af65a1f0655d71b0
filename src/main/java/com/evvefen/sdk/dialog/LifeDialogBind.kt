/*
 * Dialog for binding an account: the user enters a mobile number and a password, the password is
 * encrypted with EncryptUtils, and bindAndLogin is called. On success the dialog closes and
 * setNetLogin sends a second login request carrying the device name. The returned login data is
 * saved, and only then is the ILifeBindResult told of success. A separate link starts a download
 * and closes the dialog.
 */
package com.evvefen.sdk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.evvefen.sdk.R
import com.evvefen.sdk.bean.LoginLeBean
import com.evvefen.sdk.expand.downApkLifeLe
import com.evvefen.sdk.expand.deviceName
import com.evvefen.sdk.expand.lifeChangeBtnStatus
import com.evvefen.sdk.expand.lifeLoginSaveInfo
import com.evvefen.sdk.expand.toast
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.peldetec.yuanzi.FingerPrint.model.EncryptUtils

import java.util.HashMap

class LifeDialogBind(var iResult: ILifeBindResult?) : BaseDialog() {

    override fun getLayoutRes(): Int =
        R.layout.dialog_life_bind

    override fun initView(activity: Activity?) {
        val tvBind = mView.findViewById<TextView>(R.id.life_tv_bind)
        val etAccount = mView.findViewById<EditText>(R.id.life_et_account)
        val etPwd = mView.findViewById<EditText>(R.id.life_et_pwd)
        tvBind.setOnClickListener {
            // userMobile and loginPassword are the request fields, and the password goes out only
            // in encrypted form.
            val params = HashMap<String,Any>()
            params["userMobile"] = etAccount.text.toString()
            val pwd = EncryptUtils.getEncryptLoginPwd(etPwd.text.toString())
            params["loginPassword"] = pwd
            EvveFenRetrofitClient.apiService.bindAndLogin(params)
                .compose(EvveFenRxHelper.observableIO2Main())
                .subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity, true) {

                    // The dialog is dismissed before the login is chained, so the second request
                    // runs with the dialog already gone; the activity is still handed to its
                    // observer.
                    override fun onSuccess(data: EvveFenEmpty?) {
                        mDialog?.dismiss()
                        setNetLogin(activity, iResult)
                    }
                })
        }
        val tvDownLe = mView.findViewById<View>(R.id.tv_down_le)
        // The safe call lets layouts without tv_down_le skip this link.
        tvDownLe?.setOnClickListener {
            downApkLifeLe()
            mDialog?.dismiss()
        }

        // Receives both input fields and the bind button.
        lifeChangeBtnStatus(etAccount, etPwd, null, tvBind)
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun setNetLogin(activity: Activity?, iResult: ILifeBindResult?) {
        val map = HashMap<String,Any>()
        map["deviceName"]= deviceName
        // Because of the safe calls, a null return from logIn ends the flow silently, and iResult
        // is never called.
        EvveFenRetrofitClient.apiService.logIn(map)
            ?.compose(EvveFenRxHelper.observableIO2Main())
            ?.subscribe(object : EvveFenMyObserver<LoginLeBean>(activity, true) {
                override fun onSuccess(data: LoginLeBean?) {
                    toast(R.string.module_video_bind_success)
                    //保存用户信息
                    lifeLoginSaveInfo(data)
                    // Called only after lifeLoginSaveInfo has run on the returned data.
                    iResult?.onSuccess()
                }
            })
    }



}
