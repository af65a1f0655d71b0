/*
 * Shows the appeal menu and passes the account data it received on to the next two screens. The
 * bundle from the incoming intent is kept in a field and handed on unchanged, either to the
 * fill-in screen or to the status list, depending on which item is clicked.
 */
package com.peldetec.yuanzi.Activity.Appeal

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAppealStartBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2

class AppealStartListAcitvity : BaseActivity2() {
    /**
     * Holds whatever the caller put under "bundle". If the extra is missing, it stays null and
     * null is forwarded as is.
     */
    private var bundle: Bundle? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_start;
    }

    override fun initData(savedInstanceState: Bundle?) {
        //获取账号密码手机号
        bundle = intent.getBundleExtra("bundle")
    }

    private lateinit var appealStartBinding: ActivityAppealStartBinding

    override fun getContentView(): View? {
        appealStartBinding = ActivityAppealStartBinding.inflate(layoutInflater)
        return appealStartBinding.root
    }

    override fun initView() {
        appealStartBinding.sbFill.setOnItemClickListener { _, _ ->
            startActivity(
                Intent(this, AppealFillInformationActivity::class.java)
                    .putExtra("bundle", bundle)
            )
        }

        appealStartBinding.sbAppealInfo.setOnItemClickListener { _, _ ->
            startActivity(
                Intent(this, AppealStatusListActivity::class.java)
                    .putExtra("bundle", bundle)
            )
        }
    }

    override fun initTitle(): String {
        return "申诉"
    }

}
