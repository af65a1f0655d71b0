/*
 * Shows one channel's mall orders as swipeable status pages under a tab strip, built from the
 * channel number passed in the launching Intent. initView reads that channel first, because the
 * title, hint, tab titles and page fragments all depend on it. Tab titles and the fragment list
 * are built with the same channel check so that tab position i always shows page i. Tab selection
 * and page swipes each move the other, and a channel-specific rule dialog is created on first tap
 * of the toolbar icon and then reused.
 */
package com.peldetec.yuanzi.Activity.MallUnion

import com.alibaba.android.arouter.facade.annotation.Route

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lorrovia.inter.R
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.Activity.MallReturnMoneyManager
import com.peldetec.yuanzi.Adapter.MyPagerAdapter
import com.peldetec.yuanzi.Fragment.MallUnion.MallUnionOrderAllFragment
import com.peldetec.yuanzi.Fragment.MallUnion.MallUnionOrderAuditFragment
import com.peldetec.yuanzi.Fragment.MallUnion.MallUnionOrderBalancedFragment
import com.peldetec.yuanzi.Fragment.MallUnion.MallUnionOrderExpiredFragment
import com.peldetec.yuanzi.Fragment.MallUnion.MallUnionOrderNeedBalanceFragment
import com.peldetec.yuanzi.Utils.TabEntity
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.dialog.CustomDialog

@Route(path = "/mall/union/retuan")
class MallUnionReturnMoneyAllActivity : BaseActivity() {
    private lateinit var tab: CommonTabLayout
    private lateinit var vp: ViewPager
    /**
     * Page order is all, audit, need-balance (only when channel is not 3), balanced, expired,
     * matching the order of mTitles.
     */
    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var mTitles: Array<String>
    private val mTabEntities = ArrayList<CustomTabEntity>(4)
    private lateinit var mAdapter: MyPagerAdapter
    /**
     * Never reassigned here, so both the tab and the pager always open on position 0.
     */
    private var index: Int = 0

    private lateinit var allFragment: Fragment
    private lateinit var waitAuditFragment: Fragment
    private lateinit var needBalanceFragment: Fragment
    private lateinit var balancedFragment: Fragment
    private lateinit var expiredrFragment: Fragment

    /**
     * Holds -1 when the Intent has no channel extra; that value reaches the title and hint lookups
     * and gives no rule dialog.
     */
    private var channel: Int = 0

    /**
     * Built once on first need and cached; stays null for channels other than 1 to 4.
     */
    private var dialog: Dialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_all
    }

    override fun initView() {
        channel = intent.getIntExtra(BUNDLE_CHANNEL, -1)
        setTitle()

        setTitleRightIcon()

        setTakeGoosHint()

        // channel 3 has no pending-settlement tab
        mTitles = if (channel != 3) {
            // Each title lines up by index with the fragment at the same position in fragmentList,
            // so the two lists must be edited together.
            arrayOf(getString(R.string.all), "待审核", "待结算", "已结算", "已失效")
        } else {
            arrayOf(getString(R.string.all), "待审核", "已结算", "已失效")
        }

        // Must run before the adapter is created, since the adapter takes fragmentList.
        addListFragment()
        mAdapter = MyPagerAdapter(supportFragmentManager, fragmentList)
        vp = findViewById(R.id.order_content)
        tab = findViewById(R.id.tab)

        vp.adapter = mAdapter
        // Keeps up to three pages on each side of the current one alive; from page 0 of five,
        // pages 0 to 3 stay loaded.
        vp.offscreenPageLimit = 3
        tab.setIndicatorWidth(30f)
        tab.setIndicatorCornerRadius(1.5f)

        for (i in mTitles.indices)
            mTabEntities.add(TabEntity(mTitles[i]))

        tab.setTabData(mTabEntities)

        tab.currentTab = index
        vp.setCurrentItem(index, true)

        // Swipes move the tab highlight; the tab listener below does the reverse, keeping both
        // views on the same position.
        vp?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun setTakeGoosHint() {
        findViewById<RelativeLayout>(R.id.rl_take_goods_hint).visibility = View.VISIBLE
        val tvHint = findViewById<TextView>(R.id.tv_take_goods_hint)
        // Fills the format placeholder in the hint string with the channel name from
        // MallReturnMoneyManager.
        val hintStr = String.format(getString(R.string.mall_take_goods_hint), MallReturnMoneyManager.getMallChannelName(channel))
        tvHint.setText(hintStr)
    }

    private fun setTitleRightIcon() {
        val ivRight = findViewById<ImageView>(R.id.toolbar_iv_right)
        ivRight.setImageResource(R.mipmap.icon_return_money_rule)
        ivRight.setOnClickListener({
            showDialogRule()
        })
    }

    private fun showDialogRule() {
        // Only a missing dialog triggers inflation, so later taps just re-show the same instance.
        if (dialog == null) {
            val view = when(channel) {
                1 -> View.inflate(this, R.layout.dialog_return_money_rule_pdd, null)
                2 -> View.inflate(this, R.layout.dialog_return_money_rule_jd, null)
                3 -> View.inflate(this, R.layout.dialog_return_money_rule_taobao, null)
                4 -> View.inflate(this, R.layout.dialog_return_money_rule_wph, null)
                else -> null
            }
            if (view != null) {
                dialog = CustomDialog.Builder(this)
                        .setView(view)
                        .create()
                // The safe call allows a rule layout without an iv_close view; then the dialog has
                // no close button handler.
                view.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
        dialog?.show()
    }

    override fun initData() {

    }

    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()//导航返回键点击事件
        }
    }

    /**
     * Each fragment receives its own fresh Bundle carrying the channel, so every page loads orders
     * for the same channel as the activity.
     */
    private fun addListFragment() {
        fragmentList = ArrayList(5)
        allFragment = MallUnionOrderAllFragment().apply { arguments = getBundle() }
        waitAuditFragment = MallUnionOrderAuditFragment().apply { arguments = getBundle() }

        balancedFragment = MallUnionOrderBalancedFragment().apply { arguments = getBundle() }
        expiredrFragment = MallUnionOrderExpiredFragment().apply { arguments = getBundle() }
        fragmentList.add(allFragment)
        fragmentList.add(waitAuditFragment)
        // needBalanceFragment is only assigned here; for channel 3 it stays uninitialized and the
        // list holds four pages.
        if (channel != 3) {
            needBalanceFragment = MallUnionOrderNeedBalanceFragment().apply { arguments = getBundle() }
            fragmentList.add(needBalanceFragment)
        }
        fragmentList.add(balancedFragment)
        fragmentList.add(expiredrFragment)
    }

    fun setTitle() {
        findViewById<TextView>(R.id.tv_title).text = MallReturnMoneyManager.getMallChannelTitle(channel)
    }

    private fun getBundle() = Bundle().apply {
        putInt(BUNDLE_CHANNEL, channel)
    }

    companion object {
        const val BUNDLE_CHANNEL = "channel"

        /**
         * Launches this screen with the channel stored under BUNDLE_CHANNEL, which initView reads
         * back with -1 as default.
         */
        fun start(context: Context, channel: Int) {
            val intent = Intent(context, MallUnionReturnMoneyAllActivity::class.java)
            intent.putExtra(BUNDLE_CHANNEL, channel)
            context.startActivity(intent)
        }
    }

}
