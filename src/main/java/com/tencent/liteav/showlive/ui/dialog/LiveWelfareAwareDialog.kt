/*
 * Shows a prize amount and prize type on a transparent-backed dialog closed by one button. setData
 * stores the values, and initData writes them to the two text views. initData runs at the end of
 * onCreate, and again from setData once the views exist, so setData works before or after
 * creation.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import com.tencent.liteav.showlive.R

/**
 * 中奖弹窗
 */
class LiveWelfareAwareDialog(context: Context) : Dialog(context) {

    private lateinit var mTvCoinView: TextView
    private lateinit var mTvCoinTextView: TextView
    private lateinit var mTvKnow: TextView

    private var awardAmount: String? = null
    private var awardTypeName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_live_welfare_award)
        
        initView()
        initListener()
        initWindow()
        initData()
    }

    private fun initView() {
        mTvCoinView = findViewById(R.id.tv_coin_num)
        mTvCoinTextView = findViewById(R.id.tv_coin_txt)
        mTvKnow = findViewById(R.id.tv_know)
    }

    private fun initListener() {
        mTvKnow.setOnClickListener {
            dismiss()
        }
    }

    private fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setData(awardAmount: String?, awardTypeName: String?) {
        this.awardAmount = awardAmount
        this.awardTypeName = awardTypeName
        // Before onCreate the lateinit views are unset and touching them would throw. Here setData
        // only stores the values, which onCreate's initData then shows.
        if (::mTvCoinView.isInitialized && ::mTvCoinTextView.isInitialized) {
            initData()
        }
    }

    private fun initData() {
        // A null amount shows "0" and a null type name shows blank text.
        mTvCoinView.text = awardAmount ?: "0"
        mTvCoinTextView.text = awardTypeName ?: ""
    }
}
