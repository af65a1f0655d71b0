/*
 * Shows a deduction-zone shopping page: a searchable product grid laid over a ViewPager2 of
 * category pages joined to a TabLayout. The intent supplies an order channel and the previous page
 * id. The category request at the end of initView comes back through getDeductionCategoryList,
 * which builds one DeductionZoneFragment per category. Search requests send the typed text with
 * the current tab's tabId, and results come back through getDeductionList or
 * getDeductionListEmpty. A popup category dialog jumps to a tab, and onResume/onPause log page
 * enter and leave events.
 */
package com.peldetec.yuanzi.module.mall

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.Interstitials
import com.lorrovia.data.mall.CommodityNew
import com.lorrovia.data.mall.DeductionSortListBean
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.peldetec.yuanzi.module.common.adapter.ViewPagerAdapter
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.helper.InterstitialsHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.ViewPager2TouchHandler
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb
import com.peldetec.yuanzi.module.mall.adapter.SearchDeductionAdapter
import com.peldetec.yuanzi.module.mall.databinding.ActivityDeductionBinding
import com.peldetec.yuanzi.module.mall.dialog.DeductionClassifyDialog
import com.peldetec.yuanzi.module.mall.fragment.DeductionZoneFragment
import com.peldetec.yuanzi.module.mall.model.MDeduction
import com.peldetec.yuanzi.module.mall.presenter.DeductionZonePresenter
import com.peldetec.yuanzi.module.mall.view.IDeductionView
import java.util.HashMap

/**
 * 抵扣专区
 */
@Route(path = "/shop/deduction")
class DeductionZoneActivity : BaseMvpActivity<DeductionZonePresenter, MDeduction>(), IDeductionView {

    /**
     * Assigned in getContentView, so everything that touches the binding relies on getContentView
     * running before initView and the view callbacks.
     */
    private lateinit var activityDeductionBinding: ActivityDeductionBinding
    /**
     * Backs the two-column search result grid; it is null until initView creates it.
     */
    private var mAdapter: SearchDeductionAdapter? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Created on the first tap of the all-category icon and reused for later taps.
     */
    protected var mPopupView: BasePopupView? = null
    private val listFragment = mutableListOf<Fragment>()
    /**
     * Kept in the same order as the pager pages, so viewPager.currentItem indexes straight into
     * this list when picking a search tabId.
     */
    private val categoryList = mutableListOf<DeductionSortListBean>()
    private var mOrderChannel: String? = ""
    private var mLastPageId: String? = ""

    override fun getLayoutId() = R.layout.activity_deduction

