/*
 * Shows the outcome of an appeal submission, using the status extra sent by
 * AppealFillInformationActivity. Only a status of exactly 1 shows the "submitted" image and text;
 * any other value, including a missing extra, shows the too-frequent failure message. The button
 * simply closes this screen.
 */
package com.peldetec.yuanzi.Activity.Appeal

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAppealFillResultBinding
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.base.BaseActivity2

class AppealFillInformationResultActivity : BaseActivity2() {
    private lateinit var fillResultBinding: ActivityAppealFillResultBinding
    /**
     * Filled in initData before initView runs; it defaults to 0, which initView treats as failure.
     */
    var isOk = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_fill_result
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent: Intent = this.intent
        isOk = intent.getIntExtra("status", 0)
    }

    override fun getContentView(): View? {
        fillResultBinding = ActivityAppealFillResultBinding.inflate(layoutInflater)
        return fillResultBinding.root
    }

    override fun initTitle(): String? {
        return "申诉信息"
    }

    override fun initView() {
        // Only the value 1 counts as success; 0 or any other number takes the failure branch.
        if (isOk == 1) {
            // 提交成功
            Glide.with(this).load(R.mipmap.appeal_fill_submit_success).into(fillResultBinding.ivResult)
            fillResultBinding.tvResultTitle.text = "已提交"
            fillResultBinding.tvResultContent.text = "您的申诉已经提交申请,处理完成后会以手机短信或邮箱方式进行通知,感谢您对公司的支持。"
        } else {
            fillResultBinding.tvResultTitle.text = "提交失败"
            fillResultBinding.tvResultContent.text = "您的申诉过于频繁,请勿再次提交。"
            Glide.with(this).load(R.mipmap.appeal_fill_submit_failure).into(fillResultBinding.ivResult)
        }
        fillResultBinding.btnSubmit.setOnClickListener(View.OnClickListener { // 回退
            finish()
        })
    }
}
