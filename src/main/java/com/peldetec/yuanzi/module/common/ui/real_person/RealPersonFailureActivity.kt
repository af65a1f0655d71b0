/*
 * Shows the screen for a failed real-person check, where each of three buttons posts string events
 * on the default EventBus and then finishes. Back and retry post only REAL_NAME_LIVE_CLOSE. Manual
 * review also posts REAL_NAME_WELCOME_CLOSE and then opens /app/real_user_type_select. Receivers
 * match these exact strings, so changing one silently breaks the link.
 */
package com.peldetec.yuanzi.module.common.ui.real_person

import com.alibaba.android.arouter.launcher.ARouter
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.databinding.ActivityRealPersonFailureBinding
import org.greenrobot.eventbus.EventBus

class RealPersonFailureActivity : BaseActivity() {
    private lateinit var binding: ActivityRealPersonFailureBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_real_person_failure
    }

    override fun setStatusBar() {
        transparentStatusBarNew()
    }

    override fun initView() {
        // binding is lateinit, so it must be assigned here before any listener below can use it.
        binding = ActivityRealPersonFailureBinding.bind(inflate)
        setContentView(binding.root)

        // 返回按钮点击事件
        binding.imgBtnBack.setOnClickListener {
            // 发送关闭活体认证界面事件
            EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE")
            finish()
        }

        // 手动审核按钮点击事件
        binding.btnManual.setOnClickListener {
            // 发送关闭活体认证界面事件
            EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE")
            // 发送关闭欢迎界面事件
            EventBus.getDefault().post("REAL_NAME_WELCOME_CLOSE")
            finish()
            // 跳转到实名用户类型选择界面
            ARouter.getInstance().build("/app/real_user_type_select").navigation()
        }

        // 重试按钮点击事件
        binding.btnRetry.setOnClickListener {
            // 发送关闭活体认证界面事件
            EventBus.getDefault().post("REAL_NAME_LIVE_CLOSE")
            finish()
        }
    }

    /**
     * Left empty because the screen loads no data.
     */
    override fun initData() {
    }
}
