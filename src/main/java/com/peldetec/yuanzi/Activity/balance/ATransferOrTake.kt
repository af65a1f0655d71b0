/*
 * Lets the user either give points to another account or withdraw them to an address, chosen by
 * the "type" intent extra (TransferPay = 1, CashOut = 2). initData reads the type, the balance
 * limit and the stored account id; initView then relabels the screen for withdrawal, loads the fee
 * config through getConfig and wires the listeners. Commit in transfer mode first looks up the
 * recipient with getReceiveUserInfo, while withdrawal opens showDialogConfirm directly. The dialog
 * then hands transfers to showPaymentFragment and withdrawals to commit, with the dialog, fee and
 * countdown fields shared across these steps.
 */
package com.peldetec.yuanzi.Activity.balance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.lorrovia.data.app.AddressBook
import com.lorrovia.data.app.safe.ExtractConfig
import com.lorrovia.data.app.safe.Real
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAtransferBinding
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.Utils.AccountCheckUtils
import com.peldetec.yuanzi.Utils.CountDownTimerUtil
import com.peldetec.yuanzi.Utils.FingerprintHelper
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.fragment.PaymentDialogFragment
import com.peldetec.yuanzi.module.common.helper.VerifyCodeHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.pay.BusinessType
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.afterTextChanged
import com.peldetec.yuanzi.module.common.utils.hideSoftInput
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import com.peldetec.yuanzi.module.common.view.custom.NoSpaceAndEnterFilter

/**
 * initTitle and initView both read type, so they only see the intent's value if initData has
 * already run; before that, type is still the default 1, which is TransferPay.
 */
class ATransferOrTake : BaseActivity2() {

    internal lateinit var atransferBinding: ActivityAtransferBinding
    /**
     * Starts equal to TransferPay and decides the labels, how the fee config is parsed, the dialog
     * layout and which request is sent.
     */
    internal var type = 1
    /**
     * Assigned only in showDialogConfirm; the dialog's click, focus and dismiss callbacks read it,
     * so they work only once a dialog has been built.
     */
    internal lateinit var dialog: CustomDialog
    /**
     * Balance from the "atos" extra, 0.0 when the extra is absent; with 0.0, any positive amount
     * typed is replaced by "0.0" in the amount watcher.
     */
    private var limit = 0.0
    /**
     * Countdown shown on the verify-code button; it is cancelled and cleared in onDestroy.
     */
    private var time: CountDownTimerUtil? = null
    /**
     * Read from PrefTool "accountId"; used as the phone for verify codes and as "mobile" in the
     * withdrawal request.
     */
    private var userAccount = ""
    /**
     * Set only in CashOut mode by getConfig, holding the comma-separated fee options offered by
     * showPop.
     */
    internal lateinit var list: Array<String>
    /**
     * Fee text shown on screen and sent as "fee"; it stays empty until getConfig succeeds.
     */
    internal var fee = ""
    private var canSeePsd = false // 是否可以查看密码,默认false不能看

    // 保存选中的用户信息
    private var selectedUser: AddressBook.PageInfoBean.ListBean? = null

    override fun initTitle(): String {
        return if (type == TransferPay) {
            "安全账户积分转赠"
        } else {
            "安全账户积分提取"
        }
    }

