/*
 * Runs a withdrawal screen that fetches a summary, keeps its available and minimum amounts, and
 * shows its texts. Watchers on the amount and account fields re-run both checks after every edit.
 * The submit button is marked enabled only when both checks pass, and any failing check marks it
 * disabled. A tap submits the trimmed account and amount only while the enabled flag is set. On
 * success it clears both fields, reloads the summary with a loading indicator, and posts a refresh
 * event on the default EventBus.
 */
package com.peldetec.yuanzi.Fragment.alliance

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lorrovia.data.event.AllianceAvailableAmountRefreshEvent
import com.lorrovia.data.life.AllianceWithdrawApplyData
import com.lorrovia.data.life.AllianceWithdrawInfoData
import com.lorrovia.inter.R
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.global.isValidContext
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.LifeApiHelper
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtil
import com.peldetec.yuanzi.module.common.utils.ToastUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class AllianceWithdrawFragment : BaseFragment() {
    companion object {
        fun newInstance(): AllianceWithdrawFragment {
            return AllianceWithdrawFragment()
        }
    }

    private lateinit var mIvSelfBack: ImageView
    private lateinit var mTvWithdrawAmount: TextView//可提现总金额
    private lateinit var mTvLimitTip: TextView//提现的金额限制提示
    lateinit var mEtAmount: EditText
    lateinit var mEtZfbAccount: EditText
    private lateinit var mTvZfbName: TextView
    private lateinit var mTvWithdrawTip: TextView
    private lateinit var mTvNowWithdraw: TextView//立即提现
    /**
     * This flag decides whether a tap submits, while the button's alpha only shows the state.
     */
    private var mIsWithdrawEnable = false
    /**
     * Both amounts are kept as strings from the summary and stay null until the first summary
     * arrives. They are converted with BigDecimalUtil on every check.
     */
    var mAvailableAmount: String? = null
    var mLimitMinAmount: String? = null

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_alliance_withdraw
    }

    override fun initView() {
        mIvSelfBack = content.findViewById(R.id.iv_self_back)
        mTvWithdrawAmount = content.findViewById(R.id.tv_withdraw_amount)
        mTvLimitTip = content.findViewById(R.id.tv_withdraw_amount_limit)
        mEtAmount = content.findViewById(R.id.et_input_amount)
        mEtZfbAccount = content.findViewById(R.id.et_zfb_account)
        mTvZfbName = content.findViewById(R.id.tv_zfb_name)
        mTvWithdrawTip = content.findViewById(R.id.tv_withdraw_tip)
        mTvNowWithdraw = content.findViewById(R.id.tv_now_withdraw)
        // The button starts disabled until a summary is loaded and both fields pass their checks.
        setWithdrawButtonEnable(false)
        initListener()
    }

    private fun initListener() {
        mIvSelfBack.setOnClickListener {
            activity?.finish()
        }
        mTvNowWithdraw.setOnClickListener {
            if (mIsWithdrawEnable) {
                requestApplyWithdraw()
            }
        }
        mEtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The amount check runs first and can rewrite the field, and that rewrite fires this
            // watcher again with the capped value. A passing amount check alone does not enable
            // the button.
            override fun afterTextChanged(s: Editable?) {
                if (!checkWithdrawAmountEnable()) {
                    return
                }
                if (checkAccountEnable()) {
                    setWithdrawButtonEnable(true)
                }
            }
        })
        mEtZfbAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Here the account check runs first, and the amount check runs only when the account
            // is non-empty.
            override fun afterTextChanged(s: Editable?) {
                if (!checkAccountEnable()) {
                    return
                }
                if (checkWithdrawAmountEnable()) {
                    setWithdrawButtonEnable(true)
                }
            }
        })
    }

    override fun initData() {
        requestData()
    }

    fun requestData(isShowLoading:Boolean = false) {
        if (!isAdded || !isValidContext(context)) {
            return
        }

        // The first load passes the default false, so it shows no loading indicator. The reload
        // after a withdrawal passes true.
        LifeApiHelper.requestWithdrawSummary(object : MyObserver<AllianceWithdrawInfoData>(
            context,
            isShowLoading
        ) {
            override fun onSuccess(data: AllianceWithdrawInfoData?) {
                // A null summary leaves the stored amounts and all views unchanged.
                data?.let {
                    mAvailableAmount = it.availableAmount
                    mLimitMinAmount = it.limitLitAmount
                    setWithdrawSummaryInfo(it)
                    // This re-check covers input typed before the summary arrived, which was
                    // checked against amounts that were still null.
                    if (checkWithdrawAmountEnable() && checkAccountEnable()) {
                        setWithdrawButtonEnable(true)
                    }
                }
            }
        })
    }

    private fun requestApplyWithdraw() {
        if (!isAdded || !isValidContext(context)) {
            return
        }

        // The values are read at tap time and trimmed the same way as in the checks.
        val amount = mEtAmount.text.toString().trim()
        val account = mEtZfbAccount.text.toString().trim()
        LifeApiHelper.requestApplyWithdraw(
            account,
            amount,
            object : MyObserver<AllianceWithdrawApplyData>(context, true) {
                override fun onSuccess(result: AllianceWithdrawApplyData?) {
                    ToastUtils.centerToast("您的提现申请已提交！")
                    // Clearing the amount fires its watcher, and the empty-amount check disables
                    // the button there too.
                    mEtAmount.setText("")
                    mEtZfbAccount.setText("")
                    setWithdrawButtonEnable(false)
                    // The reload refreshes the available amount that later checks compare against.
                    requestData(true)
                    //金额发生变化，通知刷新可提现金额
                    EventBus.getDefault().post(AllianceAvailableAmountRefreshEvent())
                }
            })
    }

    fun setWithdrawSummaryInfo(data: AllianceWithdrawInfoData) {
        if (!isAdded || !isValidContext(context)) {
            return
        }

        //可提现总金额
        mTvWithdrawAmount.text = data.availableAmount ?: ""
        //提现的金额限制提示
        if (TextUtils.isEmpty(data.limitLitAmount)) {
            mTvLimitTip.visibility = View.GONE
        } else {
            mTvLimitTip.visibility = View.VISIBLE
            // For example, a minimum of "10" is shown as 满10元可提现.
            mTvLimitTip.text = String.format("满%s元可提现", data.limitLitAmount ?: "")
        }
        //支付宝默认名称
        mTvZfbName.text = data.aliName ?: "--"
        //提现提示
        mTvWithdrawTip.text = data.hintText ?: ""
    }

    /**
     * Each failure disables the button and returns false. It fails when the amount is empty, when
     * the available amount is zero or less, or when the minimum exceeds the available amount. It
     * also fails when the input is above the available amount or below the minimum. For example,
     * with 100 available and a minimum of 10, input 150 is rewritten to 100 and returns false,
     * input 5 returns false, and input 50 returns true.
     */
    private fun checkWithdrawAmountEnable(): Boolean {
        val amount = mEtAmount.text.toString().trim()
        if (TextUtils.isEmpty(amount)) {
            setWithdrawButtonEnable(false)
            return false
        }
        val bigAvailableAmount = BigDecimalUtil.toBigDecimal(mAvailableAmount)
        if (bigAvailableAmount <= BigDecimal.ZERO) {
            setWithdrawButtonEnable(false)
            return false
        }
        val bigLimitMinAmount = BigDecimalUtil.toBigDecimal(mLimitMinAmount)
        if (bigLimitMinAmount > bigAvailableAmount) {
            setWithdrawButtonEnable(false)
            return false
        }
        val bigAmount = BigDecimalUtil.toBigDecimal(amount)
        if (bigAmount > bigAvailableAmount) {
            setWithdrawButtonEnable(false)
            // Setting the text re-triggers the amount watcher, and the capped value then passes
            // this comparison.
            mEtAmount.setText(BigDecimalUtil.toString(bigAvailableAmount))
            return false
        }
        if (bigAmount < bigLimitMinAmount) {
            setWithdrawButtonEnable(false)
            return false
        }
        return true
    }

    private fun checkAccountEnable(): Boolean {
        if (TextUtils.isEmpty(mEtZfbAccount.text.toString().trim())) {
            setWithdrawButtonEnable(false)
            return false
        }
        return true
    }

    /**
     * Enabled shows the button at alpha 1.0 and disabled shows it at 0.5. The view itself stays
     * clickable either way.
     */
    fun setWithdrawButtonEnable(isEnable: Boolean) {
        mIsWithdrawEnable = isEnable
        if (isEnable) {
            mTvNowWithdraw.alpha = 1.0f
        } else {
            mTvNowWithdraw.alpha = 0.5f
        }
    }
}
