/*
 * Shows a tabbed screen with one tab, titled with the follow string, over a ViewPager holding one
 * FollowShopFragment. getContentView assigns the binding that initData uses, so it has to run
 * before initData, or the lateinit access throws. initData fills the tab entities and fragment
 * list in the same order, so tab position i matches page i. It attaches the pager adapter, selects
 * index 0 on both widgets, and adds listeners that keep them in step: selecting a page moves the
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
import com.peldetec.yuanzi.module.mall.databinding.ActivityFollowShopBinding
import com.peldetec.yuanzi.module.mall.fragment.FollowShopFragment

import java.util.ArrayList

class FollowShopActivity : BaseActivity2() {
    /**
     * The capacity of one matches the single tab added in initData.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>(1)
    /**
     * The starting tab and page; nothing shown changes it from 0, so the screen opens on the first
     * tab.
     */
    private var index: Int = 0

    private var mTitles: Array<String>? = null
    private var mFragmentList = ArrayList<BaseFragment>(1)
    private var mAdapter: ShopPagerAdapter? = null
    private lateinit var activityShopBinding: ActivityFollowShopBinding


    override fun getLayoutId(): Int {
        return R.layout.activity_follow_shop
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTitles = arrayOf(this.getString(R.string.common_follow))
        mTitles?.let {
            mTabEntities.add(TabBean(it[0]))
        }
        mFragmentList.add(FollowShopFragment())

        // The adapter receives the same list object that initData filled, holding one fragment for
        // the one tab entity.
        mAdapter = ShopPagerAdapter(supportFragmentManager, mFragmentList)
        activityShopBinding.vp.adapter = mAdapter
        activityShopBinding.tab.setTabData(mTabEntities)
        activityShopBinding.tab.currentTab = index
        activityShopBinding.vp.setCurrentItem(index, true)
        activityShopBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Mirrors a swipe onto the tab strip so the highlighted tab follows the visible page.
            override fun onPageSelected(position: Int) {
                activityShopBinding.tab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        activityShopBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tap scrolls the pager smoothly to the matching page; onPageSelected then sets
                // the tab to the position it already shows.
                activityShopBinding.vp.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun getContentView(): View {
        // Assigns the lateinit binding that initData dereferences for the pager and the tab strip.
        activityShopBinding = ActivityFollowShopBinding.inflate(layoutInflater)
        return activityShopBinding.root
    }

    override fun initView() {
        ivBack.setImageResource(R.mipmap.ic_back)
    }

    override fun initTitle(): String {
        return getString(R.string.my_follow)
    }
}
