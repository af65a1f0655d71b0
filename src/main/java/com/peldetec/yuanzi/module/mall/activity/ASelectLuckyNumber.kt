/*
 * Runs a screen where the user picks a three-digit number on three cyclic 0–9 wheels, sets a bet
 * count and submits it for the current lucky-number round. initData asks the model for round data,
 * and the getLuckyData callback stores the round id, week, price per bet and daily bet limit,
 * shows them, and requests the user's existing picks. Commit opens a confirm dialog whose listener
 * asks for the balance. getBalance then either shows failure tips or fills mMap and calls
 * insertLuckyNo, and the insertLuckyNo callback shows success and reloads the pick list. The
 * fields filled by getLuckyData keep their defaults (null or 0) until that callback has run, and
 * commit reads them as they stand.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorrovia.data.mall.Balance
import com.lorrovia.data.mall.LuckyDrawDataBean
import com.lorrovia.data.mall.LuckyNameBean
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.FontChangeHelper
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.utils.getNowDateMD
import com.peldetec.yuanzi.module.mall.adapter.MySelectNumberAdapter
import com.peldetec.yuanzi.module.mall.contract.CSelectLuckyNumber
import com.peldetec.yuanzi.module.mall.databinding.ActivitySelectLuckyNumberBinding
import com.peldetec.yuanzi.module.mall.dialog.LuckySelectDialog
import com.peldetec.yuanzi.module.mall.dialog.LuckyTipsDialog

import java.math.BigDecimal
import java.util.HashMap

/**
 * 选号界面
 */
