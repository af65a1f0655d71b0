/*
 * Builds a tabbed video home screen from two presenter requests: the category list becomes pager
 * pages, and the live-broadcast count drives a live entry. Each category whose specialType is "1"
 * or "2" becomes a page, but every category adds a title, so the tab strip is linked only when
 * both counts match. mCurrentIndex is written by the page-change listener and read by visibility
 * changes and refresh requests. Pause and resume of the hot page are also forwarded by hand when
 * this fragment pauses or its visibility changes.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.evvefen.sdk.R
import com.evvefen.sdk.bean.HomeVideoCategoryBean
import com.evvefen.sdk.common.QueryLivingBean
import com.evvefen.sdk.helper.LifeBindHelper
import com.evvefen.sdk.interfaces.OnClickLiveListener
import com.evvefen.sdk.ks.KSAdProvider
import com.evvefen.sdk.mvp.EvveFenBaseMvpFragment
import com.evvefen.sdk.presenter.HomeVideoPresent
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.utils.ViewUtils
import com.evvefen.sdk.view.IEvveFenHomeVideoView
import com.umeng.analytics.MobclickAgent

class EvveFenHomeFragmentVideoHome
    : EvveFenBaseMvpFragment<HomeVideoPresent>()
    , View.OnClickListener
    , IEvveFenHomeVideoView {
    // Found in initView and stays null until it runs, so every use is null-safe.
    var tabLayout: SlidingTabLayout? = null
    // Makes the category response build pages only once; onDestroy clears it again.
    private var mIsFragmentInitialized = false

    // Holds one entry per category, including categories that produce no page.
    private val titles: MutableList<String> by lazy { mutableListOf<String>() }

    /**
     * 用于缓存fragment
     */
    private val mFragments: ArrayList<Fragment>
    // Kept as a typed reference so pause, resume and refresh can be forwarded to the hot page.
    private var mHotFragment: EvveFenBaseVideoHomeHotViewFragment? = null
    private var mKsFragment: Fragment? = null
    private var mReCommendFragmentIndex = -1

    private var mFollowFragment: EvveFenBaseVideoHomeHotViewFragment? = null

    // Selected pager position, written by onPageSelected and read by onHiddenChanged and
    // refreshHotFragmentDouble.
    private var mCurrentIndex = 0
    // Category list from the accepted response; its positions line up with titles, not always with
    // mFragments.
    var mListCategory: List<HomeVideoCategoryBean.ShortVideoSpecialsBean>? = null

    // Target of live-entry clicks; while it is null those clicks do nothing.
    private var mOnclickLiveListener: OnClickLiveListener? = null

    init {
        this.mFragments = ArrayList()
    }

    companion object {
        /**
         * Sets an empty arguments bundle so arguments is never null for the new instance.
         */
        fun newInstance(): EvveFenHomeFragmentVideoHome {
            val args = Bundle()
            val fragment = EvveFenHomeFragmentVideoHome()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.ls_video_sdk_fragment_home

    override fun initView() {
        // initView must run before initFragment and initAdapter, which rely on the same mView
        // lookups.
        tabLayout = mView?.findViewById(R.id.tabLayout)
        tabLayout?.setTextsize(18f)
        val mLayout = mView?.findViewById<ConstraintLayout>(R.id.layout)
        ViewUtils.handleSystemBarInsets(activity, mLayout)
    }

    override fun initData() {
        // Results come back through loadDataCategory and loadDataLiving.
        mPresenter.setNetQueryHomeCategory()
        mPresenter.setNetQueryLive();
    }

    override fun onResume() {
        super.onResume()
        LifeBindHelper.checkBind(activity)
    }

    override fun initListen() {
    }

    override fun initFragment(bean: HomeVideoCategoryBean?) {
        // A null bean or null list returns before any state changes, so existing pages stay as
        // they are.
        val listdata = bean?.shortVideoSpecials ?: return
        // Once pages exist, later category responses are ignored.
        if (mIsFragmentInitialized) return
        val tuji = listdata
        mListCategory = tuji
        titles.clear()
        mFragments.clear()
        // Types other than "1" and "2" add only a title; for example, types "1","2","5" give 3
        // titles but 2 pages.
        for (i in tuji.indices) {
            titles.add(tuji[i].title)
            val specialType = tuji[i].specialType
            if ("1".equals(specialType)) {
                MobclickAgent.onEvent(activity, "home_recommend_video_ks")
                // A blank or non-numeric configured id falls back to 0L.
                val id = SdkConfig.ksVideoId.toLongOrNull() ?: 0L
                mKsFragment = KSAdProvider.getFragment(requireActivity(), id)
                mFragments.add(mKsFragment!!)
            } else if ("2".equals(specialType)) {
                MobclickAgent.onEvent(activity, "home_recommend_video_hot")
                mHotFragment = EvveFenHotFragmentHomeHotView.newInstance()
                mFragments.add(mHotFragment as Fragment)
            }
        }

        // Pages must be in mFragments before the adapter is attached; the flag is set only after
        // that succeeds.
        initAdapter()
        mIsFragmentInitialized = true
    }

    override fun initAdapter() {
        var mViewPager = mView?.findViewById<ViewPager>(R.id.mViewPager)
        if (mViewPager != null)
            // The adapter keeps the same list instance, so later changes to mFragments change what
            // it reports.
            mViewPager.adapter = MainVideoViewPage(childFragmentManager, mFragments)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Only the position is recorded; the specialType switch below does nothing.
                mCurrentIndex = p0
                mListCategory?.get(p0)?.specialType?.apply {
                    when (this) {
                        "1" -> {
                        }
                        "2" -> {
                            //热门
                        }
                        "3" -> {
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        })
        // With one title or none, the strip is made INVISIBLE, so it still takes its space in the
        // layout.
        if (titles.size > 1) {
            // Tabs are linked only when titles and pages match; in the "1","2","5" example, 3
            // differs from 2, so the strip shows but is not linked.
            if (mViewPager != null && mViewPager.adapter != null
                && titles.size == mViewPager.adapter!!.count
            ) {
                tabLayout?.setViewPager(mViewPager, titles.toTypedArray())
                // A limit equal to the page count keeps every page alive instead of recreating it
                // on swipe.
                mViewPager.offscreenPageLimit = titles.size
            }
            tabLayout?.visibility = View.VISIBLE
        } else {
            tabLayout?.visibility = View.INVISIBLE
        }
    }

    // Returns the stored instances and never creates pages; with this behavior, only the current
    // page reaches RESUMED and the others stop at STARTED.
    class MainVideoViewPage(fm: FragmentManager, var fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mIsFragmentInitialized = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    // Passes only non-null lists on to initFragment.
    override fun loadDataCategory(bean: HomeVideoCategoryBean?) {
        if (bean != null && bean.shortVideoSpecials != null) {
            initFragment(bean)
        }
    }

    override fun createPresenter(): HomeVideoPresent = HomeVideoPresent()

    // When hidden, the hot page is paused directly; when shown, it is resumed first and then
    // corrected by the current page's type.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mHotFragment?.onPause()
            mFollowFragment?.onPause()
        } else {
            mHotFragment?.onResume()
            // The filter mirrors page creation, so positions match the pager; for example, [1,5,2]
            // filters to [1,2], and page 1 gives type "2".
            mListCategory?.filter { "1".equals(it.specialType) || "2".equals(it.specialType) }
                ?.getOrNull(mCurrentIndex)?.specialType?.apply {
                // For type "1", the hot page resumed above is paused again; for type "2", it keeps
                // running.
                when (this) {
                    "1" -> {
                        //推荐
                        mHotFragment?.onPause()
                        mFollowFragment?.onPause()
                    }
                    "2" -> {
                        //热门
                        mHotFragment?.onResume()
                        mFollowFragment?.onPause()
                    }
                    "3" -> {
                        mHotFragment?.onPause()
                        mFollowFragment?.onResume()
                    }
                    "4" -> {
                        mHotFragment?.onPause()
                        mFollowFragment?.onPause()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mHotFragment?.onPause()
        mFollowFragment?.onPause();
    }

    override fun selectRecommendFragment() {
    }

    // Refreshes only when the current page is a hot-view fragment; any other page or an
    // out-of-range index does nothing.
    override fun refreshHotFragmentDouble() {
        //刷新如果是热门
        (mFragments?.getOrNull(mCurrentIndex) as? EvveFenBaseVideoHomeHotViewFragment)?.apply {
            onRefresh()
        }
    }

    override fun loadDataLiving(bean: QueryLivingBean?) {
        val liveIcon = mView?.findViewById<ImageView>(R.id.iv_live_ing_icon)
        val rootView = mView?.findViewById<ConstraintLayout>(R.id.cons_live_root)
        // 直播入口
        liveEntry(rootView, liveIcon, bean)
    }

    fun addClickLiveListener(listener: OnClickLiveListener) {
        mOnclickLiveListener = listener
    }

    /** 直播入口 */
    private fun liveEntry(rootView: View?, liveIcon: View?, result: QueryLivingBean?) {
        val liveLayer = rootView?.findViewById<View>(R.id.cons_live)

        // A null bean or a count of 0 takes the else branch.
        if ((result?.liveBroadcastNum ?: 0) > 0) {
            liveLayer?.visibility = View.VISIBLE
            // The icon is hidden in both branches, so only the layer ever shows live state.
            liveIcon?.visibility = View.GONE
            rootView?.findViewById<TextView>(R.id.tv_live_count)?.apply {
                // Fills the localized template with the count as text.
                text = String.format(
                    getString(R.string.module_shop_live_ing_count),
                    result?.liveBroadcastNum.toString()
                )
            }
        } else {
            liveLayer?.visibility = View.GONE
            liveIcon?.visibility = View.GONE
        }
        // Listeners are attached whatever the count, and each call replaces the previous ones.
        liveLayer?.setOnClickListener {
            mOnclickLiveListener?.clickLive()
        }
        liveIcon?.setOnClickListener {
            mOnclickLiveListener?.clickLive()
        }
    }

}
