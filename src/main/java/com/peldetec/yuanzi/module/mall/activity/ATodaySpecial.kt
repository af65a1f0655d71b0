/*
 * Shows a four-page sale screen in which a tab strip and a ViewPager stay in step with each other.
 * The content view is inflated into the binding first. initData then builds the tab titles and one
 * fragment per tab, and passes each fragment its page position and the channel value taken from
 * the launching intent. initView wires the back icon and two listeners: swiping moves the selected
 * tab, and tapping a tab moves the pager.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.ShopPagerAdapter
import com.peldetec.yuanzi.module.mall.bean.TabBean
import com.peldetec.yuanzi.module.mall.databinding.ActivityTodaySpecialBinding
import com.peldetec.yuanzi.module.mall.fragment.TodaySpecialFeaturedFragment
import com.peldetec.yuanzi.module.mall.fragment.TodaySpecialFragment

/**
 * @description 文件描述: 今日特卖
 */
class ATodaySpecial : BaseActivity2() {

    /**
     * Holds one entry per title, in the same order as mFragmentList, so tab n always maps to page
     * n.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>(3)
    private lateinit var todaySpecialBinding: ActivityTodaySpecialBinding
    /**
     * Sets the starting position for both the tab strip and the pager; it stays 0 in this code, so
     * the screen opens on the first page.
     */
    private var mIndex = 0
    private var mTitles: Array<String>? = null
    private var mFragmentList =  arrayListOf<BaseFragment>()
    private var mAdapter: ShopPagerAdapter? = null

    /**
     * The empty default is overwritten in initData; getStringExtra returns null when the extra is
     * absent, so all four fragments may receive null.
     */
    private var mOrderChannel: String? = ""
    override fun getLayoutId(): Int = R.layout.activity_today_special
    override fun initTitle(): String? = null
    override fun initData(savedInstanceState: Bundle?) {
        mOrderChannel = intent?.getStringExtra("channel_order_param")
        mTitles = arrayOf(
            getString(R.string.recommend),
            getString(R.string.berserk),
            getString(R.string.hot_sell),
            getString(R.string.capped)
        )
        for (title in mTitles!!) {
            mTabEntities.add(TabBean(title))
        }
        // Only page 0 uses the featured fragment; the integer passed to each fragment equals its
        // page position.
        mFragmentList.add(TodaySpecialFeaturedFragment.newInstance(0,mOrderChannel))
        mFragmentList.add(TodaySpecialFragment.newInstance(1,mOrderChannel))
        mFragmentList.add(TodaySpecialFragment.newInstance(2,mOrderChannel))
        mFragmentList.add(TodaySpecialFragment.newInstance(3,mOrderChannel))

        todaySpecialBinding.tab.setTabData(mTabEntities)
        todaySpecialBinding.tab.setTextBold(2)
        todaySpecialBinding.tab.indicatorWidth= 30F
        todaySpecialBinding.tab.currentTab = mIndex
        todaySpecialBinding.tab.setTextBold(2)
        mAdapter = ShopPagerAdapter(supportFragmentManager, mFragmentList)
        todaySpecialBinding.vp.adapter = mAdapter
        // A limit of 3 with four pages keeps every page alive once it has been created, so
        // switching tabs does not rebuild the fragments.
        todaySpecialBinding.vp.offscreenPageLimit = 3
        todaySpecialBinding.vp.setCurrentItem(mIndex,true)

    }

    override fun getContentView(): View {
        // The binding is lateinit, so initData or initView reading it before this line would throw
        // UninitializedPropertyAccessException.
        todaySpecialBinding = ActivityTodaySpecialBinding.inflate(layoutInflater)
        return todaySpecialBinding.root
    }

    override fun initView() {
        todaySpecialBinding.ivBackTejia.setOnClickListener {
            finish()
        }
        todaySpecialBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab indicator following the page the user swipes to.
                todaySpecialBinding.tab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        todaySpecialBinding.tab.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // The reverse direction of the sync: a tap scrolls the pager smoothly to the
                // matching page.
                todaySpecialBinding.vp.setCurrentItem(position,true)
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

}
