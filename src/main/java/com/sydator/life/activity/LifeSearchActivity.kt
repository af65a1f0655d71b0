/*
 * Runs a search screen that stacks a history fragment, a results fragment and, for one type, a
 * classify fragment in one container, switching between them with show and hide transactions. The
 * "life_type" extra picks the results fragment and the hint: the Dou Yin type uses
 * LifeDouYinCategoryChildFragment, the all-classify type uses LifeECFragment plus
 * LifeECClassifyFragment, and any other value, including a missing one, uses LifeECFragment. A
 * search hides the keyboard, passes the keywords to the results fragment, shows it and covers it
 * with a loading view. That loading view is cleared by an EventBus event, so the activity
 * registers in initView and unregisters in onDestroy.
 */
package com.sydator.life.activity

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.sydator.life.R
import com.sydator.life.bean.ECTabBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.fragment.LifeDouYinCategoryChildFragment
import com.sydator.life.fragment.LifeECClassifyFragment
import com.sydator.life.fragment.LifeECFragment
import com.sydator.life.fragment.LifeSearchHistoryFragment
import com.sydator.life.fragment.LifeStoreCategoryFragment
import com.sydator.life.weight.LifeSearchViewLife
import com.sydator.wangzhuan.common.base.LifeBaseActivity
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.sydator.life.utils.LifeConstants

class LifeSearchActivity : LifeBaseActivity() {
    private lateinit var flContainer: FrameLayout
    private lateinit var consNoLocalPermission: ConstraintLayout
    private lateinit var tvOpenPermission: TextView
    private lateinit var viewLoading: View
    private lateinit var searchView: LifeSearchViewLife
    private val REQUEST_CODE_LOCAL_PERMISSION = 100
    private val REQUEST_CODE_LOCAL_SERVICE = 200
    /**
     * Assigned in every branch of initView before any transaction uses it.
     */
    private lateinit var mSearchFragment: Fragment

    /**
     * Initialised only when isShowClassify is true; every access is guarded by that flag, because
     * reading an unset lateinit throws.
     */
    private lateinit var mECClassifyFragment: Fragment

    /**
     * 是否展示分类
     */
    private var isShowClassify = false
    private lateinit var mSearchHistoryFragment: LifeSearchHistoryFragment
    /**
     * Holds the latest query, set in onSearch just before setNetSearch reads it.
     */
    private var mKeyWords: String? = null

    override fun initTitle(): String? {
        return null
    }

