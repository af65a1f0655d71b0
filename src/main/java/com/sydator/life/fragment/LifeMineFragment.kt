/*
 * Runs the "mine" screen of the life service module: it binds the views, asks the presenter for
 * data and fills the screen from the presenter's load* callbacks. initView finds every view,
 * registers with EventBus and builds the order and function adapters. initListen wires the clicks
 * and the scroll title. initData starts the requests, whose results come back to fill the order
 * list, balance, banner, function grid, bind type, platform pages and coupon badges. Two cached
 * responses steer the clicks: mBindTypeBean picks how binding happens, and mPlatformBean supplies
 * the target page for every jump through getPlatformPage. Bind status is checked again on resume,
 * when the fragment is shown again, after the bind or unbind dialogs succeed and after a web bind
 * returns.
 */
package com.sydator.life.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.sydator.life.activity.LifeCouponListActivity
import com.sydator.life.activity.LifeOrderActivity
import com.sydator.life.adapter.BannerViewHolder
import com.sydator.life.adapter.LifeBannerAdapter
import com.sydator.life.adapter.LifeMineFunctionAdapter
import com.sydator.life.adapter.LifeMineOrderAdapter
import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.bean.LeTopicFunctionBean
import com.sydator.life.bean.LifeBindTypeBean
import com.sydator.life.bean.LifeIsBindBean
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.bean.LifePlatformPageBean
import com.sydator.life.bean.MessageEvent
import com.sydator.life.bean.MyAccountTypeBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.life.dialog.ILifeBindResult
import com.sydator.life.dialog.LifeDialogBind
import com.sydator.life.dialog.LifeDialogUnbind
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.helper.LifeInterstitialsHelper
import com.sydator.life.present.LifeMinePresent
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.LifeViewUtils
import com.sydator.life.utils.clickBannerConfigPage
import com.sydator.life.utils.jumpActivityClassName
import com.sydator.life.utils.lifeTheme
import com.sydator.life.utils.setDoubleFormatCoins
import com.sydator.life.view.ILifeMineView
import com.sydator.life.webview.LifeWebViewActivity
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpFragment
import com.sydator.wangzhuan.common.utils.LifePrefTool
import com.sydator.wangzhuan.common.utils.glideImage2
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
 * 我的Fragment
 */
class LifeMineFragment : LifeBaseMvpFragment<LifeMinePresent>(), ILifeMineView ,View.OnClickListener {
    /**
     * Every lateinit view field here is assigned once in initViews from mView. Reading one before
     * that throws UninitializedPropertyAccessException, so nothing that touches views may run
     * before initView.
     */
    private lateinit var llRight: LinearLayout
    private lateinit var tvExchangeMeta: TextView
    private lateinit var tvLifeExchangeInfo: TextView
    private lateinit var tvLifeCouponUse: TextView
    /**
     * The order list adapter is created in initAdapter. Its data list is what the item click reads
     * by position.
     */
    var mAdapter: LifeMineOrderAdapter? = null

    /**
     * Caches the platform page list from loadDataPlatformConfig. getPlatformPage searches it by
     * code for every jump target, so no jump resolves until this list has arrived with items.
     */
    private var mPlatformBean: LifePlatformPageBean? = null
    private lateinit var tvLifeRedDotCouponNum: TextView
    private lateinit var tvLifeCouponNum: TextView

