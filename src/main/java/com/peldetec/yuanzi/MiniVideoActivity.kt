/*
 * Fetches a list of mini-video categories and builds one MiniVideoFragment page per category, with
 * a tab strip kept in step with the pager. initView sets the title and the back button. initData
 * calls getVideoMenu, which registers a "video" domain with RetrofitUrlManager and enqueues the
 * menu request. On HTTP 200 it stores menuList and calls initTab, so initTab must never run before
 * menuList is set. On failure a toast appears and no tabs are built.
 */
package com.peldetec.yuanzi

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route

import com.lorrovia.data.app.MiniVideoMenu
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityMiniVideoBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.Adapter.MyPagerAdapter
import com.peldetec.yuanzi.Fragment.MiniVideoFragment
import com.peldetec.yuanzi.Utils.TabEntity
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/auto/vidio")
class MiniVideoActivity : BaseActivity() {
    private lateinit var binding: ActivityMiniVideoBinding
    /**
     * This field and the three below it are set only by initTab after a successful response.
     * Reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentList: List<Fragment>
    private lateinit var mAdapter: MyPagerAdapter
    private lateinit var mTitles: Array<String>
    private lateinit var menuList: List<MiniVideoMenu.DataBean>
    /**
     * The 5 is only an initial capacity, and the list grows with the menu.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>(5)
    override fun getLayoutId() = R.layout.activity_mini_video

    override fun initView() {
        binding = ActivityMiniVideoBinding.bind(getInflate())
        setContentView(binding.root)
        binding.titleBar.apply {
            tvTitle.text = "原子恋小视频"
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData() {
        getVideoMenu()
    }

    private fun initTab() {
        // Sized to the menu and filled in the loop below.
        mTitles = Array(menuList.size) { "" }


        fragmentList = ArrayList(menuList.size)
        for (i in menuList.indices) {
            mTitles[i] = menuList[i].title
            val miniVideoFragment = MiniVideoFragment()
            miniVideoFragment.arguments = Bundle().apply {
                // Each page gets its category's videoType under "videoType". Titles and fragments
                // share an index, so a menu of 3 categories gives 3 titles, 3 pages and 3 tabs,
                // with tab i showing category i.
                putString("videoType", menuList[i].videoType)
            }
           (fragmentList as ArrayList<Fragment>).add(miniVideoFragment)
        }

        mAdapter = MyPagerAdapter(supportFragmentManager, fragmentList)
        binding.vp?.apply {
            adapter = mAdapter
            offscreenPageLimit = 3
            currentItem = 0
            // Swipes update the tab strip, and the tab listener below moves the pager, keeping
            // both on the same index.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                override fun onPageSelected(i: Int) {
                    binding.tab.currentTab = i
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })
        }


        // One tab entity per title, in the same order as the pages.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        binding.tab?.apply {
            setTabData(mTabEntities)
            setIndicatorCornerRadius(1.5f)
            setIndicatorWidth(30f)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.tab.currentTab = position
                    binding.vp.setCurrentItem(position, true)
                }

                override fun onTabReselect(position: Int) {}
            })
        }


    }


    private fun getVideoMenu() {
        val domain = "https://video.example/"
        // Registered before the call is created, so any routing by that domain name applies to
        // this request.
        RetrofitUrlManager.getInstance().putDomain("video", domain)
        // Retrofit on Android delivers callbacks on the main thread, so initTab can touch views
        // from onResponse.
        ApiAppClient.getApiService().getMiniVideoMenu("YOUR_CHANNEL_ID", "YOUR_APP_ID").enqueue(object : Callback<MiniVideoMenu> {
            override fun onResponse(call: Call<MiniVideoMenu>, response: Response<MiniVideoMenu>) {
                // Only status 200 builds tabs. Any other code does nothing and shows no toast, and
                // a null body makes !! throw.
                if (response.code() == 200) {
                    menuList = response.body()!!.data
                    initTab()

                }
            }

            override fun onFailure(call: Call<MiniVideoMenu>, t: Throwable) {
                // Only transport failures reach here, and nothing retries.
                Toast.makeText(this@MiniVideoActivity, "加载失败", Toast.LENGTH_SHORT).show()
            }

        })
    }

}
