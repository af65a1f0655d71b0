/*
 * Shows a consent screen when another app requests sign-in through the SDK's AuthResp, and returns
 * the outcome to that app. onCreate builds the views and passes the incoming intent to mAuthResp;
 * the IAuthResp overrides then check the local login, fetch the requesting app's details by client
 * id, and, when the user taps next, request an authorization code from the server. The cancel
 * icon, the back key, the not-logged-in dialog's cancel and server failures each report a failure
 * through mAuthResp. mAuthAppInfo is the shared state: getCode and getAuthCode do nothing until
 * getThirdAppInfo has stored it.
 */
package com.peldetec.yuanzi.Activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.lorrovia.data.app.AuthAppInfo
import com.lorrovia.data.app.AuthCode
import com.lorrovia.inter.databinding.ActivityAuthBinding
import com.atoshi.opensdk.atoshi.AuthResp
import com.atoshi.opensdk.atoshi.IAuthResp
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.LoginActivity
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.CommonAlertDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.start
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

/**
 * app点击授权登陆唤起原宇宙
 */
class OAuthActivity : AppCompatActivity(), IAuthResp {
    private lateinit var mBinding: ActivityAuthBinding
    /**
     * Holds the parsed launch intent; its extra fields supply clientId, responseType, state and
     * scope to both server requests, so handleIntent must run before either request is built.
     */
    private lateinit var mAuthResp: AuthResp
    private lateinit var mAdapter: MyAdapter
    /**
     * Stays null until the app-info request returns a body, and keeps that body even when the app
     * is disabled.
     */
    private var mAuthAppInfo: AuthAppInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        mAdapter = MyAdapter()
        mBinding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.mRecyclerView.adapter = mAdapter
        mAuthResp = AuthResp(this)
        mAuthResp.handleIntent(intent, this)
        mBinding.ivCancel.setOnClickListener { authCancel() }
        mBinding.tvNext.setOnClickListener { getCode() }
    }

    private fun authCancel() {
        mAuthResp.sendCodeFail(1003, "取消认证")
        finish()
    }

    /**
     * The back key is consumed and routed to authCancel, so the calling app receives failure code
     * 1003 instead of the screen closing with no result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            authCancel()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 设置状态栏
     */
    fun setStatusBar() {
        ImmersionBar.with(this, false).apply {
            reset()
            transparentBar()
            init()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Parses the new intent, replacing the extras that later requests read.
        mAuthResp.handleIntent(intent, this)
    }

    override fun parsedExtra() {
        // Nickname and avatar come from PrefTool; the app-info request is only made when
        // CheckLogin reports a logged-in user.
        if (CheckLogin.isLogined()) {
            mBinding.tvAtoshiNick.text = PrefTool.getString("nickname")
            Glide.with(this).load(PrefTool.getString("headImage"))
                .error(R.mipmap.icon_head).into(mBinding.ivAtoshiHead)
            getThirdAppInfo()
        } else {
            CommonAlertDialog.Builder(this).init("登录提示", "暂时无法授权，请在原宇宙商城上登陆账号", "去登陆")
                .setOnCancelListener {
                    mAuthResp.sendCodeFail(1002, "Atoshi未登录")
                    finish()
                }.setOnConfirmClickListener {
                    // Confirming opens LoginActivity and finishes without sending any result to
                    // the calling app.
                    start(LoginActivity::class.java)
                    finish()
                }
                .create().show()
        }
    }

    override fun getThirdAppInfo() {
        val clientId = mAuthResp.extraClientId
        val jsonBody = JSONObject().apply {
            put("clientId", clientId)
        }
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonBody.toString()
        )
        ApiAppClient.getApiService().authAppInfo(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<AuthAppInfo>(this) {
                override fun onSuccess(bean: AuthAppInfo?) {
                    if (bean != null) {
                        mAuthAppInfo = bean
                        // Only isEnabled == 1 fills the screen and enables the next button; any
                        // other value shows a toast and leaves the button as it was, although
                        // mAuthAppInfo is already set.
                        if (bean.isEnabled == 1) {
                            setAuthAppInfo()
                            mBinding.tvNext.isEnabled = true
                        }else{
                            ToastUtils.showToast("该App已被禁用")
                        }
                    }
                }
            })

    }

    private fun setAuthAppInfo() {
        mAuthAppInfo?.let {
            Glide.with(this).load(it.logoUrl).into(mBinding.ivAppIcon)
            mBinding.tvAppName.text = it.applicationName
            it.scopeInfo?.let {
                // scopeInfo is pipe-separated, so "a|b" becomes two rows "a" and "b"; a string
                // without a pipe becomes a single row.
                if (it.contains("|")) {
                    mAdapter.setNewData(it.split("|") as MutableList<String>)
                } else {
                    mAdapter.setNewData(arrayListOf(it))
                }
            }
        }
    }

    override fun getCode() {
        if (mAuthAppInfo != null) {
            // Rechecks the flag because mAuthAppInfo can hold a disabled app's response.
            if (mAuthAppInfo!!.isEnabled == 1) {
                getAuthCode()
            } else {
                ToastUtils.showToast("该App已被禁用")
            }
        }
    }

    private fun getAuthCode() {
        if (mAuthAppInfo != null) {
            val map = HashMap<String, String>()
            map["clientId"] = mAuthResp.extraClientId
            map["responseType"] = mAuthResp.extraResponseType
            map["state"] = mAuthResp.extraState
            map["scope"] = mAuthResp.extraScope

            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JSONObject(map).toString()
            )
            ApiAppClient.getApiService().responseCode(body)
                .compose(RxHelper.observableIO2Main(this@OAuthActivity))
                .subscribe(object : MyObserver<AuthCode>(this@OAuthActivity) {
                    override fun onSuccess(bean: AuthCode?) {
                        bean?.let {
                            // errCode 0 sends the code and state back with result 1; any other
                            // errCode only shows a toast, so the calling app gets nothing and the
                            // screen stays open.
                            if (bean.errCode == 0) {
                                mAuthResp.sendCode(1, "认证成功", it.code, it.state)
                            } else {
                                ToastUtils.showToast("认证失败")
                            }
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        // Every failure is forwarded with the server's code and message; only code
                        // 400 shows a dialog that closes the screen, while other codes leave it
                        // open for another try.
                        mAuthResp.sendCodeFail(code, errorMsg)
                        if (code == 400) {
                            CommonAlertDialog.Builder(this@OAuthActivity)
                                .init("提示", errorMsg ?: "", "确定").setOnCancelListener {
                                    finish()
                                }.setOnConfirmClickListener {
                                    finish()
                                }.create()
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * Binds each scope string to one row, writing it into tvAuthScope.
     */
    class MyAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(com.lorrovia.inter.R.layout.item_auth) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(com.lorrovia.inter.R.id.tvAuthScope, item)
        }

    }

}
