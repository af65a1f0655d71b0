/*
 * Shows the current lucky-number draw. It requests the draw detail on start, and the presenter
 * answers through getLuckyDetail, getWinnerList and getMyLuckyNum, which fill the binding.
 * getLuckyDetail fills the top panel and starts two more requests, one for the winner list and,
 * when a token is stored, one for the user's own numbers. The local hour read in getLuckyDetail
 * controls the screen: at hours 7 and 8 a Handler message re-requests the detail at the top of the
 * next hour, and hour 8 also switches the numbers to a countdown and the winner area to a pending
 * state. initData and initView use luckyNumberBinding, so they rely on getContentView having
 * assigned it first.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.vondear.rxtool.RxTool
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.WinnerAdapter
import com.peldetec.yuanzi.module.mall.contract.CLuckyNumber
import com.peldetec.yuanzi.module.mall.databinding.ActivityLuckyNumberBinding
import com.peldetec.yuanzi.module.mall.dialog.LuckyTipsDialog
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 幸运号码
 */
class ALuckyNumber : BaseMvpActivity<CLuckyNumber.PLuckyNumber, CLuckyNumber.MLuckyNumber>(), CLuckyNumber.ILuckyNumber {

    /**
     * What-code of the Handler message that re-requests the draw detail; onDestroy removes pending
     * messages by the same code.
     */
    private val FRESH_LUCKY = 2
    /**
     * Hour, minute and second of local time at the last detail callback, split from "HH:mm:ss";
     * for example "08:15:30" becomes ["08","15","30"].
     */
    private lateinit var mTimes: List<String>
    private lateinit var luckyNumberBinding: ActivityLuckyNumberBinding
    /**
     * Holds the dialog most recently built by showTips; each call replaces it.
     */
    private var mDialog: LuckyTipsDialog? = null
    private var mTips: String? = null
    /**
     * Stays null until a detail arrives with luckyData, and null compares unequal to 8, so before
     * then the select button opens the selection screen and setBottomView takes its non-8
     * branches.
     */
    private var mHour: Int? = null

    private lateinit var winnerAdapter: WinnerAdapter
    /**
     * True when the last detail had no luckyData; setBottomView then hides the winner title.
     */
    private var isFirst = false
    private lateinit var mHandler: Handler
    private val mSimpleDateFormat = SimpleDateFormat("HH:mm:ss")
    /**
     * Milliseconds elapsed in the current hour; at minute 15, second 30 it is 15*60000 + 30*1000 =
     * 930000, so the wait until the next hour is 3600000 - 930000 = 2670000.
     */
    private var mDuration:Long = 0
    private val mFormatter = DecimalFormat("0.000")

    /**
     * Loaded into the embedded web view at the end of initView.
     */
    var mUrl = "https://shop.example/#/testword"

