/*
 * Logs in over the network when the screen opens, then decides where the user goes next. onCreate
 * binds the views, stores the configured host URL in preferences, and calls setNetLogin. The
 * refresh button calls setNetLogin again after a failure. A successful response goes to
 * lifeLoginSaveInfo, and then loginSuccess reads jump extras from the launching intent and opens
 * either a target page through LifeMtHelper or the home screen. The loading dialog is kept in
 * loadDialog, shown and hidden on the main thread, and released in onDestroy.
 */
package com.sydator.life.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sydator.life.LifeHomeActivity
import com.sydator.life.R
import com.sydator.life.dialog.LifeDialogSplash
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getDeviceName
import com.sydator.life.utils.lifeLoginSaveInfo
import com.sydator.wangzhuan.common.bean.LoginLeBean
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.init.LifeSdk
import com.sydator.wangzhuan.common.net.LifeRxExceptionUtil
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool

class LifeSplashActivity:Activity() {

    /**
     * Created on first use by showLoading, reused on later retries, and cleared in onDestroy.
     */
    private var loadDialog:Dialog?=null
    lateinit var btnRefresh:TextView
    lateinit var lifeTvErr:TextView
    lateinit var lifeConsRootView:ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_life_splash)

        initViews()
        // Runs before setNetLogin, so the host preference is written before the first login
        // request is issued.
        setHostUrl()
        setNetLogin()

        // Each tap starts a new request; the button becomes visible only from onFailure or
        // onError.
        btnRefresh.setOnClickListener {
            setNetLogin()
        }

    }

    private fun initViews() {
        btnRefresh = findViewById(R.id.btn_refresh)
        lifeTvErr = findViewById(R.id.life_tv_err)
        lifeConsRootView = findViewById(R.id.life_cons_root_view)
    }

    private fun setHostUrl() {
        // TextUtils.isEmpty also treats null as empty, so the key is always written, with an empty
        // string when no host is configured.
        if(TextUtils.isEmpty(LifeConfig.getInstance().hostUrl)) {
            LifePrefTool.putString("life_service_abc_host_url", "")
        }else{
            LifePrefTool.putString("life_service_abc_host_url", LifeConfig.getInstance().hostUrl)
        }
    }

    private fun setNetLogin(){
        lifeConsRootView.setBackgroundColor(ContextCompat.getColor(this,com.sydator.wangzhuan.common.R.color.color_ffffffff))
        showLoading()
        // The retry button and error text stay hidden while a request is running and reappear only
        // in the failure callbacks.
        btnRefresh.visibility = View.GONE
        lifeTvErr.visibility = View.GONE
        val map = HashMap<String,Any>()
        // The request map carries only the device name.
        map["deviceName"] = getDeviceName()
        LifeServiceRetrofitClient.getApiService().logIn(map)
            ?.compose(LifeRxHelper.observableIO2Main())
            ?.subscribe(object : LifeMyObserver<LoginLeBean>(this){
                override fun onSuccess(bean: LoginLeBean?) {
                    // The login data is saved before the dialog is hidden and loginSuccess
                    // navigates away.
                    lifeLoginSaveInfo(bean)
                    hideLoading()
                    loginSuccess()
                }

                override fun onFailure(code: String?, msg: String?) {
                    super.onFailure(code, msg)
                    hideLoading()
                    btnRefresh.visibility = View.VISIBLE
                    lifeTvErr.visibility = View.VISIBLE
                    lifeConsRootView.setBackgroundColor(ContextCompat.getColor(this@LifeSplashActivity,com.sydator.wangzhuan.common.R.color.color_ffffff))

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    lifeConsRootView.setBackgroundColor(ContextCompat.getColor(this@LifeSplashActivity,com.sydator.wangzhuan.common.R.color.color_ffffff))
                    hideLoading()
                    btnRefresh.visibility = View.VISIBLE
                    lifeTvErr.visibility = View.VISIBLE
                }

            })
    }

    fun loginSuccess() {
        // Missing extras become empty strings, so the checks below need no null handling.
        val intentJumpType = intent?.getStringExtra("intentJumpType") ?: ""
        if (intentJumpType.isEmpty()) {
            jumpHomeActivity()
            return
        }
        val intentJumpUrl = intent?.getStringExtra("intentJumpUrl") ?: ""
        // Only type "1" may proceed without a URL. For example, type "2" with an empty URL goes
        // home, while type "1" with an empty URL still calls jumpNewPage.
        if (intentJumpType != "1") {
            if (intentJumpUrl.isEmpty()) {
                jumpHomeActivity()
                return
            }
        }
        val intentJumpTitle = intent?.getStringExtra("intentJumpTitle") ?: ""
        val intentJumpAppletId =
            intent?.getStringExtra("intentJumpAppletId") ?:""
        val intentJumpMinPath =
            intent?.getStringExtra("intentJumpMiniProgramPath") ?: ""
        // Any missing title, applet id or mini-program path is passed as an empty string.
        LifeMtHelper.jumpNewPage(
                this,
                intentJumpTitle,
                intentJumpType,
                intentJumpAppletId,
                intentJumpMinPath,
                intentJumpUrl
            )
        finish()
    }

    private fun jumpHomeActivity() {
        // The activity is started from the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        val intent = Intent(LifeSdk.mApplication,LifeHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        LifeSdk.mApplication.startActivity(intent)
        finish()
    }

    private fun showLoading() {
        try {
            // Dialog calls are made on the main thread; from any other thread the same steps are
            // posted through runOnUiThread.
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                if (null == loadDialog) {
                    val lifeDialogSplash = LifeDialogSplash()
                    lifeDialogSplash.createDialog(this)
                    loadDialog = lifeDialogSplash.mDialog
                } else if (!loadDialog!!.isShowing && !isFinishing) {
                    loadDialog!!.show()
                }
            } else {
                runOnUiThread {
                    if (null == loadDialog) {
                        val lifeDialogSplash = LifeDialogSplash()
                        loadDialog = lifeDialogSplash.mDialog
                        lifeDialogSplash.createDialog(this)
                    } else if (!loadDialog!!.isShowing && !isFinishing) {
                        loadDialog!!.show()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is handed to LifeRxExceptionUtil instead of propagating to the caller.
            LifeRxExceptionUtil.exceptionHandler(e)
        }
    }

    fun hideLoading() {
        try {
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                if (!isFinishing) {
                    // Both cancel and dismiss are called; when loadDialog is null, neither call
                    // runs.
                    loadDialog?.cancel()
                    loadDialog?.dismiss()
                }
            } else {
                runOnUiThread {
                    if (!isFinishing) {
                        loadDialog?.cancel()
                        loadDialog?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            LifeRxExceptionUtil.exceptionHandler(e)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismissed and dropped here so the dialog does not outlive the activity.
        loadDialog?.dismiss()
        loadDialog = null
    }
}
