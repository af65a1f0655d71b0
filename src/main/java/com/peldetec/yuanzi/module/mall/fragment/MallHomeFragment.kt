/*
 * Shows the mall home screen: a ViewPager of product categories with a tab strip, plus back,
 * search and classify buttons. initData shows a loading indicator, builds the leading "全部"
 * category and asks the model for the category list. The list arrives in getProductClassify, which
 * hides the loading indicator and builds the pager. Each page the user selects is recorded in
 * actions. In onDestroy those actions and the start time from initData are saved as one
 * page-statistics record.
 */
package com.peldetec.yuanzi.module.mall.fragment

import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.StatisticsBean
import com.lorrovia.data.mall.MallHomeClassBean
import com.lorrovia.data.statistics.StatisticsEntry
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.statistics.commitPosition
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.AClassification
import com.peldetec.yuanzi.module.mall.adapter.MallPagerAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentMallHomeBinding
import com.peldetec.yuanzi.module.mall.model.MMallHome
import com.peldetec.yuanzi.module.mall.presenter.PMallHome
import com.peldetec.yuanzi.module.mall.view.IMallHome

class MallHomeFragment : BaseFrameFragment<PMallHome, MMallHome>(), IMallHome {

    private lateinit var mAdapter: MallPagerAdapter
    /**
     * Pager titles, with the "全部" entry always at position 0, so page positions are one past the
     * server list indices.
     */
    private val mTitles = ArrayList<MallHomeClassBean.FirstCategory>(16)
    private var mIndex: Int = 0
    private lateinit var binding: FragmentMallHomeBinding
    /**
     * Set when data loading starts in initData and passed to savePageInfo in onDestroy as the
     * page's start time.
     */
    var startTime: Long = 0
    /** Statistics actions of this page (the tabs landed on), saved when the fragment is destroyed. */
    private val actions: MutableList<Map<String, Any>> = ArrayList()


    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getContentViewLayoutId(): Int = R.layout.fragment_mall_home

    override fun initView() {
        binding = FragmentMallHomeBinding.bind(content)
        binding.ivBack.setOnClickListener { ARouter.getInstance().build("/app/main").navigation() }
        binding.tvSearch.setOnClickListener {
            MobclickAgent.onEvent(activity, "mall_home_search_click", "点击商城首页搜索")
            commitPosition(StatisticsBean().position("ssq"))
            ARouter.getInstance().build("/mall/search")
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "商城首页")
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), "搜索入口")
                .navigation()
        }
        binding.tvClassify.setOnClickListener { navi(AClassification::class.java) }
    }

    override fun initData() {
        // Must be assigned before getProductClassify runs, because that callback reads mBean and a
        // lateinit property throws if it is unset.
        mBean = MallHomeClassBean.FirstCategory("全部", "", 0)
        (activity as BaseActivity).showLoading()
        mModel.getProductClassify()
        startTime = StatisticsUtil.getTimeInfo()
    }

    private lateinit var mBean: MallHomeClassBean.FirstCategory

    override fun getProductClassify(list: MutableList<MallHomeClassBean.FirstCategory>) {
        (activity as BaseActivity).hideLoading()
        mTitles.clear()
        mTitles.add(mBean)
        mTitles.addAll(list)
        mAdapter = MallPagerAdapter(childFragmentManager, mIndex, mTitles)
        binding.vp.adapter = mAdapter

        // Finds the last title whose categoryId equals Constants.MALL_SECOND_INDEX; for server
        // categories [A, B] with B matching, mTitles is [全部, A, B] and index becomes 2; with no
        // match the pager stays on "全部".
        var index = 0
        for (i in 0 until mTitles.size) {
            if (Constants.MALL_SECOND_INDEX == mTitles[i].categoryId)
                index = i
        }
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {

                // position indexes mTitles directly, so selecting page 0 records the "全部" name.
                actions.add(StatisticsUtil.getActionItemInfo(mTitles[position].frontName))

            }

        })

        binding.vp.setCurrentItem(index, true)
        // Bound after the adapter is set and the current item chosen, so the tab strip reads the
        // finished pager.
        binding.tab.setViewPager(binding.vp)
    }


    override fun onDestroy() {

        StatisticsUtil.savePageInfo("原子链首页", "原子链首页Icon", "商城首页", "", actions, null, startTime)
        super.onDestroy()
    }



}
