/*
 * Shows a two-page message screen: a ViewPager holds a system-message fragment and a
 * personal-message fragment, and a tab strip plus two header labels stay in step with it. initData
 * builds the pages and wires every listener, so initView must have set binding first. Tab
 * selection and label clicks both move the pager through setCurrentItem, while the page-change
 * listener sets the shared mIsSystem flag and restyles the labels. The clear-all view acts only on
 * the personal page, and a callback from the personal fragment shows or hides a new-message dot.
 */
package com.peldetec.yuanzi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityMyMessageBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.Adapter.MyPagerAdapter
import com.peldetec.yuanzi.Fragment.FragmentMsgSystem
import com.peldetec.yuanzi.Fragment.MsgPersonalFragment
import com.peldetec.yuanzi.Utils.TabEntity
import com.peldetec.yuanzi.module.common.base.BaseActivity

class MyMessageActivity : BaseActivity() {

    private lateinit var binding: ActivityMyMessageBinding
    private var msgSystem: Fragment? = null
    private var msgPersonal: Fragment? = null
    /**
     * The capacity-3 list is replaced in initData by a fresh two-element list before any page is
     * added.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList(3)
    private val mTabEntities=ArrayList<CustomTabEntity>()

    private lateinit var mAdapter: MyPagerAdapter
    private lateinit var mTitles:Array<String>

    /**
     * Time of the last accepted label click, shared by both label listeners, so a click on either
     * label blocks clicks on both for 800 ms.
     */
    private var mTime: Long = 0

    /**
     * True while the system page is shown, set by the page listener and the label clicks; it lets
     * a click on the already active label do nothing.
     */
    private var mIsSystem = true

    override fun getLayoutId(): Int {
        return R.layout.activity_my_message
    }

    override fun initView() {
        // Binds to the view already inflated from the layout that getLayoutId returns, then makes
        // that root the content view.
        binding = ActivityMyMessageBinding.bind(inflate)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(::onViewClicked)
    }

    override fun setStatusBar() {
        with(ImmersionBar.with(this, false)) {
            reset()
            barColor("#ffffff")//状态栏和导航栏的颜色
            statusBarDarkFont(true)//状态栏字体深色
            navigationBarDarkIcon(true)//底部导航栏图标深色
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initData() {
        mTitles= arrayOf(getString(R.string.system_message),getString(R.string.personal_message))
        fragmentList = ArrayList(2)
        msgSystem = FragmentMsgSystem()
        msgPersonal  = MsgPersonalFragment()
        // The add order fixes page indices, with 0 for system and 1 for personal; the page
        // listener, label clicks and clear-all check all rely on these indices.
        fragmentList.add(msgSystem!!)
        fragmentList.add(msgPersonal!!)
        mAdapter = MyPagerAdapter(supportFragmentManager, fragmentList)
        binding.vp.adapter = mAdapter
        // With only two pages, a limit of 2 keeps both fragments alive when off screen.
        binding.vp.offscreenPageLimit=2


        // Tab entries are built in title order, so tab i matches pager page i.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }

        binding.tab.setTabData(mTabEntities)
        binding.tab.setIndicatorWidth(30f)
        binding.tab.setIndicatorCornerRadius(1.5f)

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Fires for swipes as well as for setCurrentItem calls, so label styling stays correct
            // however the page changes.
            override fun onPageSelected(i: Int) {
                binding.tab.currentTab = i
                if (i == 0) {
                    mIsSystem = true
                    binding.tvSystem.background =
                        getDrawable(com.peldetec.yuanzi.module.ad.R.drawable.shape_blue_5)
                    binding.tvSystem.setTextColor(resources.getColor(com.lorrovia.resource.R.color.white))
                    binding.clPerson.background = null
                    binding.tvPerson.setTextColor(resources.getColor(com.lorrovia.resource.R.color.color_666666))
                } else {
                    mIsSystem = false
                    binding.tvSystem.background = null
                    binding.tvSystem.setTextColor(resources.getColor(com.lorrovia.resource.R.color.color_666666))
                    binding.clPerson.background =
                        getDrawable(com.peldetec.yuanzi.module.ad.R.drawable.shape_blue_5)
                    binding.tvPerson.setTextColor(resources.getColor(com.lorrovia.resource.R.color.white))
                    binding.vp.setCurrentItem(1, true)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.tab.currentTab = position
                binding.vp.setCurrentItem(position, true)
            }
            override fun onTabReselect(position: Int) {}
        })

        binding.tvSystem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val curTime = System.currentTimeMillis()
                // Example: an accepted click at 1000 ms means a click at 1500 ms (500 ms later) is
                // ignored, and one at 1900 ms (900 ms later) is accepted.
                if (curTime - mTime >= 800) {
                    mTime = curTime
                    if (!mIsSystem) {
                        mIsSystem = true
                        binding.tvSystem.background =
                            getDrawable(com.peldetec.yuanzi.module.ad.R.drawable.shape_blue_5)
                        binding.tvSystem.setTextColor(resources.getColor(com.lorrovia.resource.R.color.white))
                        binding.clPerson.background = null
                        binding.tvPerson.setTextColor(resources.getColor(com.lorrovia.resource.R.color.color_666666))
                        // The page listener then runs and repeats the same styling, which is
                        // harmless.
                        binding.vp.setCurrentItem(0, true)
                    }
                }
            }

        })

        binding.tvPerson.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val curTime = System.currentTimeMillis()
                if (curTime - mTime >= 800) {
                    mTime = curTime
                    if (mIsSystem) {
                        mIsSystem = false
                        binding.tvSystem.background = null
                        binding.tvSystem.setTextColor(resources.getColor(com.lorrovia.resource.R.color.color_666666))
                        binding.clPerson.background =
                            getDrawable(com.peldetec.yuanzi.module.ad.R.drawable.shape_blue_5)
                        binding.tvPerson.setTextColor(resources.getColor(com.lorrovia.resource.R.color.white))
                        binding.vp.setCurrentItem(1, true)
                    }
                }
            }
        })

        binding.vClearAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clear-all only applies when the personal page (index 1) is showing; on the
                // system page it does nothing.
                if (binding.vp.currentItem != 0) {
                    if (msgPersonal != null && msgPersonal is MsgPersonalFragment) {
                        (msgPersonal as MsgPersonalFragment).readAllMsg()
                    }
                }
            }
        })

        (msgPersonal as? MsgPersonalFragment)?.setFragmentListener {
            // The fragment callback may arrive off the main thread, so view changes are posted to
            // the UI thread; true hides the new-message dot and false shows it.
            runOnUiThread {
                if (it) {
                    binding.vHasNewMessage.visibility = View.GONE
                } else {
                    binding.vHasNewMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles only the back icon, which closes the activity; other ids fall through.
     */
    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
