/*
 * Hosts the game screen, with a bottom bar that switches which fragment is visible inside
 * flContainer. Fragments are kept in a position-keyed map and are added once, then shown or hidden
 * instead of replaced. After recreation, fragments the manager restored are found again by their
 * tag. The selected position survives through the saved-state bundle under "currentPosition",
 * which initData reads back.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.databinding.ActivityGameMainBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.UmAdHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class GameMainActivity : BaseActivity2() {

    override fun getLayoutId(): Int {
        return R.layout.activity_game_main
    }

    override fun initTitle(): String {
        return getString(R.string.game_center)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        ViewUtils.handleSystemBarInsets(this, inflate.findViewById<View>(R.id.flContainer))
    }

    /**
     * Assigned in getContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gameMainBinding: ActivityGameMainBinding

    override fun getContentView(): View {
        gameMainBinding = ActivityGameMainBinding.inflate(layoutInflater)
        return gameMainBinding.root
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The listener is registered before setCurrentItem below, so a selection made there can
        // reach selectFragment.
        gameMainBinding.bottomBarLayout
            .setOnItemSelectedListener { bottomBarItem, previousPosition, currentPosition ->
                selectFragment(previousPosition, currentPosition)
            }
        // A fresh start selects position 0; a recreated activity restores the saved position,
        // falling back to 0 if the key is absent.
        if (savedInstanceState == null) {
            /* BottomBarLayout change selected item */
            gameMainBinding.bottomBarLayout.setCurrentItem(0)
        } else {
            gameMainBinding.bottomBarLayout
                .setCurrentItem(savedInstanceState.getInt("currentPosition", 0))
        }
        //游戏中心
        UmAdHelper.eventTri(this, 4)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that initData reads when restoring.
        outState.putInt("currentPosition", gameMainBinding.bottomBarLayout.currentItem)
    }


    /**
     * Position to fragment cache. It starts empty after recreation even though the fragment
     * manager may already hold the fragments.
     */
    private val mFragments = HashMap<Int, Fragment>()
    private fun selectFragment(previousPosition: Int, currentPosition: Int) {
        // Also runs when the position is unchanged but nothing is cached yet. For example, a first
        // selection reported as 0 to 0 still builds the fragment.
        if (previousPosition != currentPosition || mFragments[currentPosition] == null) {
            // Position 0 gets the game_center title and every other position gets game_forum.
            updateTitle(
                getString(
                    if (currentPosition == 0) R.string.game_center
                    else R.string.game_forum
                )
            )
            // Reuses a restored fragment tagged "game_fragment_<position>" before creating a new
            // GameMainFragment, so a recreated activity does not stack a second copy.
            if (mFragments.get(currentPosition) == null) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("game_fragment_$currentPosition")
                if (fragment != null) {
                    mFragments[currentPosition] = fragment
                } else {
                    mFragments[currentPosition] = GameMainFragment()
                }
            }
            // Flushes earlier commits so isAdded is current. A committed but unexecuted add would
            // still report false and be added twice.
            supportFragmentManager.executePendingTransactions()
            val transaction = supportFragmentManager.beginTransaction()
            // Every cached fragment is added once under the same tag format looked up above. Then
            // only the one at currentPosition is shown and the rest are hidden.
            for ((key, fragment) in mFragments.entries) {
                println("GameMainActivity.selectFragment: ${key}, ${fragment.isAdded}, ${fragment.isHidden}")
                if (!fragment.isAdded) {
                    transaction.add(R.id.flContainer, fragment, "game_fragment_$key")
                }
                if (currentPosition != key) {
                    transaction.hide(fragment)
                } else {
                    transaction.show(fragment)
                }
            }
            transaction.commit()
        }
    }
}
