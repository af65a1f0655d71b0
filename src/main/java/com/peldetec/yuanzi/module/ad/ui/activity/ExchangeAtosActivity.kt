/*
 * Shows an exchange screen with a tabbed ViewPager and a title bar button that opens a rules
 * dialog, whose text comes from two config requests. initView styles the title bar, sends one
 * request per account type, attaches the pager adapter and wires the two tab labels to the pager.
 * Each successful response stores its content in mRuleTask or mRuleShop. mCurrentPage, updated by
 * the page listener, decides which of those two the rules button shows.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.lorrovia.data.common.ExchangeAtosConfigBean
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.adapter.ExchangeAtosPageAdapter
import com.peldetec.yuanzi.module.ad.databinding.ActivityExchangeAtosBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

import java.util.HashMap

class ExchangeAtosActivity : BaseActivity2() {

    /**
     * Assigned only in getContentView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exchangeBinding: ActivityExchangeAtosBinding
    /**
     * Written only by onPageSelected. The starting value 0 matches the label selected by hand in
     * setChangeTitle.
     */
    private var mCurrentPage: Int = 0
    private val mTitles: Array<String> = arrayOf("任务金币兑换")
    var mRuleTask: String? = null
    var mRuleShop: String? = null
    /**
     * Overwritten by every successful response of either type, so it holds whichever response
     * arrived last.
     */
    var mConfigBean: ExchangeAtosConfigBean.ToAtoshiConfigBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange_atos
    }

    override fun initTitle(): String {
        return "兑换ATOS"
    }

    override fun getContentView(): View {
        exchangeBinding = ActivityExchangeAtosBinding.inflate(layoutInflater)
        return exchangeBinding.root
    }

    override fun initView() {
        setTitleBarStyle()
        // The two requests are asynchronous and neither blocks, so both rule fields can still be
        // null when the user first taps the rules button.
        setNetConfig("2")
        setNetConfig("1")
        val mExchangeAtosPageAdapter = ExchangeAtosPageAdapter(supportFragmentManager, mTitles)
        exchangeBinding.mViewPager.adapter = mExchangeAtosPageAdapter
        setChangeTitle()
    }

    private fun setChangeTitle() {
        // Set by hand so the labels match page 0 before any page change reaches the listener
        // below.
        exchangeBinding.tvExchangeTask.isSelected = true
        exchangeBinding.tvExchangeShop.isSelected = false
        exchangeBinding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPage = position
                // Position 0 highlights the task label and every other position highlights the
                // shop label, so exactly one label is selected at a time.
                if (position == 0) {
                    exchangeBinding.tvExchangeTask.isSelected = true
                    exchangeBinding.tvExchangeShop.isSelected = false
                } else {
                    exchangeBinding.tvExchangeTask.isSelected = false
                    exchangeBinding.tvExchangeShop.isSelected = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Tapping a label only moves the pager. The page listener then updates the label selection
        // and mCurrentPage.
        exchangeBinding.tvExchangeTask.setOnClickListener {
            exchangeBinding.mViewPager.currentItem = 0
        }
        exchangeBinding.tvExchangeShop.setOnClickListener {
            exchangeBinding.mViewPager.currentItem = 1
        }
    }

    // accountType "1" loads the task rule, "2" the shop rule
    private fun setNetConfig(accountType: String) {
        val map = HashMap<String, String>()
        map["accountType"] = accountType
        // Both entries go into one map, which mapToRequestBody turns into the request body.
        map["atoshiNumTimesApp"] = "Meta"
        ApiAdClient.getApiService().getExchangeAtosConfig(map.mapToRequestBody()).compose(
            RxHelper.observableIO2Main(this)).
        subscribe(object : MyObserver<ExchangeAtosConfigBean>(this) {
            override fun onSuccess(result: ExchangeAtosConfigBean?) {
                // A null result or a null toAtoshiConfig leaves all three fields unchanged. An
                // accountType other than "1" or "2" updates only mConfigBean.
                if (result != null) {
                    val toAtoshiConfigBean = result.toAtoshiConfig
                    if (toAtoshiConfigBean != null) {
                        if (accountType == "1") {
                            mRuleTask = toAtoshiConfigBean.content
                        }
                        if (accountType == "2") {
                            mRuleShop = toAtoshiConfigBean.content
                        }
                        mConfigBean = toAtoshiConfigBean
                    }
                }
            }
        })
    }

    override fun setStatusBar() {
        // Dark status bar with fitsSystemWindows and a white navigation bar, matching the title
        // bar colour set in setTitleBarStyle.
        ImmersionBar.with(this)
            .barColor(com.lorrovia.resource.R.color.color_1F1F23)
            .fitsSystemWindows(true)
            .navigationBarColor(com.lorrovia.resource.R.color.white)
            .init()
    }


    private fun setTitleBarStyle() {
        // Uses the base class's binding rather than exchangeBinding, restyling the shared title
        // bar to a dark background with white text and a different back icon.
        binding.clTitleBar.setBackgroundColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_1F1F23))
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
        binding.ivBack.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.iv_back_3)
        binding.tvRight.setOnClickListener {
            // The guard checks the rule of the current tab, mRuleTask or mRuleShop, which may be
            // null if its own request returned nothing.
            if (TextUtils.isEmpty(if (mCurrentPage == 0) mRuleTask else mRuleShop)) {
                toast("网络开小差了，请您稍后重试")
                return@setOnClickListener
            }
            // Chooses the same field the guard just checked, so the dialog never receives an empty
            // rule.
            if (mCurrentPage == 0) {
                showDialogRule(mRuleTask)
            } else {
                showDialogRule(mRuleShop)
            }
        }
        binding.tvRight.setTextColor(ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_ffffff))
        binding.tvRight.visibility = View.VISIBLE
        binding.tvRight.text = "兑换说明"
    }

    /**
     * Left empty: all setup runs in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Builds a new dialog on each call. The sure button only dismisses it, and nothing else reads
     * it afterwards.
     */
    private fun showDialogRule(rule: String?) {
        val dialogView: View =
            View.inflate(this, com.peldetec.yuanzi.module.common.R.layout.dialog_exchange_atos_rule, null)
        val tvContent = dialogView.findViewById<TextView>(com.peldetec.yuanzi.module.common.R.id.tv_rule_content)
        val sureBtn = dialogView.findViewById<TextView>(R.id.tv_sure)
        val builder = CustomDialog.Builder(this).setView(dialogView)
        val dialog = builder.create()
        sureBtn.setOnClickListener {
            dialog?.dismiss()
        }
        // With a safe call, if the inflated layout has no tv_rule_content view the dialog still
        // shows, just without the rule text.
        tvContent?.text = rule
        dialog.show()
    }
}
