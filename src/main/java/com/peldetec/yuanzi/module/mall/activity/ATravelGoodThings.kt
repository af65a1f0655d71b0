/*
 * Shows a travel shop screen made of a banner, a horizontal strip of featured products, a
 * three-tab pager of TravelShopFragment pages and a cart badge. initData builds the tabs and asks
 * mModel for the banner, the headline and the cart count, and the ITravelGoodThings overrides
 * receive the results and fill the views. getActiveData stores mPriceLabel and only then requests
 * the products, so the product adapter and the "see all" screen get the label. Pull-to-refresh
 * requests all of this again. onMessageEvent reacts to two EventBus strings, and collapsing the
 * app bar swaps the tab row background.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.ad.AdAward
import com.lorrovia.data.mall.ShopProductListBean
import com.lorrovia.data.mall.TravelShopBannerBean
import com.lorrovia.data.mall.TravelShopBean
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.model.IWelfwareModel
import com.peldetec.yuanzi.module.ad.model.WelfwareModel
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.RecommendActivitiesAdapter
import com.peldetec.yuanzi.module.mall.adapter.ShopPagerAdapter
import com.peldetec.yuanzi.module.mall.bean.TabBean
import com.peldetec.yuanzi.module.mall.contract.CTravelGoodThings
import com.peldetec.yuanzi.module.mall.databinding.ActivityTravelGoodThingsBinding
import com.peldetec.yuanzi.module.mall.fragment.TravelShopFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ATravelGoodThings :
    BaseMvpActivity<CTravelGoodThings.PTravelGoodThings, CTravelGoodThings.MITravelGoodThings>(),
    CTravelGoodThings.ITravelGoodThings, AppBarLayout.OnOffsetChangedListener {

    private lateinit var mTitles: Array<String>
    /**
     * Filled in initTab in the same order as mFragmentList, so tab i and page i show the same
     * category.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>(3)
    private lateinit var travelGoodThingsBinding: ActivityTravelGoodThingsBinding
    private var mBanner: BannerViewPager<TravelShopBannerBean.AtoshiTravelBannersBean, BaseViewHolder<TravelShopBannerBean.AtoshiTravelBannersBean>>? =
        null
    /**
     * Never changed in the shown code, so the first tab and page are always selected at start.
     */
    private var mIndex: Int = 0
    private var mFragmentList = ArrayList<BaseFragment>(3)
    private lateinit var mAdapter: ShopPagerAdapter
    private lateinit var mWelfwareModel: WelfwareModel
    /**
     * Stays empty until getActiveData runs, so a "see all" tap before then passes an empty
     * priceLabel.
     */
    private var mPriceLabel = ""

    override fun getLayoutId() = R.layout.activity_travel_good_things

    override fun setStatusBar() = transparentStatusBar()

    /**
     * The binding is stored inside apply so the lateinit field is set before initView, initData or
     * any callback reads it.
     */
    override fun getContentView() = ActivityTravelGoodThingsBinding.inflate(layoutInflater).apply {
        travelGoodThingsBinding = this
    }.root

    override fun initTitle(): String? = null

    override fun initView() {
        travelGoodThingsBinding.ivTravelBack.setOnClickListener {
            finish()
        }
        travelGoodThingsBinding.tvSeeAll.setOnClickListener {
            MobclickAgent.onEvent(this@ATravelGoodThings, "cxxd_more_shops_click", "出行小店查看更多活动商品")
            // The extras carry the headline currently shown in tv1 and the stored price label for
            // the deduction screen.
            startActivity(Intent(
                this@ATravelGoodThings,
                ATravelDeduction::class.java
            ).putExtra("specialAreaName", travelGoodThingsBinding.tv1.text).putExtra("priceLabel", mPriceLabel))
        }
        travelGoodThingsBinding.clGwc.setOnClickListener {
            // Navigation happens only for a logged-in user and opens the mall home on page 2 with
            // the travel_shop flag.
            if (CheckLogin.isLogined(this@ATravelGoodThings)) {
                ARouter.getInstance()
                    .build("/mall/home")
                    .withInt("page", 2)
                    .withBoolean("travel_shop", true)
                    .navigation()
            }
        }
        // Registers onOffsetChanged below, which switches the tab row background as the app bar
        // collapses.
        travelGoodThingsBinding.appBarLayout.addOnOffsetChangedListener(this)
        setRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Created here, so addWelfware must not be called before initData.
        mWelfwareModel = WelfwareModel(this@ATravelGoodThings)
        initTab()
        mModel.getBannerData()
        mModel.getActiveData()
        // The cart count is requested only when a non-empty token is stored.
        if (!TextUtils.isEmpty(PrefTool.getString("token"))) mModel.getCarData()   //请求购物车数量
    }

    /**
     * 设置系统顶部tab
     */
    private fun initTab() {
        mTitles = arrayOf(
            getString(R.string.love_sports),
            getString(R.string.love_car),
            getString(R.string.love_playing)
        )
        for (mTitle in mTitles) {
            mTabEntities.add(TabBean(mTitle))
        }

        // Arguments 1 to 3 match the three titles above in order: sports, car, playing.
        mFragmentList.add(TravelShopFragment(1))
        mFragmentList.add(TravelShopFragment(2))
        mFragmentList.add(TravelShopFragment(3))

        travelGoodThingsBinding.tab.setTabData(mTabEntities)
        travelGoodThingsBinding.tab.setTextBold(2)
        travelGoodThingsBinding.tab.indicatorWidth = 30f
        travelGoodThingsBinding.tab.currentTab = mIndex
        travelGoodThingsBinding.tab.setTextBold(2)

        mAdapter = ShopPagerAdapter(supportFragmentManager, mFragmentList)
        travelGoodThingsBinding.vp.adapter = mAdapter
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        travelGoodThingsBinding.vp.offscreenPageLimit = 3
        travelGoodThingsBinding.vp.setCurrentItem(mIndex,true)

        // Swiping the pager updates the tab, and the tab listener below updates the pager, which
        // keeps both in step.
        travelGoodThingsBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                travelGoodThingsBinding.tab.currentTab = position
            }
        })
        travelGoodThingsBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                travelGoodThingsBinding.vp.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    override fun getBannerData(bannerList: MutableList<TravelShopBannerBean.AtoshiTravelBannersBean>) {
        // Showing the banner also raises the collapse threshold used in onOffsetChanged from 300
        // to 600.
        travelGoodThingsBinding.banner.visibility = View.VISIBLE
        mBanner = travelGoodThingsBinding.banner as BannerViewPager<TravelShopBannerBean.AtoshiTravelBannersBean, BaseViewHolder<TravelShopBannerBean.AtoshiTravelBannersBean>>
        mPresenter.setBannerStyle(mBanner, bannerList)
        mBanner!!.refreshData(bannerList)
    }

    /**
     * The headline arrives first, and the product request is chained from here so mPriceLabel is
     * set before the products are shown.
     */
    override fun getActiveData(data: TravelShopBean.TripTitleBean) {
        travelGoodThingsBinding.tv1.text = data.titleContent
        travelGoodThingsBinding.tv2.text = data.secondTitleContent
        mPriceLabel = data.priceLabel
        mModel.getActiveProductData()
    }

    override fun getActiveProductData(list: MutableList<ShopProductListBean.ProductMapListBean>) {
        // Stops the pull-to-refresh spinner when the products arrive.
        travelGoodThingsBinding.refresh.finishRefresh()
        // The whole featured menu is hidden when the product list is empty.
        if (list.size > 0)     travelGoodThingsBinding.clMenu.visibility = View.VISIBLE
        else     travelGoodThingsBinding.clMenu.visibility = View.GONE
        // When an adapter already exists, only its data and label are replaced, which keeps the
        // layout manager and click listener set up on the first load.
        if (travelGoodThingsBinding.topRv.adapter != null){
            (travelGoodThingsBinding.topRv.adapter as RecommendActivitiesAdapter).setNewData(list)
            (travelGoodThingsBinding.topRv.adapter as RecommendActivitiesAdapter).updateLabel(mPriceLabel)
        } else {
            travelGoodThingsBinding.topRv.layoutManager = LinearLayoutManager(travelGoodThingsBinding.topRv.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = RecommendActivitiesAdapter()
            // The item is read from adapter.data at click time, so a click always uses the latest
            // list passed to setNewData.
            adapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/mall/commodity")
                    .withInt("id", adapter.data[position].product_id).navigation()
            }
            adapter.setNewData(list)
            adapter.updateLabel(mPriceLabel)
            travelGoodThingsBinding.topRv.adapter = adapter
        }


    }

    override fun addWelfware(awardType: Int) {
        mWelfwareModel.addWefware(awardType, object : IWelfwareModel.NetResult {
            override fun onSuccess(result: AdAward?) {
                // A null result passes a null amount to toMultipliedString, and the toast shows
                // the formatted amount after a plus sign.
                toast("+" + toMultipliedString(result?.amount) + "原子币")
            }

            override fun onFail(code: Int, msg: String?) {
                super.onFail(code, msg)
            }
        })
    }


    override fun getCarData(count: Int) {
        //购物车角标显示
        if (count == 0) {
            travelGoodThingsBinding.tvUnreadNum.visibility = View.GONE
        } else {
            travelGoodThingsBinding.tvUnreadNum.visibility = View.VISIBLE
            travelGoodThingsBinding.tvUnreadNum.text = count.toString()
        }
    }

    private fun setRefresh() {
        travelGoodThingsBinding.refresh.setOnRefreshListener {

                mModel.getBannerData()
                mModel.getActiveData()
                // Products are requested here directly, and getActiveData also requests them again
                // once the new headline arrives.
                mModel.getActiveProductData()
                if (!TextUtils.isEmpty(PrefTool.getString("token"))) mModel.getCarData()   //请求购物车数量
                // Posts a plain string on the default EventBus so that any subscriber can reload
                // its own data.
                EventBus.getDefault().post("LOAD_CLASSIFICATION_DATA")

        }

    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. With the banner visible, an offset of -700 selects the _tr background and -400
     * keeps the normal one. Without the banner, -400 already selects _tr.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (travelGoodThingsBinding.banner.visibility == View.VISIBLE){
            if (verticalOffset < -600) {
                travelGoodThingsBinding.rlTab.setBackgroundResource(R.drawable.bg_cornners_travel_tr)
            } else {
                travelGoodThingsBinding.rlTab.setBackgroundResource(R.drawable.bg_cornners_travel)
            }
        } else {
            if (verticalOffset < -300) {
                travelGoodThingsBinding.rlTab.setBackgroundResource(R.drawable.bg_cornners_travel_tr)
            } else {
                travelGoodThingsBinding.rlTab.setBackgroundResource(R.drawable.bg_cornners_travel)
            }
        }

    }

    /**
     * 顶部悬停滚动到顶部
     */
    private fun scrollTop() {
        // Setting the behavior's offset to 0 puts the app bar back in its fully expanded position.
        // This is done only when the behavior is an AppBarLayout.Behavior that is currently
        // offset.
        val params = travelGoodThingsBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    //EventBus 订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        // Any other string is ignored. "ADD2CART" requests the cart count without the token check
        // used in initData.
        when (type) {
            "SCROLL_TO_TOP" -> scrollTop()
            "ADD2CART" -> mModel.getCarData()

        }
    }
}
