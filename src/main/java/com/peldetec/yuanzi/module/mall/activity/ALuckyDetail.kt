/*
 * Shows the detail screen of one lucky-draw round: its drawn numbers and date, three pool amounts,
 * the winner list and the signed-in user's own numbers. initData reads luckyNoId from the intent
 * and makes up to three mModel requests with it. The overrides getLuckyDetail, getWinnerList and
 * getMyLuckyNum each take a LuckyDrawDataBean and fill only their own part of the binding.
 * luckyDetailBinding is created in getContentView and is used by initData and initView. Taps on
 * the three pool labels and on goFirst open a LuckyTipsDialog whose text depends on the tapped
 * view.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.WinnerAdapter
import com.peldetec.yuanzi.module.mall.contract.CLuckyNumber
import com.peldetec.yuanzi.module.mall.databinding.ActivityLuckyDetailBinding
import com.peldetec.yuanzi.module.mall.dialog.LuckyTipsDialog
import java.text.DecimalFormat

class ALuckyDetail :
    BaseMvpActivity<CLuckyNumber.PLuckyNumber, CLuckyNumber.MLuckyNumber>(), CLuckyNumber.ILuckyNumber {

    private val mFormatter = DecimalFormat("0.000")
    /**
     * Set from the intent in initData; getIntExtra returns a non-null Int, so the later !! calls
     * cannot throw.
     */
    private var mLuckyNoId: Int? = 0
    /**
     * Title of the most recent tips dialog; each showTips call overwrites it.
     */
    private var mTips: String? = null
    /**
     * Each showTips call builds a new dialog and replaces this reference; the previous one is not
     * dismissed here.
     */
    private var mDialog: LuckyTipsDialog? = null
    private lateinit var winnerAdapter: WinnerAdapter

    /**
     * Lateinit: any access before getContentView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var luckyDetailBinding: ActivityLuckyDetailBinding

    override fun setStatusBar() {
        super.setStatusBar()
        // Same colour that initView gives the title bar.
        window.statusBarColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B)
    }

    override fun initTitle(): String {
        return getString(R.string.details_of_this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_lucky_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra gives 0, and that 0 is still sent in all three requests.
        mLuckyNoId = intent.getIntExtra("luckyNoId", 0)
        mModel.getLuckyDetail(mLuckyNoId!!) //幸运号码详情
        mModel.getWinnerList(mLuckyNoId!!) //得奖名单
        // TextUtils.isEmpty is true for both null and "", so only a non-empty saved token requests
        // the user's numbers; otherwise getMyLuckyNum is not requested and the first row shows the
        // login prompt.
        if (!TextUtils.isEmpty(PrefTool.getString("token"))) {
            mModel.getMyLuckyNum(mLuckyNoId!!) //我的幸运号码
        } else {
            luckyDetailBinding.tvMyNumber1.text =
                getString(R.string.login_to_view_details)
        }
    }

    override fun getContentView(): View {
        luckyDetailBinding = ActivityLuckyDetailBinding.inflate(layoutInflater)
        return luckyDetailBinding.root
    }

    override fun initView() {
        super.initView()
        titlebar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B))
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white))
        luckyDetailBinding.recyclerView.isFocusable = false
        luckyDetailBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        winnerAdapter = WinnerAdapter()
        luckyDetailBinding.recyclerView.adapter = winnerAdapter
        // Both helpers use the binding, which getContentView has created by this point.
        setTextType()
        initListener()
    }

    /**
     * Gives the same typeface to the drawn numbers, the four user rows, the three pool amounts and
     * the empty-list text.
     */
    private fun setTextType() {
        luckyDetailBinding.tvNumber1.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvNumber2.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvNumber3.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvMyNumber1.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvMyNumber2.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvMyNumber3.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvMyNumber4.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvZbNumber.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvJbNumber.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvJcNumber.typeface = FontChangeHelper.instance().getHeijianti()
        luckyDetailBinding.tvEmpty.typeface = FontChangeHelper.instance().getHeijianti()
    }

    private fun initListener() {
        luckyDetailBinding.tvZb.setOnClickListener {
            showTips(luckyDetailBinding.tvZb, 1)
        }
        luckyDetailBinding.tvJb.setOnClickListener {
            showTips(luckyDetailBinding.tvJb, 2)
        }
        luckyDetailBinding.tvJc.setOnClickListener {
            showTips(luckyDetailBinding.tvJc, 3)
        }
        // goFirst shows the select tips (position 4), whose event opens the lucky-number record screen.
        luckyDetailBinding.goFirst.setOnClickListener {
            showTips(luckyDetailBinding.goFirst, 4)
        }
    }

    /**
     * Position chooses the dialog text. 1 sets a title and a message, 2 and 3 set only a title
     * with message left null, and any other value uses select_tips. Only position 4 gives the
     * dialog's event an action.
     */
    private fun showTips(view: View, position: Int) {
        var message: String? = null
        when (position) {
            1 -> {
                mTips = this.getString(R.string.tips_zb1)
                message = this.getString(R.string.tips_zb2)
            }
            2 -> {
                mTips = this.getString(R.string.tips_jb)
            }
            3 -> {
                mTips = this.getString(R.string.tips_jc)
            }
            else -> {
                mTips = this.getString(R.string.select_tips)
            }
        }
        mDialog = LuckyTipsDialog.Builder(this)
            .setProperties(0.8f, 0f)
            .setTitle(mTips)
            .setMessage(message)
            .setEventListener {
                // For positions 1 to 3 the event does nothing.
                if (position == 4) startActivity(Intent(this, ASelectLuckyNumberRecord::class.java))
            }.create()
        mDialog!!.show()
    }

    /**
     * Does nothing when luckyData is null. The date line is built only when createTime is present.
     */
    override fun getLuckyDetail(data: LuckyDrawDataBean) {
        data.luckyData?.let {
            it.createTime?.let {
                // The part before "T" must have at least two dashes, or the [1] and [2] lookups
                // throw. For example, "yyyy-05-07T…" gives month "05" and day "07", shown as
                // "05.07".
                val createTime = it.split("T")
                var nowTime = String.format(
                    this.getString(R.string.lucky_number_time),
                    data.luckyData?.luckyNoId
                )
                val month = createTime[0].split("-")[1]
                val day = createTime[0].split("-")[2]
                nowTime = "$nowTime $month.$day"
                // The week is appended in parentheses only when it is non-null.
                data.luckyData?.week?.let {
                    nowTime = "$nowTime (${data.luckyData?.week})"
                }
                luckyDetailBinding.tvDate.text =
                    nowTime
            }

            // Shows pool + this round × (1 − percentage). With pool 1000, this round 200 and
            // percentage 0.1: 200 × 0.9 = 180, so 1000 + 180 = 1180. A null percentage or a null
            // this-round amount makes a !! throw. A null pool makes the whole value null.
            luckyDetailBinding.tvZbNumber.text = String.format(
                this.getString(R.string.lucky_atoshi),
                toMultipliedString((data.luckyData?.luckyPoolGivenAtoshi)?.plus(((data.luckyData?.thisTimeGivenAtoshi)?.times((1 - (data.luckyData?.thisGivenAtoshiFetchOutPercentage)!!))!!)))
            )
            // Shows only this round's share after the percentage is taken out: 180 in the example
            // above. A null percentage throws here too.
            luckyDetailBinding.tvJbNumber.text =
                String.format(
                    this.getString(R.string.lucky_atoshi),
                    toMultipliedString((data.luckyData?.thisTimeGivenAtoshi)?.times((1 - (data.luckyData?.thisGivenAtoshiFetchOutPercentage)!!)))
                )
            // Shows the pool alone (1000 in the example), so the tvZbNumber amount equals this
            // value plus the tvJbNumber amount.
            luckyDetailBinding.tvJcNumber.text =
                String.format(
                    this.getString(R.string.lucky_atoshi),
                    toMultipliedString(data.luckyData?.luckyPoolGivenAtoshi)
                )
            luckyDetailBinding.tvLieutenantNumber.text =
                this.getString(R.string.draw_number_1)
            // Whenever luckyData is present, the third number is shown and goFirst is hidden,
            // whatever the values are.
            luckyDetailBinding.tvNumber3.visibility = View.VISIBLE
            luckyDetailBinding.goFirst.visibility = View.GONE
            luckyDetailBinding.tvNumber1.text = data.luckyData?.luckyNumber1
            luckyDetailBinding.tvNumber2.text = data.luckyData?.luckyNumber2
            luckyDetailBinding.tvNumber3.text = data.luckyData?.luckyNumber3
            luckyDetailBinding.tvWinningTitle.text =
                String.format(
                    this.getString(R.string.lucky_winner_list),
                    data.luckyData?.luckyNoId
                )
        }
    }

    /**
     * Only a null list selects the empty view. An empty but non-null list still shows clRev, with
     * no rows in it.
     */
    override fun getWinnerList(data: LuckyDrawDataBean) {
        data.luckyNameList?.let {
            setBottomView(1)
        } ?: run {
            setBottomView(0)
        }
        // The adapter gets the list in every case, including null.
        winnerAdapter.setNewData(data.luckyNameList)
    }

    /**
     * A null or empty list puts no_lucky_number in the first row. Each entry is shown as its three
     * numbers joined by single spaces, one entry per row. Rows that are not filled keep whatever
     * text they had before.
     */
    override fun getMyLuckyNum(data: LuckyDrawDataBean) {
        data.luckyNoForUserList?.let { datas ->
            if (datas.isEmpty()) {
                luckyDetailBinding.tvMyNumber1.text =
                    this.getString(R.string.no_lucky_number)
            } else {
                when {
                    // Each branch fills rows 1 to n from entries 0 to n−1. For example, two
                    // entries fill tvMyNumber1 and tvMyNumber2.
                    datas.size == 1 -> {
                        luckyDetailBinding.tvMyNumber1.text =
                            datas[0].luckyNumber1 + " " + datas[0].luckyNumber2 + " " + datas[0].luckyNumber3
                    }
                    datas.size == 2 -> {
                        luckyDetailBinding.tvMyNumber1.text =
                            datas[0].luckyNumber1 + " " + datas[0].luckyNumber2 + " " + datas[0].luckyNumber3
                        luckyDetailBinding.tvMyNumber2.text =
                            datas[1].luckyNumber1 + " " + datas[1].luckyNumber2 + " " + datas[1].luckyNumber3
                    }
                    datas.size == 3 -> {
                        luckyDetailBinding.tvMyNumber1.text =
                            datas[0].luckyNumber1 + " " + datas[0].luckyNumber2 + " " + datas[0].luckyNumber3
                        luckyDetailBinding.tvMyNumber2.text =
                            datas[1].luckyNumber1 + " " + datas[1].luckyNumber2 + " " + datas[1].luckyNumber3
                        luckyDetailBinding.tvMyNumber3.text =
                            datas[2].luckyNumber1 + " " + datas[2].luckyNumber2 + " " + datas[2].luckyNumber3
                    }
                    datas.size == 4 -> {
                        luckyDetailBinding.tvMyNumber1.text =
                            datas[0].luckyNumber1 + " " + datas[0].luckyNumber2 + " " + datas[0].luckyNumber3
                        luckyDetailBinding.tvMyNumber2.text =
                            datas[1].luckyNumber1 + " " + datas[1].luckyNumber2 + " " + datas[1].luckyNumber3
                        luckyDetailBinding.tvMyNumber3.text =
                            datas[2].luckyNumber1 + " " + datas[2].luckyNumber2 + " " + datas[2].luckyNumber3
                        luckyDetailBinding.tvMyNumber4.text =
                            datas[3].luckyNumber1 + " " + datas[3].luckyNumber2 + " " + datas[3].luckyNumber3
                    }
                    // At most four entries are shown; with a fifth or more, the first four fill
                    // the rows and tvMyNumberDot becomes visible.
                    datas.size > 4 -> {
                        luckyDetailBinding.tvMyNumber1.text =
                            datas[0].luckyNumber1 + " " + datas[0].luckyNumber2 + " " + datas[0].luckyNumber3
                        luckyDetailBinding.tvMyNumber2.text =
                            datas[1].luckyNumber1 + " " + datas[1].luckyNumber2 + " " + datas[1].luckyNumber3
                        luckyDetailBinding.tvMyNumber3.text =
                            datas[2].luckyNumber1 + " " + datas[2].luckyNumber2 + " " + datas[2].luckyNumber3
                        luckyDetailBinding.tvMyNumber4.text =
                            datas[3].luckyNumber1 + " " + datas[3].luckyNumber2 + " " + datas[3].luckyNumber3
                        luckyDetailBinding.tvMyNumberDot.visibility = View.VISIBLE
                    }
                }
            }
        } ?: run {
            luckyDetailBinding.tvMyNumber1.text =
                this.getString(R.string.no_lucky_number)
        }
    }

    /**
     * Flag 0 shows the empty text and hides the list container; any other value does the reverse.
     */
    private fun setBottomView(flag: Int) {
        if (flag == 0) {
            luckyDetailBinding.tvEmpty.visibility = View.VISIBLE
            luckyDetailBinding.clRev.visibility = View.GONE
        } else {
            luckyDetailBinding.tvEmpty.visibility = View.GONE
            luckyDetailBinding.clRev.visibility = View.VISIBLE
        }
    }
}
