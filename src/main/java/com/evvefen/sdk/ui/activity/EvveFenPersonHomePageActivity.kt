/*
 * Hosts a user's home page: the userNum extra is handed to EvveFenBaseMineFragment, which fills
 * the container. Without that extra no fragment is attached. setTitle lets hosted code write the
 * header text. The status bar colour follows appTheme, and any value other than the two checked
 * themes leaves it unchanged.
 */
package com.evvefen.sdk.ui.activity

import android.widget.TextView
import com.evvefen.sdk.R
import com.evvefen.sdk.base.EvveFenBaseActivity
import com.evvefen.sdk.expand.appTheme
import com.evvefen.sdk.manager.EvveFenStatusManager
import com.evvefen.sdk.ui.fragment.EvveFenBaseMineFragment

class EvveFenPersonHomePageActivity : EvveFenBaseActivity() {

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_activity_person_home_page
    }

    override fun initTitle(): String {
        return ""
    }

    override fun initView() {
        val userNum = intent.getStringExtra("userNum")
        val fragment = userNum?.let { EvveFenBaseMineFragment.newInstance(it) }
        if (fragment != null) {
            supportFragmentManager.beginTransaction().
                replace(R.id.fl_container,fragment).commit()
        }
    }

    override fun initData() {
    }

    override fun initListen() {
    }

    fun setTitle(title : String){
        findViewById<TextView>(R.id.tv_title).text = title
    }

    override fun setStatusBar() {
        if (appTheme == "background_white"){
            EvveFenStatusManager.setStatusBarWhite(this)
        }else if (appTheme == "background_black"){
            EvveFenStatusManager.setStatusBarBlack(this)
        }
    }
}