    override fun initData(savedInstanceState: Bundle?) {
        // Either extra may be missing, which leaves the field null; mOrderChannel is then passed
        // on as null to each fragment and to the commodity page.
        mOrderChannel = intent?.getStringExtra("channel_order_param")
        mLastPageId = intent?.getStringExtra("last_page_id")
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getContentView(): View {
        activityDeductionBinding = ActivityDeductionBinding.inflate(layoutInflater)
        return activityDeductionBinding.root
    }

    override fun initView() {
        listFragment.add(DeductionZoneFragment())
        activityDeductionBinding.clHint.visibility = View.VISIBLE
        // The hint row opens its route only when CheckLogin.isLogined returns true.
        activityDeductionBinding.clHint.setOnClickListener {
            if (CheckLogin.isLogined(this)) {
                ARouter.getInstance().build("/mall/department/dikou").navigation()
            }
        }

        activityDeductionBinding.tvSearch.setOnClickListener {
            // A second tap within 500 ms of the last one is ignored, so one search is not sent
            // twice.
            if (ViewUtils.isFastDoubleClick(500)) {
                return@setOnClickListener
            }
            val content = activityDeductionBinding.searchBar.text.toString().trim()
            if (content.isNotEmpty()) {
                // getOrNull falls back to tabId 0 while categories are not loaded yet: with an
                // empty categoryList and currentItem 0 the search still runs with tabId 0.
                val tabId = categoryList.getOrNull(activityDeductionBinding.viewPager.currentItem)?.tabId ?: 0
                mModel.getDeductionList(content, tabId)
            }
        }

        // The keyboard search action runs the same search as tvSearch but has no double-tap guard;
        // returning true consumes only the search action.
        activityDeductionBinding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = activityDeductionBinding.searchBar.text.toString().trim()
                if (content.isNotEmpty()) {
                    val tabId = categoryList.getOrNull(activityDeductionBinding.viewPager.currentItem)?.tabId ?: 0
                    mModel.getDeductionList(content, tabId)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        activityDeductionBinding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString().trim().length
                // Clearing the field to blank or spaces empties the results, turns off the empty
                // view and hides the grid; any other text makes the grid visible again.
                if (content == 0) {
                    mAdapter?.data?.clear()
                    mAdapter?.isUseEmpty = false
                    activityDeductionBinding.rvSearch.visibility = View.GONE
                } else {
                    activityDeductionBinding.rvSearch.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        activityDeductionBinding.ivAllCategory.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(500)) {
                return@setOnClickListener
            }
            // An existing popup that is already showing is left as is; a hidden one is shown
            // again. Only the first tap builds the popup from categoryList.
            mPopupView?.run {
                if (isShow) {
                }
                else {
                    show()
                }
            } ?: run {
                mPopupView = getDialog(categoryList)
                mPopupView?.show()
            }
        }

        activityDeductionBinding.ivDeductionBack.setOnClickListener {
            finish()
        }


        mAdapter = SearchDeductionAdapter()
        activityDeductionBinding.rvSearch.layoutManager = GridLayoutManager(this, 2)
        activityDeductionBinding.rvSearch.adapter = mAdapter
        // Each clicked item is cast to ListBean; its productId and mall are sent as id and type,
        // with channel fixed at 3.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", (adapter.data[position] as CommodityNew.ProductBeanX.ListBean).product.productId).withInt("channel", 3)
                .withInt("type", (adapter.data[position] as CommodityNew.ProductBeanX.ListBean).product.mall)
                .withString("channel_order_param", mOrderChannel)
                .navigation()
        }

        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // Queries interstitials for slot 9. A click opens the web page with the interstitial's
        // title and link only when skipType is 7 and the user is logged in.
        InterstitialsHelper.queryInterstitials(this, 9, object :
            InterstitialsHelper.DialogClickListener {
            override fun onClick(inters: Interstitials.Bean?) {
                inters?.let {
                    if (it.skipType == 7 && CheckLogin.isLogined(globalContext())) {
                        this@DeductionZoneActivity.startActivity(
                            Intent(
                                globalContext(),
                                ASelfBuiltMallWeb::class.java
                            ).apply {
                                putExtra("title", it.title)
                                putExtra("url", it.interstitialLink)
                            })
                    }
                }
            }
        })

        // Issued last, after the adapters and listeners exist, because its result builds the
        // pager.
        mModel.getDeductionCategoryList()
    }

