/*
 * About screen. It shows the installed version name in a setting bar and a text view, opens the
 * user agreement and privacy policy in WebActivity, and lets the user withdraw consent by deleting
 * a stored preference key. initView binds every lateinit view before it wires listeners and reads
 * the version, so no click handler can touch an unbound field. Tapping the version bar switches
 * between the plain version and the version with " (3)" appended.
 */
package com.peldetec.yuanzi

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.constants.WebLink
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.peldetec.yuanzi.module.common.widget.SettingBar

class AboutUsActivity : BaseActivity2() {

    private lateinit var mSbUserAgree: SettingBar
    private lateinit var mSbPrivacyAgree: SettingBar
    private lateinit var mSbUnAgree: SettingBar
    private lateinit var mSbVersionAgree: SettingBar
    private lateinit var mTvVersion: TextView
    /**
     * Kept after setVersionData so the version-bar toggle can reuse versionName without another
     * lookup.
     */
    private var info: PackageInfo? = null
    /**
     * Tracks which version text the bar shows now; false means the plain version name.
     */
    private var isShowGaryCode = false
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initTitle(): String {
        return "关于我们"
    }

    override fun initView() {
        mTvVersion = findViewById(R.id.tv_version)
        mSbUserAgree = findViewById(R.id.sb_user_agree)
        mSbPrivacyAgree = findViewById(R.id.sb_privacy_agree)
        mSbUnAgree = findViewById(R.id.sb_un_privacy_agree)
        mSbVersionAgree = findViewById(R.id.sb_cur_version)
        initListener()
        setVersionData()
    }

    @SuppressLint("SetTextI18n")
    private fun setVersionData() {
        try {
            val pm: PackageManager = packageManager
            // If this lookup throws, info stays null and both version texts keep their layout
            // defaults.
            info = pm.getPackageInfo(packageName, 0)
            var str: String = if (info != null) {
                info!!.versionName ?: ""
            } else {
                ""
            }
            mSbVersionAgree.rightTextView.text = str
            mTvVersion.text = "版本号 $str"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initListener() {
        mSbVersionAgree.setOnClickListener {
            // isShowGaryCode starts false, so the first tap adds the suffix. For versionName 1.2
            // the bar shows "1.2 (3)", and the next tap shows "1.2" again.
            if (isShowGaryCode) mSbVersionAgree.setValue(info?.versionName ?: "") else mSbVersionAgree.setValue(info?.versionName + " (3)")
            isShowGaryCode = !isShowGaryCode
        }
        mSbUserAgree.setOnClickListener {
            WebActivity.start(this,WebLink.URL_USER_AGREEMENT)
        }
        mSbPrivacyAgree.setOnClickListener {
            WebActivity.start(this,WebLink.URL_PRIVATE_POLICY)
        }
        mSbUnAgree.setOnClickListener {
            // Deleting IS_AGREE_SPECIFICATION clears the stored consent. The toast appears whether
            // or not the key was present.
            PrefTool.removeString("IS_AGREE_SPECIFICATION");
            ToastUtils.centerToast("操作成功")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

}
