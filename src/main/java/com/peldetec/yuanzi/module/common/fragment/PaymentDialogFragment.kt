/*
 * Shows a bottom-anchored dialog that takes a six-digit payment PIN and submits it, with the
 * caller's request parameters, through PaymentUseCase. onCreate reads the arguments, including an
 * optional JSON parameter map and a business type. onViewCreated binds the views, wires the keypad
 * listener and renders the recipient and amount. Each keypad event updates six filled-dot
 * indicators and a cached length. A completed PIN launches passwordReq in lifecycleScope, and a
 * successful payment dismisses the dialog before notifying whichever listeners were set.
 * Fingerprint helpers request a server challenge, detect changed enrolment, delete AndroidKeyStore
 * aliases and open system enrolment settings.
 */
package com.peldetec.yuanzi.module.common.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.lorrovia.data.common.GetChallenge
import com.lorrovia.inter.R
import com.liuchunshuang.lcsdialog.LcsDialog
import com.evvefen.sdk.expand.toast
import com.peldetec.yuanzi.FingerPrint.privider.CipherHelper
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.pay.BusinessType
import com.peldetec.yuanzi.module.common.pay.FingerprintVerifyStrategy
import com.peldetec.yuanzi.module.common.pay.PasswordVerifyStrategy
import com.peldetec.yuanzi.module.common.pay.PaymentCallback
import com.peldetec.yuanzi.module.common.pay.PaymentUseCase
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import java.security.KeyStore
import java.util.HashMap
import kotlinx.coroutines.launch

class PaymentDialogFragment : DialogFragment() {
    
