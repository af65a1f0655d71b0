/*
 * Offers two account-recovery routes. Each opens ARecallFirst with a "type" extra: 1 for the email
 * button, 2 for the ID-card button. It also handles EventBus String events on the main thread,
 * showing a success toast and closing when the message is "BACK".
 */
package com.peldetec.yuanzi.Activity.recall

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lorrovia.inter.databinding.ActivityArecallBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.ViewUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ARecall : BaseActivity2() {
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getContentView(): View {
        arecallBinding = ActivityArecallBinding.inflate(layoutInflater)
        return arecallBinding.root
    }
    override fun initTitle(): String {

        return "账号找回"
    }

    override fun getLayoutId(): Int {

        return com.lorrovia.inter.R.layout.activity_arecall
    }

    override fun initView() {
        arecallBinding.sbRecallEmail.setOnClickListener {
            // The click is ignored when ViewUtils.isFastDoubleClick(500) returns true.
            if (!ViewUtils.isFastDoubleClick(500)) {
                startActivity(Intent(this@ARecall, ARecallFirst::class.java).putExtra("type", 1))
            }
        }
        arecallBinding.sbRecallIdCard.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
               startActivity(Intent(this@ARecall,ARecallFirst::class.java).putExtra("type",2))
            }
        }
    }

    /**
     * Runs on the main thread only while the activity is registered with EventBus; any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        if ("BACK" == msg) {
            toast("找回成功，请直接用手机号登录")
            finish()
        }
    }

    /**
     * Set in getContentView; as a lateinit, reading it earlier throws.
     */
    private lateinit var arecallBinding: ActivityArecallBinding
}
