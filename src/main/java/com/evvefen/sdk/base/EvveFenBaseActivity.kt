/*
 * Base activity that locks portrait orientation except on API 26 and applies a theme chosen by
 * appTheme. It then sets the status bar and the layout, and runs the subclass hooks initView,
 * initListen and initData in that order. Back presses and the iv_back button both go through
 * backPage, which finishes the activity unless overridden.
 */
package com.evvefen.sdk.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.evvefen.sdk.R
import com.evvefen.sdk.expand.appTheme
import com.evvefen.sdk.manager.EvveFenStatusManager
import com.evvefen.sdk.utils.ToastUtils

abstract class EvveFenBaseActivity : AppCompatActivity() {


    abstract fun initView()
    abstract fun initData()
    abstract fun initListen()

    //初始化标题
    abstract fun initTitle(): String

    abstract fun getLayoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //判断版本是否是8.0
        if (Build.VERSION.SDK_INT != 26) {
            //设置屏幕的显示方向
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Any appTheme value other than these two keeps the current theme; setTheme is called
        // before setContentView so the chosen theme applies to the inflated layout.
        when (appTheme) {
            "background_white" -> {
                setTheme(R.style.ls_video_sdk_MyAppTheme)
            }
            "background_black" -> {
                setTheme(R.style.ls_video_sdk_MyBlackTheme)
            }
        }
        setStatusBar()
        setContentView(getLayoutRes())
        setTitle()
        initView()
        initListen()
        initData()
        setBack()
    }


    /**
     * Runs after initData, and only wires a listener if the layout contains iv_back.
     */
    private fun setBack() {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            backPage()
        }
    }

    private fun setTitle() {
    }

    override fun onBackPressed() {
        backPage()
    }

    protected open fun backPage() {
        finish()
    }

    protected open fun setStatusBar() {
        EvveFenStatusManager.setStatusBarWhite(this@EvveFenBaseActivity)
    }

    fun toast(toast: String) {
        ToastUtils.showToast(toast)
    }

    fun toast(toast: Int) {
        ToastUtils.showToast(toast)

    }

    override fun onDestroy() {
        super.onDestroy()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


}
