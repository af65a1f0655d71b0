/*
 * Hosts a bottom-bar screen with three tab fragments that share the fl_content container. Each
 * fragment is created only when its tab is first selected, added to the container once, and
 * switched afterwards by hiding the others and showing it. Fragment references are put into the
 * saved-state bundle and read back in initData, so after recreation the existing fragments are
 * reused rather than duplicated; this only works if initData runs before initView. Every tab click
 * also records a statistics entry with the user id and tab index.
 */
package com.peldetec.yuanzi.Activity.alliance

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.peldetec.yuanzi.Fragment.alliance.AllianceMeFragment
import com.peldetec.yuanzi.Fragment.alliance.AllianceSelfCopyFragment
import com.peldetec.yuanzi.Fragment.alliance.AllianceWithdrawFragment
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout

/**
 * 省钱中心
 */
@Route(path = "/app/allianceRebate")
class AllianceRebateActivity : BaseActivity2() {

    /**
     * Selected tab, 0 to 2. It is not written to the bundle, so after recreation initView shows
     * tab 0 again.
     */
    private var mCurrPageIndex: Int = 0

    /**
     * Null until tab 0 is first selected or its fragment is restored; the other two fields follow
     * the same rule for tabs 1 and 2.
     */
    private var mSelfCopyFragment: AllianceSelfCopyFragment? = null

    private var mWithdrawFragment: AllianceWithdrawFragment? = null

    private var mMeFragment: AllianceMeFragment? = null

    private lateinit var mContentLayout: FrameLayout

    private lateinit var mBottomBarLayout: BottomBarLayout

    companion object {

        /**
         * These keys must match between onSaveInstanceState and initData, or restored fragments
         * would be missed and new ones added on top.
         */
        private const val FRAGMENT_COPY_KEY = "AllianceSelfCopyFragment_key"
        private const val FRAGMENT_WITHDRAW_KEY = "AllianceWithdrawFragment_key"
        private const val FRAGMENT_ME_KEY = "AllianceMeFragment_key"
    }

    override fun getLayoutId(): Int {
        return com.lorrovia.inter.R.layout.activity_alliance_rebate
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }


    override fun currentEventPageId(): String {
        return "PAGE_ID_ALLIANCE_REBATE"
    }

    override fun currentEventPageName(): String {
        return "省钱中心主页"
    }

    override fun initTitle(): String? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {

        // A key that was never put, such as a tab never opened before saving, gives null, so that
        // field stays null and is created lazily later.
        savedInstanceState?.let {

            mSelfCopyFragment =
                supportFragmentManager.getFragment(
                    savedInstanceState,
                    FRAGMENT_COPY_KEY
                ) as AllianceSelfCopyFragment?

            mWithdrawFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                FRAGMENT_WITHDRAW_KEY
            ) as AllianceWithdrawFragment?

            mMeFragment =
                supportFragmentManager.getFragment(
                    savedInstanceState,
                    FRAGMENT_ME_KEY
                ) as AllianceMeFragment?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Only fragments created so far are stored.
        mSelfCopyFragment?.let {
            supportFragmentManager.putFragment(outState, FRAGMENT_COPY_KEY, it)
        }

        mWithdrawFragment?.let {
            supportFragmentManager.putFragment(outState, FRAGMENT_WITHDRAW_KEY, it)
        }

        mMeFragment?.let {
            supportFragmentManager.putFragment(outState, FRAGMENT_ME_KEY, it)
        }

        super.onSaveInstanceState(outState)
    }

    override fun initView() {

        mBottomBarLayout = findViewById(com.lorrovia.inter.R.id.bottom_nav_bar)
        mContentLayout = findViewById(com.lorrovia.inter.R.id.fl_content)

        mBottomBarLayout.refreshDrawableState()
        mBottomBarLayout.setCurrentItem(mCurrPageIndex)
        initListener()

        // Shows the first page directly instead of waiting for a tab click.
        selectFragment(mCurrPageIndex)
    }

    private fun initListener() {
        mBottomBarLayout.setOnItemSelectedListener { _, _, index ->

            mCurrPageIndex = index

            // Only tab 2 gets an explicit updateTabState call before switching.
            if (index == 2) {
                    mBottomBarLayout.updateTabState(mCurrPageIndex)
            }
            selectFragment(index)
            traceAllianceTabClickEvent(index)
        }
    }

    private fun selectFragment(currentIndex: Int) {

        // This matters when called from initView; from the listener the index was already set.
        if (this.mCurrPageIndex != currentIndex) {
            this.mCurrPageIndex = currentIndex
        }

        // Any index outside 0..2 does nothing, so the current page stays visible.
        when (currentIndex) {
            0 -> {
                if (null == mSelfCopyFragment) {
                    mSelfCopyFragment = AllianceSelfCopyFragment.newInstance()
                }
                addAndShowFragment(mSelfCopyFragment!!)
            }

            1 -> {
                if (null == mWithdrawFragment) {
                    mWithdrawFragment = AllianceWithdrawFragment.newInstance()
                }
                addAndShowFragment(mWithdrawFragment!!)
            }

            2 -> {
                if (null == mMeFragment) {
                    mMeFragment = AllianceMeFragment.newInstance()
                }
                addAndShowFragment(mMeFragment!!)
            }
        }
    }

    /**
     * 添加切换
     */
    private fun addAndShowFragment(fragment: Fragment) {
        // A restored fragment is already added, so this check stops it being added a second time.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(com.lorrovia.inter.R.id.fl_content, fragment)
                .commit()
        }

        showFragment(fragment)
    }

    /**
     * 显示切换
     */
    private fun showFragment(fragment: Fragment) {

        // Each other fragment that exists is hidden in its own transaction, and fragments never
        // created are skipped. For example, switching from tab 0 to tab 1 with only tab 0 created
        // hides tab 0 and then shows the new tab 1.
        if (null != mSelfCopyFragment && fragment != mSelfCopyFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(mSelfCopyFragment!!).commit()
        }

        if (null != mWithdrawFragment && fragment != mWithdrawFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(mWithdrawFragment!!).commit()
        }

        if (null != mMeFragment && fragment != mMeFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(mMeFragment!!).commit()
        }

        supportFragmentManager.beginTransaction().show(fragment).commit()
    }

    private fun traceAllianceTabClickEvent(index: Int) {

        // Holds one map for this click, in the list form that savePageInfo accepts.
        val timeInfoList: MutableList<Map<String, Any>> = ArrayList()

        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = PrefTool.getString("userid")
        map["tabIndex"] = index

        // Only indexes 0 to 2 get a tabName; any other index is sent with just userId and
        // tabIndex.
        when (index) {
            0 -> map["tabName"] = resources.getString(com.lorrovia.resource.R.string.alliance_main_tab_1)
            1 -> map["tabName"] = resources.getString(com.lorrovia.resource.R.string.alliance_main_tab_2)
            2 -> map["tabName"] = resources.getString(com.lorrovia.resource.R.string.alliance_main_tab_3)
        }

        timeInfoList.add(map)

        // Records the click under the page name 省钱中心, together with the current time info.
        StatisticsUtil.savePageInfo(
            "",
            "",
            "省钱中心",
            "",
            timeInfoList,
            null,
            StatisticsUtil.getTimeInfo()
        )
    }

    override fun isCheckClipboard(): Boolean {
        return false
    }
}
