/*
 * Builds a tabbed e-commerce screen from a category list fetched from the server. initData
 * requests the tabs, and on success initAdapter creates one child fragment per category and binds
 * them to the pager and the sliding tab strip. A category whose source is "douyin" gets a DouYin
 * fragment, and every other category gets a list fragment. mFragments is shared state that
 * setNetSearch and setTabLayoutBgWhite walk to pass keywords and background changes on to the
 * children. EventBus events can fetch the tabs again while mList is null or empty, or switch the
 * current tab; registration in initView is undone in onDestroy.
 */
package com.sydator.life.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.sydator.life.R
import com.sydator.life.adapter.LifeStoreCategoryViewPageAdapter
import com.sydator.life.bean.ECTabBean
import com.sydator.life.bean.ECTabListBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.bean.TabIndexBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.lifeTheme
import com.sydator.life.weight.LifeNoScrollViewPager
import com.sydator.wangzhuan.common.base.LifeBaseFragment
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 电商
 */
class LifeECFragment: LifeBaseFragment() {

    /**
     * Cleared and refilled in initAdapter, and walked by setNetSearch and setTabLayoutBgWhite; it
     * stays empty until a tab request succeeds.
     */
    private var mFragments = ArrayList<Fragment>()
    private var tabLayout: SlidingTabLayout? = null
    private var viewPageCategory: LifeNoScrollViewPager? = null
    private lateinit var mAdapter: LifeStoreCategoryViewPageAdapter
    private var mCurrentPage = 0
    /**
     * Set only in onSuccess; onMessageEvent treats null or empty as the signal to request the tabs
     * again.
     */
    var mList: ArrayList<ECTabBean>? = null

    /**
     * Filled in initAdapter; if setTabLayoutBold runs before that, reading this lateinit throws,
     * and its catch block logs the exception.
     */
    private lateinit var titles: Array<String>