    override fun getDeductionCategoryList(result: MutableList<DeductionSortListBean>?) {
        // A null or empty result returns early and leaves the existing tabs as they are.
        if (result.isNullOrEmpty())
            return
        // Both lists are cleared before refilling, so a repeated result replaces the pages instead
        // of adding to them.
        categoryList.clear()
        viewPagerAdapter?.clear()
        categoryList.addAll(result)
        result.forEach {
            // A null tabId becomes 0, the same fallback the search uses.
            viewPagerAdapter?.addFragment(DeductionZoneFragment.newInstance(it.tabId ?: 0, mOrderChannel), it.tabName)
        }
        activityDeductionBinding.viewPager.adapter = viewPagerAdapter
        // Keeps one page on each side of the current page alive.
        activityDeductionBinding.viewPager.offscreenPageLimit = 1
        val viewPager2TouchHandler = ViewPager2TouchHandler()
        // Touch events on the pager are passed to ViewPager2TouchHandler, and its return value
        // decides whether the event is consumed.
        activityDeductionBinding.viewPager.setOnTouchListener { _, event ->
            viewPager2TouchHandler.onTouch(activityDeductionBinding.viewPager, event)
        }

        // Each tab gets its title from the adapter's page title at the same position; attach()
        // then creates the tabs.
        val tabLayoutMediator =
            TabLayoutMediator(
                activityDeductionBinding.tabLayout,
                activityDeductionBinding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = viewPagerAdapter?.getPageTitle(position)
            })
        tabLayoutMediator.attach()
    }

    /**
     * When a search finds nothing, the grid stays visible, its data is cleared and the empty view
     * is turned on with the no_data text.
     */
    override fun getDeductionListEmpty() {
        activityDeductionBinding.rvSearch.visibility = View.VISIBLE
        mAdapter?.isUseEmpty = true
        mAdapter?.data?.clear()
        // Inflated against rvSearch's parent for layout params but not attached (false), because
        // the adapter owns the empty view.
        layoutInflater.inflate(com.page.state.R.layout.page_state_data_empty, activityDeductionBinding.rvSearch.parent as ViewGroup, false).apply {
            val emptyTextView = findViewById<TextView>(com.page.state.R.id.tv_empty_name)
            emptyTextView.text = getString(com.peldetec.yuanzi.module.common.R.string.no_data)
            mAdapter?.setEmptyView(this)
        }
        mAdapter?.notifyDataSetChanged()
    }

    fun getOrderChannel() = mOrderChannel

    override fun getDeductionList(list: List<CommodityNew.ProductBeanX.ListBean>?) {
        activityDeductionBinding.rvSearch.visibility = View.VISIBLE
        // setNewData replaces any earlier results with a mutable copy of the list, or with null
        // when no list is given.
        mAdapter?.setNewData(list?.toMutableList())
        mAdapter?.notifyDataSetChanged()
    }

    override fun initTitle(): String? {
        return null
    }

    /**
     * The popup is anchored at popupGuideline with keyboard shifting turned off. Picking an index
     * scrolls to that tab and then dismisses the stored popup.
     */
    fun getDialog(listData: List<DeductionSortListBean>): BasePopupView {
        val builder = XPopup.Builder(this).moveUpToKeyboard(false)
        return builder.atView(activityDeductionBinding.popupGuideline).asCustom(DeductionClassifyDialog(this, {
            scrollTab(it)
            mPopupView!!.dismiss()
        }, listData))
    }

    /**
     * Selects the tab and smooth-scrolls the pager to the same index. The index is taken to follow
     * the categoryList order.
     */
    private fun scrollTab(it: Int) {
        activityDeductionBinding.tabLayout.getTabAt(it)?.select()
        activityDeductionBinding.viewPager.setCurrentItem(it, true)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each time the page becomes visible it logs an enter event,
        // paired with a leave event from onPause.
        traceDeductionPageEvent(true)
    }

    override fun onPause() {
        super.onPause()
        traceDeductionPageEvent(false)
    }

    /**
     * 进入或退出页面时的事件监控
     */
    private fun traceDeductionPageEvent(isEnterPage: Boolean) {
        // The event list holds one map; a null last page id is recorded as an empty string.
        val list = mutableListOf<HashMap<String, String>>()
        val map = hashMapOf<String, String>().apply {
            put(
                "eventId",
                if (isEnterPage) "EVENT_ID_DEDUCTION_PAGE_ENTER" else "EVENT_ID_DEDUCTION_PAGE_LEAVE"
            )
            put("lastPageId", mLastPageId ?: "")
        }
        list.add(map)
        // The raw mLastPageId, which may be null, goes in as the first argument, with the fixed
        // page name and the current time info from StatisticsUtil.
        StatisticsUtil.savePageInfo(
            mLastPageId,
            "",
            "商城抵扣专区页",
            "",
            list,
            null,
            StatisticsUtil.getTimeInfo()
        )
    }
}
