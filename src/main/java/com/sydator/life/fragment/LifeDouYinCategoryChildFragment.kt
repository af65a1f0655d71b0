/*
 * Shows a paged product list with category tabs and a search mode, fetching each page through
 * LifeDouYinPresent and drawing the results when the presenter calls back into loadDataList1,
 * loadDataCategory or setNetFail. Every request is built by setNet from shared state (page number,
 * cursor, category id, keywords and optional coordinates), and each filter change goes through
 * setNetFirst, which resets paging before asking again. The category tabs come from a separate
 * presenter call made in initData. EventBus carries reload requests and category picks from other
 * screens in, and loading, scroll and app-bar signals out. The fragment registers in initView and
 * unregisters in onDestroy.
 */
package com.sydator.life.fragment

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sydator.life.R
import com.sydator.life.activity.LifeSearchActivity
import com.sydator.life.activity.ShopDetailDouYinActivity
import com.sydator.life.adapter.LifeChooseAdapter
import com.sydator.life.adapter.LifeDouYinItemAdapter
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.ECCategoryBean
import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.LifeTabEntity
import com.sydator.life.bean.MessageEvent
import com.sydator.life.bean.ProductCategoryDouYinBean
import com.sydator.life.bean.ProductListDouYinBean
import com.sydator.life.bean.TabIndexBean
import com.sydator.life.dialog.LifeBaseChooseDialog
import com.sydator.life.dialog.LifeDialogChooseClassifyDouYin
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.present.LifeDouYinPresent
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.getCurrentLocation
import com.sydator.life.utils.getLifeTheme
import com.sydator.life.utils.isFastDoubleClick
import com.sydator.life.utils.LocationCallBack
import com.sydator.life.view.ILifeDouYinView
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpLazyFragment
import com.sydator.wangzhuan.common.utils.LfieSpaceItemDecoration
import com.sydator.wangzhuan.common.utils.LifePermissionHelper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeDouYinCategoryChildFragment : LifeBaseMvpLazyFragment<LifeDouYinPresent>(),
    ILifeDouYinView,
    View.OnClickListener {
    /**
     * Radius string copied into mRadii once a location fix arrives in loadData.
     */
    private val mDefaultDistance = "10000"
    lateinit var mAdapter: LifeDouYinItemAdapter
    /**
     * Category filter sent with every request; null means no category, and it is set by the tabs,
     * the choose dialog and the category-select event.
     */
    internal var mCategoryId: String? = null
    /**
     * One-based page number; load-more raises it and setNetFail lowers it again after a failed
     * later page.
     */
    private var mCurrentPage = 1
    /**
     * Starts true and is replaced by each response's isLastPage; the load-more listener stops
     * paging while it is true.
     */
    private var mIsLastPage = true
    private var mLng: String? = null
    private var mLat: String? = null
    private var mRadii: String? = null
    /**
     * Cursor returned by the previous response and sent with the next one; setNetFirst and the
     * leading tab clear it.
     */
    private var mCursor: String? = null
    /**
     * Route from the "is_from" argument; it is passed to the presenter, and the search route hides
     * the tab row.
     */
    private var mIsFrom: String? = null

    private lateinit var llTab: LinearLayout
    private lateinit var ivClassify: ImageView
    private lateinit var recyclerViewChoose: RecyclerView
    private lateinit var viewChooseLine: View
    private lateinit var tabLayoutClassify: CommonTabLayout

    private lateinit var scrollViewClassify: HorizontalScrollView
    private lateinit var consNoData: NestedScrollView
    private lateinit var tvNoDataContent1: TextView
    private lateinit var tvNoDataContent2: TextView

    /**
     * Fills the lateinit view fields, so it must run before any method that touches them; mView!!
     * throws if the root view is missing.
     */
    private fun getViews() {
        llTab = mView!!.findViewById(R.id.ll_tab)
        ivClassify = mView!!.findViewById(R.id.iv_classify)
        recyclerViewChoose = mView!!.findViewById(R.id.recyclerViewChoose)
        viewChooseLine = mView!!.findViewById(R.id.view_choose_line)
        tabLayoutClassify = mView!!.findViewById(R.id.tabLayout_classify)
        scrollViewClassify = mView!!.findViewById(R.id.scrollView_classify)
        tvNoDataContent1 = mView!!.findViewById(R.id.tv_no_data_content_1)
        tvNoDataContent2 = mView!!.findViewById(R.id.tv_no_data_content_2)
        consNoData = mView!!.findViewById(R.id.cons_no_data)
        recyclerView = mView!!.findViewById(R.id.recyclerView)
        ivScrollTop = mView!!.findViewById(R.id.iv_scroll_top)
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var ivScrollTop: ImageView
    private var source: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_dou_yin_category_child
    }

    override fun initView() {
        getViews()
        EventBus.getDefault().register(this)
        mIsFrom = arguments?.getString("is_from")
        source = arguments?.getString("source")
        // In search mode the tab row is hidden and results are driven by setNetSearch keywords.
        if (mIsFrom == "/mt/LifeSearchActivity") {
            isSearch = true
            llTab.visibility = View.GONE
        }
        initAdapter()
        initListen()
        scrollTop()
    }

    /**
     * Colours a choose label dark when it holds the default choice and orange otherwise; it does
     * nothing while the fragment has no activity.
     */
    override fun chooseStatusChange(isDefault: Boolean, tv: TextView?) {
        activity?.let {
            if (isDefault) {
                tv?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        com.sydator.wangzhuan.common.R.color.color_1B1B1B
                    )
                )
            } else {
                tv?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        com.sydator.wangzhuan.common.R.color.color_FF7F00
                    )
                )
            }
        }

    }

    /**
     * Looks the choose list up by id on mView, so it is a no-op before the view exists or while
     * detached.
     */
    fun setChooseBgWhite(isWhite: Boolean) {
        activity?.let {
            if (isWhite) {
                mView?.findViewById<View>(R.id.recyclerViewChoose)?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        com.sydator.wangzhuan.common.R.color.color_ffffff
                    )
                )
            } else {
                mView?.findViewById<View>(R.id.recyclerViewChoose)?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        com.sydator.wangzhuan.common.R.color.color_f5f5f5
                    )
                )
            }
        }
    }

    override fun initListen() {
        // The classify icon opens the search activity in its all-classify mode.
        ivClassify.setOnClickListener {
            val newIntent = Intent(activity, LifeSearchActivity::class.java)
            newIntent.putExtra("life_type", LifeConstants.LIFE_TYPE_HOME_ALL_CLASSIFY)
            startActivity(newIntent)
        }
    }

    override fun initData() {
        // Only the category list is requested here; the answer arrives in loadDataCategory, which
        // builds the tabs.
        mPresenter.setNetCategory()
    }

    /**
     * Only the item at position 0 reacts, opening a category dialog; a pick renames that item,
     * marks it selected unless it is the "all" label, stores the category id and reloads from page
     * 1.
     */
    private fun initAdapterChoose(list: List<ProductCategoryDouYinBean.ListBean>) {
        val adapter = LifeChooseAdapter()
        recyclerViewChoose.adapter = adapter
        adapter.setNewData(mPresenter.getChooseList().toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(MessageEvent<Any>(EXPAND_APP_BAR))
            // The cast assumes the clicked row is laid out, since findViewHolderForLayoutPosition
            // returns null for rows that are not.
            val holder = recyclerViewChoose.findViewHolderForLayoutPosition(position) as BaseViewHolder
            val view1 = holder.getView<TextView>(R.id.tv_choose_name)
            if (position == 0) {
                adapter.data[position].isShowDialog = true
                adapter.notifyDataSetChanged()
                // The dialog is built once and reused, so its item listener keeps the list,
                // adapter and label captured on the first click.
                if (mDialogClassify == null) {
                    mDialogClassify = LifeDialogChooseClassifyDouYin(list.toMutableList<ProductCategoryDouYinBean.ListBean?>())
                    mDialogClassify!!.showDialog(
                        activity,
                        object : LifeBaseChooseDialog.OnClickItemListener {
                            override fun clickItem(item: ChooseClickItemBean) {
                                adapter.data[position].name = item.name
                                adapter.data[position].isSelect =
                                    item.name != getString(R.string.module_life_abc_life_choose_all)
                                adapter.notifyDataSetChanged()
                                view1.text = item.name
                                mCategoryId = item.id
                                setNetFirst()
                                chooseStatusChange(
                                    item.name == getString(R.string.module_life_abc_life_choose_all),
                                    view1
                                )

                            }
                        }
                    )
                }
                // The dismiss listener is set again on every click and clears the item's
                // open-dialog flag so the arrow state is redrawn.
                showDialogChoose(mDialogClassify)
                mDialogClassify?.setOnDismissListener {
                    adapter.data[position].isShowDialog = false
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private var mDialogClassify: LifeDialogChooseClassifyDouYin? = null

    private fun showDialogChoose(popupWindow: PopupWindow?) {
        // Waits 400 ms before dropping the popup below the divider line.
        recyclerViewChoose.postDelayed({
            popupWindow?.showAsDropDown(
                viewChooseLine
            )
        }, 400
        )
    }

    /**
     * With location permission and location service on, the request waits for a fix; on success
     * the coordinates are stored first, while on failure or without permission it goes out with
     * whatever mLng and mLat already hold, null at first.
     */
    override fun loadData() {
        if (LifePermissionHelper.checkPermission(
                activity,
                ACCESS_FINE_LOCATION
            ) && LifePermissionHelper.checkLocalService(activity)
        ) {
            getCurrentLocation(activity!!, object : LocationCallBack {
                override fun onSuccess(location: Location) {
                    mLng = location.longitude.toString()
                    mLat = location.latitude.toString()
                    mRadii = mDefaultDistance
                    setNet()
                }

                override fun onFail() {
                    setNet()
                }
            })
        } else {
            setNet()
        }
    }

    override fun createPresenter(): LifeDouYinPresent {
        return LifeDouYinPresent()
    }

    override fun loadDataList1(bean: ProductListDouYinBean?) {
        // With no pageInfo, the response is handled like a failed request.
        if (bean?.pageInfo == null) {
            setNetFail()
            return
        }
        // The cursor is saved before anything else, so the next page request continues from this
        // response.
        mCursor = bean.cursor
        // On page 1 of a keyword search the search screen is told to hide its loading state.
        if (mCurrentPage == 1 && !TextUtils.isEmpty(mKeyWords)) {
            EventBus.getDefault().post(MessageEvent<Any>("refresh_life_search_loading_hide"))
        }
        if (mCurrentPage == 1) {
            EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_end"))
        }
        // The load-more footer is reset on every successful page so the next scroll can trigger
        // paging again.
        mAdapter.loadMoreModule?.loadMoreComplete()
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        // A missing isLastPage counts as not last.
        mIsLastPage = bean.pageInfo?.isLastPage == true
        // A first page replaces the list and decides between list and empty view; any later page,
        // say page 2 with isFirstPage false, is appended.
        if (bean.pageInfo?.isFirstPage == true) {
            commonEmptyData(bean.pageInfo.list)
            mAdapter.setNewData(bean.pageInfo.list)
        } else {
            mAdapter.addData(bean.pageInfo.list)
        }
    }

    override fun loadDataCategory(result: ECCategoryListBean?) {

        initTabLayout(result)
    }

    /**
     * Builds the tab row from the server list with an extra leading "all" entry that has a null
     * id, so tab index i maps to catList[i].
     */
    private fun initTabLayout(bean: ECCategoryListBean?) {
        val list = ArrayList<CustomTabEntity>()
        var catList: MutableList<ECCategoryBean>? = bean?.list?.toMutableList()
        catList?.add(0, ECCategoryBean(null, "全部", true))
        catList?.forEach {
            list.add(LifeTabEntity(it.catName ?: "", 0, 0))
        }
        tabLayoutClassify.setTabData(list)
        tabLayoutClassify.textSelectColor = Color.parseColor(getLifeTheme())
        tabLayoutClassify.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    mCategoryId = null
                    // The leading tab clears the cursor, so the request starts again from no
                    // cursor.
                    mCursor = null
                    setNetFirst()
                } else {
                    // Because of the leading entry, tab 3 picks the third server category; a null
                    // catId becomes a null filter.
                    mCategoryId = catList?.get(position)?.catId?.toString()
                    setNetFirst()
                }

            }

            // Tapping the tab that is already selected does not reload.
            override fun onTabReselect(position: Int) {

            }
        })

        // A tab chosen by an event before the tabs existed is scrolled into view after 1000 ms,
        // giving the titles time to be laid out, since getOffset reads their widths.
        if (this.position != -1) {
            val handler = Handler()
            handler.postDelayed({
                scrollViewClassify.scrollTo(
                    getOffset(
                        this@LifeDouYinCategoryChildFragment.position
                    ), 0
                )
            }, 1000)
        }
    }

    // Horizontal scroll offset that brings the tab at the given position into view
    private fun getOffset(position: Int): Int {
        // Sums the width of every tab before it. For example, a width of 80 plus padding 10 on
        // each side gives 100 per tab.
        var tabWidth = 0f
        // For position 0 the loop does not run and the offset is 0.
        for (i in 0 until position) {
            tabWidth += tabLayoutClassify.getTitleView(i).width + tabLayoutClassify.tabPadding * 2
        }
        // tabPadding is a float, so the sum is truncated to whole pixels.
        return tabWidth.toInt()
    }

    /**
     * Tab index waiting to be shown, set by the category-select event; -1 means none.
     */
    private var position: Int = -1

    /**
     * Called for first pages only; a null or empty list swaps the list for the no-data view and
     * hides the second message line.
     */
    override fun commonEmptyData(list: List<Any>?) {
        if (list.isNullOrEmpty()) {
            tvNoDataContent1.text = "很遗憾，没有找到该商品"
            tvNoDataContent2.visibility = View.GONE
            consNoData.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            consNoData.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up the product list with spacing 20, paging on scroll and item clicks that open the
     * detail screen.
     */
    override fun initAdapter() {
        mAdapter = LifeDouYinItemAdapter()
        val mDecoration = LfieSpaceItemDecoration(20)
        recyclerView.addItemDecoration(mDecoration)
        recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Reaching the end shows the no-more footer instead of asking for another page.
            if (mIsLastPage) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {
                mCurrentPage++
                setNet()
            }
        }
        // Clicks are ignored when they come too fast, and the detail screen opens only after the
        // bind check lets it through.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!isFastDoubleClick()) {
                LifeBindHelper.checkBind(activity) {

                    val intent = Intent(activity, ShopDetailDouYinActivity::class.java)
                    intent.putExtra("productId", "49")
                    intent.putExtra(
                        "product_list_bean",
                        mAdapter.data[position] as Serializable
                    )
                    startActivity(intent)
                }

            }
        }
    }

    /**
     * Search words from setNetSearch, sent with every request; when non-empty, page 1 also hides
     * the search loading state.
     */
    private var mKeyWords: String? = null
    private var isSearch: Boolean = false

    /**
     * Each new keyword restarts the list from page 1.
     */
    override fun setNetSearch(keyWords: String?) {
        this.mKeyWords = keyWords
        setNetFirst()
    }

    private fun setNet() {
        // Every request reads the shared fields at call time, so they must be updated before this
        // is called.
        mPresenter.setNetList1(mIsFrom, mCategoryId, mCurrentPage, mKeyWords, mLng, mLat, mCursor)
    }

    internal fun setNetFirst() {
        // Resets the page, cursor and scroll position.
        mCurrentPage = 1
        mCursor = null
        recyclerView.scrollToPosition(0)
        setNet()
    }

    /**
     * Always ends the refresh indicator; for a later page it rolls the page back, so if page 3
     * fails, mCurrentPage returns to 2 and the next scroll requests page 3 again.
     */
    override fun setNetFail() {
        EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_end"))
        if (mCurrentPage > 1) {
            mCurrentPage--
            mAdapter.loadMoreModule?.loadMoreFail()
        }
    }

    override fun onClick(v: View?) {
    }


    /**
     * Shows the back-to-top button once the last visible index passes 6, that is from the eighth
     * item on.
     */
    override fun scrollTop() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition > 6) {
                        ivScrollTop.visibility = View.VISIBLE
                    } else {
                        ivScrollTop.visibility = View.GONE
                    }
                }
            }
        })
        ivScrollTop.setOnClickListener {

            recyclerView.scrollToPosition(0)
            // Also tells other listeners to scroll their own content to the top.
            EventBus.getDefault().post(MessageEvent<Any>("life_fragment_scroll_top"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent<*>) {
        // Events are handled on the main thread because both branches touch views.
        when (message.code) {
            "refresh_life_service_start" -> {
                // An outside refresh reloads this list from page 1.
                setNetFirst()
            }
            "EC_ALL_CLASSIFY_SELECT" -> {
                // The cast sits outside the try block, so a payload of another type throws here;
                // only events whose source matches this fragment's are handled.
                val bean = message.data as TabIndexBean
                if (bean.source == source) {
                    bean.position?.let {
                        // Adds 1 to skip the leading "all" tab, so event position 0 selects tab 1.
                        position = it + 1
                        mCategoryId = bean.id
                        try {
                            tabLayoutClassify.currentTab = position
                            scrollViewClassify.scrollTo(
                                getOffset(
                                    position
                                ), 0
                            )
                            setNetFirst()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val EXPAND_APP_BAR = "expandAppBar"
        const val REFRESH_LOCAL = "refreshLocal"

        /**
         * Stores source and the route in arguments, where initView reads them back under the same
         * keys.
         */
        fun newInstance(
            source: String? = null,
            isFrom: String? = null
        ): LifeDouYinCategoryChildFragment {
            val fragment = LifeDouYinCategoryChildFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("is_from", isFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
