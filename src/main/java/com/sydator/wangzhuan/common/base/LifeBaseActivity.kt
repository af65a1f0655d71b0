/*
 * Base screen that fixes the setup order for subclasses. onCreate registers the activity with
 * LifeActivityManager, inflates getLayoutRes, styles the status bar and fills an optional title.
 * It then runs initView, initListen and initData, and wires an optional back button. It also
 * offers toast shortcuts and a lazily created loading dialog that can be shown or hidden from any
 * thread, and onDestroy unregisters the activity.
 */
package com.sydator.wangzhuan.common.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.manager.LifeActivityManager
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.net.LifeRxExceptionUtil
import com.sydator.wangzhuan.common.utils.LifeToastUtils
import com.sydator.wangzhuan.common.view.LifeLoadingDialog

/**
 * Name：LifeBaseActivity
 */
abstract class LifeBaseActivity : AppCompatActivity() {
    /**
     * Created on the first showLoading call and reused afterwards; it is only touched on the main
     * thread.
     */
    private var loadDialog: Dialog? = null
    private var loadDialogAd: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LifeActivityManager.addActivity(this)
        // Portrait is forced on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The layout must be set before setTitle and setBack, which look up tv_title and iv_back
        // inside it.
        setContentView(getLayoutRes())
        setStatusBar()
        setTitle()
        initView()
        initListen()
        initData()
        setBack()
    }

    private fun setTitle() {
        // Layouts without tv_title give null here, so the title step is skipped.
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle?.let {
            it.text = initTitle()
        }
    }

    /**
     * Open so subclasses can replace the default, which finishes the activity when iv_back is
     * tapped, if the layout has one.
     */
    open fun setBack() {
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack?.let {
            it.setOnClickListener {
                this.finish()
            }
        }
    }

    protected open fun setStatusBar() {
        LifeStatusManager.setStatusBarBlack(this)
    }


    abstract fun getLayoutRes(): Int

    abstract fun initTitle(): String?

    abstract fun initView()

    abstract fun initListen()

    abstract fun initData()


    fun toast(toast: String) {
        LifeToastUtils.showToast(toast)
    }

    fun toast(toast: Int) {
        LifeToastUtils.showToast(toast)
    }

    fun toastLong(toast: String) {
        LifeToastUtils.showToastLong(toast)
    }

    fun showLoading() {
        try {
            // Dialog work has to run on the main thread; from any other thread the same steps are
            // posted with runOnUiThread.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                if (loadDialog == null)
                    loadDialog = LifeLoadingDialog.creatDialog(this)
                // Skips show when the dialog is already visible or the activity is finishing, so
                // repeated calls don't show it twice.
                if (!loadDialog!!.isShowing && !isFinishing)
                    loadDialog?.show()
            } else {
                runOnUiThread {
                    if (loadDialog == null)
                        loadDialog = LifeLoadingDialog.creatDialog(this)
                    if (!loadDialog!!.isShowing && !isFinishing)
                        loadDialog?.show()
                }
            }
        } catch (e: Exception) {
            // Failures are passed to LifeRxExceptionUtil instead of propagating to the caller.
            LifeRxExceptionUtil.exceptionHandler(e)
        }
    }

    fun hideLoading() {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                if (!isFinishing) {
                    // cancel fires any cancel listener before the dialog is dismissed; both calls
                    // do nothing while the dialog has never been created.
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

    fun hideLoadingForAd() {
        try {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                if (!isFinishing) {
                    // Same hiding steps as hideLoading, applied to loadDialogAd; they do nothing
                    // while it is null.
                    loadDialogAd?.cancel()
                    loadDialogAd?.dismiss()
                }
            } else {
                runOnUiThread {
                    if (!isFinishing) {
                        loadDialogAd?.cancel()
                        loadDialogAd?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            LifeRxExceptionUtil.exceptionHandler(e)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is gone before the activity is
        // torn down.
        loadDialog?.dismiss()
        super.onDestroy()
        // Unregistered after super, matching addActivity at the start of onCreate.
        LifeActivityManager.removeActivity(this)
    }
}
