/*
 * Shows past coupons as two swipeable tabs: a ViewPager whose pages are FCouponList(2) and
 * FCouponList(3), linked to a tab strip titled from titles. getContentView inflates the binding
 * and returns its root, and initView then wires the adapter and tabs through that binding, so the
 * binding is only usable after getContentView has run.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.view.View
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.module.common.adapter.PagerAdapter
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityCouponHistoryBinding
import com.peldetec.yuanzi.module.mall.fragment.FCouponList
import com.peldetec.yuanzi.module.mall.model.MCouponList
import com.peldetec.yuanzi.module.mall.presenter.PCouponList

/**
 *    Desc: 优惠券历史
 */
class ACouponHistory : BaseMvpActivity<PCouponList, MCouponList>() {
    private lateinit var couponHistoryBinding: ActivityCouponHistoryBinding

    /**
     * Paired with fragments by index, so 已使用 labels FCouponList(2) and 已过期 labels FCouponList(3);
     * both lists must keep the same order and length.
     */
    private val titles = arrayOf("已使用", "已过期")

    private val fragments = listOfNotNull(FCouponList(2), FCouponList(3))

    override fun getLayoutId() = R.layout.activity_coupon_history

    override fun initTitle() = getString(R.string.red_packet_coupon)
    override fun initView() {
        super.initView()
        couponHistoryBinding.vpCouponHistory.adapter = PagerAdapter(supportFragmentManager, fragments)
        couponHistoryBinding.stlCouponHistory.setViewPager(couponHistoryBinding.vpCouponHistory, titles)
        couponHistoryBinding.stlCouponHistory.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Setting both the strip and the pager keeps them in step, and the pager moves to
                // the chosen page with smooth scrolling.
                couponHistoryBinding.stlCouponHistory.currentTab = position
                couponHistoryBinding.vpCouponHistory.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun getContentView(): View {
        couponHistoryBinding = ActivityCouponHistoryBinding.inflate(layoutInflater)
        return couponHistoryBinding.getRoot()
    }
}