    override fun setStatusBar() {
        LifeStatusManager.setStatusBarWhite(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_activity_life_search

    }

    override fun initView() {
        initViews()
        val isDouYin = intent.getStringExtra("life_type") == LifeConstants.LIFE_TYPE_DOU_YIN
        if (isDouYin) {
            searchView.setHint(getString(R.string.module_life_abc_life_search_dou_yin))
            mSearchFragment = LifeDouYinCategoryChildFragment.newInstance(null, "/mt/LifeSearchActivity")
        } else if (intent.getStringExtra("life_type") == LifeConstants.LIFE_TYPE_HOME_ALL_CLASSIFY) {
            isShowClassify = true
            searchView.setHint("")
            mSearchFragment = LifeECFragment.newInstance("/mt/LifeSearchActivity")
            // With life_type "3" the caller passes a "tabList" extra, which may be null.
            val tabList: java.util.ArrayList<ECTabBean>? =
                intent.getSerializableExtra("tabList") as java.util.ArrayList<ECTabBean>?
            mECClassifyFragment = LifeECClassifyFragment.newInstance("/mt/LifeSearchActivity", tabList)
        } else {
            searchView.setHint(getString(R.string.module_life_abc_life_search_ec_hint))
            mSearchFragment = LifeECFragment.newInstance("/mt/LifeSearchActivity")
        }
        // Registered here so the loading-hide and classify-select events can reach onMessageEvent;
        // this pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        mSearchHistoryFragment = LifeSearchHistoryFragment()
        // All fragments are added to the same fl_container and overlap, so which one the user sees
        // depends only on the show and hide calls that follow.
        supportFragmentManager.beginTransaction().add(R.id.fl_container, mSearchHistoryFragment)
            .commitAllowingStateLoss()

        supportFragmentManager.beginTransaction().add(R.id.fl_container, mSearchFragment)
            .commitAllowingStateLoss()
        if (isShowClassify) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, mECClassifyFragment)
                .commitAllowingStateLoss()
            supportFragmentManager.beginTransaction().show(mECClassifyFragment)
                .commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction().show(mSearchHistoryFragment)
            .commitAllowingStateLoss()
        // Starting state: history, plus classify when enabled, is visible, and results stay hidden
        // until the first search.
        supportFragmentManager.beginTransaction().hide(mSearchFragment).commitAllowingStateLoss()
        searchView.setOnSearchListener(object : LifeSearchViewLife.OnSearchListener {
            // Closing the search restores the starting state without clearing mKeyWords.
            override fun onClose() {
                supportFragmentManager.beginTransaction().show(mSearchHistoryFragment)
                    .commitAllowingStateLoss()
                if (isShowClassify) {
                    supportFragmentManager.beginTransaction().show(mECClassifyFragment)
                        .commitAllowingStateLoss()
                }
                supportFragmentManager.beginTransaction().hide(mSearchFragment)
                    .commitAllowingStateLoss()
            }

            override fun onBack() {
                finish()
            }

            // The keywords are stored before setNetSearch, which reads them from mKeyWords rather
            // than from a parameter.
            override fun onSearch(content: String) {
                mKeyWords = content
                searchView.hideSoft()
                setNetSearch()
            }
        })
        initListen()
        // The keyboard opens on its own only when no classify list is shown.
        if (!isShowClassify) {
            searchView.showSoft()
        }
    }

    fun setNetSearch() {
        flContainer.visibility = View.VISIBLE
        consNoLocalPermission.visibility = View.GONE
        // The results fragment is told what to search according to its concrete type, each through
        // its own setNetSearch.
        if (mSearchFragment is LifeDouYinCategoryChildFragment) {
            (mSearchFragment as LifeDouYinCategoryChildFragment).setNetSearch(mKeyWords)
        } else if (mSearchFragment is LifeStoreCategoryFragment) {
            (mSearchFragment as LifeStoreCategoryFragment).setNetSearch(this.mKeyWords)
        } else if (mSearchFragment is LifeECFragment) {
            // LifeECFragment gets the keywords only after a 1000 ms delay, while the show
            // transaction and the loading view below take effect right away.
            Handler().postDelayed({
                (mSearchFragment as LifeECFragment).setNetSearch(this.mKeyWords)
            }, 1000)
        }
        // The results are shown and classify is hidden, so the classify list is only visible again
        // after onClose.
        supportFragmentManager.beginTransaction().show(mSearchFragment).commitAllowingStateLoss()
        if (isShowClassify) {
            supportFragmentManager.beginTransaction().hide(mECClassifyFragment)
                .commitAllowingStateLoss()
        }
        // The overlay and showLoading stay in place until the "refresh_life_search_loading_hide"
        // event arrives.
        viewLoading.visibility = View.VISIBLE
        showLoading()
    }

    override fun initData() {

    }

    private fun initViews() {
        searchView = findViewById(R.id.searchView)
        flContainer = findViewById(R.id.fl_container)
        consNoLocalPermission = findViewById(R.id.cons_no_local_permission)
        tvOpenPermission = findViewById(R.id.tv_open_permission)
        viewLoading = findViewById(R.id.view_loading)
    }

    /**
     * MAIN thread mode delivers events on the main thread, so touching views here works whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent<*>) {

        message?.let { messageEvent ->
            when (messageEvent.code) {
                "refresh_life_search_loading_hide" -> {
                    viewLoading.visibility = View.GONE
                    hideLoading()
                }

                "EC_ALL_CLASSIFY_SELECT" -> {
                    // Selecting a classify item closes the search screen.
                    finish()
                }
            }
        }

    }

    override fun initListen() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops event delivery to this activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
