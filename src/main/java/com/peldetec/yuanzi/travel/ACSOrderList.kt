/*
 * Shows four order-list fragments in a ViewPager driven by a tab strip, and loads a rule text from
 * the network for the title bar's right button. getContentView inflates the binding, initView then
 * builds the pager adapter and links the tabs, and initData starts the request that fills rule.
 * The right button opens the rule screen with whatever rule holds at click time.
 */
package com.peldetec.yuanzi.travel

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.TravelReturnMoneyBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityCsOrderListBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.TravelReturnMoneyRuleActivity
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import kotlin.collections.listOfNotNull

class ACSOrderList : BaseActivity2() {

    private lateinit var csOrderListBinding : ActivityCsOrderListBinding
    private lateinit var mAdapter: PagerAdapter
    /**
     * Matched by index with fragments: tab i shows FCSOrderList(i).
     */
    private val titles = arrayOf("全部", "待结算", "已结算", "已失效")

    private var fragments = listOfNotNull(
        FCSOrderList(0),
        FCSOrderList(1),
        FCSOrderList(2),
        FCSOrderList(3)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_cs_order_list;
    }

    override fun initData(savedInstanceState: Bundle?) {
        setNetReturnMoney()
    }

    override fun getContentView(): View? {
        // csOrderListBinding is lateinit, so this must run before initView, or setTabLayout and
        // initAdapter throw.
        csOrderListBinding = ActivityCsOrderListBinding.inflate(layoutInflater)
        return csOrderListBinding.root;
    }

    override fun initView() {
        initAdapter()
        setTabLayout()
    }

    private fun setTabLayout() {
        csOrderListBinding.stlCs.setViewPager(csOrderListBinding.vpCs,titles)
        // ViewPager keeps this many pages on each side of the current one, so all four fragments
        // stay alive while switching tabs.
        csOrderListBinding.vpCs.offscreenPageLimit = 4
        csOrderListBinding.stlCs.setCurrentTab(0, true)
        // Tapping a tab smooth-scrolls the pager to that page, and tapping the current tab again
        // does nothing.
        csOrderListBinding.stlCs.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                csOrderListBinding.vpCs.setCurrentItem(position,true)
            }

            override fun onTabReselect(position: Int) {}

        })
    }

    private fun initAdapter() {
        mAdapter = PagerAdapter(supportFragmentManager,fragments)
        csOrderListBinding.vpCs.adapter = mAdapter;
    }

    override fun initTitle(): String? {
        binding.ivBack.setOnClickListener { ActivityManager.back2Main(this) }
        val message = " "
        if (message.isNotEmpty()) {
            binding.tvRight.text = message
            binding.tvRight.visibility = android.view.View.VISIBLE
            binding.tvRight.setOnClickListener {  }
        }
        tvTitleRight.setBackgroundResource(com.peldetec.yuanzi.module.common.R.mipmap.about)
        tvTitleRight.setOnClickListener {
            // Passes rule as read on click, so it is still empty if the request has not succeeded
            // yet.
            TravelReturnMoneyRuleActivity.start(this, rule)
        }
        return getString(R.string.order_detail)
    }

    /**
     * Starts empty and is filled by setNetReturnMoney.
     */
    var rule = ""
    private fun setNetReturnMoney() {
        var map = HashMap<String, String>()
        // The request asks for explanation type "1", sent as a request body built from this map.
        map.put("explainType", "1")

        ApiAppClient.getApiService().travelReturnMoney(mapToRequestBody(map))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<TravelReturnMoneyBean>(this) {
                override fun onSuccess(result: TravelReturnMoneyBean?) {
                    // A null result, explanation or content leaves rule as an empty string.
                    rule = result?.atoshiTravelExplain?.content ?: ""
                }

            })
    }
}
