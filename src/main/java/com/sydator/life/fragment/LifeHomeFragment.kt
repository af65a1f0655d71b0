/*
 * Builds a life-service home screen: a collapsing app bar holding a search bar, a paged grid of
 * function entries with a page indicator, a card list and a banner, with a child LifeECFragment
 * placed in fl_container below them. initView finds the views, sets up pull-to-refresh, registers
 * with EventBus and attaches the child fragment. initData shows cached function data when both
 * cache files exist and isNewVersion() holds, then asks the presenter for network data and the
 * theme. The ILifeHome callbacks fill the adapters and rewrite the caches. Refresh and app-bar
 * control travel as EventBus messages handled in onMessageEvent.
 */
package com.sydator.life.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.sydator.life.LifeHomeActivity
import com.sydator.life.R
import com.sydator.life.activity.LifeSearchActivity
import com.sydator.life.adapter.BannerViewHolder
import com.sydator.life.adapter.LifeBannerAdapter
import com.sydator.life.adapter.LifeFunctionCardAdapter
import com.sydator.life.adapter.LifeFunctionViewPage
import com.sydator.life.bean.LifeFunctionBean
import com.sydator.life.bean.LifeIsBindBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.constants.LifeConstantFile
import com.sydator.life.helper.LifeInterstitialsHelper
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.present.LifeHomePresent
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.clickBannerConfigPage
import com.sydator.life.utils.getLifeTheme
import com.sydator.life.utils.isNewVersion
import com.sydator.life.utils.LifeFileUtils
import com.sydator.life.view.ILifeHome
import com.sydator.life.weight.LifeGridSpaceItemDecoration
import com.sydator.life.weight.LifeIndicatorView
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 生活类别
 */
class LifeHomeFragment : LifeBaseMvpFragment<LifeHomePresent>(), ILifeHome {

    private val REQUEST_CODE_PERMISSION_LOCATION = 200
    private val REQUEST_CODE_SETTING = 1000
    private val REQUEST_CODE_LOACAL_SERVICE = 300

    /**
     * Pull-to-refresh container; its spinner stops only when the "refresh_life_service_end" event
     * arrives.
     */
    private var mRefreshLife: SmartRefreshLayout? = null

    /**
     * Child fragment created in initView; the app-bar offset listener tells it whether to paint
     * its tab layout white.
     */
    private var mECFragment: LifeECFragment? = null
    private var tvOpenPermission: TextView? = null
    /**
     * Banner of page-configuration items; loadDataPageConfig hides it when the configuration list
     * is null or empty.
     */
    private var mBanner: Banner<PageConfigBean.PageConfigurationsBean, BannerAdapter<PageConfigBean.PageConfigurationsBean, BannerViewHolder>>? = null

    private var consLocalPermission: ConstraintLayout? = null
    private var consTitle: ConstraintLayout? = null
    private var viewSplit: View? = null
    private var appBarLayout: AppBarLayout? = null
    private var ivBackLife: ImageView? = null

    private var viewSearch: View? = null
    private var ivSearch: ImageView? = null
    private var tvSearchHint: TextView? = null

    private var lifeFunctionViewpage: ViewPager? = null
    private var indicatorView: LifeIndicatorView? = null
    private var recyclerViewFunctionCard: RecyclerView? = null

    // 生活服务首页的默认进入类别
    private var mSelectType: String? = null

    /**
     * Order matters: initViews must fill the view fields before setRefresh and showSearchView use
     * them, since both only act through those nullable fields.
     */
    override fun initView() {
        KLog.d("module_life", "基本信息===" + LifeConfig.getInstance().appVersion + "--" + LifeConfig.getInstance().fixVersionCode)
        initViews()
        mBanner = mView?.findViewById(R.id.banner)
        MobclickAgent.onEvent(activity, "life_service_in")
        setRefresh()
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        mECFragment = LifeECFragment.newInstance()
        showSearchView(true)
        // The `!!` cannot fail here because mECFragment is assigned just above;
        // commitAllowingStateLoss lets the transaction run even after the host's state has been
        // saved.
        childFragmentManager.beginTransaction()?.replace(R.id.fl_container, mECFragment!!)?.commitAllowingStateLoss()
        setThemeConfig()
    }

    /**
     * Each lookup yields null if the id is absent from the layout, so every later use goes through
     * `?.`.
     */
    private fun initViews() {
        viewSearch = mView?.findViewById(R.id.view_search)
        ivSearch = mView?.findViewById(R.id.iv_search)
        tvSearchHint = mView?.findViewById(R.id.tv_search_hint)
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        tvOpenPermission = mView?.findViewById(R.id.tv_open_permission)
        ivBackLife = mView?.findViewById(R.id.iv_back_life)
        lifeFunctionViewpage = mView?.findViewById(R.id.life_function_viewpage)
        indicatorView = mView?.findViewById(R.id.indicatorView)
        consLocalPermission = mView?.findViewById(R.id.cons_local_permission)
        consTitle = mView?.findViewById(R.id.cons_title)
        viewSplit = mView?.findViewById(R.id.view_split)
        mRefreshLife = mView?.findViewById(R.id.mRefreshLife)
        recyclerViewFunctionCard = mView?.findViewById(R.id.recyclerViewFunctionCard)
    }