    /**
     * Binds every lateinit view from the inflated root. mView!! throws if the root is null, so
     * this must run after the layout exists.
     */
    private fun initViews() {
        llRight = mView!!.findViewById(com.sydator.life.R.id.ll_right)
        lifeTvUnBindLe = mView!!.findViewById(com.sydator.life.R.id.life_tv_un_bind_le)
        tvLifeExchangeInfo = mView!!.findViewById(com.sydator.life.R.id.tv_life_exchange_info)
        tvExchangeMeta = mView!!.findViewById(com.sydator.life.R.id.tv_exchange_meta)
        lifeTvBindLe = mView!!.findViewById(com.sydator.life.R.id.life_tv_bind_le)
        lifeTvGoBind = mView!!.findViewById(com.sydator.life.R.id.life_tv_go_bind)
        tvLifeCouponUse = mView!!.findViewById(com.sydator.life.R.id.tv_life_coupon_use)
        llBindInfo = mView!!.findViewById(com.sydator.life.R.id.ll_bind_info)
        tvLeAccount = mView!!.findViewById(com.sydator.life.R.id.tv_le_account)
        lifeGroupBind = mView!!.findViewById(com.sydator.life.R.id.life_group_bind)
        lifeGroupUnBind = mView!!.findViewById(com.sydator.life.R.id.life_group_un_bind)
        lifeTvCoinsCount = mView!!.findViewById(com.sydator.life.R.id.life_tv_coins_count)
        recyclerViewLifeOrder = mView!!.findViewById(com.sydator.life.R.id.recyclerViewLifeOrder)
        consOrder = mView!!.findViewById(com.sydator.life.R.id.cons_order)
        lifeTvNickName = mView!!.findViewById(com.sydator.life.R.id.life_tv_nick_name)
        lifeIvHead = mView!!.findViewById(com.sydator.life.R.id.life_iv_head)
        viewTopBg = mView!!.findViewById(com.sydator.life.R.id.view_top_bg)
        lifeConsTopTitle = mView!!.findViewById(com.sydator.life.R.id.life_cons_top_title)
        lifeTvTitle = mView!!.findViewById(com.sydator.life.R.id.life_tv_title)
        lifeScrollView = mView!!.findViewById(com.sydator.life.R.id.life_scrollView)
        lifeRecyclerViewFunction = mView!!.findViewById(com.sydator.life.R.id.lifeRecyclerViewFunction)
        tvLifeRedDotCouponNum = mView!!.findViewById(com.sydator.life.R.id.tv_life_red_dot_coupon_num)
        tvLifeCouponNum = mView!!.findViewById(com.sydator.life.R.id.tv_life_coupon_num)
    }

    /**
     * Looked up with a safe call in initView and kept nullable, so the banner code uses ?. and
     * skips its work if the view is absent.
     */
    private var mBanner: Banner<PageConfigBean.PageConfigurationsBean, BannerAdapter<PageConfigBean.PageConfigurationsBean,
            BannerViewHolder>>? = null
    /**
     * Holds the last value passed to onHiddenChanged, so that onResume skips its refresh while the
     * fragment is hidden.
     */
    private var mHidden = false

    private lateinit var consOrder: ConstraintLayout
    private lateinit var lifeIvHead: ImageView
    private lateinit var lifeTvNickName: TextView
    private var mAdapterFunction: LifeMineFunctionAdapter? = null
    private lateinit var recyclerViewLifeOrder: RecyclerView
    private lateinit var lifeGroupUnBind: Group
    private lateinit var lifeGroupBind: Group
    private lateinit var tvLeAccount: TextView
    private lateinit var llBindInfo: LinearLayout
    private lateinit var lifeTvGoBind: TextView
    private lateinit var lifeTvBindLe: TextView
    private lateinit var lifeTvUnBindLe: TextView
    private lateinit var lifeTvCoinsCount: TextView
    private lateinit var lifeConsTopTitle: ConstraintLayout
    private lateinit var viewTopBg: View
    private lateinit var lifeTvTitle: TextView
    private lateinit var lifeRecyclerViewFunction: RecyclerView
    /**
     * Set by loadDataBindType. When its bindType is "2" and its path is not empty, the bind
     * buttons open a web page instead of the bind dialog. While it is still null, a tap falls
     * through to the dialog.
     */
    private var mBindTypeBean: LifeBindTypeBean? = null
    private lateinit var lifeScrollView: NestedScrollView



