/*
 * Collects a verification code and hands it back to the calling screen as an activity result. The
 * stored account decides whether the page is labeled as email or SMS verification. The get button
 * sends a code along with a countdown on that button. Confirming a non-empty code finishes with
 * RESULT_OK and a "code" extra, and the back arrow finishes with RESULT_CANCELED.
 */
package com.peldetec.yuanzi

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.TextUtils
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTradeSmsBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.SendSMSUtils
import com.peldetec.yuanzi.module.common.utils.StringUtils

@Route(path = "/app/TradeSmsActivity")
class TradeSmsActivity : BaseActivity() {

    /**
     * These are request codes that callers can pass when starting this screen for a result;
     * nothing in this class reads them.
     */
    companion object {
        const val REQUEST_CODE_REDPACKETACTIVITY = 311
        const val REQUEST_CODE_PAYCENTERACTIVITY = 312
        const val REQUEST_CODE_VOWPAYACTIVITY = 313
        const val REQUEST_CODE_WITHDRAWACTIVITY = 314
    }

    private lateinit var binding: ActivityTradeSmsBinding
    private var account: String? = null
    private var time: CountDownTimerUtils? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_trade_sms
    }

    override fun initView() {
        binding = ActivityTradeSmsBinding.bind(inflate)
        setContentView(binding.root)
        binding.titleBar.ivBack.setOnClickListener {
            finishPage()
        }
        binding.btnGet.setOnClickListener {
            getSms()
        }
        binding.btnGo.setOnClickListener {
            if (TextUtils.isEmpty(binding.etCode.text.toString())) {
                toast("请输入验证码")
            } else {
                val intent = Intent()
                intent.putExtra("code", binding.etCode.text.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        account = PrefTool.getString("accountId")
        // An account containing "@" is treated as an email address and any other as a phone
        // number; both are masked by StringUtils before display.
        if (account!!.contains("@")) {
            binding.titleBar.tvTitle.text = "邮箱验证"
            binding.tvAccount.text = "邮箱号：" + StringUtils.removeSensitiveInfo(account)
        } else {
            binding.titleBar.tvTitle.text = "短信验证"
            binding.tvAccount.text = "手机号：" + StringUtils.removeSensitiveInfo(account)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finishPage()
    }

    private fun finishPage() {
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun getSms() {
        // The previous timer is cancelled first so that tapping again does not leave two
        // countdowns driving the same button.
        time?.cancle()
        // The countdown is built on btnGet with the "秒" label, 60 * 1000 = 60000 and 100, then
        // passed to SendSMSUtils together with the account.
        time = CountDownTimerUtils(binding.btnGet, "秒", (60 * 1000).toLong(), 100)
        SendSMSUtils.sendMSS(this, true, account, time!!)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and clearing the field means no countdown stays referenced after the activity
        // is destroyed.
        time?.cancel()
        time = null
    }
}
