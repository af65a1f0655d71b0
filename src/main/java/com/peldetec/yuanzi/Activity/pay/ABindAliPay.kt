/*
 * Binds an Alipay account, or unbinds the one passed in the "account" extra. Both paths first run
 * a payment-environment check through an IModulePayCheck obtained from ARouter; its callback hands
 * back a trade password and whether an SMS code is needed. If no code is needed, the bind or
 * unbind request is sent at once. Otherwise the code row is shown, and the save button sends the
 * request after the user enters the code. Whether to bind or unbind is decided by whether
 * aliAccount is empty, and the SMS countdown timer is cancelled in onDestroy.
 */
package com.peldetec.yuanzi.Activity.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityBindAliPayBinding
import com.peldetec.yuanzi.Dialog.GasDialog
import com.peldetec.yuanzi.Utils.AccountCheckUtils
import com.peldetec.yuanzi.Utils.CountDownTimerUtil
import com.peldetec.yuanzi.module.common.arout.IModulePayCheck
import com.peldetec.yuanzi.module.common.arout.IPayResult
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.StringUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

class ABindAliPay : BaseActivity2() {

    lateinit var  bindAliPayBinding: ActivityBindAliPayBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_ali_pay
    }

    var time: CountDownTimerUtil? = null

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which the rest of the class treats as "no
        // account bound yet".
        aliAccount = intent.getStringExtra("account") ?: ""
    }

    private var aliAccount: String = ""

    override fun getContentView(): View {
        bindAliPayBinding = ActivityBindAliPayBinding.inflate(layoutInflater)
        return bindAliPayBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // In bound mode the input is hidden and the account is shown read-only, with an unbind
        // action in the title bar. The hidden input is still filled so that the save button's
        // length check and the bind parameters read the stored account.
        if (aliAccount.isNotEmpty()) {
            // 初始成功绑定后的界面
            binding.ivBack.setOnClickListener { ActivityManager.back2Main(this) }
            binding.tvRight.text = "解绑"
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener { showDialog() }
            bindAliPayBinding.etBindAliPay.visibility = View.GONE
            bindAliPayBinding.tvBindAliPaySave.visibility = View.GONE
            bindAliPayBinding.tvBindAliPay.visibility = View.VISIBLE
            bindAliPayBinding.tvBindAliPay.text = aliAccount
            bindAliPayBinding.etBindAliPay.setText(aliAccount)
        }
        onViewClicked()
    }

    override fun initTitle(): String {
        return getString(R.string.bind_alipay)
    }

    private var dialog: GasDialog? = null

    // 判断是否需要验证码
    private var isVerifyCode: Boolean = false

    private fun bind() {
        // The code field is required only when the last environment check asked for one.
        if (isVerifyCode && bindAliPayBinding.etBindAliPayVerify.text.toString().trim().isEmpty()) {
            toast("请输入验证码")
            return
        }
        val params = HashMap<String, String>()
        params["alipayAccount"] = bindAliPayBinding.etBindAliPay.text.toString()
        if (isVerifyCode) params["verCode"] = bindAliPayBinding.etBindAliPayVerify.text.toString()
        // passWord is the value SecurityUtils.getCString produced in checkReal, and it stays empty
        // if no check has run.
        params["traderPassword"] = passWord
        ApiAppClient.getApiService().bindAliPay(params.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(t: Empty) {
                    // Only success is handled here, and it closes the screen; failures are left to
                    // MyObserver.
                    finish()
                }
            })
    }

    private fun unBind() {
        if (isVerifyCode && bindAliPayBinding.etBindAliPayVerify.text.toString().trim().isEmpty()) {
            toast("请输入验证码")
            return
        }
        val params = HashMap<String, String>()
        if (isVerifyCode) params["verCode"] = bindAliPayBinding.etBindAliPayVerify.text.toString()
        params["traderPassword"] = passWord
        ApiAppClient.getApiService().unBindAliPay(params.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(t: Empty) {
                    toast("解绑成功")
                    finish()
                }
            })
    }

    private fun showDialog() {
        // The dialog is built once and then reused. Confirming starts the unbind flow through
        // checkReal(true).
        if (dialog == null) {
            dialog = GasDialog.Builder(this).setIcVisibilty(View.GONE).setTitle_2("解绑支付宝")
                .setContent_2(getString(R.string.realy_unbindAliPay)).setProperties(0.72f, 0.2f)
                .setConfirmText(getString(com.peldetec.yuanzi.module.common.R.string.confirm)) // 确定按钮文字内容
                .setListener(object : GasDialog.ClickListener {
                    override fun confirm() {
                        checkReal(true)
                        dialog!!.dismiss()
                    }
                }).create()
        }
        dialog!!.show()
    }

    @SuppressLint("SetTextI18n")
    private fun checkReal(isBind: Boolean) {
        val bindAliPay = ARouter.getInstance().navigation(IModulePayCheck::class.java)
        bindAliPay.checkPayEnvironment(this, object : IPayResult {
            // When a code is required, the save button and code row are shown, and the prompt
            // masks the typed account if unbound or aliAccount if bound. When no code is required,
            // the request goes out immediately.
            override fun onSuccess(tradePassWord: String, isVerifyCode: Boolean) {
                this@ABindAliPay.passWord = SecurityUtils.getCString(tradePassWord)
                this@ABindAliPay.isVerifyCode = isVerifyCode
                if (isVerifyCode) {
                    bindAliPayBinding.tvBindAliPaySave.visibility = View.VISIBLE
                    bindAliPayBinding.llBindVerify.visibility = View.VISIBLE
                    if (aliAccount.isEmpty()) {
                        bindAliPayBinding.tvBindAliPayDesc.text =
                            "请输入" + StringUtils.removeSensitiveInfo(
                                bindAliPayBinding.etBindAliPay.text.toString()
                            ) + "的验证码"
                    } else bindAliPayBinding.tvBindAliPayDesc.text =
                        "请输入" + StringUtils.removeSensitiveInfo(aliAccount) + "的验证码"
                } else {
                    // isBind true means an existing binding is being removed, so it routes to
                    // unBind rather than bind.
                    if (isBind) this@ABindAliPay.unBind() else this@ABindAliPay.bind()
                }
            }
        })
    }

    private var userAccount: String = ""
    private var passWord: String = ""

    private fun onViewClicked() {
        bindAliPayBinding.btGetSms.setOnClickListener {
            if (userAccount.isEmpty()) {
                // The account is read from the "accountId" preference only while the cached value
                // is empty, so a non-empty value is fetched once.
                userAccount = PrefTool.getString("accountId")
            }
            // checkAccount returns "OK" for a valid account. Any other return value is an error
            // message, which is shown as the toast below.
            if (AccountCheckUtils.checkAccount(userAccount) == "OK") {
                VerifyCodeHelper(this).showVerifyDialog(
                    userAccount,
                    object : VerifyCodeHelper.VerifyCallBack {
                        override fun sendSuccess(type: Int) {
                            toast("发送成功")
                            // The third argument is (type + 1) * 60000, so type 0 gives 60000 and
                            // type 1 gives 120000.
                            time = CountDownTimerUtil(
                                bindAliPayBinding.btGetSms,
                                "秒",
                                (type + 1) * 60000,
                                100
                            )
                            time!!.start()
                        }
                    })
            } else {
                toast(AccountCheckUtils.checkAccount(userAccount))
            }
        }
        bindAliPayBinding.tvBindAliPaySave.setOnClickListener {
            // The trimmed account must have at least 6 characters. In bound mode the field holds
            // aliAccount, so this check still applies.
            if (bindAliPayBinding.etBindAliPay.text.toString().trim().length > 5) {
                // Once a check has said a code is needed, save sends the request directly with the
                // stored password; otherwise it runs the check first.
                if (isVerifyCode) {
                    if (aliAccount.isNotEmpty()) {
                        unBind()
                    } else {
                        bind()
                    }
                } else {
                    checkReal(aliAccount.isNotEmpty())
                }
            } else {
                toast("账号输入有误请重新输入")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the pending countdown keeps it from updating the SMS button after the
        // activity is destroyed.
        if (time != null) {
            time!!.cancle()
            time = null
        }
    }
}