    private fun showSearchView(isShow: Boolean) {
        if (isShow) {
            viewSearch?.visibility = View.VISIBLE
            ivSearch?.visibility = View.VISIBLE
            tvSearchHint?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the search bar's layout space, unlike GONE.
            viewSearch?.visibility = View.INVISIBLE
            ivSearch?.visibility = View.INVISIBLE
            tvSearchHint?.visibility = View.INVISIBLE
        }
    }

    override fun initListen() {
        // verticalOffset is 0 when the bar is fully expanded and -height when fully collapsed. For
        // example, with height 300 and offset -300 the tab background turns white; any other
        // offset turns it back.
        appBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout?.height != Math.abs(verticalOffset)) {
                mECFragment?.setTabLayoutBgWhite(false)
            } else {
                mECFragment?.setTabLayoutBgWhite(true)
            }
        }
        ivBackLife?.setOnClickListener {
            // Back only acts when the host is LifeHomeActivity; in any other host the button does
            // nothing.
            if (activity is LifeHomeActivity) {
                activity?.onBackPressed()
            }
        }
        viewSearch?.setOnClickListener {
            val intentSearch = Intent(activity, LifeSearchActivity::class.java)
            // mSelectType stays null until a "select_page_…" event sets it, so the extra may be
            // null.
            intentSearch.putExtra("life_type", mSelectType)
            startActivity(intentSearch)
        }
    }

    override fun initData() {
        LifeInterstitialsHelper.queryInterstitials(activity, 8, null)
        // 读取保存的和图片地址，有就显示，没有则网络获取并显示
        val cacheFunctionBean = LifeFileUtils.readObj(LifeConstantFile.getCacheLifeHomeFunction(activity)) as? LifeFunctionBean?
        val cacheFunctionCardBean = LifeFileUtils.readObj(LifeConstantFile.getCacheLifeHomeImage(activity)) as? LifeFunctionBean?
        if (cacheFunctionBean != null && cacheFunctionCardBean != null && isNewVersion()) {
            initFunctionAdapter(cacheFunctionBean)
            initFunctionCardAdapter(cacheFunctionCardBean)
            mPresenter.setNetFunction(true)
        } else {
            mPresenter.setNetFunction(false)
        }

        // The theme request runs whether or not the cache was used.
        mPresenter.setNetThemeConfig()
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_home
    }

    override fun createPresenter(): LifeHomePresent {
        return LifeHomePresent()
    }


    override fun initFunctionAdapter(result: LifeFunctionBean?) {
        // A null result or empty list returns early and leaves any existing ViewPager adapter in
        // place.
        val size = result?.list?.size ?: 0
        if (size == 0) {
            return
        }
        val dataList: List<LifeFunctionBean.ListBean>? = result?.list

        val vpAdapter = childFragmentManager?.let { LifeFunctionViewPage(dataList, it) }
        lifeFunctionViewpage?.adapter = vpAdapter
        if (vpAdapter != null) {
            // The indicator's page count comes from the pager adapter's count, not from the raw
            // list size.
            indicatorView?.setPageCount(vpAdapter.count)
        }
        lifeFunctionViewpage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator dot in step with the page the user lands on.
                indicatorView?.setSelectPosition(position)
            }
        })
    }

    override fun loadDataFunction(isCache: Boolean, list: List<LifeBaseResponse<LifeFunctionBean>>?) {
        // At least two responses are needed: index 0 feeds the function pager and index 1 the card
        // list. A single response is ignored and no cache is written.
        if ((list?.size ?: 0) > 1) {
            // When cached data is already shown, the adapters are not rebuilt; only the cache
            // files below are refreshed for the next launch.
            if (!isCache) {
                initFunctionAdapter(list?.get(0)?.data)
                initFunctionCardAdapter(list?.get(1)?.data)
            }
            // 内存卡保存一份
            LifeFileUtils.writeObj(LifeConstantFile.getCacheLifeHomeFunction(activity), list?.get(0)?.data)
            LifeFileUtils.writeObj(LifeConstantFile.getCacheLifeHomeImage(activity), list?.get(1)?.data)
        }
    }


    override fun loadDataFunctionImageCard(type: String, result: LifeFunctionBean?) {

        initFunctionCardAdapter(result)
    }

    private fun initFunctionCardAdapter(result: LifeFunctionBean?) {
        // Only a non-null but empty list returns early; a null result or null list still installs
        // an adapter, given null data.
        if (result != null && result.list != null && result.list!!.size == 0) {
            return
        }
        val adapter = LifeFunctionCardAdapter()
        adapter.setNewData(result?.list)
        // 配置列表间隔
        val itemDecoration = LifeGridSpaceItemDecoration(16, false)
        itemDecoration.setNoShowSpace(0, 0)
        recyclerViewFunctionCard?.addItemDecoration(itemDecoration)
        recyclerViewFunctionCard?.adapter = adapter
        // The clicked card's item at that position is passed to LifeMtHelper with the event key.
        adapter.setOnItemClickListener { _, _, position ->
            LifeMtHelper.setOnItemClick(activity, "life_service_function_banner", adapter.data[position])
        }
    }

    /**
     * 收起顶部折叠栏
     */
    override fun expandAppbar() {
        // Despite the name, setExpanded(false, true) collapses the bar with animation, and only
        // when the bar's behavior is an AppBarLayout.Behavior.
        val layoutParams = (appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)
        val appbarBehavior = layoutParams?.behavior
        if (appbarBehavior is AppBarLayout.Behavior) {
            appBarLayout?.setExpanded(false, true)
        }
    }

    override fun loadDataPageConfig(result: PageConfigBean?) {
        val list = result?.pageConfigurations
        if (list == null || list?.size == 0) {
            mBanner?.visibility = View.GONE
            return
        }
        mBanner?.visibility = View.VISIBLE
        val adapter = LifeBannerAdapter(list)
        mBanner?.let {
            // Because let is inline, this return leaves loadDataPageConfig as a whole, not just
            // the lambda.
            if (activity == null) {
                return
            }
            it.visibility = View.VISIBLE
            it.setAdapter(adapter)
            // Starts auto-looping with a circle indicator whose selected dot uses the common
            // module's color_ffffff.
            it.setIndicator(CircleIndicator(activity)).isAutoLoop(true)?.setIndicatorSelectedColor(ContextCompat.getColor(requireActivity(), com.sydator.wangzhuan.common.R.color.color_ffffff))?.start()

            it.setOnBannerListener(OnBannerListener<PageConfigBean.PageConfigurationsBean> { _, position ->
                MobclickAgent.onEvent(activity, "life_service_home_main_banner", position.toString())
                // The web activity class name passed on is chosen by the configured appName.
                val webViewActivity = if (LifeConfig.getInstance().appName == "Meta") "com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity" else "com.xue.du.common.base.WebViewActivity"
                // list is non-null here after the earlier check, and position indexes the same
                // list the adapter was built from.
                clickBannerConfigPage(activity, list.get(position), webViewActivity)
            })
        }
    }

    /**
     * Intentionally empty; the bind result is not used on this screen.
     */
    override fun loadDataMetaBindLe(result: LifeIsBindBean?) {

    }

    override fun setThemeConfig() {
        // Color.parseColor throws IllegalArgumentException if getLifeTheme() returns a string it
        // cannot parse. The same color is applied to the title, the split line and the status-bar
        // view.
        val bgColor = Color.parseColor(getLifeTheme())
        consTitle?.setBackgroundColor(bgColor)
        viewSplit?.setBackgroundColor(bgColor)
        mView?.findViewById<View>(R.id.status_bar_life)?.setBackgroundColor(bgColor)
    }

    /**
     * 配置下拉刷新
     */
    private fun setRefresh() {
        mRefreshLife?.setEnableRefresh(true)
        mRefreshLife?.setRefreshHeader(ClassicsHeader(activity))

        // Without an attached activity, the themed background and the refresh listener are never
        // set.
        if (activity == null) {
            return
        }
        // 设置刷新区域背景颜色
        mRefreshLife?.setBackgroundColor(Color.parseColor(getLifeTheme()))
        mRefreshLife?.setOnRefreshListener(OnRefreshListener {
            // The refresh only announces its start; whoever handles "refresh_life_service_start"
            // must post "refresh_life_service_end" to stop the spinner.
            EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_start"))
        })
    }

    /**
     * MAIN thread mode lets these handlers touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {
        when (messageEvent.code) {
            "refresh_life_service_end" -> {
                mRefreshLife?.finishRefresh()
            }
            "expandAppBar" -> {
                expandAppbar()
            }
            "select_page_dou_yin" -> {
                // Stored only to pass as the search screen's life_type extra.
                mSelectType = LifeConstants.LIFE_TYPE_DOU_YIN
            }
            "select_page_mei_tuan" -> {
                mSelectType = LifeConstants.LIFE_TYPE_MEI_TUAN
            }
            "life_fragment_scroll_top" -> {
                try {
                    val layoutParams = (appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)
                    val appbarBehavior = layoutParams?.behavior
                    if (appbarBehavior is AppBarLayout.Behavior) {
                        // Setting the offset to 0 puts the app bar back at its fully expanded
                        // position immediately, without animation; any exception is only printed.
                        appbarBehavior.topAndBottomOffset = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault()?.unregister(this)
    }

}
