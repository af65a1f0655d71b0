/*
 * Runs an exchange screen that turns a coin balance into ATOS for one account type, which each
 * subclass supplies. setNetConfig loads the exchange config and stores it in mConfigBean. The
 * balance, the ATOS estimates, the input watcher and the "all" button all read that stored config.
 * A confirm click validates the amount and then asks the payment-check module for a trade
 * password, with an optional SMS code that comes back through onActivityResult. setNetExchange
 * then submits the exchange and shows a success dialog. A 30-second CountDownTimer reloads the
 * config and restarts itself, and each successful load restarts it too.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.ExchangeAtosConfigBean
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.FragmentExchangeAtosBinding
import com.peldetec.yuanzi.module.ad.ui.activity.ExchangeListActivity
import com.peldetec.yuanzi.module.common.arout.IModulePayCheck
import com.peldetec.yuanzi.module.common.arout.IPayResult
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.RxExceptionUtil
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.TextWatcherImp
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.checkEditTextZero
import com.peldetec.yuanzi.module.common.utils.coinsConvertAtos
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.setDoubleFormatCoins
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import java.math.BigDecimal

/**
 * Subclasses only supply the account type and adjust labels; clicks on the confirm, "all" and
 * exchange-info views all route through onClick.
 */
abstract class BaseExchangeAtosFragment : BaseFragment(), View.OnClickListener {

    private val CURRENCY_NAME = "金币"
    private val REQUEST_CODE_VERIFY_CODE = 1002
    /**
     * Stays null until the first config load succeeds; the text watcher, the "all" button and the
     * confirm validation all do nothing while it is null.
     */
    private var mConfigBean: ExchangeAtosConfigBean.ToAtoshiConfigBean? = null
    /**
     * Kept from the payment-check callback so that onActivityResult can still submit after the SMS
     * screen returns.
     */
    private var mTradePassWord: String? = null
    private var verifyCode: String? = null
    private var mAccountType: String? = null
    /**
     * Only assigned when the config is loaded for account type "2", and only read in that case.
     */
    private var mMultiple: String? = null
    
    // View Binding
    private var _binding: FragmentExchangeAtosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on the cleared backing field.
     */
    val binding: FragmentExchangeAtosBinding get() = _binding!!