    private var mIsFrom: String? = null
    companion object {
        /**
         * Stores the origin under "is_from"; initAdapter reads it again from arguments for each
         * child instead of using mIsFrom.
         */
        fun newInstance(isFrom: String? = null) = LifeECFragment().apply {
            arguments = Bundle().apply {
                putString("is_from", isFrom)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_ec
    }
    override fun initView() {
        // Registered here so onMessageEvent receives events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        mIsFrom = arguments?.getString("is_from")
        initViews()
    }

    override fun initListen() {
    }

    private fun initViews() {
        viewPageCategory = mView?.findViewById(R.id.viewPageCategory)
        tabLayout = mView?.findViewById(R.id.tabLayout)
    }

    override fun initData() {
        setNetTabList()
    }

    /**
     * 初始化适配器
     */
    fun initAdapter(list: ArrayList<ECTabBean>?) {
        // A null list keeps any existing pages, while an empty list installs an adapter with no
        // pages and leaves the tab strip unbound.
        if (list == null) {
            return
        }

        mFragments.clear()
        // Unbinds any previous adapter before the new pages are built.
        viewPageCategory?.adapter = null
        titles = Array(list.size) { "" }
        for (i in 0  until list.size) {
            titles[i] = list[i].name
            // Example: sources ["douyin", "x"] give a LifeDouYinCategoryChildFragment and then a
            // LifeECListFragment, with titles in the same order; list fragments also receive the
            // whole list.
            if (list[i].source == "douyin") {
                mFragments.add(LifeDouYinCategoryChildFragment.newInstance(list[i].source, arguments?.getString("is_from")))
            } else {
                mFragments.add(LifeECListFragment.newInstance(list[i].source, arguments?.getString("is_from"), list))
            }
        }
        // 初始化适配器
        mAdapter = LifeStoreCategoryViewPageAdapter(mFragments, childFragmentManager)
        viewPageCategory?.adapter = mAdapter
        // The tab strip is bound only when there is at least one title.
        if (titles.isNotEmpty()) {
            tabLayout?.setViewPager(viewPageCategory, titles)
        }
        // lifeTheme must be a colour string that Color.parseColor accepts; otherwise this throws
        // IllegalArgumentException.
        tabLayout?.setIndicatorColor(Color.parseColor(lifeTheme))
        tabLayout?.setTextSelectColor(Color.parseColor(lifeTheme))
        // Keeps every page in memory, so with N tabs no page is destroyed when swiping away from
        // it.
        viewPageCategory?.offscreenPageLimit = titles.size
        // Each initAdapter call adds another listener, and listeners added by earlier calls stay
        // registered.
        viewPageCategory?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setTabLayoutBold(position)
                mCurrentPage = position
            }
        })
        // Bolds the first tab at the start, because onPageSelected does not fire for the initial
        // page.
        setTabLayoutBold(0)
    }

    /**
     * 设置tabLayout加粗
     */
    private fun setTabLayoutBold(position: Int) {
        // Bolds only the tab at position and clears bold on the rest; any exception is logged and
        // ignored.
        try {
            for(i in 0 until titles.size) {
                tabLayout?.getTitleView(i)?.paint?.isFakeBoldText = i == position
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取分类
     */
    private fun setNetTabList() {
        // The request is sent with no parameters.
        val map = HashMap<String, Any>()
        LifeServiceRetrofitClient.apiService.queryECTabList(
            map
        ).compose(LifeRxHelper.observableIO2Main())?.subscribe(object :
            LifeMyObserver<ECTabListBean>(activity) {
            override fun onSuccess(result: ECTabListBean?) {
                // Pages are built first, then the empty view is toggled, then mList is stored for
                // the refresh check in onMessageEvent.
                initAdapter(result?.list)
                commonEmptyData(result?.list)
                mList = result?.list
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // Failure and error both show the empty view and leave mList as it was, so a later
                // refresh event can retry when no tabs are loaded.
                commonEmptyData(null)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                commonEmptyData(null)
            }
        })
    }

    /**
     * 搜索
     */
    fun setNetSearch(keyWords: String?) {
        // Passes the keyword to each child of the two known types and skips any other fragment,
        // then switches the tab strip to white.
        for (fragment in mFragments) {
            if (fragment is LifeECListFragment) {
                fragment.setNetSearch(keyWords)
            } else if(fragment is LifeDouYinCategoryChildFragment) {
                fragment.setNetSearch(keyWords)
            }
        }
        setTabLayoutBgWhite(true)
    }

    /**
     * 设置tabLayout背景色
     */
    fun setTabLayoutBgWhite(isWhite: Boolean) {
        // Does nothing while detached, since ContextCompat.getColor needs a context.
        val activity = activity
        if (activity != null) {
            if (isWhite) {
                tabLayout?.setBackgroundColor(ContextCompat.getColor(activity,
                    com.sydator.wangzhuan.common.R.color.color_ffffff
                ))
            } else {
                tabLayout?.setBackgroundColor(ContextCompat.getColor(activity,
                    com.sydator.wangzhuan.common.R.color.color_f5f5f5
                ))
            }
            // Forwards the same white or grey choice to each child of the two known types.
            if (mFragments.size > 0) {
                for (fragment in mFragments) {
                    if (fragment is LifeECListFragment) {
                        fragment.setChooseBgWhite(isWhite)
                    } else if(fragment is LifeDouYinCategoryChildFragment) {
                        fragment.setChooseBgWhite(isWhite)
                    }
                }
            }
        }
    }

    /**
     * 收到event信息设置值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent<*>) {
        when (message.code) {
            "refresh_life_service_start" -> {
                // Fetches again only when no tabs have been loaded yet.
                if (mList == null || mList?.isEmpty() == true) {
                    setNetTabList()
                }
            }
            "EC_ALL_CLASSIFY_SELECT" -> {
                // The cast throws ClassCastException if data is not a TabIndexBean; a null
                // tabIndex is ignored, and any other value is converted with toInt() to select
                // that tab.
                val tabIndexBean = message.data as TabIndexBean
                tabIndexBean.tabIndex?.let { tabLayout?.currentTab = it.toInt() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 没有数据展示
     */
    fun commonEmptyData(list: List<Any?>?) {
        // Returns early when not added, because getString needs the fragment's resources.
        if (!isAdded) {
            return
        }
        try {
            // A null or empty list shows the no-data view with the first text line set and the
            // second cleared; any other list hides the view.
            if (list == null || list.isEmpty()) {       //服务器返回数据为空
                mView?.findViewById<TextView>(R.id.tv_no_data_content_1)?.text = getString(R.string.module_life_abc_life_no_data_3)
                mView?.findViewById<TextView>(R.id.tv_no_data_content_2)?.text = ""
                mView?.findViewById<View>(R.id.cons_no_data)?.visibility = View.VISIBLE
            } else {
                mView?.findViewById<View>(R.id.cons_no_data)?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