    override fun initView() {
        initViews()
        // This registration is paired with the unregister in onDestroy. onMessageEvent receives
        // events only between those two calls.
        EventBus.getDefault().register(this)
        mBanner = mView?.findViewById(com.sydator.life.R.id.life_banner)
        MobclickAgent.onEvent(activity, "life_service_fragment_mine")

        initAdapter()
        initAdapterFunction()
        setRefresh()

        // The right-hand block keeps the visibility set by the layout unless this flag is on. This
        // is the only place it is made visible, and nothing hides it again.
        if (LifeConfig.getInstance().isShowMine) {
            llRight.visibility = View.VISIBLE
        }
    }


    override fun initListen() {
        // The top title colour and the scroll listener are set up here, together with the click
        // listeners.
        setScrollView()
        lifeTvUnBindLe.setOnClickListener(this)
        tvLifeExchangeInfo.setOnClickListener(this)
        tvExchangeMeta.setOnClickListener(this)
        lifeTvBindLe.setOnClickListener(this)
        lifeTvGoBind.setOnClickListener(this)
        tvLifeCouponUse.setOnClickListener(this)
    }

    override fun initData() {
        LifeInterstitialsHelper.queryInterstitials(activity, 10, null)
        // Bind status comes straight from the helper. Every other request goes through the
        // presenter, and its result arrives in the matching load* callback below.
        setNetBindStatus()
        mPresenter.setNetList()
        mPresenter.setNetQueryPageConfig()
        mPresenter.setNetBindType()
        mPresenter.setNetFunction()
        mPresenter.setNetPlatForm()
        mPresenter.setNetCouponCountList()
        // The top background, nickname and avatar come from local config, so they are set without
        // waiting for any request.
        setTopBg()
        setMetaInfo()
    }


    override fun onResume() {
        super.onResume()
        KLog.d("", "获取焦点-----------" + mHidden)
        // Balance and the function list are refreshed on every resume, but only while the fragment
        // is not hidden. Showing a hidden fragment again is handled by onHiddenChanged instead.
        if (!mHidden) {
            KLog.d("", "刷新余额和功能区")
            setNetBindStatus()
            mPresenter.setNetFunction()
        }
    }