    // CountDownTimer for auto-refresh
    private var countDownTimer: CountDownTimer? = null
    private val COUNTDOWN_DURATION = 30000L // 30seconds in milliseconds (30000ms)
    private val COUNTDOWN_INTERVAL = 1000L // 1 second intervals (1000ms)

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_exchange_atos
    }

    abstract fun getAccountType(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExchangeAtosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Read once here; setNetConfig returns without loading when this is empty.
        mAccountType = getAccountType()
        binding.tvExchangeInfo.paint.isAntiAlias = true
        // ORs the underline flag into the existing flags so anti-aliasing and other paint flags
        // are kept.
        binding.tvExchangeInfo.paint.flags = binding.tvExchangeInfo.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        initListen()
        setNetConfig(mAccountType)
        setExchangeShopDesc()
        
        // Start countdown timer for auto-refresh
        startCountdownTimer()
    }

    /**
     * Start countdown timer to auto-refresh data every 30 seconds
     */
    private fun startCountdownTimer() {
        // Cancel existing timer if it exists
        countDownTimer?.cancel()

        // Create new timer
        countDownTimer = object : CountDownTimer(COUNTDOWN_DURATION, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 29500 ms remaining shows as "29s".
                val secondsRemaining = millisUntilFinished / 1000
                // Update UI to show remaining time
                binding.tvCountdown?.text = "${secondsRemaining}s"
            }

            // The reload here restarts the timer, and a successful load restarts it again; the
            // cancel in startCountdownTimer makes the second start replace the first.
            override fun onFinish() {
                // Timer finished, refresh data and restart timer
                setNetConfig(mAccountType)
                // Restart the timer
                startCountdownTimer()
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancel timer
        countDownTimer?.cancel()
        // The timer is cancelled before the binding is cleared because onTick writes through
        // binding.
        countDownTimer = null
        _binding = null
        super.onDestroyView()
    }


    private fun setExchangeShopDesc() {
        // Account type "1" hides the shop description; every other type shows it.
        if (mAccountType == "1") {
            binding.tvExchangeShopDesc.visibility = View.GONE
        } else {
            binding.tvExchangeShopDesc.visibility = View.VISIBLE
        }
    }

    private fun initListen() {
        binding.tvSure.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvExchangeInfo.setOnClickListener(this)
        
        // Monitor input changes for automatic ATOS calculation
        binding.etCoinsCount.addTextChangedListener(object : TextWatcherImp() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkEditTextZero(s, binding.etCoinsCount)
                // Confirm is enabled only while the field has at least one character.
                binding.tvSure.isEnabled = s?.length?:0>0

                // Auto-calculate ATOS conversion
                mConfigBean?.let { config ->
                    // Update shop description with multiple for shop exchanges
                    if (mAccountType == "2") {
                        // This is the only conversion call that passes the multiple; the other
                        // calls leave that argument out.
                        binding.tvExchangeShopDesc.text = "$mMultiple 倍兑换后到账约" + coinsConvertAtos(
                            s.toString(),
                            config.exchangeProportion,
                            config.atoshiToRmbPrice,
                            config.serviceChargeProportion,
                            mMultiple,
                            config.keepDecimal
                        ) + "枚ATOS"
                    }
                    // Empty input is converted as "0", and the service-charge line is not touched.
                    if (TextUtils.isEmpty(s)) {
                        // Show 0 ATOS when input is empty
                        binding.tvRatio.text = "≈ATOS：" + coinsConvertAtos(
                            "0",
                            config.exchangeProportion,
                            config.atoshiToRmbPrice,
                            config.serviceChargeProportion,
                            keepDecimal = config.keepDecimal
                        )
                    } else {
                        // Show calculated ATOS value
                        binding.tvRatio.text = "≈ATOS：" + coinsConvertAtos(
                            s.toString(),
                            config.exchangeProportion,
                            config.atoshiToRmbPrice,
                            config.serviceChargeProportion,
                            keepDecimal = config.keepDecimal
                        )

                        // The charge is the amount times the proportion, truncated to whole coins,
                        // e.g. 999 × 0.05 = 49.95 shows "49".
                        val serviceCharge = BigDecimal(s.toString()).multiply(
                            BigDecimal(config.serviceChargeProportion)
                        )
                        binding.tvServiceChargeValue?.text =
                            serviceCharge.setScale(0, BigDecimal.ROUND_DOWN)
                                .toString() + ""
                    }
                }
            }
        })
    }

    override fun initData() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sure -> {
                if (ViewUtils.isFastDoubleClick()) {
                    return
                }
                loadUserStatusByUserForAtos()
            }
            R.id.tv_all -> {
                mConfigBean?.let { config ->
                    binding.etCoinsCount.setText(setDoubleFormatCoins(config.goldBalance))
                    binding.etCoinsCount.setSelection(binding.etCoinsCount.length())

                }
            }
            R.id.tv_exchange_info -> {
                val intent = Intent(activity, ExchangeListActivity::class.java)
                // Passes the current account type so the list activity can filter on it.
                intent.putExtra("accountType", mAccountType)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for RESULT_OK. A missing code is empty, which setNetExchange then leaves out
        // of the request.
        if (requestCode == REQUEST_CODE_VERIFY_CODE && resultCode == Activity.RESULT_OK) {
            // The code is submitted together with the trade password stored earlier by the
            // payment-check callback.
            verifyCode = data?.getStringExtra("code") ?: ""
            setNetExchange(binding.etCoinsCount.text.toString(), mTradePassWord, verifyCode)
        }
    }

    /**
     * Checks run in this order: an amount given, minimum, balance, maximum. The first failure
     * shows a toast and stops. Runs once the exchange's config (mConfigBean) has come.
     */
    private fun loadUserStatusByUserForAtos() {
        mConfigBean?.let { config ->
            try {
                if (binding.etCoinsCount.text.isNullOrEmpty()) {
                    toast("请输入${CURRENCY_NAME}数量")
                    return
                } else if (binding.etCoinsCount.text.toString()
                        .toDouble() < config.minAmount.toDouble()
                ) {
                    toast("最少 ${config.minAmount} $CURRENCY_NAME 起兑换，请重新输入${CURRENCY_NAME}数量")
                    return
                } else if (binding.etCoinsCount.text.toString()
                        .toDouble() > config.goldBalance.toDouble()
                ) {
                    toast("余额不足，请重新输入${CURRENCY_NAME}数量")
                    return
                } else if (binding.etCoinsCount.text.toString()
                        .toDouble() > config.maxAmount.toDouble()
                ) {
                    toast("最多可兑换 ${config.maxAmount} $CURRENCY_NAME，请重新输入${CURRENCY_NAME}数量")
                    return
                }

                // Get the payment check module via ARouter
                val modulePay =
                    ARouter.getInstance().navigation(IModulePayCheck::class.java)
                // Only success is handled; on success the trade password is stored for a possible
                // later submit.
                modulePay.checkPayEnvironment(requireActivity(), object : IPayResult {
                    override fun onSuccess(tradePassword: String, isVerifyCode: Boolean) {
                        mTradePassWord = tradePassword
                        // When a code is required, the SMS screen is started for a result, and the
                        // submit happens in onActivityResult.
                        if (isVerifyCode) {
                            // Use payment module's SMS verification
                            val modulePayCheck =
                                ARouter.getInstance().navigation(IModulePayCheck::class.java)
                            modulePayCheck.startTradeSmsActivity(
                                this@BaseExchangeAtosFragment,
                                REQUEST_CODE_VERIFY_CODE
                            )
                        } else {
                            // Direct exchange without SMS verification
                            setNetExchange(binding.etCoinsCount.text.toString(), tradePassword, "")
                        }
                    }
                })
            } catch (e: Exception) {
                toast(RxExceptionUtil.exceptionHandler(e))
                e.printStackTrace()
            }
        }
    }

    private fun setNetConfig(accountType: String?) {
        if (TextUtils.isEmpty(accountType)) {
            return
        }

        val map: MutableMap<String, Any> = HashMap()
        // The value is non-null after the emptiness check above.
        map["accountType"] = accountType!!
        map["atoshiNumTimesApp"] = "Meta"
        ApiAdClient.getApiService()
            .getExchangeAtosConfig(map.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<ExchangeAtosConfigBean>(context) {
                override fun onSuccess(t: ExchangeAtosConfigBean?) {
                    // If the result or its toAtoshiConfig is null, the previous config and views
                    // stay as they were, but the button text and timer are still updated below.
                    t?.let { result ->
                        result.toAtoshiConfig?.let { config ->
                            // Store multiple if this is a shop exchange
                            if (accountType == "2") {
                                mMultiple = config.multiple
                            }
                            mConfigBean = config
                            // Only the exact string "0" hides the button; INVISIBLE keeps its
                            // layout space.
                            if ("0" == config.goldBalance) {
                                binding.tvAll.visibility = View.INVISIBLE
                            } else {
                                binding.tvAll.visibility = View.VISIBLE
                            }
                            
                            // Update ATOS conversion using current input value
                            binding.tvRatio.text = "≈ATOS：" + coinsConvertAtos(
                                binding.etCoinsCount.text.toString(),
                                config.exchangeProportion,
                                config.atoshiToRmbPrice,
                                config.serviceChargeProportion,
                                keepDecimal = config.keepDecimal
                            )
                            
                            binding.tvCoinsCount.text = setDoubleFormatCoins(config.goldBalance)
                            // Shows the estimated ATOS for the whole balance rather than for the
                            // typed amount.
                            binding.tvExchangeAtos.text = "约" + coinsConvertAtos(
                                config.goldBalance,
                                config.exchangeProportion,
                                config.atoshiToRmbPrice,
                                config.serviceChargeProportion,
                                keepDecimal = config.keepDecimal
                            ) + "ATOS"
                        }
                    }
                    
                    // Update button text after successful data fetch
                    if (mAccountType == "2") {
                        // The shop label includes the stored multiple; the label is set and the
                        // button shown only after a load succeeds.
                        binding.tvSure.text = "$mMultiple 倍兑换ATOS"
                    } else {
                        binding.tvSure.text = "立即兑换"
                    }
                    binding.tvSure.visibility = View.VISIBLE
                    
                    // Restart countdown timer after data refresh
                    startCountdownTimer()
                }
            })
    }

    /**
     * Called both directly from the payment-check success and from onActivityResult after SMS
     * verification.
     */
    fun setNetExchange(amount: String, tradePassWord: String?, verCode: String?) {
        val parameters: MutableMap<String, Any> = HashMap()
        parameters["amount"] = amount
        // The password is sent after passing through SecurityUtils.getCString rather than as
        // entered.
        parameters["traderPassword"] = SecurityUtils.getCString(tradePassWord)!!
        // verCode and accountType are only added when non-empty, so a direct exchange sends no
        // verCode.
        if (!TextUtils.isEmpty(verCode)) {
            parameters["verCode"] = verCode!!
        }
        if (!TextUtils.isEmpty(mAccountType)) {
            parameters["accountType"] = mAccountType!!
        }

        // The map is passed as is, unlike the config request, which goes through mapToRequestBody.
        ApiAdClient.getApiService().exchangeAtos(parameters)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Empty>(context, true) {

                // On success a dialog is shown, and its confirm button dismisses it and finishes
                // the host activity.
                override fun onSuccess(t: Empty) {
                    val view =
                        View.inflate(activity, R.layout.dialog_exchange_success, null)
                    val dialog =
                        CustomDialog.Builder(
                            activity
                        )
                            .setView(view)
                            .create()

                    view.findViewById<TextView>(R.id.tv_sure).setOnClickListener(View.OnClickListener {
                        if (null != dialog) {
                            dialog.dismiss()
                        }
                        // If the fragment is no longer attached, the dialog is only dismissed.
                        var activity = activity ?: return@OnClickListener
                        activity.finish()
                    })
                    dialog.show()
                }
            })
    }
}
