/*
 * Builds a two-tab pager at view setup. Each tab is a RewardCountFragment created with a type code
 * and a time argument, and the SlidingTabLayout is tied to the ViewPager using the same titles
 * array. Titles and fragments therefore must stay in the same order and count.
 */
package com.evvefen.sdk.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evvefen.sdk.R
import com.evvefen.sdk.base.EvveFenBaseActivity
import com.evvefen.sdk.expand.getString
import com.evvefen.sdk.ui.fragment.RewardCountFragment
import com.flyco.tablayout.SlidingTabLayout

/**
 * The reward statistics: the gifts the user received and the gifts the user gave, a tab each,
 * over all time.
 */
class EvveFenRewardCountActivity : EvveFenBaseActivity() {

    override fun getLayoutRes(): Int = R.layout.ls_video_activity_reward_count

    override fun initTitle(): String = getString(R.string.reward_count)

    override fun initView() {
        val fragments = arrayListOf<Fragment>(
            RewardCountFragment.newInstance(TYPE_RECEIVED, ALL_TIME),
            RewardCountFragment.newInstance(TYPE_GIVEN, ALL_TIME)
        )
        val titles = arrayOf(getString(R.string.reward_count_received_video), getString(R.string.reward_count_given_video))
        val viewPager = findViewById<ViewPager>(R.id.vp_reward_count)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state;
        // the other fragment stays started.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        findViewById<SlidingTabLayout>(R.id.tl_reward_count).setViewPager(viewPager, titles)
    }

    override fun initListen() {}

    override fun initData() {}

    companion object {
        /**
         * Type codes handed to RewardCountFragment as text: "1" for received gifts, "2" for given
         * ones.
         */
        const val TYPE_RECEIVED = "1"
        const val TYPE_GIVEN = "2"
        const val ALL_TIME = ""
    }
}