    /**
     * 查询绑定状态并刷新界面
     */
    public fun setNetBindStatus() {
        // The bind flag is written to preferences before any view changes. Only "1" (bound) and
        // "2" (unbound) change the views. Any other value, including null, leaves them as they
        // were, and so does a failure.
        LifeBindHelper.checkBind(activity, object : LifeBindHelper.ILifeBindStatus {
            override fun onSuccess(result: LifeIsBindBean?) {
                LifePrefTool.putString("life_service_abc_bind", result?.isBind)
                when (result?.isBind) {
                    "1" -> {
                        // The balance is requested only for a bound account. Its result lands in
                        // loadDataBalance.
                        mPresenter.setNetQueryBalance()
                        lifeTvBindLe.visibility = View.GONE
                        llBindInfo.visibility = View.VISIBLE
                        // The account number is read from preferences, not from the bind response.
                        tvLeAccount.text = LifePrefTool.getString("life_service_abc_user_num")
                        lifeGroupBind.visibility = View.VISIBLE
                        lifeGroupUnBind.visibility = View.INVISIBLE
                    }
                    "2" -> {
                        // The unbound state replaces the balance text with the placeholder, so a
                        // balance shown earlier does not stay on screen.
                        lifeTvCoinsCount.text =getString(com.sydator.life.R.string.life_place_holder)
                        lifeTvBindLe.visibility = View.VISIBLE
                        llBindInfo.visibility = View.GONE
                        lifeGroupBind.visibility = View.INVISIBLE
                        lifeGroupUnBind.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFail() {

            }

        })
    }

    override fun getLayoutRes(): Int {
        return com.sydator.life.R.layout.fragment_life_mine
    }

    override fun createPresenter(): LifeMinePresent {
        return LifeMinePresent()
    }

    /**
     * 我的订单列表
     */
    override fun initAdapter() {
        mAdapter = LifeMineOrderAdapter()
        recyclerViewLifeOrder.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val funcType: String = mAdapter?.data?.get(position)?.funcType ?: return@setOnItemClickListener
            LifeBindHelper.checkBind(activity) {
                // Inside the bind-checked block, each field is read again from the adapter at the
                // same position. The fields are passed to LifeOrderActivity under these string
                // keys.
                val bundle = Bundle()
                bundle.putString("funcType", funcType)

                bundle.putString("title", mAdapter?.data?.get(position)?.funcName)
                bundle.putString("life_order_cover", mAdapter?.data?.get(position)?.funcImge)
                bundle.putString("life_link_config_id", mAdapter?.data?.get(position)?.linkConfigId)
                bundle.putString("life_order_guide_title", mAdapter?.data?.get(position)?.ruleTitle)
                bundle.putString("life_order_guide_content", mAdapter?.data?.get(position)?.ruleContent)

                val intent = Intent(activity, LifeOrderActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    override fun loadDataList(bean: LifeOrderAllBean?) {
        // A null funcList leaves the order section unchanged. An empty but non-null list still
        // shows the section, with no rows.
        if (bean?.funcList != null) {
            consOrder.visibility = View.VISIBLE
            mAdapter?.setNewData(bean?.funcList)
        }
    }


    override fun loadDataBalance(result: MyAccountTypeBean?) {
        // A missing or empty balance keeps whatever text is already shown. Otherwise
        // setDoubleFormatCoins formats the balance string.
        if (!TextUtils.isEmpty(result?.accountVo?.balance)) {
            lifeTvCoinsCount.text = setDoubleFormatCoins(result?.accountVo?.balance)
        }
    }


    override fun setMetaInfo() {
        lifeTvNickName.text = LifeConfig.getInstance().metaName
        val metaHead = LifeConfig.getInstance().metaHead
        glideImage2(metaHead, lifeIvHead)
    }

    override fun setTopBg() {
        val theme = lifeTheme
        // Color.parseColor throws IllegalArgumentException if lifeTheme is not a colour string
        // such as "#RRGGBB".
        viewTopBg.setBackgroundColor(Color.parseColor(theme))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both exchange entries first require a bound account, then look up their target in
            // the platform list by code. A null path, from an unloaded list or from no match,
            // means no jump.
            com.sydator.life.R.id.tv_life_exchange_info -> {
                LifeBindHelper.checkBind(activity) {
                    val path = getPlatformPage(LifeConstants.LIFE_PLATFORM_CODE_EXCHANGE_INFO)
                    if (path != null) {
                        jumpActivityClassName(path)
                    }
                }
            }
            com.sydator.life.R.id.tv_exchange_meta -> {
                LifeBindHelper.checkBind(activity) {
                    val path = getPlatformPage(LifeConstants.LIFE_PLATFORM_CODE_EXCHANGE)
                    if (path != null) {
                        jumpActivityClassName(path)
                    }
                }
            }
            // Both bind buttons share this branch. With bindType "2" and a path, binding happens
            // in a web page started for a result. The return skips the dialog, and
            // onActivityResult refreshes afterwards. In every other case the native bind dialog
            // opens and rechecks status on success.
            com.sydator.life.R.id.life_tv_bind_le, com.sydator.life.R.id.life_tv_go_bind -> {
            if (mBindTypeBean?.bindType == "2") {
                if (!TextUtils.isEmpty(mBindTypeBean?.path)) {
                    val intent = Intent(activity, LifeWebViewActivity::class.java)
                    intent.putExtra("url", mBindTypeBean?.path)
                    startActivityForResult(intent, LifeConstants.CODE_REQUEST_LIFE_MINE)
                    return
                }
            }

            LifeDialogBind(object : ILifeBindResult {
                override fun onSuccess() {
                    setNetBindStatus()
                }
            }).createDialog(activity)
        }


            // Unbinding also passes through checkBind first. Bind status is checked again only
            // when the unbind dialog reports success.
            com.sydator.life.R.id.life_tv_un_bind_le -> {
                LifeBindHelper.checkBind(activity) {
                    LifeDialogUnbind(activity, object : LifeDialogUnbind.IUnBindResult {
                        override fun onSuccess() {
                            setNetBindStatus()
                        }
                    }).showDialog()
                }
            }
            // The coupon list screen also opens only after the bind check.
            com.sydator.life.R.id.tv_life_coupon_use -> {
                LifeBindHelper.checkBind(activity) {
                    val intent = Intent(activity, LifeCouponListActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun loadDataPageConfig(bean: PageConfigBean?) {
        // A null or empty configuration list hides the banner and returns before any adapter is
        // built.
        if ((bean?.pageConfigurations == null) || (bean.pageConfigurations?.size == 0)) {
            mBanner?.visibility = View.GONE
            return
        }
        mBanner?.visibility = View.VISIBLE
        val bannerAdapter = LifeBannerAdapter(bean.pageConfigurations)
        mBanner?.let {
            // A detached fragment has no activity. The indicator and the colour lookup below need
            // one, and requireActivity would throw without it.
            if (activity == null) {
                return
            }
            it.visibility = View.VISIBLE
            it.setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(activity))
                .setIndicatorSelectedColor(ContextCompat.getColor(requireActivity(), com.sydator.wangzhuan.common.R.color.color_ffffff))
                .isAutoLoop(true)
                .start()
            // The click position indexes the same list the adapter was built from. The jump also
            // receives the banner-activity page path, which is null, after a retry toast, if the
            // platform list has not loaded.
            it.setOnBannerListener(OnBannerListener<PageConfigBean.PageConfigurationsBean> { data, position ->
                MobclickAgent.onEvent(activity, "life_service_home_mine_banner", "${position}")
                clickBannerConfigPage(activity, bean.pageConfigurations[position], getPlatformPage(LifeConstants.LIFE_PLATFORM_CODE_BANNER_ACTIVITY))
            })
        }


    }

    /**
     * The bind type is only stored here. It is read when a bind button is tapped.
     */
    override fun loadDataBindType(bean: LifeBindTypeBean?) {
        mBindTypeBean = bean
    }

    override fun setScrollView() {
        /**
         * 搭建顶部样式
         */
        lifeConsTopTitle.setBackgroundColor(Color.parseColor(lifeTheme))
        lifeTvTitle.text = LifeConfig.getInstance().metaName

        // The compact title bar appears once the vertical scroll offset passes 200 px and hides at
        // 200 or below. For example, y = 250 shows it and y = 200 hides it.
        lifeScrollView.setOnScrollChangeListener { view, x, y, oldX, oldY ->
            if (y > 200) {
                lifeConsTopTitle.visibility = View.VISIBLE
            } else {
                lifeConsTopTitle.visibility = View.GONE
            }
        }
    }

    override fun loadDataFunction(result: LeTopicFunctionBean?) {
        // The data is set even when null or empty. Visibility then follows the list size, with a
        // null list counted as 0.
        mAdapterFunction?.setNewData(result?.list)
        if ((result?.list?.size ?: 0) > 0) {
            lifeRecyclerViewFunction.visibility = View.VISIBLE
        } else {
            lifeRecyclerViewFunction.visibility = View.GONE
        }
    }

    override fun initAdapterFunction() {
        mAdapterFunction = LifeMineFunctionAdapter()
        lifeRecyclerViewFunction.adapter = mAdapterFunction
        mAdapterFunction?.setOnItemClickListener { adapter, view, position ->
            if (LifeViewUtils.isFastDoubleClick(500)) {
                return@setOnItemClickListener
            } else {
                MobclickAgent.onEvent(activity, "life_service_mine_function", mAdapterFunction?.data?.get(position)?.title
                        ?: position.toString())
            }
            val data = mAdapterFunction?.data?.get(position)
            val detail = data?.detail
            // A detail such as "3/3" means the daily cap is reached: the first and last parts
            // parse to equal numbers, so a toast is shown and nothing opens. "2/3" goes on to the
            // jump. Parts that don't parse become null, and two nulls also compare equal.
            if (detail != null && detail.contains("/")) {
                val detailArray: List<String> = detail.split("/")
                if (detailArray.first().toIntOrNull() == detailArray.last().toIntOrNull()) {
                    toast("您今日领取奖励已到上限，请参加其他任务吧")
                    return@setOnItemClickListener
                }
            }
            // The bundle carries the item's type, path, location code and welfare type. The
            // function page from the platform list decides which screen opens, and without that
            // page nothing opens.
            data?.let {
                val bundle = Bundle()
                bundle.putString("yuan_type", it.type)
                bundle.putString("path", it.path)
                bundle.putString("locationCode", it.locationCode)
                bundle.putString("welfareType", it.welfareType)
                getPlatformPage(LifeConstants.LIFE_PLATFORM_CODE_FUNCTION)?.let { page -> jumpActivityClassName(page, bundle) }
            }
        }
    }


    override fun loadDataPlatformConfig(lifePlatformPageBean: LifePlatformPageBean?) {
        // The list is cached even when it is null or empty. The exchange entries are only ever
        // made visible here, and only for a non-empty list.
        mPlatformBean = lifePlatformPageBean

        if ((lifePlatformPageBean?.list?.size ?: 0) > 0) {

            tvExchangeMeta.visibility = View.VISIBLE
            tvLifeExchangeInfo.visibility = View.VISIBLE
        }
    }

    override fun loadDataCouponCountList(bean: CouponListResultBean?) {
        // The badges are shown on every response that carries a coupon list. The text is the
        // coupon count, for example 3 coupons gives "3".
        val size = bean?.coupons?.size?.toString()
        if (size == null) {
            tvLifeRedDotCouponNum.visibility = View.GONE
            tvLifeCouponNum.visibility = View.GONE
            return
        }
        tvLifeRedDotCouponNum.visibility = View.VISIBLE
        tvLifeCouponNum.visibility = View.VISIBLE
        tvLifeRedDotCouponNum.text = size
        tvLifeCouponNum.text = String.format(getString(com.sydator.life.R.string.life_coupon_num), size)
    }

    private fun setRefresh() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stores the flag for onResume. Each time the fragment becomes visible, bind status and
        // the function list are refreshed.
        mHidden = hidden
        if (!hidden) {
            setNetBindStatus()
            mPresenter.setNetFunction()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the web bind page started from the bind branch, returning its success code,
        // triggers the status refresh and the presenter's login request.
        if (requestCode == LifeConstants.CODE_REQUEST_LIFE_MINE && resultCode == LifeConstants.CODE_RESULT_LIFE_WEB_VIEW) {
            KLog.d("", "H5绑定成功")
            setNetBindStatus()
            mPresenter.setNetLogin()
        }
    }

    /**
     * Events are delivered on the main thread. Only the coupon list code triggers a new coupon
     * count request, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent<*>) {
        when (message.code) {
            "event_bus_coupon_list" -> {
                mPresenter.setNetCouponCountList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the register in initView. The fragment therefore stays subscribed while it
        // is hidden, until it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 根据code获取页面地址
     */
    private fun getPlatformPage(code: String): String? {
        // Returns null both when no platform list has loaded (after showing a retry toast) and
        // when no item matches the code. Callers test for null, so no jump is made then.
        var path: String? = null
        // With a non-empty list, each lookup also makes both exchange entries visible before the
        // search.
        if ((mPlatformBean?.list?.size ?: 0) == 0) {
            toast("数据加载失败，请点击重试")
            return path
        } else {
            tvExchangeMeta.visibility = View.VISIBLE
            tvLifeExchangeInfo.visibility = View.VISIBLE
        }
        // The first item whose code matches wins, and its path is returned as is, even if it is
        // null.
        mPlatformBean?.list?.let {
            for (item in it) {
                if (item.code == code) {
                    return item.path
                }
            }
        }
        // This line is reached only when no item matched, so path is still null here.
        return path
    }


}