    override fun setStatusBar() {
        super.setStatusBar()
        // Gives the status bar the same color that initView gives the title bar.
        window.statusBarColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B)
    }

    override fun initTitle(): String = getString(R.string.lucky_number)

    override fun getLayoutId(): Int = R.layout.activity_lucky_number

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // With no stored token, this placeholder stays, because getLuckyDetail only asks for the
        // user's numbers when the token is non-empty.
        if (null == PrefTool.getString("token")) {
            luckyNumberBinding.tvMyNumber1.text = getString(R.string.login_to_view_details)
        }
        // The answer arrives in getLuckyDetail. mHandler is only assigned below, so that callback
        // must arrive later, since at hours 7 and 8 it posts to mHandler.
        mModel.getLuckyDetail(0)

        // The no-argument Handler binds to the looper of the calling thread. Each refresh message
        // repeats the first request, so the refresh keeps rescheduling itself while the hour in
        // getLuckyDetail is 7 or 8.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == FRESH_LUCKY) {
                    mModel.getLuckyDetail(0)
                }
            }
        }
    }

    override fun getContentView(): View {
        luckyNumberBinding = ActivityLuckyNumberBinding.inflate(layoutInflater)
        return luckyNumberBinding.root
    }

    override fun initView() {
        super.initView()
        titlebar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B))
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white))
        // Keeps the list and the web view from taking focus when they are laid out.
        luckyNumberBinding.recyclerView.isFocusable = false
        luckyNumberBinding.web.isFocusable = false


        luckyNumberBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        winnerAdapter = WinnerAdapter()
        luckyNumberBinding.recyclerView.adapter = winnerAdapter
        setTextType()
        initListener()
        luckyNumberBinding.web.loadUrl(mUrl)
    }

    /**
     * Gives every number and hint text view the same typeface from FontChangeHelper.
     */
    private fun setTextType() {
        luckyNumberBinding.tvNumber1.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvNumber2.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvNumber3.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvMyNumber1.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvMyNumber2.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvMyNumber3.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvMyNumber4.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvZbNumber.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvJbNumber.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvJcNumber.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvEmpty.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvWillBe.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvFirst.typeface = FontChangeHelper.instance().heijianti
        luckyNumberBinding.tvSelectHint.typeface = FontChangeHelper.instance().heijianti
    }

    /**
     * The buttons for "my numbers", selection record and select-now act only when
     * CheckLogin.isLogined returns true.
     */
    private fun initListener() {
        luckyNumberBinding.tvMore.setOnClickListener {
            startActivity(Intent(this, AMorePeriod::class.java))
        }
        luckyNumberBinding.goFirst.setOnClickListener {
            startActivity(Intent(this, GoodShopActivity::class.java).putExtra("index", 0))
        }
        luckyNumberBinding.tvMyLuckyNumberList.setOnClickListener {
            if (CheckLogin.isLogined(this)) {
                startActivity(Intent(this, AMyLuckyNumber::class.java))
            }
        }
        luckyNumberBinding.tvNumberSelectionRecord.setOnClickListener {
            if (CheckLogin.isLogined(this)) {
                startActivity(Intent(this, ASelectLuckyNumberRecord::class.java))
            }
        }
        luckyNumberBinding.tvSelectNumberNow.setOnClickListener {
            if (CheckLogin.isLogined(this)) {
                // At hour 8 selection is replaced by tip 4, which showTips handles in its else
                // branch.
                if (mHour != 8) {
                    startActivity(Intent(this, ASelectLuckyNumber::class.java))
                }else{
                    showTips(luckyNumberBinding.tvNumberSelectionRecord, 4)
                }
            }
        }
        luckyNumberBinding.tvZb.setOnClickListener {
            showTips(luckyNumberBinding.tvZb, 1)
        }
        luckyNumberBinding.tvJb.setOnClickListener {
            showTips(luckyNumberBinding.tvJb, 2)
        }
        luckyNumberBinding.tvJc.setOnClickListener {
            showTips(luckyNumberBinding.tvJc, 3)
        }
    }

    /**
     * Position 1 gives a title and a message. Positions 2 and 3 give a title only, because
     * mTipsTwo is a fresh local that starts null on each call. Any other value falls back to
     * select_tips. The dialog's event listener does nothing.
     */
    private fun showTips(view: View?, position: Int) {

        var mTipsTwo: String? = null
        when (position) {
            1 -> {
                mTips = getString(R.string.tips_zb1)
                mTipsTwo = getString(R.string.tips_zb2)
            }
            2 -> {
                mTips = getString(R.string.tips_jb)
            }
            3 -> {
                mTips = getString(R.string.tips_jc)
            }
            else -> {
                mTips = getString(R.string.select_tips)
            }
        }
        mDialog = LuckyTipsDialog.Builder(this)
            .setProperties(0.8f, 0.0f)
            .setTitle(mTips)
            .setMessage(mTipsTwo)
            .setEventListener {
            }.create()
        mDialog!!.show()
    }

    @SuppressLint("SetTextI18n")
    override fun getLuckyDetail(data: LuckyDrawDataBean) {
        // No current draw: isFirst is set before setBottomView(0) so the winner title is hidden.
        // mHour keeps its previous value here.
        if (null == data.luckyData) {
            isFirst = true
            luckyNumberBinding.clTopEmpty.visibility = View.VISIBLE
            luckyNumberBinding.clDetail.visibility = View.GONE
            setBottomView(0)
        } else {
            // The hour comes from device local time at this callback, not from the draw data.
            val date = Date(System.currentTimeMillis())

            mTimes = mSimpleDateFormat.format(date).split(":")
            mHour = mTimes[0].toInt()

            isFirst = false
            luckyNumberBinding.clDetail.visibility = View.VISIBLE
            luckyNumberBinding.clTopEmpty.visibility = View.GONE


            // Both follow-up requests use the same luckyNoId, and their answers arrive in
            // getWinnerList and getMyLuckyNum.
            mModel.getWinnerList(data.luckyData.luckyNoId)
            if (!TextUtils.isEmpty(PrefTool.getString("token"))) {
                mModel.getMyLuckyNum(data.luckyData.luckyNoId)
            }
            if (null != data.luckyData.createTime) {
                // A createTime shaped like "YYYY-MM-DDThh:mm:ss" gives the date part, and its
                // month and day are appended as "MM.DD". The date part needs at least two hyphens,
                // or the index 2 lookup throws.
                val time = data.luckyData.createTime!!.split("T")[0]
                var str = java.lang.String.format(
                    getString(R.string.lucky_number_time),
                    data.luckyData.luckyNoId
                )

                str = str + " " + time.split("-")[1] + "." + time.split("-")[2]
                if (null != data.luckyData.week) {
                    str = str + " (" + data.luckyData.week + ")"
                }
                luckyNumberBinding.tvDate.text = str
            }

            luckyNumberBinding.tvWinningTitle.text = String.format(
                getString(R.string.lucky_winner_list),
                data.luckyData.luckyNoId
            )



            // The top amount is the pool plus the kept share of this round. With pool 100, this
            // round 50 and fetch-out 0.2 it is 100 + 50*0.8 = 140, and the next two views show 40
            // and 100, so this value equals their sum.
            luckyNumberBinding.tvZbNumber.text =
                String.format(
                    getString(R.string.lucky_atoshi),
                    toMultipliedString(
                        (data.luckyData.luckyPoolGivenAtoshi + data.luckyData.thisTimeGivenAtoshi * (1 - data.luckyData.thisGivenAtoshiFetchOutPercentage))
                    )
                )
            luckyNumberBinding.tvJbNumber.text =
                String.format(
                    getString(R.string.lucky_atoshi),
                    toMultipliedString(
                        (data.luckyData.thisTimeGivenAtoshi * (1 - data.luckyData.thisGivenAtoshiFetchOutPercentage))
                    )
                )

            luckyNumberBinding.tvJcNumber.text =
                String.format(
                    getString(R.string.lucky_atoshi),
                    toMultipliedString(data.luckyData.luckyPoolGivenAtoshi)
                )


            luckyNumberBinding.tvNumber1.text = data.luckyData.luckyNumber1
            luckyNumberBinding.tvNumber2.text = data.luckyData.luckyNumber2
            luckyNumberBinding.tvNumber3.text = data.luckyData.luckyNumber3


            // Seconds and minutes of the current hour in milliseconds, used below as the elapsed
            // part of the hour.
            mDuration =mTimes[1].toLong() * 60 * 1000 + (mTimes[2].toLong() * 1000)

            // Hour 7 schedules a refresh at 8:00 and shows all three numbers. Hour 8 schedules one
            // at 9:00 and turns tvNumber1 and tvNumber2 into a countdown of the remaining
            // milliseconds, hides tvNumber3 and shows goFirst. Any other hour schedules nothing,
            // which ends the refresh chain.
            when (mHour) {
                7 -> {
                    mHandler.sendEmptyMessageDelayed(
                        FRESH_LUCKY, ((60 * 60 * 1000)-mDuration)
                    )

                    luckyNumberBinding.tvLieutenantNumber.text =
                        getString(R.string.draw_number_1)
                    luckyNumberBinding.tvNumber3.visibility = View.VISIBLE
                    luckyNumberBinding.tvCountdownDot.visibility = View.GONE
                    luckyNumberBinding.goFirst.visibility = View.GONE
                }
                8 -> {

                    mHandler.sendEmptyMessageDelayed(
                        FRESH_LUCKY, ((60 * 60 * 1000)-mDuration)
                    )

                    luckyNumberBinding.tvLieutenantNumber.text =
                        getString(R.string.countdown_to_draw)
                    luckyNumberBinding.tvNumber3.visibility = View.GONE
                    luckyNumberBinding.tvCountdownDot.visibility = View.VISIBLE
                    luckyNumberBinding.goFirst.visibility = View.VISIBLE
                    // The countdown length is the same remaining-hour value as the refresh delay,
                    // so both reach zero at the top of the hour.
                    RxTool.countDownForTime(
                        luckyNumberBinding.tvNumber1,
                        luckyNumberBinding.tvNumber2,
                        (60 * 60 * 1000)-mDuration, 60, null
                    )
                }
                else -> {
                    luckyNumberBinding.tvLieutenantNumber.text = getString(R.string.draw_number_1)
                    luckyNumberBinding.tvNumber3.visibility = View.VISIBLE
                    luckyNumberBinding.tvCountdownDot.visibility = View.GONE
                    luckyNumberBinding.goFirst.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null list selects the empty bottom state. Any non-null list, even an empty one, selects
     * state 1, and setNewData receives the list either way.
     */
    override fun getWinnerList(data: LuckyDrawDataBean) {
        if (null == data.luckyNameList) {
            setBottomView(0)
        } else {
            setBottomView(1)
        }
        winnerAdapter.setNewData(data.luckyNameList)
    }

    @SuppressLint("SetTextI18n")
    override fun getMyLuckyNum(data: LuckyDrawDataBean) {
        if (null == data.luckyNoForUserList || data.luckyNoForUserList.size == 0) {
            luckyNumberBinding.tvMyNumber1.text = getString(R.string.no_lucky_number)
            return
        }
        if (data.luckyNoForUserList.size == 1) {
            luckyNumberBinding.tvMyNumber1.text = data.luckyNoForUserList[0].luckyNumber1 + " " +
                    data.luckyNoForUserList[0].luckyNumber2 + " " +
                    data.luckyNoForUserList[0].luckyNumber3
        } else if (data.luckyNoForUserList.size == 2) {
            luckyNumberBinding.tvMyNumber1.text = data.luckyNoForUserList[0].luckyNumber1 + " " +
                    data.luckyNoForUserList[0].luckyNumber2 + " " +
                    data.luckyNoForUserList[0].luckyNumber3
            luckyNumberBinding.tvMyNumber2.text = data.luckyNoForUserList[1].luckyNumber1 + " " +
                    data.luckyNoForUserList[1].luckyNumber2 + " " +
                    data.luckyNoForUserList[1].luckyNumber3
        } else if (data.luckyNoForUserList.size == 3) {
            luckyNumberBinding.tvMyNumber1.text = data.luckyNoForUserList[0].luckyNumber1 + " " +
                    data.luckyNoForUserList[0].luckyNumber2 + " " +
                    data.luckyNoForUserList[0].luckyNumber3
            luckyNumberBinding.tvMyNumber2.text = data.luckyNoForUserList[1].luckyNumber1 + " " +
                    data.luckyNoForUserList[1].luckyNumber2 + " " +
                    data.luckyNoForUserList[1].luckyNumber3
            luckyNumberBinding.tvMyNumber3.text = data.luckyNoForUserList[2].luckyNumber1 + " " +
                    data.luckyNoForUserList[2].luckyNumber2 + " " +
                    data.luckyNoForUserList[2].luckyNumber3
        } else if (data.luckyNoForUserList.size == 4) {
            luckyNumberBinding.tvMyNumber1.text = data.luckyNoForUserList[0].luckyNumber1 + " " +
                    data.luckyNoForUserList[0].luckyNumber2 + " " +
                    data.luckyNoForUserList[0].luckyNumber3
            luckyNumberBinding.tvMyNumber2.text = data.luckyNoForUserList[1].luckyNumber1 + " " +
                    data.luckyNoForUserList[1].luckyNumber2 + " " +
                    data.luckyNoForUserList[1].luckyNumber3
            luckyNumberBinding.tvMyNumber3.text = data.luckyNoForUserList[2].luckyNumber1 + " " +
                    data.luckyNoForUserList[2].luckyNumber2 + " " +
                    data.luckyNoForUserList[2].luckyNumber3
            luckyNumberBinding.tvMyNumber4.text = data.luckyNoForUserList[3].luckyNumber1 + " " +
                    data.luckyNoForUserList[3].luckyNumber2 + " " +
                    data.luckyNoForUserList[3].luckyNumber3
        } else if (data.luckyNoForUserList.size > 4) {
            luckyNumberBinding.tvMyNumber1.text = data.luckyNoForUserList[0].luckyNumber1 + " " +
                    data.luckyNoForUserList[0].luckyNumber2 + " " +
                    data.luckyNoForUserList[0].luckyNumber3
            luckyNumberBinding.tvMyNumber2.text = data.luckyNoForUserList[1].luckyNumber1 + " " +
                    data.luckyNoForUserList[1].luckyNumber2 + " " +
                    data.luckyNoForUserList[1].luckyNumber3
            luckyNumberBinding.tvMyNumber3.text = data.luckyNoForUserList[2].luckyNumber1 + " " +
                    data.luckyNoForUserList[2].luckyNumber2 + " " +
                    data.luckyNoForUserList[2].luckyNumber3
            luckyNumberBinding.tvMyNumber4.text = data.luckyNoForUserList[3].luckyNumber1 + " " +
                    data.luckyNoForUserList[3].luckyNumber2 + " " +
                    data.luckyNoForUserList[3].luckyNumber3
            // Signals that more numbers exist than the four views can show.
            luckyNumberBinding.tvMyNumberDot.visibility = View.VISIBLE
        }
    }

    /**
     * i == 0 means no winners. It reads isFirst and mHour, so it depends on getLuckyDetail having
     * set them before the winner list arrives.
     */
    private fun setBottomView(i: Int) {
        if (i == 0) {
            luckyNumberBinding.tvEmpty.visibility = View.VISIBLE
            luckyNumberBinding.clRev.visibility = View.GONE
            luckyNumberBinding.tvWillBe.visibility = View.GONE
            // For a current draw with no winners: outside hour 8 it shows no_one_wins, and at hour
            // 8 it shows the pending tvWillBe text instead.
            if (!isFirst) {
                luckyNumberBinding.tvWinningTitle.visibility = View.VISIBLE
                if (mHour != 8) {
                    luckyNumberBinding.tvEmpty.text = getString(R.string.no_one_wins)
                    luckyNumberBinding.tvWillBe.visibility = View.GONE
                } else {
                    luckyNumberBinding.tvEmpty.visibility = View.GONE
                    luckyNumberBinding.tvWillBe.visibility = View.VISIBLE
                    luckyNumberBinding.clRev.visibility = View.GONE
                }
            } else {
                // No current draw, so no winner section title.
                luckyNumberBinding.tvWinningTitle.visibility = View.GONE
            }
        } else {
            // With winners, the list is shown outside hour 8. At hour 8 the pending text replaces
            // the list even when the list has data.
            if (mHour != 8) {
                luckyNumberBinding.tvEmpty.visibility = View.GONE
                luckyNumberBinding.tvWillBe.visibility = View.GONE
                luckyNumberBinding.tvWinningTitle.visibility = View.VISIBLE
                luckyNumberBinding.clRev.visibility = View.VISIBLE
            } else {
                luckyNumberBinding.tvEmpty.visibility = View.GONE
                luckyNumberBinding.tvWillBe.visibility = View.VISIBLE
                luckyNumberBinding.tvWinningTitle.visibility = View.VISIBLE
                luckyNumberBinding.clRev.visibility = View.GONE
            }
        }
    }


    /**
     * Removes any pending refresh so the Handler does not call mModel after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeMessages(FRESH_LUCKY)
    }
}
