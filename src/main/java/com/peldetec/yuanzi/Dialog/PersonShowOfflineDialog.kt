/*
 * Shows three offline reward amounts, each with its own claim button. One button claims directly,
 * one claims after an ad, and one claims for points. The claim codes are "1", "3" and, after a
 * rewarded ad, "2". The dialog registers itself with PersonShowPresenter as both the ad callback
 * and the claim callback. A claim with positive fortune is passed to the outer listener, opens
 * PersonShowHappyDialog and closes this dialog. setOfflineRewardData must be called before
 * initData, which is where the values are filled in.
 */
package com.peldetec.yuanzi.Dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.lorrovia.data.app.show.OfflineRewardBean
import com.lorrovia.data.app.show.ShowOfflineRewardBean
import com.lorrovia.inter.R
import com.peldetec.yuanzi.interfaces.IPersonShowAdCallback
import com.peldetec.yuanzi.interfaces.IPersonShowOfflineCallback
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtil
import com.peldetec.yuanzi.presenter.PersonShowPresenter

import java.math.BigDecimal

class PersonShowOfflineDialog(val mContext: Activity) : BaseDialog(mContext),
    IPersonShowOfflineCallback, IPersonShowAdCallback {

    /**
     * The outer listener gets the success event at once. It gets the finish event only when the
     * happy dialog is dismissed.
     */
    private var mSuccessCallBack: IPersonShowOfflineCallback? = null

    private lateinit var mTvRewardValue1: TextView
    private lateinit var mTvRewardGet1: TextView
    private lateinit var mTvRewardValue2: TextView
    private lateinit var mTvRewardGet2: TextView
    private lateinit var mTvRewardValue3: TextView
    private lateinit var mTvRewardGet3: TextView
    private lateinit var mIvClose: ImageView

    private var mPresenter: PersonShowPresenter? = null
    /**
     * When this is null or a field is missing, the layout's default text stays in place.
     */
    private var mRewardBean: OfflineRewardBean? = null

    /**
     * These are the rewardType codes that receiveOfflineReward sends to the presenter.
     */
    companion object {
        private const val PARAM_ONLY_RECEIVE = "1"
        private const val PARAM_ADV_RECEIVE = "2"
        private const val PARAM_POINTS_RECEIVE = "3"
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show_offline_dialog
    }

    override fun initView() {
        mIvClose = findViewById(R.id.iv_back_close)
        mTvRewardValue1 = findViewById(R.id.tv_reward_value_1)
        mTvRewardGet1 = findViewById(R.id.tv_reward_get_1)

        mTvRewardValue2 = findViewById(R.id.tv_reward_value_2)
        mTvRewardGet2 = findViewById(R.id.tv_reward_get_2)

        mTvRewardValue3 = findViewById(R.id.tv_reward_value_3)
        mTvRewardGet3 = findViewById(R.id.tv_reward_get_3)
    }

    override fun initListener() {
        mIvClose.setOnClickListener { dismiss() }
        mTvRewardGet1.setOnClickListener { receiveOfflineReward(PARAM_ONLY_RECEIVE) }
        mTvRewardGet2.setOnClickListener { showAd() }
        mTvRewardGet3.setOnClickListener { receiveOfflineReward(PARAM_POINTS_RECEIVE) }
    }

    override fun initData() {
        mRewardBean?.baseFortune?.let { mTvRewardValue1.text = it }
        mRewardBean?.advFortune?.let { mTvRewardValue2.text = it }
        mRewardBean?.payFortune?.let { mTvRewardValue3.text = it }
        // A missing payScore leaves the third button reading only "领取". For example, payScore "50"
        // gives "50领取".
        val scoreValue = mRewardBean?.payScore ?: ""
        mTvRewardGet3.text = scoreValue + "领取"
    }

    fun setOfflineRewardData(bean: OfflineRewardBean) {
        mRewardBean = bean
    }

    fun setSuccessResultListener(callBack: IPersonShowOfflineCallback?) {
        mSuccessCallBack = callBack
    }

    override fun getWidthScale(): Float {
        return 0.95f
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /** 看广告领取奖励 */
    private fun showAd() {
        // The presenter is created lazily here and in receiveOfflineReward, because initData does
        // not create it.
        if (mPresenter == null) {
            mPresenter = PersonShowPresenter()
        }
        // Passing this routes the ad result back to onPersonShowAdResultEvent.
        mPresenter?.jumpToShowAd(mContext, this)
    }

    /**
     * 展示成功界面
     */
    private fun showSuccessDialog(offlineFortuneValue: BigDecimal) {
        PersonShowHappyDialog(mContext).apply {
            // Finish is reported on the happy dialog's dismissal, not on this dialog's own
            // dismissal.
            setOnDismissListener {
                mSuccessCallBack?.onPersonShowOfflineFinished()
            }
            setContent(BigDecimalUtil.toString(offlineFortuneValue))
                .setContentSub("福气")
                .show()
        }
    }

    /**
     * 领取奖励
     * @param rewardType 领取方式  1、直接领取  2、观看广告领取奖励  3、支付领取奖励
     */
    private fun receiveOfflineReward(rewardType: String) {
        if (mPresenter == null) {
            mPresenter = PersonShowPresenter()
        }
        mPresenter?.receiveOfflineReward(mContext, rewardType, this)
    }

    /**
     * This is left empty because the finish notice reaches the outer listener through the happy
     * dialog's dismiss listener instead.
     */
    override fun onPersonShowOfflineFinished() {
    }

    override fun onPersonShowOfflineEvent(isSuccess: Boolean, bean: ShowOfflineRewardBean?) {
        val offlineFortuneValue = BigDecimalUtil.toBigDecimal(bean?.fortuneReceived)
        // A failed claim, a null bean or a fortune of zero or less returns early and keeps the
        // dialog open for another choice. For example, fortuneReceived "12.5" passes this check
        // and "0" does not.
        if (!isSuccess || bean == null || offlineFortuneValue <= BigDecimal.ZERO) {
            return
        }
        // The order is to notify the outer listener, then show the happy dialog, then close this
        // one.
        mSuccessCallBack?.onPersonShowOfflineEvent(true, bean)
        showSuccessDialog(offlineFortuneValue)
        dismiss()
    }

    override fun onPersonShowAdResultEvent(isGetReward: Boolean) {
        // If the ad gives no reward, no claim is made and the dialog stays open.
        if (isGetReward) {
            receiveOfflineReward(PARAM_ADV_RECEIVE)
        }
    }
}
