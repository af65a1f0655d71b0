/*
 * Shows a two-page login and register screen in which a tab strip and a ViewPager stay on the same
 * index. initView builds the binding, the tabs and the pager, and wires each one to move the
 * other. An EventLogin of type "WECHAT_LOGIN" opens MainActivity and closes this screen, while
 * "goToLogin" switches to page 0 and hands the phone and password to the login fragment. Tapping
 * the change-url icon flips BaseApplication.isUseUrl and stores it. Five seconds later, mHandler
 * hides the change-url panel and shows a toast.
 */
package com.peldetec.yuanzi

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityLoginAcitivityBinding
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.Adapter.MyPagerAdapter
import com.peldetec.yuanzi.Fragment.LoginFragment
import com.peldetec.yuanzi.Fragment.RegisterFragment
import com.peldetec.yuanzi.Utils.TabEntity
import com.peldetec.yuanzi.module.common.account_security.EventLogin
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.utils.PrefTool

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/account/login")
class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginAcitivityBinding
    /**
     * initView swaps in a new list, so this first instance only exists until that call.
     */
    private var fragmentList = ArrayList<Fragment>(2)
    /**
     * Kept with its concrete type so onMessageEvent can call setLoginParams on it.
     */
    private val loginFragment = LoginFragment()
    private val registerFramgnet: Fragment = RegisterFragment()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Bound to the looper of the constructing thread, so handleMessage can touch views. The !!
     * throws if that thread has no looper. The message content is ignored, so any message hides
     * the panel and toasts.
     */
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.clChangeUseUrl.setVisibility(View.GONE)
            toast("网络优化完成")
        }
    }

    override fun initView() {
        // Every listener and the handler read the lateinit binding, so it must be assigned here
        // first.
        binding = ActivityLoginAcitivityBinding.bind(getInflate())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(binding.getRoot())
        binding.ivBack.setOnClickListener(this::onViewClicked)
        binding.ivChangeUrl.setOnClickListener(this::onViewClicked)
        // Title order must match fragmentList order, index 0 login and index 1 register, so that
        // tab i shows page i.
        val ss = arrayOf(getString(R.string.login),
                getString(R.string.register))
        fragmentList = ArrayList(2)
        fragmentList.add(loginFragment)
        fragmentList.add(registerFramgnet)
        // The fixed range 0..1 relies on there being exactly two titles.
        for (i in 0..1) {
            mTabEntities.add(TabEntity(ss[i]))
        }
        val customTabLayout: CommonTabLayout = binding.tab
        customTabLayout.setTabData(mTabEntities)
        customTabLayout.setIndicatorWidth(30f)
        customTabLayout.setIndicatorCornerRadius(1.5f)
        // Tapping tab 1 sets tab 1 and smooth-scrolls to page 1, which in turn fires
        // onPageSelected(1) and sets tab 1 again, which is harmless.
        customTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.tab.setCurrentTab(position)
                binding.vp.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {}
        })
        val vp: ViewPager = binding.vp
        vp.setCurrentItem(0)
        vp.setAdapter(MyPagerAdapter(supportFragmentManager, fragmentList))
        vp.setOffscreenPageLimit(3)
        // Swipes drive the tab strip, the reverse direction of the tab listener above.
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.tab.setCurrentTab(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun setStatusBar() {

    }

    override fun initData() {}
    override fun getLayoutId(): Int {
        return R.layout.activity_login_acitivity
    }

    /**
     * Runs on the main thread, so it may change views and start activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventLogin: EventLogin) {
        when (eventLogin.type) {
            "WECHAT_LOGIN" -> {
                // setFlags(0) replaces any flags on the intent, and finish() takes the login
                // screen off the back stack.
                startActivity(
                        Intent(this, MainActivity::class.java)
                                .setFlags(0))
                finish()
            }
            "goToLogin" -> {
                // Repeats the tab-select path so the login page is visible before its fields are
                // filled.
                binding.tab.setCurrentTab(0)
                binding.vp.setCurrentItem(0, true)
                loginFragment
                        .setLoginParams(eventLogin.phone, eventLogin.password)
            }
        }
    }


    fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_change_url -> changeUseUrl()
            else -> {}
        }
    }

    private fun changeUseUrl() {
        // Every tap queues another message, so each tap gets its own hide and toast 5000 ms later.
        mHandler.sendEmptyMessageDelayed(0, 5000)
        // The !! throws if the flag is null. For example, true becomes false, and false is then
        // saved under "domain_tag".
        BaseApplication.isUseUrl = !BaseApplication.isUseUrl!!
        PrefTool.putBoolean("domain_tag", BaseApplication.isUseUrl)
    }
}