class ASelectLuckyNumber : BaseMvpActivity<CSelectLuckyNumber.PSelectLuckyNumber,CSelectLuckyNumber.MSelectLuckyNumber>(),
    CSelectLuckyNumber.ISelectLuckyNumber {
    private var mDate: String? = null
    private var mWeek: String? = null
    /**
     * Round id from shopLuckyNoCount; it is used in the dialog text, the pick-list request and the
     * submitted map.
     */
    private var mLuckyNoId=0
    /**
     * Price per bet; it is multiplied by the bet count for the dialog total and for the balance
     * check.
     */
    private var mPayNoteAtoshi =0.0
    /**
     * Title of the last tips dialog; it is only reassigned for positions 1 and 2 in showTips.
     */
    private var mTips:String?=null
    /**
     * Daily bet limit from shopLuckyNoAttr; it is both the toast threshold and the maximum of
     * tvBatsNum.
     */
    private var mMaxBats=0

    override fun setStatusBar() {
        super.setStatusBar()
        // Same colour as the title bar set in initView, so the status bar and title bar read as
        // one strip.
        window.statusBarColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B)
    }

    override fun initTitle(): String {
        return getString(com.peldetec.yuanzi.module.mall.R.string.select_number)
    }

    override fun getLayoutId(): Int {
        return com.peldetec.yuanzi.module.mall.R.layout.activity_select_lucky_number
    }

    private lateinit var selectLuckyNumberBinding: ActivitySelectLuckyNumberBinding
    override fun getContentView(): View {
        selectLuckyNumberBinding= ActivitySelectLuckyNumberBinding.inflate(layoutInflater)
        return selectLuckyNumberBinding.root
    }

    private lateinit var selectAdapter: MySelectNumberAdapter
    override fun initView() {
        titlebar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B))
        ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.ic_back_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.white))
        selectLuckyNumberBinding.tvEarnCoins.setOnClickListener {
            startActivity(Intent(this,
                ABrowseEarnCoins::class.java))
        }
        selectLuckyNumberBinding.tvCommit.setOnClickListener {
            commitLuckyData()
        }
        selectLuckyNumberBinding.tvSelectedNumber.setOnClickListener {
            // The random number comes back through generatedLuckyNo, which moves the wheels to it.
            mModel.generatedLuckyNo()
        }
        selectLuckyNumberBinding.tvBatsNum.setOnTextChangedListener {
            // Empty text is skipped so toInt is not called on a cleared field. The toast fires
            // once the count reaches the limit: with a limit of 5, typing 5 toasts. Before round
            // data arrives mMaxBats is 0, so any count toasts.
            if (""!=it&& it.toInt()>=mMaxBats ){
                showToast()
            }
        }
        setWheels()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        selectAdapter= MySelectNumberAdapter()
        selectLuckyNumberBinding.rv.layoutManager=LinearLayoutManager(this)
        selectLuckyNumberBinding.rv.adapter=selectAdapter
        // Starts the load chain; getLuckyData then triggers getMyLuckyNum.
        mModel.getLuckyData()
    }

    /**
     * Each wheel lists "0" to "9" in order, so a wheel's currentItem index equals its digit. That
     * lets commit and getBalance read currentItem directly and lets generatedLuckyNo set digits as
     * indices.
     */
    private fun setWheels() {
        val list = mutableListOf<String>()
        for (i in 0..9) {
            list.add("$i")
        }
        selectLuckyNumberBinding.wheel1.setCyclic(true)
        selectLuckyNumberBinding.wheel2.setCyclic(true)
        selectLuckyNumberBinding.wheel3.setCyclic(true)
        selectLuckyNumberBinding.wheel1.setItemsVisibleCount(5)
        selectLuckyNumberBinding.wheel2.setItemsVisibleCount(5)
        selectLuckyNumberBinding.wheel3.setItemsVisibleCount(5)
        selectLuckyNumberBinding.wheel1.setTextSize(22f)
        selectLuckyNumberBinding.wheel2.setTextSize(22f)
        selectLuckyNumberBinding.wheel3.setTextSize(22f)
        // All three wheels start on index 8, so the default pick is 888.
        selectLuckyNumberBinding.wheel1.currentItem=8
        selectLuckyNumberBinding.wheel2.currentItem=8
        selectLuckyNumberBinding.wheel3.currentItem=8
        selectLuckyNumberBinding.wheel1.adapter= ArrayWheelAdapter(list)
        selectLuckyNumberBinding.wheel2.adapter= ArrayWheelAdapter(list)
        selectLuckyNumberBinding.wheel3.adapter= ArrayWheelAdapter(list)
        selectLuckyNumberBinding.wheel1.setOnItemSelectedListener {
            Log.e("ASelectLuckyNumber", "index==$it")
        }
        selectLuckyNumberBinding.wheel2.setOnItemSelectedListener {
            Log.e("ASelectLuckyNumber", "index==$it")
        }
        selectLuckyNumberBinding.wheel3.setOnItemSelectedListener {
            Log.e("ASelectLuckyNumber", "index==$it")
        }

        // Touching the scroll view lets the wheels' parents intercept again, while touching a
        // wheel blocks interception. A vertical drag on a wheel therefore spins it instead of
        // scrolling the page. Returning false leaves the event to the views' own handling.
        selectLuckyNumberBinding.scrollView.setOnTouchListener { view, event ->
            selectLuckyNumberBinding.apply {
                wheel1.parent.requestDisallowInterceptTouchEvent(false)
                wheel2.parent.requestDisallowInterceptTouchEvent(false)
                wheel3.parent.requestDisallowInterceptTouchEvent(false)
            }

            false
        }
       selectLuckyNumberBinding. wheel1.setOnTouchListener { view, event ->
            selectLuckyNumberBinding. wheel1.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        selectLuckyNumberBinding.wheel2.setOnTouchListener { view, event ->
            selectLuckyNumberBinding.wheel2.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        selectLuckyNumberBinding.wheel3.setOnTouchListener { view, event ->
            selectLuckyNumberBinding.wheel3.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    private fun showToast() {
        val toast = Toast.makeText(
            this,
            getString(com.peldetec.yuanzi.module.mall.R.string.upper_limit),
            Toast.LENGTH_LONG
        )
        // Gravity is only set below API 30. The ?. calls below skip the custom background, text
        // colour and padding whenever toast.view is null.
        if (Build.VERSION.SDK_INT < 30) toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view?.setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.bg_dialog_gray_dark)
        val view = toast.view?.findViewById<TextView>(android.R.id.message)
        view?.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
        toast.view?.setPadding(50, 30, 50, 30)
        toast.show()
    }

    private var mSelectDialog:LuckySelectDialog?=null//投币弹框
    private var mDialog: LuckyTipsDialog?=null//提示弹框


    /***展示投币过程中的提示**/
    private fun showTips(position: Int) {
        // Position 1 gives the failure title with the insufficient-balance message, and position 2
        // gives the success title with a null message. Any other value reuses the previous mTips.
        var message:String?=null
        if (position==1){
            mTips=getString(com.peldetec.yuanzi.module.mall.R.string.number_selection_failed)
             message=getString(com.peldetec.yuanzi.module.mall.R.string.atoshi_is_insufficient)
        }else if (position==2){
            mTips=getString(com.peldetec.yuanzi.module.mall.R.string.successful_number_selection)
        }
         mDialog= LuckyTipsDialog.Builder(this).setProperties(0.8f, 0.0f)
             .setTitle(mTips).setMessage(message).setTitleTypeface(FontChangeHelper.instance().heijianti)
             .setEventListener {

             }
             .create()
        mDialog!!.show()

    }
    //提交操作
    private fun commitLuckyData() {
        // The dialog shows the round, the bet count, the total price and the three wheel digits.
        // The total is mPayNoteAtoshi times the count, for example 0.5 × 4 = 2.0, formatted by
        // toMultipliedString. Confirming only requests the balance; submission waits for
        // getBalance.
        mSelectDialog= LuckySelectDialog.Builder(this).setProperties(0.8f, 0.0f)
            .setMessage(  String.format(getString(com.peldetec.yuanzi.module.mall.R.string.lucky_number_time),mLuckyNoId))
            .setBats(selectLuckyNumberBinding.tvBatsNum.num.toString()).setAtoshi(toMultipliedString((mPayNoteAtoshi*selectLuckyNumberBinding.tvBatsNum.num)))
            .setNumber1( selectLuckyNumberBinding.wheel1.currentItem.toString())
            .setNumber2(  selectLuckyNumberBinding.wheel2.currentItem.toString())
            .setNumber3(  selectLuckyNumberBinding.wheel3.currentItem.toString())
            .setEventListener {
                //投币
               mModel.getBalance()
            }
            .create()
        mSelectDialog!!.show()

    }

    /**
     * 生成随机的幸运号
     */
    override fun generatedLuckyNo(data: LuckyNameBean) {
        //头部的数据更新
       if (data.generatedLuckyNo==null)return
       // Elements are cast to Int and used as wheel indices, which equal digits, so the list needs
       // at least three entries.
       selectLuckyNumberBinding. wheel1.currentItem= data.generatedLuckyNo[0] as Int
       selectLuckyNumberBinding. wheel2.currentItem=data.generatedLuckyNo[1] as Int
       selectLuckyNumberBinding. wheel3.currentItem= data.generatedLuckyNo[2] as Int
    }

    /**
     * 获得幸运号数据
     */
    override fun getLuckyData(data: LuckyNameBean) {
        // Both parts must be present; otherwise nothing is stored, and the fields and labels keep
        // their defaults.
        if (data.shopLuckyNoAttr==null||data.shopLuckyNoCount==null)return
        mLuckyNoId=data.shopLuckyNoCount.luckyNoId
        mWeek=data.shopLuckyNoCount.week
        mPayNoteAtoshi=data.shopLuckyNoAttr.payNoteGivenAtoshi
        //获取所有我的抽奖数据
        mModel.getMyLuckyNum(mLuckyNoId)
        //日期字段,第几期+当前日期
        mDate = String.format(getString(com.peldetec.yuanzi.module.mall.R.string.lucky_number_time),mLuckyNoId)+" "+getNowDateMD()
        if (data.shopLuckyNoCount.week!=null){
            mDate+=" ($mWeek)"
        }
        mMaxBats=data.shopLuckyNoAttr.everyDayNoteNum
        selectLuckyNumberBinding.tvDate.text=mDate
        //投币
        selectLuckyNumberBinding. tvCoinNum.text=String.format(getString(com.peldetec.yuanzi.module.mall.R.string.take_atoshi),toMultipliedString(data.shopLuckyNoAttr.payNoteGivenAtoshi))
        //投币数量上限
        selectLuckyNumberBinding.tvBatsNum.setMaxValue(mMaxBats)
    }

    /**
     * 提交幸运号的回调
     */
    override fun insertLuckyNo(data: LuckyNameBean) {
        // Success is only shown when the response carries shopLuckyNoItem.
        if (data.shopLuckyNoItem==null)return
        //提示选号成功
        showTips(2)
        //获取所有我的抽奖数据
        mModel.getMyLuckyNum(mLuckyNoId)
    }

    /**
     * 获得我的所有幸运号
     */
    override fun getMyLuckyNum(data: LuckyDrawDataBean) {
        // The list is only shown and replaced when non-empty; an empty or null result leaves the
        // previous list and visibility unchanged.
        if (data.luckyNoForUserList!=null&&data.luckyNoForUserList.size!=0){
            selectLuckyNumberBinding.tvSelectList.setVisibility(View.VISIBLE)
            selectAdapter.setNewData(data.luckyNoForUserList)
        }

    }

    /**
     * 获得余额
     */
    override fun getBalance(data: Balance) {
        //余额不足时提示
        val accountMap = data.accountMap
        // The balance is turned into text and parsed as a decimal, then compared with the price per
        // bet times the bet count. For example, a price of 0.5 with 3 bets needs at least 1.5. If
        // the balance is short, only the failure tips show and nothing is submitted.
        if (BigDecimal("" + accountMap.atosBalance.balance).compareTo(BigDecimal.valueOf(mPayNoteAtoshi).multiply(BigDecimal(selectLuckyNumberBinding.tvBatsNum.num.toString()))) < 0) {
            showTips(1)
        }else{
            //余额足够，上传选号数据
            mMap["luckyNoId"] = mLuckyNoId
            mMap["week"] = mWeek
            mMap["luckyNumber1"] = selectLuckyNumberBinding.wheel1.currentItem
            mMap["luckyNumber2"] = selectLuckyNumberBinding.wheel2.currentItem
            mMap["luckyNumber3"] =  selectLuckyNumberBinding.wheel3.currentItem
            mMap["noteNum"] = selectLuckyNumberBinding.tvBatsNum.num
            mMap["payNoteGivenAtoshi"] = mPayNoteAtoshi
            // The balance check and this submission both use the bet count and wheel digits as
            // they are when the balance returns, not as shown in the dialog.
            mModel.insertLuckyNo(mMap)
        }


    }
    /**
     * One map is reused across submissions, and every key is rewritten in getBalance before each
     * insertLuckyNo, so no value from an earlier pick is sent.
     */
    private val mMap:MutableMap<String,Any?> = HashMap(10)


}
