/*
 * Shows a four-tab shop screen: a tab strip above a ViewPager whose pages are recommendation,
 * daily-new, discover and have-goods fragments, each given the order-channel value from the
 * launching intent. initData builds titles, tab entities and fragments in the same order, so tab
 * position i always maps to page i. The starting tab comes from the "index" extra, and a listener
 * on each view copies every selection onto the other. The back button and search box log analytics
 * events before closing or routing to search.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.ShopPagerAdapter
import com.peldetec.yuanzi.module.mall.bean.TabBean
import com.peldetec.yuanzi.module.mall.databinding.ActivityGoodShopBinding
import com.peldetec.yuanzi.module.mall.fragment.DailyNewFragment
import com.peldetec.yuanzi.module.mall.fragment.DiscoverShopFragment
import com.peldetec.yuanzi.module.mall.fragment.HaveGoodsFragment
import com.peldetec.yuanzi.module.mall.fragment.ShopRecommendFragment

class GoodShopActivity() : BaseActivity2() {

    /**
     * Starting position applied to both the tab strip and the pager; 0 when the "index" extra is
     * absent.
     */
    private var mIndex: Int = 0
    /**
     * Read from "itemIndex" and passed only to the have-goods fragment.
     */
    private var mItemIndex: Int = 0
    private val mTabEntities = ArrayList<CustomTabEntity>(4)
    private lateinit var mAdapter: ShopPagerAdapter
    private var mFragmentList = ArrayList<BaseFragment>(4)

    private lateinit var mTitles: Array<String>

    /**
     * Empty string when the "channel_order_param" extra is missing; the same value goes to all
     * four fragments.
     */
    private var mOrderChannel: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_good_shop
    }

    private lateinit var goodShopBinding: ActivityGoodShopBinding
    override fun getContentView(): View {
        // initView and initData read this lateinit binding, which throws if accessed before this
        // assignment.
        goodShopBinding = ActivityGoodShopBinding.inflate(layoutInflater)
        return goodShopBinding.root
    }

    override fun initView() {

        goodShopBinding.ivGoodShopBack.setOnClickListener {
            MobclickAgent.onEvent(this, "home_page_back_click", "点击返回商城首页")
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mIndex = intent.getIntExtra("index", 0)
        mItemIndex = intent.getIntExtra("itemIndex", 0)

        mOrderChannel = intent?.getStringExtra("channel_order_param") ?: ""
        mTitles = arrayOf(
            getString(R.string.recommend),
            getString(R.string.daily_new),
            getString(R.string.discover_good_shop),
            getString(R.string.have_goods)
        )
        for (s in mTitles) {
            mTabEntities.add(TabBean(s))
        }
        // Add order must match mTitles, since the adapter's page index and the tab index are used
        // interchangeably by the sync listeners.
        mFragmentList.add(ShopRecommendFragment.newInstance(mOrderChannel))
        mFragmentList.add(DailyNewFragment.newInstance(mOrderChannel))
        mFragmentList.add(DiscoverShopFragment.newInstance(mOrderChannel))
        mFragmentList.add(HaveGoodsFragment.newInstance(mItemIndex, mOrderChannel))
        mAdapter = ShopPagerAdapter(supportFragmentManager, mFragmentList)

        goodShopBinding.vp.adapter = mAdapter
        goodShopBinding.tab.setTabData(mTabEntities)
        goodShopBinding.tab.indicatorWidth = 30f

        // Tab and pager are both set to mIndex before the sync listeners exist, so they start out
        // agreeing.
        goodShopBinding.tab.currentTab = mIndex

        goodShopBinding.vp.setCurrentItem(mIndex, true)

        // Keep the tab strip and the pager in sync in both directions
        goodShopBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Swiping the pager moves the tab highlight to the same index.
                goodShopBinding.tab.currentTab = p0
            }

        })
        goodShopBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tapping a tab scrolls the pager to that page with animation.
                goodShopBinding.vp.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        with(goodShopBinding.tvSearch) {
            setOnClickListener {
                MobclickAgent.onEvent(
                    this@GoodShopActivity,
                    "good_shop_search_box",
                    "点击每日好店搜索框"
                )
                // Opens the search screen by route path without passing any extras.
                ARouter.getInstance().build("/mall/search").navigation()
            }
        }
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initTitle(): String? {
        return null
    }
}
