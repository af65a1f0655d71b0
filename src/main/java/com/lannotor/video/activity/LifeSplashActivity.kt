/*
 * Runs a login request before the live list is shown. onCreate copies the configured host URL into
 * preferences, then sends a login built from the configured device name. While the request runs, a
 * loading dialog is shown and the retry button and error text are hidden. On success, the user
 * data is saved and LiveListActivity is started. On failure or error, the dialog is hidden and the
 * retry controls reappear. The retry button repeats the same request, and loadDialog is shared by
 * the show, hide and destroy paths.
 */
package com.lannotor.video.activity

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

import com.lannotor.video.R
import com.lannotor.video.bean.LoginLeBean
import com.lannotor.video.common.init.LifeSdk
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.common.net.LiveRxExceptionUtil
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.dialog.LifeDialogSplash
import com.lannotor.video.net.LiveServiceRetrofitClient
import com.lannotor.video.util.LivePrefTool

/**
 * 生活服务直播-欢迎页面
 *
 */
class LifeSplashActivity : Activity() {
    /**
     * 进度加载弹窗
     */
    private var loadDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_life_splash)
        println("dev-------66666666")
        setHostUrl()
        setNetLogin()
        //点击重试按钮重新登录
        val tv_refresh: TextView = findViewById(R.id.btn_refresh)
        tv_refresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setNetLogin()
            }
        })
    }

    /**
     * 保存配置里的baseUrl
     */
    private fun setHostUrl() {
        // TextUtils.isEmpty treats null and empty alike, so the key is written on every launch,
        // overwriting any earlier value.
        if (TextUtils.isEmpty(LiveConfig.getInstance().getHostUrl())) {
            LivePrefTool.putString("live_service_abc_host_url", "")
        } else {
            LivePrefTool.putString(
                "live_service_abc_host_url",
                LiveConfig.getInstance().getHostUrl()
            )
        }
    }

    /**
     * 欢迎页面请求网络登录
     */
    private fun setNetLogin() {
        // Resets the screen to its loading state on every call, since a retry follows a failure
        // that left the retry button and error text visible.
        findViewById<ConstraintLayout>(R.id.life_cons_root_view)
            .setBackgroundColor(ContextCompat.getColor(this@LifeSplashActivity, R.color.color_ffffff))
        showLoading()
        findViewById<TextView>(R.id.btn_refresh).visibility = View.GONE
        findViewById<TextView>(R.id.life_tv_err).visibility = View.GONE
        //获取登录需要的参数
        val map = HashMap<String, Any>()
        val deviceName = LiveConfig.getInstance().deviceName
        map["deviceName"] = deviceName
        // The chain uses safe calls, so if logIn returns null nothing is subscribed and the screen
        // stays in the loading state set above.
        LiveServiceRetrofitClient.apiService.logIn(map)
            ?.compose(LiveRxHelper.observableIO2Main())
            ?.subscribe(object : LiveMyObserver<LoginLeBean>(this) {
                override fun onSuccess(result: LoginLeBean?) {
                    lifeLoginSaveInfo(result)
                    // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK. The
                    // dialog is not hidden on this path; onDestroy dismisses it after finish.
                    val intentNormal = Intent(LifeSdk.mApplication, LiveListActivity::class.java)
                    intentNormal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    LifeSdk.mApplication.startActivity(intentNormal)
                    finish()
                }

                // onFailure and onError leave the same state, with the dialog hidden and the retry
                // button and error text shown, so the user can send the request again.
                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading()
                    findViewById<TextView>(R.id.btn_refresh).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.life_tv_err).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.life_cons_root_view)
                        .setBackgroundColor(ContextCompat.getColor(this@LifeSplashActivity, R.color.color_ffffff))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    findViewById<ConstraintLayout>(R.id.life_cons_root_view)
                        .setBackgroundColor(ContextCompat.getColor(this@LifeSplashActivity, R.color.color_ffffff))
                    hideLoading()
                    findViewById<TextView>(R.id.btn_refresh).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.life_tv_err).visibility = View.VISIBLE
                }
            })
    }

    /**
     * 生成加载弹窗
     */
    private fun showLoading() {
        try {
            // Dialog work must run on the main thread, so a call from any other thread is posted
            // through runOnUiThread.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // The first call only creates the dialog through LifeDialogSplash. Later calls
                // show the existing one when it is hidden and the activity is not finishing.
                if (loadDialog == null) {
                    val dialogSplash = LifeDialogSplash()
                    dialogSplash.createDialog(this)
                    loadDialog = dialogSplash.mDialog
                } else {
                    if (loadDialog == null) {
                        throw NullPointerException()
                    }
                    if (!loadDialog!!.isShowing()
                        && !isFinishing
                    ) {
                        if (loadDialog != null) {
                            loadDialog!!.show()
                        }
                    }
                }
            } else {
                runOnUiThread {
                    if (loadDialog == null) {
                        val dialogSplash = LifeDialogSplash()
                        loadDialog = dialogSplash.mDialog
                        dialogSplash.createDialog(this@LifeSplashActivity)
                    } else {
                        if (loadDialog == null) {
                            throw NullPointerException()
                        }
                        if (!loadDialog!!.isShowing()
                            && !isFinishing
                        ) {
                            if (loadDialog != null) {
                                loadDialog!!.show()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown on the calling thread reach this handler; code posted through
            // runOnUiThread runs later, outside this try.
            LiveRxExceptionUtil.exceptionHandler(e)
        }
    }

    /**
     * 隐藏加载弹窗
     */
    private fun hideLoading() {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // Skipped while finishing, because onDestroy dismisses the dialog then. cancel
                // runs first so any cancel listener on the dialog fires.
                if (!isFinishing) {
                    if (loadDialog != null) {
                        loadDialog!!.cancel()
                    }
                    if (loadDialog != null) {
                        loadDialog!!.dismiss()
                    }
                }
            } else {
                runOnUiThread {
                    if (!isFinishing) {
                        if (loadDialog != null) {
                            loadDialog!!.cancel()
                        }
                        if (loadDialog != null) {
                            loadDialog!!.dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LiveRxExceptionUtil.exceptionHandler(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing and clearing the dialog keeps its window from outliving the activity, and it
        // also covers the success path that never hides it.
        if (loadDialog != null) {
            loadDialog!!.dismiss()
            loadDialog = null
        }
    }

    /**
     * 登录后本地存储返回值
     *
     * @param result  登录后的信息
     */
    fun lifeLoginSaveInfo(result: LoginLeBean?) {
        // Token, user number, userHead and userName reach LiveConfig and preferences only when
        // isBind is "1". The two writes after this block run for every result, storing null values
        // when result is null.
        if (result != null) {
            if ("1" == result.isBind) {
                LiveConfig.getInstance().setAccessToken(result.accessToken)
                    .setUserNum(result.userNum)
                LivePrefTool.putString("life_service_abc_user_num", result.userNum)
                LivePrefTool.putString("user_head", result.userHead)
                LivePrefTool.putString("user_name", result.userName)

            }
        }
        LivePrefTool.putString("life_service_abc_user_num", result?.userNum)
        LivePrefTool.putString("life_service_abc_bind", result?.isBind)
    }
}
