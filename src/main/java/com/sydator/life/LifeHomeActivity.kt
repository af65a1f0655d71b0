/*
 * Hosts a bottom bar of five tabs and switches between their fragments inside one container. Each
 * tab's fragment is created the first time it is selected, then reused: switching hides every
 * fragment recorded in fragmentList and shows the chosen one. onCreate binds the views and
 * restores the saved tab index and fragment references before registering the selection listener.
 * Tab labels come from a cached navigation object, applied at start and again when
 * LifeBottomHelper reports success. A launch with a non-empty "taskId" extra also shows a browse
 * overlay with a per-second countdown; when it ends, a task-success event is posted and a back
 * button appears.
 */
package com.sydator.life

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sydator.life.bean.LifeHomeNavigationBean
import com.sydator.life.constants.LifeConstantFile
import com.sydator.life.fragment.LifeHomeFragment
import com.sydator.life.fragment.LifeMineFragment
import com.sydator.life.fragment.LifeOrderAllFragment
import com.sydator.life.fragment.ModuleLifePlayFragment
import com.sydator.life.helper.LifeBottomHelper
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.LifeFileUtils
import com.sydator.life.utils.LifeUrlManager
import com.sydator.life.utils.LifeViewUtils
import com.sydator.life.utils.lifeTheme
import com.sydator.life.webview.LifeWebViewFragment
import com.sydator.life.weight.bottombar.LifeBottomBarItem
import com.sydator.life.weight.bottombar.LifeBottomBarLayout
import com.sydator.wangzhuan.common.base.LifeBaseActivity
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.utils.LifePrefTool
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class LifeHomeActivity : LifeBaseActivity() {

    /**
     * Bundle keys for the tab index and each created fragment; onSaveInstanceState and onCreate
     * must use the same key for a fragment to be found again after recreation.
     */
    private val homeFragmentKey = "HomeFragment"
    private val orderFragmentKey = "OrderFragment"
    private val mineFragmentKey = "MineFragment"
    private val webViewFragmentKey = "webViewFragment"
    private val currentPositionKey = "currentPositionKey"
    private val webViewPlayFragmentKey = "webViewFragmentPlay"


    /**
     * Subscription of the running countdown. It is disposed before each new countdown and in
     * onDestroy, so only one timer writes to the countdown text.
     */
    private var mLimitTaskTimerDisposable: Disposable?=null
    /**
     * Read from the "taskId" intent extra. onResume starts the countdown only while it is
     * non-empty, and onComplete sets it to "" so the award runs only once.
     */
    private var taskId: String? = null
    /**
     * Becomes true only in the countdown's onComplete. Until then, clicks on the overlay's back
     * view do nothing.
     */
    private var success: Boolean = false

    private lateinit var bottomBar: LifeBottomBarLayout
    private lateinit var itemMain: LifeBottomBarItem
    private lateinit var itemLifePlay: LifeBottomBarItem
    private lateinit var itemTask: LifeBottomBarItem
    private lateinit var itemOrder: LifeBottomBarItem
    private lateinit var itemLifeMine: LifeBottomBarItem

    /**
     * Every fragment added to fl_container or restored from saved state. showFragment hides all
     * entries except the target, so a fragment missing from this list would stay visible
     * underneath. Entries are not checked for duplicates.
     */
    private val fragmentList = arrayListOf<Fragment>()
    private var mHomeFragment: Fragment? = null
    private var mWebViewFragment: Fragment? = null
    private var mWebViewFragmentPlay:ModuleLifePlayFragment?=null
    private var mOrderFragment: Fragment? = null
    private var mMineFragment: Fragment? = null
    /**
     * Index of the selected tab, matched against LifeConstants.LIFE_HOME_INDEX_*. It is saved
     * across recreation and checked by onBackPressed.
     */
    private var mCurrentPosition: Int = 0

    /**
     * Seconds left in the browse countdown. Each tick overwrites it, so a resume restarts from the
     * last shown value: if 12 was shown, the new timer emits 11 down to 0. After completion it is
     * 0, which stops onResume from restarting the timer.
     */
    private var currentNumber = 20L


    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_activity_life_home
    }

    override fun initView() {
    }

    override fun initListen() {
    }

    override fun initTitle(): String? {
        return null
    }

    override fun setStatusBar() {
        LifeStatusManager.transparentStatusBar(this, false)
        LifeViewUtils.handleSystemBarInsets(this, findViewById<View>(R.id.rl_container))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // Both a fresh start and a bundle without the key give position 0.
        mCurrentPosition = savedInstanceState?.getInt(currentPositionKey, 0) ?: 0
        taskId = intent.getStringExtra("taskId")
        // On recreation the FragmentManager has already re-added these fragments. Taking back
        // their references means selectFragment reuses them instead of adding duplicates, and
        // putting them in fragmentList lets showFragment hide them. getFragment returns null for
        // an absent key, and addToList skips null.
        if (savedInstanceState != null) {
            mHomeFragment = supportFragmentManager.getFragment(savedInstanceState, homeFragmentKey)
            mWebViewFragment = supportFragmentManager.getFragment(savedInstanceState, webViewFragmentKey)
            mOrderFragment = supportFragmentManager.getFragment(savedInstanceState, orderFragmentKey)
            mMineFragment = supportFragmentManager.getFragment(savedInstanceState, mineFragmentKey)
            mWebViewFragmentPlay=supportFragmentManager.getFragment(savedInstanceState, webViewPlayFragmentKey) as? ModuleLifePlayFragment
            addToList(mHomeFragment)
            addToList(mWebViewFragmentPlay)
            addToList(mWebViewFragment)
            addToList(mOrderFragment)
            addToList(mMineFragment)
        }
        setThemeConfig()
        // Records the new index, which onSaveInstanceState and onBackPressed read, then shows that
        // tab. The listener is registered before setCurrentItem below.
        bottomBar.setOnItemSelectedListener { floatingActionButton, oldPos, newPos ->
            mCurrentPosition = newPos
            selectFragment(newPos)
        }
        bottomBar.setCurrentItem(mCurrentPosition)
        setBottomCommon()
    }

    private fun setBottomCommon() {
        // Applies labels from whatever navigation data is cached. If the result is not a
        // LifeHomeNavigationBean, the items keep their layout text and visibility.
        val result = LifeFileUtils.readObj(LifeConstantFile.getCacheLifeHomeNavigation(this))
        if (result is LifeHomeNavigationBean) {
            val resultMap = result.resultMap
            resultMap?.list?.forEach {
                // Ids "1" to "5" map to the main, play, task, order and mine items; any other id
                // is ignored. Items absent from the list keep their layout visibility.
                when (it.id) {
                    "1" -> {
                        itemMain.apply {
                            setTextView(it.name)
                            setVisibility(View.VISIBLE)
                        }
                    }

                    "2" -> {
                        itemLifePlay.apply {
                            setTextView(it.name)
                            setVisibility(View.VISIBLE)
                        }
                    }

                    "3" -> {
                        // Unlike the other ids, this branch renames the task item but leaves its
                        // visibility as it is.
                        itemTask.apply {
                            setTextView(it.name)
                        }
                    }

                    "4" -> {
                        itemOrder.apply {
                            setTextView(it.name)
                            setVisibility(View.VISIBLE)
                        }
                    }

                    "5" -> {
                        itemLifeMine.apply {
                            setTextView(it.name)
                            setVisibility(View.VISIBLE)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // On success the labels are applied again by re-reading the cache through setBottomCommon.
        LifeBottomHelper.setNetHomeNavigation(this, object : LifeBottomHelper.IBottomSuccess {
            override fun onSuccess() {
                setBottomCommon()
            }
        })
    }


    private fun initViews() {
        bottomBar = findViewById(R.id.bottomBar)
        itemMain = findViewById(R.id.item_main)
        itemLifePlay = findViewById(R.id.item_life_play)
        itemTask = findViewById(R.id.item_task)
        itemOrder = findViewById(R.id.item_order)
        itemLifeMine = findViewById(R.id.item_life_mine)
    }


    /**
     * The lifeTheme color is used for every item's selected text color and to tint each item's
     * selected icon. Color.parseColor throws IllegalArgumentException if lifeTheme is not a
     * parsable color string.
     */
    private fun setThemeConfig() {
        itemMain.setTextSelectColor(Color.parseColor(lifeTheme))
        itemLifePlay.setTextSelectColor(Color.parseColor(lifeTheme))
        itemTask.setTextSelectColor(Color.parseColor(lifeTheme))
        itemOrder.setTextSelectColor(Color.parseColor(lifeTheme))
        itemLifeMine.setTextSelectColor(Color.parseColor(lifeTheme))

        val homeSelect = ContextCompat.getDrawable(this, R.drawable.module_life_abc_ic_life_bar_item_home_select)
        // If the drawable is missing, getDrawable returns null, the tint is skipped and null is
        // passed as the selected icon.
        homeSelect?.setTint(Color.parseColor(lifeTheme))
        itemMain.setSelectedIcon(homeSelect)

        val playSelect = ContextCompat.getDrawable(this, R.drawable.module_life_abc_ic_life_bar_item_play_select)
        playSelect?.setTint(Color.parseColor(lifeTheme))
        itemLifePlay.setSelectedIcon(playSelect)

        val guideSelect = ContextCompat.getDrawable(this, R.drawable.module_life_abc_ic_life_bar_item_guide_select)
        guideSelect?.setTint(Color.parseColor(lifeTheme))
        itemTask.setSelectedIcon(guideSelect)

        val orderSelect = ContextCompat.getDrawable(this, R.drawable.module_life_abc_ic_life_bar_item_order_select)
        orderSelect?.setTint(Color.parseColor(lifeTheme))
        itemOrder.setSelectedIcon(orderSelect)

        val mineSelect = ContextCompat.getDrawable(this, R.drawable.module_life_abc_ic_life_bar_item_mine_select)
        mineSelect?.setTint(Color.parseColor(lifeTheme))
        itemLifeMine.setSelectedIcon(mineSelect)


    }


    private fun addToList(fragment: Fragment?) {
        if (fragment != null) {
            fragmentList.add(fragment)
        }
    }


    private fun clearLimitTaskTimer(){
        mLimitTaskTimerDisposable?.dispose()
    }

    /**
     * Stores the tab index and every fragment created so far. Any exception from putFragment is
     * printed and swallowed, so the fragments after the failing one are not stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            outState.putInt(currentPositionKey, mCurrentPosition)
            mHomeFragment?.let {
                supportFragmentManager.putFragment(outState, homeFragmentKey, it)
            }
            mWebViewFragmentPlay?.let {
                supportFragmentManager.putFragment(outState, webViewPlayFragmentKey, it)
            }
            mWebViewFragment?.let {
                supportFragmentManager.putFragment(outState, webViewFragmentKey, it)
            }
            mOrderFragment?.let {
                supportFragmentManager.putFragment(outState, orderFragmentKey, it)
            }
            mMineFragment?.let {
                supportFragmentManager.putFragment(outState, mineFragmentKey, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each branch creates its fragment on first use, shows it, and sets the status bar: the home
     * tab passes false, every other tab passes true. A position matching no constant changes
     * nothing.
     */
    private fun selectFragment(position: Int) {
        when (position) {
            LifeConstants.LIFE_HOME_INDEX_HOME -> {
                if (mHomeFragment == null) {
                    mHomeFragment = LifeHomeFragment()
                }
                mHomeFragment?.let {
                    showFragment(it)
                }
                LifeStatusManager.transparentStatusBar(this, false)
            }


            LifeConstants.LIFE_HOME_INDEX_PLAY -> {
                if (mWebViewFragmentPlay == null) {
                    // Arguments are set before the fragment is added: the play tab gets its url
                    // from the "life_service_abc_home_play_url" preference, and the guide tab gets
                    // LifeUrlManager.LIFE_USER_GUIDE.
                    mWebViewFragmentPlay = ModuleLifePlayFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("url", LifePrefTool.getString("life_service_abc_home_play_url"))
                        arguments = bundle
                    }
                }

                mWebViewFragmentPlay?.let {
                    showFragment(it)
                }
                LifeStatusManager.transparentStatusBar(this, true)
            }

            LifeConstants.LIFE_HOME_INDEX_GUIDE -> {
                if (mWebViewFragment == null) {
                    mWebViewFragment = LifeWebViewFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("url", LifeUrlManager.LIFE_USER_GUIDE)
                        arguments = bundle
                    }
                }

                mWebViewFragment?.let {
                    showFragment(it)
                }
                LifeStatusManager.transparentStatusBar(this, true)
            }
            LifeConstants.LIFE_HOME_INDEX_ORDER -> {
                if (mOrderFragment == null) {
                    mOrderFragment = LifeOrderAllFragment()
                }
                mOrderFragment?.let {
                    showFragment(it)
                }
                LifeStatusManager.transparentStatusBar(this, true)
            }
            LifeConstants.LIFE_HOME_INDEX_MINE -> {
                if (mMineFragment == null) {
                    mMineFragment = LifeMineFragment()
                }
                mMineFragment?.let {
                    showFragment(it)
                }
                LifeStatusManager.transparentStatusBar(this, true)
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Adds the fragment only once and records it so later switches can hide it. Each add, hide
        // and show is a separate transaction committed in order. commitAllowingStateLoss keeps
        // these calls from throwing after state has been saved, but such changes may be lost on
        // recreation.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss()
            addToList(fragment)
        }
        fragmentList.forEach {
            if (it != fragment) {
                supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
            }
        }
        supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // On the play tab, back goes to the play fragment's onBack and the activity does not
        // finish. If that fragment is null, back does nothing.
        if (mCurrentPosition == LifeConstants.LIFE_HOME_INDEX_PLAY) {
            mWebViewFragmentPlay?.onBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while seconds remain and a task is pending. startLimitTaskTimer
        // first disposes the timer that kept running while paused.
        if (currentNumber>0&&!TextUtils.isEmpty(taskId)){
            initBrowseShopView()
            startLimitTaskTimer(currentNumber)
        }
    }

    private fun startLimitTaskTimer(timeCount: Long) {
        clearLimitTaskTimer()
        // Emits the remaining seconds, from timeCount - 1 down to 0
        Observable.interval(1, TimeUnit.SECONDS).take(timeCount)
            .map {
                timeCount - it - 1
            }.compose(LifeRxHelper.observableIO2Main()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so clearLimitTaskTimer can cancel this countdown.
                    mLimitTaskTimerDisposable = d
                }

                override fun onNext(t: Long) {
                    currentNumber=t
                    findViewById<TextView>(R.id.tv_countdown_text).text = "$t 秒"
                }

                // An error is ignored: the overlay stays visible and success stays false.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Hides the countdown overlay, then shows the back view and awards the task
                    // only if a taskId is still pending.
                    findViewById<View>(R.id.cl_browse_shop_root).visibility = View.GONE
                    success = true
                    if (!TextUtils.isEmpty(taskId)) {
                        findViewById<View>(R.id.cl_browse_shop_back_root).visibility = View.VISIBLE
                        addTaskAward()
                        taskId = ""
                    }

                }
            })
    }

    private fun initBrowseShopView() {
        val clBrowseShopBackRoot = findViewById<View>(R.id.cl_browse_shop_back_root)
        val clBrowseShopRoot = findViewById<View>(R.id.cl_browse_shop_root)
        // Both backgrounds are set to alpha 153 of 255, about 60% opaque.
        clBrowseShopRoot.background.alpha = 153
        clBrowseShopBackRoot.background.alpha = 153
        clBrowseShopRoot.visibility=View.VISIBLE
        // Finishes the activity only after the countdown has completed.
        clBrowseShopBackRoot.setOnClickListener {
            if (success) {
                finish()
                clBrowseShopBackRoot.visibility = View.GONE
            }
        }
    }

    private fun addTaskAward() {
        toast("任务已完成")
        // Subscribers receive the plain String "lifeTaskSuccess" through the default EventBus.
        EventBus.getDefault().post("lifeTaskSuccess")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the countdown so its callbacks cannot touch the views of a destroyed activity.
        clearLimitTaskTimer()
    }
}