    // 支付方式常量
    companion object {
        const val RED_PACKET = "RED_PACKET"
        const val ARG_PAY_TYPE="PAY_TYPE"
        /**
         * Expects the name of a BusinessType constant. onCreate falls back to TRANSFER when the
         * name is missing or does not match a constant.
         */
        const val ARG_BUSINESS_TYPE="ARG_BUSINESS_TYPE"
        const val PASSWORD_PAY = "PASSWORD_PAY"
        const val FINGERPRINT_PAY = "FINGERPRINT_PAY"
        /**
         * Holds a JSON object string. onCreate parses it into reqParams, and it can also supply
         * the mobile and amount values when the plain arguments leave them empty or "0".
         */
        const val ARG_REQ_PARAMS = "ARG_REQ_PARAMS"
        // 接收的参数键名
        const val ARG_RECIPIENT = "recipient"
        const val ARG_AMOUNT = "amount"
        const val ARG_CURRENCY = "currency"
        const val ARG_TITLE = "title"

        /**
         * Puts only the four display arguments into the bundle. An instance built here therefore
         * gets the TRANSFER business type and never assigns reqParams unless the caller adds
         * ARG_REQ_PARAMS to the arguments before the fragment is created.
         */
        fun newInstance(
            recipient: String,
            amount: String,
            currency: String = "积分",
            title: String = "切换密码支付"
        ): PaymentDialogFragment {
            return PaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_RECIPIENT, recipient)
                    putString(ARG_AMOUNT, amount)
                    putString(ARG_CURRENCY, currency)
                    putString(ARG_TITLE, title)
                }
            }
        }
    }
    
    // UI组件
    private lateinit var pinLockView: PinLockView
    private lateinit var tvRecipient: TextView
    private lateinit var tvAmount: TextView
    private lateinit var tvTitle: TextView
    private lateinit var btnPay: TextView
    private lateinit var btnCustomDelete: TextView
    private lateinit var ivClose: ImageView

    // 密码输入指示器
    private lateinit var dot1: View
    private lateinit var dot2: View
    private lateinit var dot3: View
    private lateinit var dot4: View
    private lateinit var dot5: View
    private lateinit var dot6: View
    private lateinit var dot1Indicator: View
    private lateinit var dot2Indicator: View
    private lateinit var dot3Indicator: View
    private lateinit var dot4Indicator: View
    private lateinit var dot5Indicator: View
    private lateinit var dot6Indicator: View

    /**
     * Chooses the recipient label in updateUI, the numeric challenge type, and whether
     * fingerPrintReq hands data upward or submits a payment itself.
     */
    private var businessType: BusinessType = BusinessType.TRANSFER
    
    private var recipient: String = ""
    /**
     * Kept as text. The value "0" acts as "not supplied", which lets onCreate replace it with the
     * amount found in the JSON parameters.
     */
    private var amount: String = ""
    private var currency: String = "安全账户积分"
    private var title: String = "切换密码支付"
    /**
     * Only its initializer assigns it, so updateUI and both confirm callbacks see PASSWORD_PAY.
     */
    private var payType: String = PASSWORD_PAY

    /**
     * Assigned only inside the ARG_REQ_PARAMS branch of onCreate, whether parsing succeeds or
     * fails. passwordReq and fingerPrintReq copy it, so that argument must be present before a PIN
     * can be submitted.
     */
    private lateinit var reqParams: Map<String, Any>
    
    // 监听器
    private var onPaymentListener: OnPaymentListener? = null
    /**
     * May stay null. Every call site uses a safe call, so with no listener a successful payment
     * only dismisses the dialog.
     */
    private var confirmListener: ConfirmListener? = null

    // 重试计数器
    private var retryCount = 0
    private val maxRetryCount = 3

    // 跟踪当前密码长度
    private var currentPasswordLength = 0

    interface OnPaymentListener {
        fun onPaymentConfirm(password: String)

    }
    /**
     * The password path passes the PIN and null fingerprint data. The fingerprint path passes null
     * for the password and the fingerprint map, which for red packets also carries dataToSign.
     */
    interface ConfirmListener {
        fun confirm(
            businessType: BusinessType,
            payType: String,      // 点了确定的渠道
            password: String?,   // 密码（可空）
            fingerprintData: Map<String, Any>?
        )
    }
    

    
    /**
     * Argument parsing runs in a fixed order: the plain strings first, then the JSON map, which
     * only fills recipient and amount when those are still at their empty or "0" defaults, and the
     * business type last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PaymentDialogStyle)
        
        // 获取传递的参数
        arguments?.let { bundle ->
            recipient = bundle.getString(ARG_RECIPIENT, "")
            amount = bundle.getString(ARG_AMOUNT, "0")
            currency = bundle.getString(ARG_CURRENCY, "安全账户积分")
            title = bundle.getString(ARG_TITLE, "切换密码支付")

            val reqParams = bundle.getString(ARG_REQ_PARAMS)
            reqParams?.let { data ->
                try {
                    val gson = com.google.gson.Gson()
                    val type = object : com.google.gson.reflect.TypeToken<Map<String, Any>>() {}.type
                    // With a Map<String, Any> target, Gson turns every JSON number into a Double.
                    // An amount of 100 in the JSON therefore reaches the Double branch below and
                    // becomes the text "100.0".
                    val map: Map<String, Any> = gson.fromJson(data, type)

                    // Falls back to the map's mobile entry only when no recipient argument was
                    // given. A missing key gives an empty string, not the text "null".
                    if (this.recipient.isEmpty()) {
                        this.recipient = map["mobile"]?.toString() ?: ""
                    }

                    if (this.amount == "0") {
                        this.amount = when (val amtValue = map["amount"]) {
                            is Double -> amtValue.toString()
                            is Int -> amtValue.toString()
                            is String -> amtValue
                            else -> "0"
                        }
                    }
                    this.reqParams = map

                } catch (e: Exception) {
                    Log.e("PaymentDialogFragment", "Error parsing parameters: ${e.message}")
                    if (this.recipient.isEmpty()) {
                        this.recipient = ""
                    }

                    if (this.amount == "0") {
                        this.amount = "0"
                    }

                    if (this.currency.isEmpty()) {
                        this.currency = "安全账户积分"
                    }
                    // An empty map, instead of leaving the lateinit field unset, lets the later
                    // HashMap copies in passwordReq and fingerPrintReq proceed even after a parse
                    // failure.
                    this.reqParams = emptyMap()
                }
            }

            val businessTypeString = bundle.getString(ARG_BUSINESS_TYPE, "TRANSFER")
            // valueOf throws for an unknown name, for example lowercase "transfer", and the catch
            // turns that into TRANSFER.
            businessType = try {
                BusinessType.valueOf(businessTypeString)
            } catch (e: Exception) {
                BusinessType.TRANSFER
            }
        }
    }
    
    /**
     * Anchors the window to the bottom at full screen width with wrap-content height. The theme
     * set in onCreate and the animation style here both come from resources.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        
        // 设置对话框窗口 - 从底部弹出
        dialog.window?.apply {
            // 设置布局参数
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)

            // 键盘弹出时调整布局大小
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // 设置窗口属性
            attributes?.apply {
                // 强制使用屏幕宽度
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // 设置窗口动画
            setWindowAnimations(R.style.PaymentDialogAnimation)
        }
        
        return dialog
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_dialog, container, false)
    }
    
    /**
     * initViews must run first because setupListeners, updateUI and the lines below all touch the
     * lateinit views, which throw if read before assignment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
        setupListeners()
        updateUI()

        // 直接显示密码输入模式
        pinLockView.visibility = View.VISIBLE
        // The keypad reports onComplete once this many digits are entered. The value also matches
        // the six dot views and the pinLength == 6 check in onPinChange.
        pinLockView.pinLength = 6 // 强制设置密码长度为6

        // 手动显示密码输入点（需要显示6个）
        showPasswordInputDots()

        // 手动显示自定义删除按钮（强制显示）
        btnCustomDelete.visibility = View.VISIBLE

        // 确保初始状态下所有点都是空心
        updatePasswordDots(0)

        // 初始状态下隐藏切换密码支付按钮（因为默认显示密码输入）
        btnPay.visibility = View.GONE

        // 布局完成后再次设置对话框宽度和高度
        view.post {
            // Posting defers the resize until after the first layout pass, so the window is sized
            // again once the inflated content exists.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    
    /**
     * Runs each time the dialog becomes visible, so the transparent window and decor background
     * and the full-width size are applied again after the dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        // 设置对话框样式
        dialog?.window?.apply {
            // 设置背景透明
            setBackgroundDrawableResource(android.R.color.transparent)
            // 设置DecorView背景为透明
            decorView.setBackgroundColor(0x00000000)
            // 设置窗口属性
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    
    /**
     * Binds every lateinit view field. The dot views are the outlines, and the matching indicator
     * views are the filled marks that updatePasswordDots toggles.
     */
    private fun initViews(view: View) {
        pinLockView = view.findViewById(R.id.pinLockView)
        tvRecipient = view.findViewById(R.id.tv_recipient)
        tvAmount = view.findViewById(R.id.tv_amount)
        tvTitle = view.findViewById(R.id.tv_title)
        btnPay = view.findViewById(R.id.btn_pay)
        btnCustomDelete = view.findViewById(R.id.btn_custom_delete)
        ivClose = view.findViewById(R.id.iv_close)

        // 初始化密码输入指示器
        dot1 = view.findViewById(R.id.dot1)
        dot2 = view.findViewById(R.id.dot2)
        dot3 = view.findViewById(R.id.dot3)
        dot4 = view.findViewById(R.id.dot4)
        dot5 = view.findViewById(R.id.dot5)
        dot6 = view.findViewById(R.id.dot6)
        dot1Indicator = view.findViewById(R.id.dot1_indicator)
        dot2Indicator = view.findViewById(R.id.dot2_indicator)
        dot3Indicator = view.findViewById(R.id.dot3_indicator)
        dot4Indicator = view.findViewById(R.id.dot4_indicator)
        dot5Indicator = view.findViewById(R.id.dot5_indicator)
        dot6Indicator = view.findViewById(R.id.dot6_indicator)
    }
    
    private fun setupListeners() {
        // 关闭按钮
        ivClose.setOnClickListener {
            // Unlike dismiss, dismissAllowingStateLoss does not throw when the host has already
            // saved its state, so closing works at any point in the lifecycle.
            dismissAllowingStateLoss()
        }
        
        // 标题点击事件（暂无操作）
        tvTitle.setOnClickListener {
        }
        
        // 自定义删除按钮点击事件
        btnCustomDelete.setOnClickListener {
            handleCustomDelete()
        }
        
        // 切换密码支付按钮
        btnPay.setOnClickListener {
            // 提示使用密码输入框
            ToastUtils.centerToast("请使用密码输入框输入6位密码")
        }
        
        // PinLockView 监听器
        pinLockView.setPinLockListener(object : PinLockListener {
            // Runs only for a non-null PIN. The suspend passwordReq runs in lifecycleScope, so it
            // is cancelled if the fragment is destroyed before it finishes.
            override fun onComplete(pin: String?) {
                // PIN输入完成
                pin?.let {
                    lifecycleScope.launch {
                        passwordReq(it)
                    }
                }
            }

            override fun onDel(curPin: String?) {
                // A null current PIN is treated as length 0, which clears every filled indicator.
                updatePasswordDots(curPin?.length?:0)
            }
            override fun onEmpty() {
                // PIN为空
                updatePasswordDots(0)
            }
            
            // The pay button is enabled only at exactly six digits. For example, a length of 5
            // gives alpha 0.6 and a disabled button.
            override fun onPinChange(pinLength: Int, intermediatePin: String?) {
                // PIN长度变化
                updatePasswordDots(pinLength)
                // 更新支付按钮状态
                updatePayButtonState(pinLength == 6)
            }

        })

    }

    /**
     * 处理自定义删除按钮点击
     */
    private fun handleCustomDelete() {
        // Works from the cached length rather than asking the keypad. With 4 digits entered the
        // target is 3, the keypad is reset, the dots show 0 and the button is disabled. The cache
        // then holds 0, so a second tap only logs that the PIN is already empty.
        try {
            Log.d("PaymentDialogFragment", "自定义删除按钮被点击")

            val currentLength = getCurrentPasswordLength()
            if (currentLength > 0) {
                val targetLength = currentLength - 1
                // 先更新 PinLockView 的内部状态
                syncPinLockViewWithLength(targetLength)
                // 然后更新 UI: the keypad can only forget all its digits, so the dots show it empty
                updatePasswordDots(0)
                // targetLength is at most 5 here, because the cached length tops out at 6, so this
                // always passes false.
                updatePayButtonState(targetLength == 6)
                Log.d("PaymentDialogFragment", "删除操作完成，当前长度: $targetLength")
            } else {
                Log.d("PaymentDialogFragment", "密码已为空，无需删除")
            }
        } catch (e: Exception) {
            Log.e("PaymentDialogFragment", "自定义删除失败: ${e.message}")
        }
    }

    /**
     * Both branches reset the keypad to empty. A non-zero target only adds a log entry 50 ms
     * later, so the requested length is not restored.
     */
    private fun syncPinLockViewWithLength(targetLength: Int) {
        try {
            Log.d("PaymentDialogFragment", "同步 PinLockView 状态到长度: $targetLength")

            if (targetLength == 0) {
                // 如果要清空密码，调用重置
                pinLockView.resetPinLockView()
            } else {
                // 重置 PinLockView 的内部状态
                pinLockView.resetPinLockView()

                // 延迟记录重置完成
                pinLockView.postDelayed({
                    Log.d("PaymentDialogFragment", "PinLockView 状态已重置")
                }, 50)
            }
        } catch (e: Exception) {
            Log.e("PaymentDialogFragment", "同步 PinLockView 状态失败: ${e.message}")
        }
    }
    
    /**
     * 获取当前密码长度
     * @return 当前密码长度
     */
    private fun getCurrentPasswordLength(): Int {
        // 使用缓存的长度
        Log.d("PaymentDialogFragment", "当前密码长度: $currentPasswordLength")
        return currentPasswordLength
    }
    

    
    /**
     * 显示密码输入指示器
     */
    private fun showPasswordInputDots() {
        // Makes the six outline dots visible. Whether each one looks filled depends only on its
        // indicator view, which updatePasswordDots controls.
        val dots = listOf(dot1, dot2, dot3, dot4, dot5, dot6)
        dots.forEach { dot ->
                dot.visibility = View.VISIBLE
            }
    }
    
    /**
     * 隐藏密码输入指示器
     */
    private fun hidePasswordInputDots() {
        val dots = listOf(dot1, dot2, dot3, dot4, dot5, dot6)
        dots.forEach { dot ->
                dot.visibility = View.GONE
            }
    }
    
    /**
     * 更新密码输入点的显示状态
     * @param passwordLength 当前密码长度
     */
    private fun updatePasswordDots(passwordLength: Int) {
        // The cache written here is what handleCustomDelete reads. Every dot update, including the
        // reset to 0, therefore also changes what a delete tap sees.
        currentPasswordLength = passwordLength // 更新缓存

        Log.d("PaymentDialogFragment", "更新密码长度: $passwordLength")


        val dotViews = listOf(dot1, dot2, dot3, dot4, dot5, dot6)
        val indicatorViews = listOf(dot1Indicator, dot2Indicator, dot3Indicator,
                                   dot4Indicator, dot5Indicator, dot6Indicator)

        for (i in dotViews.indices) {
            // Indexes below the length get a visible filled indicator. For length 3, indicators 0
            // to 2 show and 3 to 5 hide. INVISIBLE keeps each indicator's layout space, so the row
            // does not shift. Lengths above 6 fill all six, and zero or negative lengths fill
            // none.
            if (i < passwordLength) {
                // 显示实心点（表示已输入）
                indicatorViews[i].visibility = View.VISIBLE
            } else {
                // 显示空心点（表示未输入）
                indicatorViews[i].visibility = View.INVISIBLE
            }
        }
    }
    
    /**
     * Reports true whenever initCipher succeeds. When it fails, the result is true only if the
     * fingerprint count stored under FINGERNUM, or -1 when never stored, differs from the current
     * count. Any exception gives false.
     */
    private fun checkFingerprintUpdated(): Boolean {
        try {
            val cipher = CipherHelper.getInstance().createCipher()
            // Key creation happens before initCipher, so the cipher is initialised against the key
            // produced by this call.
            CipherHelper.getInstance().createKey(requireContext(), false)

            val sp = requireContext().getSharedPreferences("fingerUserMobile", Context.MODE_PRIVATE)
            val storedNum = sp.getInt("FINGERNUM", -1)

            var isChanged = true
            if (!CipherHelper.getInstance().initCipher(cipher)) {
                isChanged = (storedNum != FingerprintPaymentManagement.getFingerprintInf(requireContext()))
            }

            Log.d("PaymentDialogFragment", "指纹检查结果: isChanged=$isChanged, storedNum=$storedNum, currentNum=${FingerprintPaymentManagement.getFingerprintInf(requireContext())}");
            return isChanged
        } catch (e: Exception) {
            // 处理异常情况
            Log.e("PaymentDialogFragment", "检查指纹更新失败: ${e.message}")
            return false
        }
    }
    
    /**
     * The preference flag is cleared before the dialog appears, so fingerprint payment stays off
     * even when the user picks cancel. Either button also dismisses this payment dialog.
     */
    private fun showFingerprintUpdatedDialog() {
        // 更改ENABLE_FINGERPRINT_AUTH_ENABLE标志位
        PrefTool.putBoolean("ENABLE_FINGERPRINT_AUTH_ENABLE", false)

        // 显示对话框提示用户重新开启指纹支付
        LcsDialog(requireActivity())
            .setTitle("您设备的指纹发生了变化，为了您的账户安全，请重新开启指纹支付。")
            .setPositive("重新开启指纹")
            .setNegative("取消")
            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
            .setListener(object : LcsDialog.LcsSimpleListener() {
                @SuppressLint("UseRequireInsteadOfGet")
                override fun sure() {
                    ARouter.getInstance().build("/app/fingerprint_setting").navigation()
                    dismissAllowingStateLoss()
                }

                override fun cancel() {
                    dismissAllowingStateLoss()
                }
            }).show()
    }
    

    /**
     * Sends the business type as a numeric code (transfer 1, red packet 2, points red packet 3)
     * and passes a non-empty challenge to showFingerPrint. A null or empty challenge, an error and
     * a server failure each end in a toast.
     */
    private fun getChallengeAndShowFingerprint() {
        val paramsLightCode = HashMap<String, Any>()
        // This when is used as a value, so it must cover every BusinessType constant. Adding a
        // constant without a branch here stops the build.
        val type=when (businessType) {
            BusinessType.TRANSFER->1
            BusinessType.RED_PACKET->{2}
            BusinessType.INTEGRAL_RED_PACKET->3
        }
        paramsLightCode["type"] = type
        val requestBody = paramsLightCode.mapToRequestBody()
            ApiAppClient.apiService.getFingerprintVerifyChallenge(requestBody)
            .compose(RxHelper.observableIO2Main(requireContext())).subscribe(object :
                MyObserver<GetChallenge>(requireContext()) {
                override fun onSuccess(getChallengeResult: GetChallenge?) {
                    // The explicit null and empty check is what makes the non-null assertion on
                    // the next line succeed.
                    if (getChallengeResult != null && !getChallengeResult.challenge.isNullOrEmpty()) {
                        showFingerPrint(getChallengeResult.challenge!!)
                    } else {
                        toast("获取挑战因子失败")
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    toast("获取挑战因子失败")
                    Log.e("--->>>", "获取挑战因子失败: ${e.message}")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    toast("获取挑战因子失败: $errorMsg")
                    Log.e("--->>>", "获取挑战因子失败: $errorMsg")
                }
            })
    }

    private fun showFingerPrint(challenge: String){
        when (businessType) {
            BusinessType.TRANSFER->{
                val mobile = reqParams["mobile"]
                amount.toDouble()
                mobile.toString()
            }
            BusinessType.RED_PACKET->{
                var  quantity:String=reqParams["number"].toString()
                var  packetType:String=reqParams["distributeType"].toString()

                // 金额换算，整数时去掉小数部分
                val amountOriginal = amount.toDouble() / 100.0
                // The amount is divided by 100 before display. For example "300" gives 3.0, which
                // equals its integer part, so it becomes "3". "250" gives 2.5, which
                // DecimalFormat("0.###") writes as "2.5" and which would keep at most three
                // decimals.
                val strAmount = if (amountOriginal == amountOriginal.toInt().toDouble()) {
                    amountOriginal.toInt().toString()
                } else {
                    java.text.DecimalFormat("0.###").format(amountOriginal)
                }
            }
            BusinessType.INTEGRAL_RED_PACKET->{
                // 积分红包金额换算
                val amountOriginal = amount.toDouble() / 100.0
                // Same conversion as the red packet branch: "1234" gives 12.34 and "500" gives
                // "5".
                val strAmount = if (amountOriginal == amountOriginal.toInt().toDouble()) {
                    amountOriginal.toInt().toString()
                } else {
                    java.text.DecimalFormat("0.###").format(amountOriginal)
                }
                val  qrCode:String=reqParams["qrCode"].toString()
            }

        }
    }

    /**
     * 显示提示消息对话框
     */
    private fun alertMsg(msg:String) {
        // Both listener methods are empty, so pressing either button has no effect on this payment
        // dialog.
        LcsDialog(requireActivity())
            .setPositive("我知道了")
            .setTitle(msg)
            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
            .setListener(object : LcsDialog.LcsSimpleListener() {
                override fun sure() {

                }

                override fun cancel() {

                }
            }).show()
    }


    /**
     * Builds the verify payload from the PIN and submits it through PaymentUseCase with the
     * current business type. The success callback is the only one that acts, and the error
     * callback does nothing.
     */
    private suspend fun passwordReq(password: String) {
        val pwdVerify = PasswordVerifyStrategy(password)
        val passwordMap = pwdVerify.prepareVerifyPayload(this)

        // The local copy shadows the field, so the password entries never leak into reqParams.
        // putAll lets a payload key replace a caller key with the same name.
        val reqParams: MutableMap<String, Any> = HashMap(reqParams)
        reqParams.putAll(passwordMap)

        val localCb: PaymentCallback = object : PaymentCallback {
            override fun onPaymentSuccess() {
                // Dismissal happens before the listeners run, so a listener that opens another
                // screen or dialog does so after this one is closing. Both the older
                // OnPaymentListener and ConfirmListener receive the PIN.
                dismissAllowingStateLoss()

                // 调用原有的监听器
                onPaymentListener?.onPaymentConfirm(password)

                confirmListener?.confirm(
                    businessType = businessType,
                    payType = payType,
                    password = password,
                    fingerprintData = null
                )
            }

            override fun onPaymentError(errorMessage: String) {
            }
        }

        val puc = PaymentUseCase(null, verifyStrategy = PasswordVerifyStrategy(password), businessType = businessType, paymentCallback = localCb)

        puc.pay(this, reqParams)
    }

    // 指纹
    private suspend fun fingerPrintReq(fingerPrintMap: Map<String, Any>?,dataToSign:String) {
        // A missing key, a non-string value or a null map all yield an empty string, so the
        // strategy always receives four non-null values.
        val signature = fingerPrintMap?.get("signature") as? String ?: ""
        val publicKey = fingerPrintMap?.get("publicKey") as? String ?: ""
        val certificateChain = fingerPrintMap?.get("certificateChain") as? String ?: ""
        val challenge = fingerPrintMap?.get("challenge") as? String ?: ""

        // 指纹验证完成：根据业务类型采取不同处理
        if (businessType == BusinessType.RED_PACKET || businessType == BusinessType.INTEGRAL_RED_PACKET) {
            // 红包/积分红包只需要交给上层组装最终请求，不在此处触发网络
            dismissAllowingStateLoss()
            // A copy is used so the caller's map is never changed. For red packets dataToSign is
            // added, while the transfer path below passes the original map without it.
            val output = (fingerPrintMap ?: emptyMap<String, Any>()).toMutableMap()
            output["dataToSign"] = dataToSign
            confirmListener?.confirm(
                businessType = businessType,
                payType = payType,
                password = null,
                fingerprintData = output
            )
        } else {
            val fingerStrategy = FingerprintVerifyStrategy(dataToSign,signature,publicKey,certificateChain)
            val verifyPayload=fingerStrategy.prepareVerifyPayload(this)
            val reqParams: MutableMap<String, Any> = HashMap(reqParams)
            reqParams.putAll(verifyPayload)
            // Written after putAll, so this challenge wins over any challenge key that the verify
            // payload or the caller's parameters might carry.
            reqParams["challenge"] = challenge

            val localCb: PaymentCallback = object : PaymentCallback {
                override fun onPaymentSuccess() {
                    dismissAllowingStateLoss()
                    // A listener exception is caught and printed so that the success toast below
                    // is still shown.
                    try {
                        confirmListener?.confirm(
                            businessType = businessType,
                            payType = payType,
                            password = null,
                            fingerprintData = fingerPrintMap
                        )
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                    toast("支付成功")
                }

                override fun onPaymentError(errorMessage: String) {
                }
            }

            val puc= PaymentUseCase(
                null, verifyStrategy = FingerprintVerifyStrategy(dataToSign,signature,publicKey,certificateChain), businessType = businessType, paymentCallback = localCb
            )

            puc.pay(this, reqParams)
        }
    }


    /**
     * 更新UI显示
     */
    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        // Sets the recipient label from the business type and the amount line as amount, a space,
        // then currency. For example amount "100.0" and the default currency give "100.0" followed
        // by the currency text.
        Log.d("PaymentDialogFragment", "updateUI - amount: $amount, currency: $currency, businessType: $businessType")
        when (businessType) {
            BusinessType.TRANSFER->{
                tvRecipient.text = "转赠给 $recipient"
            }
            BusinessType.RED_PACKET ,BusinessType.INTEGRAL_RED_PACKET->{
                tvRecipient.text = "红包"
            }
        }

        tvAmount.text = "$amount $currency"
        Log.d("PaymentDialogFragment", "tvAmount.text set to: ${tvAmount.text}")
        // Replaces any title argument read in onCreate with a value derived from payType, so the
        // ARG_TITLE argument never reaches tvTitle.
        title = when (payType) {
            PASSWORD_PAY -> {
                "切换指纹支付"
            }

            FINGERPRINT_PAY -> {
                "切换密码支付"
            }

            else -> {
                "其他支付方式"
            }
        }
        tvTitle.text = title

        // 初始状态：默认使用密码输入，不需要切换按钮
        updatePayButtonState(payType == FINGERPRINT_PAY)
    }
    
    /**
     * 更新支付按钮状态
     * @param isFingerPrint 为true时启用支付按钮，否则置为半透明不可用
     *
     */

    private fun updatePayButtonState(isFingerPrint: Boolean) {
        // Callers pass either payType == FINGERPRINT_PAY, which is false because payType stays
        // PASSWORD_PAY, or whether six digits are entered. The button's own click only shows a
        // toast.
        btnPay.isEnabled = isFingerPrint
        btnPay.alpha = if (isFingerPrint) 1.0f else 0.6f
    }
    
    // 设置监听器
    fun setOnPaymentListener(listener: OnPaymentListener) {
        // Listeners live in plain fields and are not kept in the arguments bundle. A fragment
        // recreated by the system starts with both set to null until the host sets them again.
        this.onPaymentListener = listener
    }
    fun setConfirmListener(listener: ConfirmListener) {
        this.confirmListener = listener
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * 删除密钥并重新生成
     */
    private fun deleteAndRegenerateKey() {
        // Waits 1500 ms when Build.MANUFACTURER contains "xiaomi", ignoring case, and 800 ms
        // otherwise, then deletes the known key aliases on the main thread. A failure either when
        // scheduling or inside the delayed block shows the key-invalidated dialog.
        try {
            Log.d("--->>>", "开始删除旧密钥并重新生成")

            // 检测是否为小米手机
            val manufacturer = Build.MANUFACTURER.lowercase()
            val isXiaomi = manufacturer.contains("xiaomi")

            // 根据手机品牌设置不同的延迟时间
            val delayMillis = if (isXiaomi) 1500L else 800L

            Log.d("--->>>", "检测到${if (isXiaomi) "小米" else "其他"}手机，延迟${delayMillis}ms")

            // 小米手机需要更长的延迟时间
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // 删除Android KeyStore中的旧密钥
                    deleteAllFingerprintKeys()

                    // 此处不重新生成密钥

                    Log.d("--->>>", "密钥删除并重新生成完成，开始重试认证")

                } catch (e: Exception) {
                    Log.e("--->>>", "删除并重新生成密钥失败: ${e.message}")
                    showKeyInvalidatedDialog()
                }
            }, delayMillis)

        } catch (e: Exception) {
            Log.e("--->>>", "删除并重新生成密钥失败: ${e.message}")
            showKeyInvalidatedDialog()
        }
    }

    /**
     * 删除所有指纹相关的密钥
     */
    private fun deleteAllFingerprintKeys() {
        // load(null) is required before any other AndroidKeyStore call. Each alias has its own try
        // block, so failing to delete one still lets the rest go ahead. An outer failure is only
        // logged and never reaches the caller.
        try {

            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            val keyAliases = listOf(
                "my_key_unique", "defaultKey", "keyStoreAlias", "fingerprint_key"
            )

            keyAliases.forEach { alias ->
                try {
                    // The containsAlias check skips aliases that were never created, so deleting
                    // works the same on a device with none of these keys.
                    if (keyStore.containsAlias(alias)) {
                        keyStore.deleteEntry(alias)
                        Log.d("--->>>", "删除密钥别名: $alias")
                    }
                } catch (e: Exception) {
                    Log.w("--->>>", "删除密钥别名 $alias 失败: ${e.message}")
                }
            }

            Log.d("--->>>", "所有指纹密钥删除完成")

        } catch (e: Exception) {
            Log.e("--->>>", "删除指纹密钥失败: ${e.message}")
        }
    }

    /**
     * 显示密钥失效提示对话框
     */
    private fun showKeyInvalidatedDialog() {
        // The confirm button goes to openFingerprintSettings, which dismisses this dialog itself.
        // Cancel dismisses it directly.
        LcsDialog(requireActivity())
            .setTitle("检测到指纹密钥已失效，这通常发生在以下情况：\n\n• 用户删除了所有指纹\n• 用户添加了新的指纹\n• 系统安全策略变更\n\n请重新设置指纹后再次尝试。")
            .setPositive("重新设置指纹")
            .setNegative("返回")
            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
            .setListener(object : LcsDialog.LcsSimpleListener() {
                @SuppressLint("UseRequireInsteadOfGet")
                override fun sure() {
                    openFingerprintSettings()
                }

                override fun cancel() {
                    dismissAllowingStateLoss()
                }
            }).show()
    }

    /**
     * 跳转到指纹设置页面
     */
    private fun openFingerprintSettings() {
        // Builds an ordered list of intents: biometric enrolment limited to strong authenticators
        // on API 30 and later, fingerprint enrolment on API 28 and 29, or security settings below
        // that. The list then tries each in turn.
        val intents = mutableListOf<Intent>()

        // 根据Android版本添加不同的Intent（按优先级排序）
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // Android 11+ 生物识别设置（优先级最高）
                val biometricIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG)
                }
                intents.add(biometricIntent)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                // Android 9-10 指纹设置
                val fingerprintIntent = Intent("android.settings.FINGERPRINT_ENROLL")
                intents.add(fingerprintIntent)
            }
            else -> {
                // Android 8 及以下使用通用设置页面
                val settingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                intents.add(settingsIntent)
            }
        }

        // 始终添加通用安全设置作为最后选项
        val securityIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        // Always appended last as a fallback. Below API 28 the same action is therefore in the
        // list twice.
        intents.add(securityIntent)

        // 尝试启动Intent
        var success = false
        for (intent in intents) {
            try {
                // Only an intent that some activity can handle is started. The first one to start
                // ends the loop, and one that throws during launch moves on to the next.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                    success = true
                    Log.d("--->>>", "成功启动指纹设置页面")
                    break
                }
            } catch (e: Exception) {
                Log.w("--->>>", "启动指纹设置页面失败: ${e.message}")
                continue
            }
        }

        if (!success) {
            // 如果所有尝试都失败，显示提示信息
            toast("请手动到系统设置 > 安全 > 指纹中重新设置指纹")
        }

        // Runs whether or not a settings screen opened, so the payment dialog always closes after
        // this call.
        dismissAllowingStateLoss()
    }

    private fun authenticateUser() {
    }

    private fun startAuth() {
    }

}