    override fun getLayoutId() = R.layout.activity_atransfer

    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to TransferPay when the caller passes no type.
        type = intent.getIntExtra("type", TransferPay)
        limit = intent.getDoubleExtra("atos", 0.0)
        userAccount = PrefTool.getString("accountId")
    }

    override fun getContentView(): View {
        atransferBinding = ActivityAtransferBinding.inflate(layoutInflater)
        return atransferBinding.root
    }

    override fun initView() {
        // Only CashOut changes the texts; transfer mode keeps the layout's own labels and
        // contact-book button.
        if (type == CashOut) {
            atransferBinding.ibContactBook.visibility = View.GONE
            atransferBinding.tvAccountName.text = "提取地址:"
            atransferBinding.tvAccountNumber.text = "提取数量:"
            atransferBinding.tvAccountFeeTxt.text = "燃料费:"
            atransferBinding.tvAccountRules.text = "提取规则"
            atransferBinding.etTransferAccount.hint = "请输入提取地址"
            // The fee arrow is shown only for withdrawal, because only there does getConfig
            // provide several fees to pick from.
            atransferBinding.ivAccountFee.visibility = View.VISIBLE
            atransferBinding.tvAccountRules1.text = getString(R.string.as_commit_rules)
        }
        // getConfig is asynchronous, so the fee line stays unset until its response arrives.
        getConfig()
        initListener()
    }

    private fun initListener() {
        // The two text watchers mirror each other: each one checks its own field and then the
        // other field, so the button state is right whichever field was edited last.
        atransferBinding.etTransferAccount.apply {
            filters = arrayOf(NoSpaceAndEnterFilter())
            afterTextChanged {
                if (it.isEmpty()) {
                    // In every branch, clickability and tint are set together: false with grey, or
                    // true with blue.
                    atransferBinding.tvAccountCommit.isClickable = false
                    atransferBinding.tvAccountCommit.background.setTint(
                        ContextCompat.getColor(
                            this@ATransferOrTake,
                            com.sydator.wangzhuan.common.R.color.color_CDCDCD
                        )
                    )
                } else {
                    val et = atransferBinding.etTransferNumber.text.toString()
                    if (et.isNotBlank()) {
                        // The amount field's text is parsed here; for example "0" keeps the button
                        // grey, while "5" enables it.
                        if (et.toDouble() > 0.0) {
                            atransferBinding.tvAccountCommit.isClickable = true
                            atransferBinding.tvAccountCommit.background.setTint(
                                ContextCompat.getColor(
                                    this@ATransferOrTake,
                                    com.lorrovia.resource.R.color.color_00A0EA
                                )
                            )
                            // Hides the over-limit warning once the account is filled and the
                            // amount is positive.
                            atransferBinding.tvTransferSuper.visibility = View.GONE
                        } else {
                            atransferBinding.tvAccountCommit.isClickable = false
                            atransferBinding.tvAccountCommit.background.setTint(
                                ContextCompat.getColor(
                                    this@ATransferOrTake,
                                    com.sydator.wangzhuan.common.R.color.color_CDCDCD
                                )
                            )
                        }
                    } else {
                        atransferBinding.tvAccountCommit.isClickable = false
                        atransferBinding.tvAccountCommit.background.setTint(
                            ContextCompat.getColor(
                                this@ATransferOrTake,
                                com.sydator.wangzhuan.common.R.color.color_CDCDCD
                            )
                        )
                    }
                }
            }
        }
        atransferBinding.etTransferNumber.apply {
            filters = arrayOf(NoZeroStartFilter(), DecimalDigitsInputFilter(3))
            afterTextChanged {
                // An empty or zero amount disables the button regardless of the account field.
                if (it.isEmpty() || it.toDouble() == 0.0) {
                    atransferBinding.tvAccountCommit.isClickable = false
                    atransferBinding.tvAccountCommit.background.setTint(
                        ContextCompat.getColor(
                            this@ATransferOrTake,
                            com.sydator.wangzhuan.common.R.color.color_CDCDCD
                        )
                    )
                } else {
                    if (atransferBinding.etTransferAccount.text.toString().isBlank()) {
                        atransferBinding.tvAccountCommit.isClickable = false
                        atransferBinding.tvAccountCommit.background.setTint(
                            ContextCompat.getColor(
                                this@ATransferOrTake,
                                com.sydator.wangzhuan.common.R.color.color_CDCDCD
                            )
                        )
                    } else {
                        atransferBinding.tvAccountCommit.isClickable = true
                        atransferBinding.tvAccountCommit.background.setTint(
                            ContextCompat.getColor(
                                this@ATransferOrTake,
                                com.lorrovia.resource.R.color.color_00A0EA
                            )
                        )
                    }
                    // Example with limit 100.0 and 150 typed: setText puts "100.0" in the field,
                    // which re-enters this watcher inside setText, and 100.0 is not above the
                    // limit, so the warning is hidden. The two lines after setText then run and
                    // show "数量不能超过余额100.0".
                    if (it.toDouble() > limit) {
                        atransferBinding.etTransferNumber.setText("$limit")
                        atransferBinding.tvTransferSuper.text = "数量不能超过余额$limit"
                        atransferBinding.tvTransferSuper.visibility = View.VISIBLE
                    } else {
                        atransferBinding.tvTransferSuper.visibility = View.GONE
                    }
                }
            }
        }
        // Clicks for which ViewUtils.isFastDoubleClick(500) reports true are ignored, here and in
        // every other click handler on this screen.
        atransferBinding.tvAccountCommit.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                val et = atransferBinding.etTransferAccount.text.toString()
                if (et.isEmpty()) {
                    if (type == TransferPay) {
                        toast("请输入收取人账号")
                    } else {
                        toast("请输入提取地址")
                    }
                } else if (atransferBinding.etTransferNumber.text.toString().toDouble() == 0.0) {
                    toast("请输入转赠数量")
                } else {
                    // A transfer needs the recipient's real-name data from the server before the
                    // dialog can be built; a withdrawal does not.
                    if (type == TransferPay) {
                        getReceiveUserInfo(et)
                    } else {
                        showDialogConfirm(null)
                    }
                }
            }

        }
        // The chosen friend comes back in onActivityResult under REQUEST_CODE_SELECT_FRIEND.
        atransferBinding.ibContactBook.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                val intent = Intent(this, TransferFriends::class.java)
                startActivityForResult(intent, REQUEST_CODE_SELECT_FRIEND)
            }

        }
    }

    // 重写这个方法来接收返回的选中用户数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SELECT_FRIEND && resultCode == Activity.RESULT_OK) {
            data?.let { intentData ->
                // 检查是否有选中的用户数据
                if (intentData.getSerializableExtra("selected_user") != null) {
                    // Remembered so showDialogConfirm can prefill the second name character.
                    // setText here also fires the account watcher, which updates the button.
                    selectedUser =
                        intentData.getSerializableExtra("selected_user") as AddressBook.PageInfoBean.ListBean
                    // 将选中用户的账号填入输入框
                    atransferBinding.etTransferAccount.setText(selectedUser?.userMobile)
                }
            }
        }
    }

    private fun getConfig() {
        val map = HashMap<String, Any>()
        // The server returns the rules and fees for the current type, so this must run after type
        // is read.
        map["type"] = type
        ApiAppClient.getApiService().extractConfig(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ExtractConfig>(this) {
                override fun onSuccess(config: ExtractConfig) {
                    atransferBinding.tvAccountRules1.text = config.confDes
                    if (type == TransferPay) {
                        // For a transfer, serviceCharge is used as one fee value.
                        fee = config.serviceCharge
                        atransferBinding.tvAccountFee.text =
                            String.format(getString(R.string.miner_fee_count), config.serviceCharge)
                    } else {
                        // For a withdrawal, serviceCharge is a comma list; "1,2,5" gives three
                        // options with "1" selected first, and both the arrow and the fee text
                        // open the picker. An empty serviceCharge yields one empty option.
                        list = config.serviceCharge.split(",").toTypedArray()
                        if (list.isNotEmpty()) {
                            fee = list[0]
                            atransferBinding.tvAccountFee.text =
                                String.format(getString(R.string.miner_fee_count), fee)
                            atransferBinding.ivAccountFee.setOnClickListener {
                                if (!ViewUtils.isFastDoubleClick(500)) {
                                    showPop(list)
                                }
                            }
                            atransferBinding.tvAccountFee.setOnClickListener {
                                if (!ViewUtils.isFastDoubleClick(500)) {
                                    showPop(list)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Attaches a list popup to the fee text; picking an entry overwrites fee and its label, which
     * later flow into the dialog and the request.
     */
    internal fun showPop(split: Array<String>) {
        XPopup.Builder(this).hasShadowBg(false) //显示依附于指定View的类似Dialog的Attach弹窗
            .atView(atransferBinding.tvAccountFee)
            .asAttachList(
                split, null
            ) { position: Int, _: String? ->
                if (split.isNotEmpty()) {
                    fee = split[position]
                    atransferBinding.tvAccountFee.text =
                        String.format(getString(R.string.miner_fee_count), fee)
                }
            }
            .show()
    }

    /**
     * Sends the entered account as "mobile"; only a successful reply continues to
     * showDialogConfirm with the returned Real.
     */
    private fun getReceiveUserInfo(acc: String) {
        val params = HashMap<String, Any>()
        params["mobile"] = acc
        ApiAppClient.getApiService().getReceiveUserInfo(params.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Real>(this) {
                override fun onSuccess(real: Real) {
                    showDialogConfirm(real)
                }
            })
    }

    /**
     * Builds one confirmation layout for both modes. Transfer mode adds the masked real-name check
     * and, depending on identity, the code and password rows; withdrawal hides the name block.
     */
    internal fun showDialogConfirm(real: Real?) {
        val dialogView = View.inflate(this, R.layout.dialog_transfer_confirm, null)
        // 设置监听和点击事件
        var isIdd = true
        if (type == TransferPay) {
            // Three checks (realName object null, inner name null, name empty) each toast and
            // return before a new dialog is created.
            if (real!!.realName == null) {
                "获取实名认证失败，请检查账号是否正确，或返回重试".toast(this)
                return
            } else if (real.realName!!.realName == null) {
                "获取实名认证失败，请检查账号是否正确，或返回重试".toast(this)
                return
            } else if (real.realName!!.realName.isEmpty()) {
                "获取实名认证失败，请检查账号是否正确，或返回重试".toast(this)
                return
            }
            dialog = CustomDialog.Builder(this)
                .setView(dialogView)
                .setWidth(0.786f)   // 宽度占屏幕的78.6%
                .setHeight(0.6f)   // 高度占屏幕的60%
                .setCanceledOnTouchOutside(false)
                .create()
            // The name is masked: the first character is shown, the user types the second and the
            // rest is shown after it. For "张三丰", tv_real_name1 shows "张", the user types "三", and
            // tv_real_name3 shows "丰".
            dialogView.findViewById<TextView>(R.id.tv_real_name1).text =
                real.realName!!.realName.substring(0, 1)
            if (real.realName!!.realName.length > 2) {
                dialogView.findViewById<TextView>(R.id.tv_real_name3).apply {
                    visibility = View.VISIBLE
                    text = real.realName!!.realName.substring(2, real.realName!!.realName.length)
                }
            }
            // With identity true, the phone and verify-code rows are shown; with false, the code
            // and password rows are hidden.
            isIdd = real.identity
            if (isIdd) {
                dialogView.findViewById<TextView>(R.id.tv_account_phone).visibility = View.VISIBLE
                dialogView.findViewById<LinearLayout>(R.id.ll_account_verify).visibility = View.VISIBLE
            } else {
                dialogView.findViewById<TextView>(R.id.tv_account_phone).visibility = View.GONE
                dialogView.findViewById<LinearLayout>(R.id.ll_account_verify).visibility = View.GONE
                dialogView.findViewById<TextView>(R.id.tv_account_pw_tip).visibility = View.GONE
                dialogView.findViewById<LinearLayout>(R.id.ly_account_pw).visibility = View.GONE
            }
            dialogView.findViewById<EditText>(R.id.et_real_name2).apply {
                // LengthFilter(1) limits the field to the single missing character.
                filters = arrayOf(NoSpaceAndEnterFilter(), InputFilter.LengthFilter(1))
                // 若使用者曾经选择时已选择过，则自动填入真实姓名第二个字符
                val transferAccount = atransferBinding.etTransferAccount.text.toString()
                selectedUser?.let {
                    // Prefills only while the account field still equals the picked friend's
                    // userMobile and the stored name has at least two characters.
                    if (transferAccount == it.userMobile && (it.realName?.length ?: 0) >= 2) {
                        this.setText(it.realName?.substring(1, 2))
                    }
                }
            }

        } else {
            dialog = CustomDialog.Builder(this)
                .setView(dialogView)
                .setWidth(0.786f)   // 宽度占屏幕的78.6%
                .setHeight(0.57f)   // 高度占屏幕的57%
                .setCanceledOnTouchOutside(false)
                .create()
            // Withdrawal hides the real-name block and swaps the summary labels.
            dialogView.findViewById<ConstraintLayout>(R.id.cl_transfer_real).visibility = View.GONE
            dialogView.findViewById<TextView>(R.id.tv_transfer_title).text = "安全账户积分提取"
            dialogView.findViewById<TextView>(R.id.tv_transfer_phone0).text = "提取地址:"
            dialogView.findViewById<TextView>(R.id.tv_transfer_number0).text = "提取数量:"
            dialogView.findViewById<TextView>(R.id.tv_fee).text = "燃料费:"
        }
        dialogView.findViewById<NestedScrollView>(R.id.nsv_transfer).isVerticalScrollBarEnabled =
            true
        // Copies the current account and amount into the summary, adding " 安全账户积分" after the
        // amount and " 奖金" after the fee.
        dialogView.findViewById<TextView>(R.id.tv_transfer_phone).text =
            atransferBinding.etTransferAccount.text.toString()
        dialogView.findViewById<TextView>(R.id.tv_transfer_number).text =
            atransferBinding.etTransferNumber.text.toString() + " 安全账户积分"
        dialogView.findViewById<TextView>(R.id.tv_transfer_fee).text = "$fee 奖金"
        // This icon only closes the dialog without sending anything.
        dialogView.findViewById<View>(R.id.iv_transfer_confirm).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                dialog.dismiss()
            }
        }
        val etAccountPw = dialogView.findViewById<EditText>(R.id.et_account_pw)
        // 监听实名认证 EditText 的焦点变化
        val etRealName2 = dialogView.findViewById<EditText>(R.id.et_real_name2)
        // After the name field loses focus, waits 100 ms and hides the keyboard only if the dialog
        // is still showing and the activity reports no focused view.
        etRealName2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                etRealName2.postDelayed({
                    if (dialog.isShowing && currentFocus == null) {
                        hideSoftInput()
                    }
                }, 100) // 延迟 100ms 查询
            }
        }
        //监听对话框上的密码输入框焦点变化
        etAccountPw.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Waits 150 ms and raises the keyboard only if the dialog is still up and the
                // password field still has focus.
                etAccountPw.postDelayed({
                    if (dialog.isShowing && etAccountPw.isFocused) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            etAccountPw,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }, 150) // 延迟 150ms 拉起键盘
            }
        }
        val ivAccountEyes = dialogView.findViewById<ImageView>(R.id.iv_account_eyes)
        ivAccountEyes.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                // Toggles between masked and plain text, then moves the cursor to the end of the
                // trimmed text and swaps the eye icon.
                if (canSeePsd) {
                    canSeePsd = false
                    //隐藏密码
                    etAccountPw.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    etAccountPw.setSelection(etAccountPw.text.toString().trim { it <= ' ' }.length)
                    ivAccountEyes.setImageResource(R.drawable.ic_close_eye)
                } else {
                    //可见密码
                    canSeePsd = true
                    etAccountPw.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    etAccountPw.setSelection(etAccountPw.text.toString().trim { it <= ' ' }.length)
                    ivAccountEyes.setImageResource(R.drawable.ic_open_eye)
                }
            }
        }
        // Passes the clicked view on so getVerify can run the countdown on it.
        dialogView.findViewById<View>(R.id.tv_account_code).setOnClickListener { v: View ->
            if (!ViewUtils.isFastDoubleClick(500)) {
                getVerify(v)
            }
        }
        // Transfers pack the request and open the payment fragment; withdrawals go through commit
        // with the same isIdd used to lay out the dialog.
        dialogView.findViewById<View>(R.id.tv_real_commit).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                if (type == TransferPay) {
                    try {
                        val et =
                            dialogView.findViewById<EditText>(R.id.et_real_name2).text.toString()
                        // An empty second character keeps the dialog open so the user can fill it
                        // in.
                        if (et.isEmpty()) {
                            toast("请输入实名信息")
                            return@setOnClickListener
                        }
                        // The dialog's views can still be read after dismiss; the dismiss listener
                        // hides the keyboard.
                        dialog.dismiss()
                        val name = dialogView.findViewById<TextView>(R.id.tv_real_name1).text
                        val name1 = dialogView.findViewById<TextView>(R.id.tv_real_name3).text
                        // Rebuilds the full name from the shown first part, the typed character
                        // and the shown rest.
                        val trueName = "$name${et}$name1"
                        val params = HashMap<String, Any>()
                        params["mobile"] = atransferBinding.etTransferAccount.text.toString()
                        params["amount"] = atransferBinding.etTransferNumber.text.toString()
                        params["realName"] = trueName
                        // The code is sent as typed, which is empty when the code row was hidden.
                        params["code"] =
                            dialogView.findViewById<EditText>(R.id.et_account_code).text.toString()
                        params["fee"] = fee
                        // 添加备注参数
                        val remark = dialogView.findViewById<EditText>(R.id.et_remark).text.toString()
                        // The remark is added only when it has non-blank text.
                        if (remark.isNotBlank()) {
                            params["remark"] = remark
                        }
                        showPaymentFragment(params)
                    } catch (e: Throwable) {
                        Log.e("--->>>", "ex: " + e.message)
                        toast("参数错误，请重试")
                    }
                } else {
                    commit(dialogView, isIdd)
                }
            }
        }

        // 为dialog添加OnDismissListener，在dialog消失时隐藏键盘
        dialog.setOnDismissListener {
            // Dismissing by any path hides the keyboard.
            hideSoftInput()
        }
        
        // The soft-input mode is set on the window after show, so the dialog resizes when the
        // keyboard appears.
        dialog.show()
        //键盘弹出时调整dialog大小
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun getVerify(v: View) {
        // checkAccount returns "OK" for a usable account and otherwise returns a message, which is
        // toasted.
        if ("OK" == AccountCheckUtils.checkAccount(userAccount)) {
            val verify = VerifyCodeHelper(this)
            verify.showVerifyDialog(
                userAccount,
                object : VerifyCodeHelper.VerifyCallBack {
                    override fun sendSuccess(duration: Int) {
                        toast("发送成功")
                        // The total passed to the timer is (duration + 1) * 60000; for example,
                        // duration 1 gives 120000.
                        time = CountDownTimerUtil(v as TextView, "秒", (duration + 1) * 60000, 100)
                        time?.start()
                    }
                })
        } else {
            toast(AccountCheckUtils.checkAccount(userAccount))
        }
    }

    /**
     * Sends the request map to PaymentDialogFragment as a JSON string in "ARG_REQ_PARAMS", with
     * "PAY_TYPE" choosing fingerprint or password.
     */
    private fun showPaymentFragment(payReqParams: Map<String, Any>) {
        try {
            // 使用Gson.toJson将Map转换为JSON字符串
            val jsonParams = Gson().toJson(payReqParams)
            
            // 检查指纹验证是否启用且可用
            val payType = if (PrefTool.getBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false) &&
                FingerprintHelper(this).isBiometricReady() == BiometricManager.BIOMETRIC_SUCCESS) {
                "FINGERPRINT_PAY"
            } else {
                "PASSWORD_PAY"
            }

            val bundle = Bundle().apply {
                putString("ARG_REQ_PARAMS", jsonParams)
                putString("PAY_TYPE", payType)
            }
            
            val paymentDialogFragment = PaymentDialogFragment().apply {
                arguments = bundle
            }

            // The activity sends no request on this path itself; it only finishes when either
            // listener fires.
            paymentDialogFragment.setConfirmListener(object : PaymentDialogFragment.ConfirmListener {
                override fun confirm(
                    businessType: BusinessType,
                    payType: String,
                    password: String?,
                    fingerprintData: Map<String, Any>?
                ) {
                    finish()
                }
            })

            // 设置支付对话框的支付回调
            paymentDialogFragment.setOnPaymentListener(object : PaymentDialogFragment.OnPaymentListener {
                override fun onPaymentConfirm(password: String) {
                    finish()
                }
            })

            paymentDialogFragment.show(supportFragmentManager, "payment_dialog_tag")
        } catch (e: Exception) {
            Log.e("ATransferOrTake", "Error showing payment fragment: ${e.message}", e)
            toast("支付弹窗显示失败，请重试")
        }
    }


    /**
     * Checks the code (only when isIdd) and the password, encodes the password with
     * SecurityUtils.getCString and sends it as "traderPassword"; a success toasts, closes the
     * dialog and finishes the activity.
     */
    private fun commit(view: View, isIdd: Boolean) {
        val code = view.findViewById<EditText>(R.id.et_account_code).text.toString()
        if (isIdd && code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        // Checked after the code, so a missing code is reported first.
        val pw = view.findViewById<EditText>(R.id.et_account_pw).text.toString()
        if (pw.isEmpty()) {
            toast("请输入支付密码")
            return
        }
        
        // 获取备注信息
        val remark = view.findViewById<EditText>(R.id.et_remark).text.toString()
        
        val trader = SecurityUtils.getCString(pw)
        if (type == TransferPay) {
            val name1 = view.findViewById<EditText>(R.id.et_real_name2).text.toString()
            if (name1.isEmpty()) {
                toast("请输入实名信息")
                return
            }
            val name = view.findViewById<TextView>(R.id.tv_real_name1).text
            val name2 = view.findViewById<TextView>(R.id.tv_real_name3).text
            val trueName = "$name$name1$name2"
            val params = HashMap<String, Any>()
            params["mobile"] = atransferBinding.etTransferAccount.text.toString()
            params["realName"] = trueName
            params["code"] = code
            params["traderPassword"] = trader
            params["amount"] = atransferBinding.etTransferNumber.text.toString().toDouble()
            params["fee"] = fee
            
            // 添加备注参数
            if (remark.isNotBlank()) {
                params["remark"] = remark
            }
            
            ApiAppClient.getApiService().transferAccount(params.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(empty: Empty) {
                        toast("转赠成功")
                        dialog.dismiss()
                        finish()
                    }
                })
        } else {
            val params = HashMap<String, Any>()
            // A withdrawal identifies the sender by the stored userAccount and the destination by
            // the entered address.
            params["mobile"] = userAccount
            params["targetAddress"] = atransferBinding.etTransferAccount.text.toString()
            params["code"] = code
            params["traderPassword"] = trader
            // Here the amount is sent as a Double; the transfer map built in the dialog handler
            // sends it as the raw text.
            params["amount"] = atransferBinding.etTransferNumber.text.toString().toDouble()
            params["fee"] = fee
            
            ApiAppClient.getApiService().extract(params.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(empty: Empty) {
                        toast("提取成功")
                        dialog.dismiss()
                        finish()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the running countdown when the screen is destroyed.
        time?.cancle()
        time = null
    }

    companion object {
        /**
         * Values passed in the "type" extra; any other value is handled like CashOut by the else
         * branches, while initView applies withdrawal labels only for CashOut itself.
         */
        const val TransferPay = 1
        const val CashOut = 2

        // 定义请求码常量
        private const val REQUEST_CODE_SELECT_FRIEND = 1001
    }
}
