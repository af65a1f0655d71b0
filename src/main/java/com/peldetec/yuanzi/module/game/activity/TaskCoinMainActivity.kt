/*
 * Hosts a bottom bar whose tabs switch fragments inside fl_content. Each tab index maps to one
 * fragment, which is created on first selection, cached in mFragments and tagged so the
 * FragmentManager copy can be reused after recreation. The selected index is saved in
 * onSaveInstanceState and read back in initData. String events from EventBus move the bar to tab
 * 2, 3 or 4, and selecting a tab always goes through selectFragment.
 */
package com.peldetec.yuanzi.module.game.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.jpush.JPushHelper
import com.peldetec.yuanzi.module.common.utils.UmAdHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.databinding.GameActivityTaskCoinMainBinding
import com.peldetec.yuanzi.module.game.fragment.TaskGameFragment
import com.peldetec.yuanzi.module.game.fragment.TaskMallFragment
import com.peldetec.yuanzi.module.game.fragment.TaskMsgFragment
import com.peldetec.yuanzi.module.game.fragment.TaskWealFragment
import com.peldetec.yuanzi.module.game.fragment.TaskWithdrawFragment
import com.peldetec.yuanzi.module.game.mvp.TaskCoinMain
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/game/act/taskCoinMain")
class TaskCoinMainActivity : BaseMvpActivity<TaskCoinMain.Presenter?, TaskCoinMain.Model?>(), TaskCoinMain.View {

    override fun getLayoutId(): Int = R.layout.game_activity_task_coin_main

    override fun setStatusBar() {
        super.setStatusBar()
        // The bar is found in the inflate view so it gets a margin for the navigation bar insets.
        val layoutBb = inflate.findViewById<View>(R.id.bb_layout)
        ViewUtils.handleNavigationBarMarginInsets(this, layoutBb)
    }

    /**
     * A tab index is appended, e.g. "game_fragment_3" for tab 3, to tag and later find that tab's
     * fragment.
     */
    private val TAG_TASK_FRAGMENT_INDEX = "game_fragment_"

    override fun initTitle(): String? = null

    // ==============================================================================
    // region 继承自父类的函数

    fun setUnreadNum(num: Int) {
    }

    /**
     * Assigned in getContentView and read by initData, onSaveInstanceState and setCurrentIndex.
     */
    private lateinit var taskBinding: GameActivityTaskCoinMainBinding

    override fun getContentView(): View {
        taskBinding = GameActivityTaskCoinMainBinding.inflate(layoutInflater)
        return taskBinding.root
    }

    protected override fun initData(savedInstanceState: Bundle?) {
        taskBinding.bbLayout.also {
            it.setCheckFastDoubleClick(false)
            // The listener gets both positions so selectFragment can skip a reselect of the tab
            // already shown.
            it.setOnItemSelectedListener { _, previousPosition, currentPosition ->
                selectFragment(previousPosition, currentPosition)
                if (currentPosition == 2) {
                    // updateTabState(2) runs each time tab 2 is selected.
                    it.updateTabState(2)
                }
            }
            // A fresh start, or a bundle without the key, gives tab 0.
            it.currentItem = savedInstanceState?.getInt(TAG_SAVE_CUR_INDEX, 0) ?: 0
        }

        InterstitialsHelper.queryInterstitials(this, 20)
        UmAdHelper.eventTri(this, 5)
    }

    override fun initView() {
        JPushHelper.pullInAppMessage(this, "赚金任务");
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under TAG_SAVE_CUR_INDEX so initData can restore the same tab.
        outState.putInt(TAG_SAVE_CUR_INDEX, taskBinding.bbLayout.getCurrentItem())
    }

    // endregion

    // ==============================================================================
    // region 自定义函数

    private fun selectFragment(previousPosition: Int, currentPosition: Int) {
        KLog.d("", "${previousPosition}, ${currentPosition}, ${mFragments[currentPosition]}")
        // Reselecting a tab whose fragment is cached changes nothing.
        if (previousPosition == currentPosition && mFragments[currentPosition] != null) {
            return
        }
        if (mFragments[currentPosition] == null) {
            // After recreation the FragmentManager may already hold this tab's fragment; reusing
            // it avoids adding a second copy.
            var findFragMent = supportFragmentManager.findFragmentByTag(TAG_TASK_FRAGMENT_INDEX + currentPosition)
            if (findFragMent != null) {
                mFragments[currentPosition] = findFragMent
            } else {
                var fragment: Fragment? = null
                // Index 1 to 5 are built directly; any other index, 0 included, comes from the
                // "/fragment/game/task" route.
                when (currentPosition) {
                    1 -> {
                        fragment = TaskMallFragment()
                    }
                    2 -> {
                        // The URL is passed through the game service's handleUrl before it goes to
                        // TaskGameFragment.newInstance.
                        val taskUrl = ARouter.getInstance().navigation(IModuleGameService::class.java).handleUrl("http://game.example/atosfarm/client/index.html", -7)
                        fragment = TaskGameFragment.newInstance(taskUrl)
                    }
                    3 -> {
                        fragment = TaskWealFragment()
                    }
                    4 -> {
                        fragment = TaskWithdrawFragment()
                    }
                    5 -> fragment = TaskMsgFragment()
                    else -> fragment = ARouter.getInstance().build("/fragment/game/task").navigation() as Fragment
                }
                // Every branch assigns a fragment, but the route branch throws on its cast if the
                // route does not give a Fragment.
                mFragments[currentPosition] = fragment!!
            }
        }

        val ft = supportFragmentManager.beginTransaction()
        // Hides every added fragment, the current one included, so only the fragment shown below
        // stays visible.
        for ((key, value) in mFragments) {
            if (value.isAdded) {
                ft.hide(value)
            }
        }

        val mCurrentFrg = mFragments[currentPosition]!!
        if (!mCurrentFrg.isAdded) {
            // The first display adds the fragment with its tag so findFragmentByTag can find it
            // later; commitAllowingStateLoss also commits after state has been saved.
            ft.add(R.id.fl_content, mCurrentFrg, TAG_TASK_FRAGMENT_INDEX + currentPosition).commitAllowingStateLoss()
        } else {
            ft.show(mCurrentFrg).commitAllowingStateLoss()
        }
    }

    fun setCurrentIndex(index: Int) {
        KLog.d("", "${index}")
        // Moves the bar, whose listener then switches the fragment.
        taskBinding.bbLayout.setCurrentItem(index)
    }

    // endregion

    // ==============================================================================
    // region 事件处理

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        if (type != null) {
            // Only these three strings switch tabs; every other string is ignored.
            when (type) {
                "set_current_index_2" -> {
                    setCurrentIndex(2)
                }
                "set_current_index_3" -> {
                    setCurrentIndex(3)
                }
                "set_current_index_4" -> {
                    setCurrentIndex(4)
                }
            }
        }
    }

    // endregion

    private val TAG_SAVE_CUR_INDEX = "currentPosition"
    /**
     * Keyed by tab index and filled lazily by selectFragment; iteration order does not matter
     * because every entry is hidden alike.
     */
    private val mFragments = HashMap<Int, Fragment>()
}
