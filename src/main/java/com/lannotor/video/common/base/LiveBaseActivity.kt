/*
 * Runs a fixed setup sequence in onCreate: status bar style, the subclass's layout, title, the
 * subclass's view, listener and data hooks, then the back button. Subclasses supply the layout id,
 * the hooks and the title text. The title and back button are wired only if the layout contains
 * views with ids tv_title and iv_back. The class also offers toast shortcuts and a loading dialog
 * that can be shown or hidden from any thread; calls made off the main thread are rerun through
 * runOnUiThread.
 */
package com.lannotor.video.common.base

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.module.common.live.R
import com.lannotor.video.common.manager.LiveStatusManager
import com.lannotor.video.common.net.LiveRxExceptionUtil
import com.lannotor.video.common.utils.LiveToastUtils
import com.lannotor.video.common.view.LiveLoadingDialog

abstract class LiveBaseActivity : AppCompatActivity() {

    /**
     * Created by the first showLoading call and kept afterwards; hideLoading only cancels and
     * dismisses it, so later calls show the same instance again.
     */
    private var loadDialog: Dialog? = null
    private var loadDialogAd: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bar is styled before the layout is set, and setTitle and setBack look up views, so
        // they must stay after setContentView; setBack runs last, after initData.
        setStatusBar()
        setContentView(getLayoutRes())
        setTitle()
        initView()
        initListen()
        initData()
        setBack()
    }

    abstract fun getLayoutRes(): Int
    abstract fun initView()
    abstract fun initListen()
    abstract fun initData()
    /**
     * The returned text goes into tv_title; null leaves the title empty.
     */
    abstract fun initTitle(): String?

    private fun setTitle() {
        // Layouts without a tv_title view are skipped.
        findViewById<TextView>(R.id.tv_title)?.text = initTitle()
    }

    /**
     * By default, tapping iv_back finishes the activity; nothing is wired if the layout has no
     * iv_back. Subclasses may override this.
     */
    open fun setBack() {
        findViewById<ImageView>(R.id.iv_back)?.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Defaults to the dark bar style; override to pick another LiveStatusManager preset.
     */
    protected open fun setStatusBar() {
        LiveStatusManager.setStatusBarBlack(this)
    }

    fun toast(toast: String?) {
        LiveToastUtils.showToast(toast)
    }

    fun toast(toast: Int) {
        LiveToastUtils.showToast(toast)
    }

    fun toastLong(toast: String?) {
        LiveToastUtils.showToastLong(toast)
    }

    fun showLoading() {
        try {
            // Dialogs must be touched on the main thread, so calls from other threads repeat the
            // same steps inside runOnUiThread.
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                if (loadDialog == null) {
                    loadDialog = LiveLoadingDialog.creatDialog2(this)
                }
                if (loadDialog == null) {
                    throw NullPointerException()
                }
                // Shows only when not already visible and the activity is not finishing, so
                // repeated calls leave a single visible dialog.
                if (loadDialog?.isShowing == false && !isFinishing) {
                    loadDialog?.show()
                }
            } else {
                runOnUiThread {
                    if (loadDialog == null) {
                        loadDialog = LiveLoadingDialog.creatDialog2(this@LiveBaseActivity)
                    }
                    if (loadDialog == null) {
                        throw NullPointerException()
                    }
                    if (loadDialog?.isShowing == false && !isFinishing) {
                        loadDialog?.show()
                    }
                }
            }
        } catch (e: Exception) {
            LiveRxExceptionUtil.exceptionHandler(e)
        }
    }

    /**
     * Does nothing if showLoading never created the dialog or the activity is finishing.
     */
    fun hideLoading() {
        try {
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                if (!isFinishing) {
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
            LiveRxExceptionUtil.exceptionHandler(e)
        }
    }

    /**
     * Same steps as hideLoading, applied to loadDialogAd instead.
     */
    fun hideLoadingForAd() {
        try {
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                if (!isFinishing) {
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
            LiveRxExceptionUtil.exceptionHandler(e)
        }
    }
}
