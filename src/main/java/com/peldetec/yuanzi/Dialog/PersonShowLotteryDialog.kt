/*
 * Shows a prize wheel dialog offering a single draw and a multi-draw, with each button's count and
 * fortune cost taken from the config list. The caller fills the prize and config lists, then calls
 * setReadyRewardWithListener to load one bitmap per prize in the background. initData labels the
 * buttons and builds the wheel from whatever bitmaps are loaded at that point. A click sends a
 * draw request to PersonShowPresenter, which answers through onPersonShowLotteryResultEvent. The
 * wheel then spins to the first result's sortOrder, the cost is reported to the reduce callback,
 * and rotateEnd opens the reward dialog and clears mIsLoading, so that only one draw runs at a
 * time.
 */
package com.peldetec.yuanzi.Dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.app.show.LotteryConfigBean
import com.lorrovia.data.app.show.LotteryPrizeBean
import com.lorrovia.data.app.show.LotteryRewardBean
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.interfaces.IPersonShowLotteryReduceCallback
import com.peldetec.yuanzi.interfaces.IPersonShowLotteryResultCallback
import com.peldetec.yuanzi.module.common.dialog.BaseDialog
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtil
import com.peldetec.yuanzi.module.common.utils.DeviceUtils
import com.peldetec.yuanzi.module.common.utils.NumberUtil
import com.peldetec.yuanzi.module.common.widget.wheelpan.WheelRewardView
import com.peldetec.yuanzi.module.common.widget.wheelpan.WheelRotateListener
import com.peldetec.yuanzi.presenter.PersonShowPresenter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonShowLotteryDialog constructor(val mContext: Context)
    : BaseDialog(mContext), WheelRotateListener, IPersonShowLotteryResultCallback {
    /**
     * Set when a draw request starts and cleared either in rotateEnd or when the result is empty,
     * so clicks during a pending request or a spin are ignored.
     */
    private var mIsLoading: Boolean = false
    private var mPresenter: PersonShowPresenter? = null
    private var mPrizesList: ArrayList<LotteryPrizeBean>? = null
    private var mConfigList: ArrayList<LotteryConfigBean>? = null
    /**
     * Filled in prize order with one entry per prize, holding null where an image failed to load,
     * so icon positions stay aligned with wheel slots.
     */
    private var mBitmapList: ArrayList<Bitmap?>? = null
    /**
     * Cost of the draw in progress, kept until the result arrives and then passed to the reduce
     * callback.
     */
    private var mReduceValue: BigDecimal = BigDecimal.ZERO

    private lateinit var mIvClose: ImageView
    private lateinit var mWheelSurfView: WheelRewardView

    private lateinit var mIvOne: ImageView
    private lateinit var mTvRunOne: TextView
    private lateinit var mTvFuValueOne: TextView
    private lateinit var mIvTen: ImageView
    private lateinit var mTvFuValueTen: TextView
    private lateinit var mTvRunTen: TextView

    /**
     * 接口回调
     */
    private var mReduceCallback: IPersonShowLotteryReduceCallback? = null

    /**
     * Rewards from the latest draw, cleared and refilled on each non-empty result and handed to
     * the reward dialog.
     */
    private var mRewardList: java.util.ArrayList<LotteryRewardBean>? = null

    public override fun getLayoutId(): Int {
        return R.layout.layout_person_show_lottery_dialog
    }

    public override fun initView() {
        mIvClose = findViewById<ImageView>(R.id.iv_close)
        mWheelSurfView = findViewById<WheelRewardView>(R.id.wheel_reward_view)

        mIvOne = findViewById<ImageView>(R.id.iv_run_one)
        mTvRunOne = findViewById<TextView>(R.id.tv_run_one)
        mTvFuValueOne = findViewById<TextView>(R.id.tv_fu_one)

        mIvTen = findViewById<ImageView>(R.id.iv_run_ten)
        mTvFuValueTen = findViewById<TextView>(R.id.tv_fu_ten)
        mTvRunTen = findViewById<TextView>(R.id.tv_run_ten)
    }

    public override fun initListener() {
        mIvClose.setOnClickListener { v -> dismiss() }
        // Index 0 is the single-draw button and index 1 the multi-draw button, matching the first
        // and second config entries.
        mIvOne.setOnClickListener { v -> requestLotteryReward(getConfigNumber(0), getFortuneCost(0)) }
        mIvTen.setOnClickListener { v -> requestLotteryReward(getConfigNumber(1), getFortuneCost(1)) }

        mWheelSurfView.setRotateListener(this)
    }

    public override fun initData() {
        // Without prizes there is nothing to put on the wheel, so the dialog closes immediately.
        if (null == mPrizesList || mPrizesList?.isEmpty() ?: true) {
            dismiss()
            return
        }

        if (null != mConfigList && mConfigList?.isNotEmpty() ?: false) {
            // Labels fall back when the config is null, and the cost text is set only when
            // non-empty, so a cost of "50" shows as "(50)福气".
            mTvRunOne.text = mConfigList?.get(0)?.configName ?: "开始抽奖"
            var fault = mConfigList?.get(0)?.fortuneCost ?: ""
            if (!TextUtils.isEmpty(fault)) {
                mTvFuValueOne.text = "($fault)福气"
            }
        }

        // The second button is labelled only when a second config entry exists and otherwise keeps
        // its layout text.
        if (null != mConfigList && mConfigList?.size ?: 0 > 1) {
            mTvRunTen.text = mConfigList?.get(1)?.configName ?: "开始抽奖"
            var fault = mConfigList?.get(1)?.fortuneCost ?: ""
            if (!TextUtils.isEmpty(fault)) {
                mTvFuValueTen.text = "($fault)福气"
            }
        }

        initWheelView()
    }

    private fun getConfigNumber(index: Int): Int {
        // When the config has no entry at this index, the default count is used, so an empty
        // config gives 1 for index 0 and 10 for index 1.
        if (mConfigList?.size ?: 0 <= index) {
            return getDefaultNumber(index)
        }

        var configNumber = mConfigList?.get(index)?.lotteryNum ?: getDefaultNumber(index).toString()
        return NumberUtil.stringToInt(configNumber)
    }

    private fun getFortuneCost(index: Int): BigDecimal {
        // A missing entry costs zero, but an entry with a null fortuneCost falls back to the
        // default count as a string, so index 1 yields 10.
        if (mConfigList?.size ?: 0 <= index) {
            return BigDecimal.ZERO
        }

        var fortuneCost = mConfigList?.get(index)?.fortuneCost ?: getDefaultNumber(index).toString()
        return BigDecimalUtil.toBigDecimal(fortuneCost)
    }

    override fun getWidthScale(): Float {
        return 1f
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Copies the elements into a list owned by the dialog; passing null leaves that list empty.
     */
    fun setConfigList(configList: List<LotteryConfigBean>?) {
        if (null == mConfigList) {
            mConfigList = ArrayList<LotteryConfigBean>()
        } else {
            mConfigList?.clear()
        }

        if(null != configList) {
            mConfigList?.addAll(configList)
        }
    }

    fun setPrizesList(list: List<LotteryPrizeBean>) {
        if (null == mPrizesList) {
            mPrizesList = ArrayList<LotteryPrizeBean>()
        } else {
            mPrizesList?.clear()
        }
        mPrizesList?.addAll(list)
    }

    fun setReadyRewardWithListener(listener: OnBitmapLoadFinishedListener) {
        if (null == mBitmapList) {
            mBitmapList = ArrayList<Bitmap?>()
        } else {
            mBitmapList?.clear()
        }

        // Images are loaded one after another with a blocking Glide get on the IO dispatcher. A
        // failed load adds null instead of skipping, and the listener runs on the main thread
        // after every prize has been tried.
        CoroutineScope(Dispatchers.IO).launch {
            mPrizesList?.forEach { bean ->
                var bitmap = withContext(Dispatchers.IO) {
                    try {
                        Glide.with(context).asBitmap().load(bean.url).submit().get()
                    } catch (e: Exception) {
                        null
                    }
                }
                mBitmapList?.add(bitmap)
            }

            withContext(Dispatchers.Main) {
                listener.onBitmapReady()
            }
        }
    }

    fun setLotteryReduceListener(callback: IPersonShowLotteryReduceCallback?) {
        this.mReduceCallback = callback
    }

    private fun initWheelView() {
        var listenSize = mPrizesList?.size ?: 0
        if (listenSize <= 0) {
            dismiss()
            return
        }

        val colors = ArrayList<Int>()
        val des = ArrayList<String>()

        // Slots alternate between two background colours by index, and a prize with no name gets
        // an empty label so descriptions stay aligned with slots.
        mPrizesList?.forEachIndexed { index, bean ->
            if (index % 2 == 0) {
                colors.add(Color.parseColor("#FAE6D5"))
            } else {
                colors.add(Color.parseColor("#FFFFFF"))
            }
            des.add(bean.prizeName ?: "")
        }
        val config = WheelRewardView.Builder()
            .setColors(colors).setIcons(mBitmapList).setTextColor(Color.parseColor("#980000"))
            .setTextSize(DeviceUtils.sp2px(mContext, 13f)).setDeses(des)
            .setType(1).setTypeNum(listenSize)
            .build()
        WheelRewardView.rotateBitmaps(mBitmapList)
        mWheelSurfView.setConfig(config)
    }

    /**
     * Repeated clicks return here while a request or spin is pending, and mReduceValue is
     * overwritten only after the guard has passed.
     */
    private fun requestLotteryReward(number: Int, reduceFortune: BigDecimal) {
        if (mIsLoading) {
            return
        }
        mIsLoading = true
        mReduceValue = reduceFortune

        if (null == mPresenter) {
            mPresenter = PersonShowPresenter()
        }
        if (null != mPresenter) {
            mPresenter?.lotteryDraw(mContext, number, this@PersonShowLotteryDialog)
        } else {
            mIsLoading = false
        }
    }

    private fun showLotteryRewardDialog() {
        val dialog = PersonShowLotteryRewardDialog(mContext)
        dialog.setRewardList(mRewardList)
        dialog.show()
    }

    override fun rotateBefore(goImg: ImageView?) {

    }

    override fun rotating(valueAnimator: ValueAnimator?) {

    }

    /**
     * The reward dialog reads mRewardList, which was filled before the spin started; the guard is
     * released only after the spin ends.
     */
    override fun rotateEnd(position: Int, des: String?) {
        showLotteryRewardDialog()
        mIsLoading = false
    }

    /**
     * A non-empty result spins the wheel to the first reward's sortOrder (0 when null) and reports
     * the cost. A null or empty result releases the guard without spinning or reporting.
     */
    override fun onPersonShowLotteryResultEvent(lotteryResults: List<LotteryRewardBean>?) {
        if (null != lotteryResults && lotteryResults.isNotEmpty()) {
            if (null == mRewardList) {
                mRewardList = ArrayList<LotteryRewardBean>()
            } else {
                mRewardList?.clear()
            }
            mRewardList?.addAll(lotteryResults)
            var index = lotteryResults.get(0).sortOrder ?: 0

            mWheelSurfView.startRotate(index)
            mReduceCallback?.onPersonShowLotteryReduceEvent(mReduceValue)

        } else {
            mIsLoading = false
        }
    }

    /**
     * Index 0 means a single draw and any other index means ten.
     */
    private fun getDefaultNumber(index: Int): Int {
        return if (index == 0) 1 else 10
    }

    /**
     * Called once, on the main thread, after every prize image has been tried.
     */
    interface OnBitmapLoadFinishedListener {
        fun onBitmapReady()
    }
}
