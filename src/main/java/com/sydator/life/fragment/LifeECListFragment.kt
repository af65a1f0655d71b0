/*
 * Shows a paged list of goods that can be filtered by category tab, search keyword and sort order.
 * When opened from the search screen it hides the category row and shows a sort bar; otherwise it
 * first loads categories, builds tabs from them and then asks for goods. The presenter returns
 * results through the view callbacks: loadDataCategory or setCategoryNetFail, then loadDataList or
 * setNetFail. Page, category id, keyword and sort type are fields read by setNet, so each change
 * sets them and restarts from page one through setNetFirst. EventBus carries pull-to-refresh and
 * tab-jump requests in, and loading and scroll notices out.
 */
package com.sydator.life.fragment

import android.content.Intent
import android.graphics.Color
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
import com.sydator.life.activity.LifeECDetailActivity
import com.sydator.life.activity.LifeSearchActivity
import com.sydator.life.adapter.LifeECListAdapter
import com.sydator.life.adapter.LifeECSortAdapter
import com.sydator.life.bean.ChooseClickItemBean
import com.sydator.life.bean.ChooseSortBean
import com.sydator.life.bean.ECCategoryListBean
import com.sydator.life.bean.ECGoodsListBean
import com.sydator.life.bean.ECTabBean
import com.sydator.life.bean.FoodChooseBean
import com.sydator.life.bean.LifeTabEntity
import com.sydator.life.bean.MessageEvent
import com.sydator.life.bean.TabIndexBean
import com.sydator.life.dialog.LifeBaseChooseDialog
import com.sydator.life.dialog.LifeDialogChoosePriceSort
import com.sydator.life.dialog.LifeDialogChooseSalesSort
import com.sydator.life.helper.LifeBindHelper
import com.sydator.life.present.LifeECListPresent
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.isFastDoubleClick
import com.sydator.life.utils.lifeTheme
import com.sydator.life.view.ILifeECListView
import com.sydator.wangzhuan.common.R.color as lede_color
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpLazyFragment
import com.sydator.wangzhuan.common.utils.LfieSpaceItemDecoration
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view through ILifeECListView; the View.OnClickListener method it
 * implements has an empty body.
 */
class LifeECListFragment : LifeBaseMvpLazyFragment<LifeECListPresent>(), ILifeECListView,
    View.OnClickListener {

    /**
     * Read from the arguments and sent with every list and category request and to the detail
     * screen. It is also compared with an incoming TabIndexBean's source, so only the matching
     * fragment handles a tab-jump event.
     */
    var source: String? = null

    /**
     * 搜索界面进入时用
     */
    private var mIsFrom: String? = null

    private lateinit var ivClassify: ImageView
    private lateinit var llTab: LinearLayout
    private lateinit var tabLayoutClassify: CommonTabLayout
    private lateinit var scrollViewClassify: HorizontalScrollView
    private lateinit var consNoData: NestedScrollView
    private lateinit var tvNoDataContent1: TextView
    private lateinit var recyclerViewChoose: RecyclerView
    private lateinit var viewChooseLine: View
    private lateinit var ivScrollTop: ImageView
    private lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: LifeECListAdapter

    /**
     * 分类tab List
     */
    private var tabList: ArrayList<ECTabBean>? = null
    /**
     * Stays null until a sort item is picked, and is then passed to the presenter as is: 1 for
     * comprehensive, 2 or 4 for price up or down, 5 or 3 for sales up or down.
     */
    var mSortType: Int? = null
    private var mKeyWords: String? = null //关键词

    /**
     * 当前页码
     */
    private var mCurrentPage = 1

    /**
     * 是否是最后一页
     */
    private var mIsLastPage = true

    /**
     * 是否搜索界面进入
     */
    private var isSearch: Boolean = false

    /**
     * Holds the category sent with list requests until a tab selection or a tab-jump event
     * replaces it.
     */
    private var catId: Int? = 1

    //排序列表筛选弹窗
    private var mDialogPrice: LifeBaseChooseDialog? = null
    /**
     * Both popups are built on the first tap of their sort item and reused after that, so their
     * item listener is the one captured on that first tap.
     */
    private var mDialogSales: LifeBaseChooseDialog? = null

    /**
     * 获取默认位置
     */
    private var position = -1

    companion object {

        const val EXPAND_APP_BAR = "expandAppBar"

        /**
         * The tab list is stored as a Serializable, which is why it must be an ArrayList.
         */
        fun newInstance(source: String?, isFrom: String? = null, tabList: ArrayList<ECTabBean>?) =
            LifeECListFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("is_from", isFrom)
                    putSerializable("tabList", tabList)
                }
            }
    }

    /**
     * Binds every lateinit view, so it must run before any other method touches them; mView!!
     * throws if the layout has not been inflated.
     */
    private fun initViews() {
        ivClassify = mView!!.findViewById(R.id.iv_classify)
        llTab = mView!!.findViewById(R.id.ll_tab)
        tabLayoutClassify = mView!!.findViewById(R.id.tabLayout_classify)
        scrollViewClassify = mView!!.findViewById(R.id.scrollView_classify)
        consNoData = mView!!.findViewById(R.id.cons_no_data)
        tvNoDataContent1 = mView!!.findViewById(R.id.tv_no_data_content_1)
        recyclerViewChoose = mView!!.findViewById(R.id.recyclerViewChoose)
        viewChooseLine = mView!!.findViewById(R.id.view_choose_line)
        ivScrollTop = mView!!.findViewById(R.id.iv_scroll_top)
        recyclerView = mView!!.findViewById(R.id.recyclerView)
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_life_ec_list
    }

    /**
     * The order matters: views are bound first, the bus is registered, and the arguments are read
     * before search mode changes visibility. Only after that are the adapters and listeners
     * attached to the bound views.
     */
    override fun initView() {
        initViews()
        registerEventBus()

        source = arguments?.getString("source")
        mIsFrom = arguments?.getString("is_from")
        tabList = arguments?.getSerializable("tabList") as ArrayList<ECTabBean>?
        if (mIsFrom == "/mt/LifeSearchActivity") {
            isSearch = true
            recyclerViewChoose.visibility = View.VISIBLE
            viewChooseLine.visibility = View.VISIBLE

            llTab.visibility = View.GONE
        }
        initAdapter()
        initAdapterChoose()
        initListen()

        scrollTop()
    }

    override fun initData() {
    }

    private fun registerEventBus() {
        // The check keeps a second call of initView from registering the same subscriber twice,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 筛选后是否回到默认值，是：未筛选[isDefault]为 true，深色；否：已筛选[isDefault]为 false，橘色
     */
    override fun chooseStatusChange(isDefault: Boolean, tv: TextView?) {
        // Does nothing while the fragment is not attached to an activity.
        activity?.let {
            if (isDefault) {
                tv?.setTextColor(ContextCompat.getColor(it, lede_color.color_1B1B1B))
            } else {
                tv?.setTextColor(ContextCompat.getColor(it, lede_color.color_FF7F00))
            }
        }
    }

    /**
     * Builds one tab per entry of bean.list, in list order, with a null name shown as an empty
     * title; a null bean gives no tabs. A tab index is mapped back to bean.list by position, so
     * the two must keep the same order.
     */
    private fun initTabLayout(bean: ECCategoryListBean?) {
        val mTabEntities = ArrayList<CustomTabEntity>()
        bean?.list?.forEach {
            mTabEntities.add(LifeTabEntity(it.catName ?: "", 0, 0))
        }
        tabLayoutClassify.setTabData(mTabEntities)
        tabLayoutClassify.textSelectColor = Color.parseColor(lifeTheme)

        tabLayoutClassify.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Picking a tab changes catId and reloads from page one; reselecting the current
                // tab does nothing.
                val bean1 = bean?.list?.get(position)
                catId = bean1?.catId
                setNetFirst()
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // The one-second delay gives the tab titles time to be laid out, so getOffset reads real
        // widths instead of zero.
        if (position != -1) {
            Handler().postDelayed({
                scrollViewClassify.scrollTo(getOffset(position), 0)
            }, 1000)
        }
    }

    override fun initListen() {
        // Opens the search screen and forwards the same tab list that this fragment received.
        ivClassify.setOnClickListener {
            //进入搜索页面
            val intent = Intent(activity, LifeSearchActivity::class.java)
            intent.putExtra("life_type", LifeConstants.LIFE_TYPE_HOME_ALL_CLASSIFY)
            intent.putExtra("tabList", tabList)
            startActivity(intent)
        }
    }

    /**
     * Each response ends the load-more spinner and turns load-more back on. The first page also
     * posts refresh_life_service_end and, when a keyword is set, hides the search loading view.
     */
    override fun loadDataList(bean: ECGoodsListBean?) {
        if (mCurrentPage == 1 && !TextUtils.isEmpty(mKeyWords)) {
            EventBus.getDefault()
                .post(MessageEvent<Any?>("refresh_life_search_loading_hide"))
        }
        if (mCurrentPage == 1) {
            EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_end"))
        }

        mAdapter.loadMoreModule?.loadMoreComplete()
        mAdapter.loadMoreModule?.isEnableLoadMore = true

        // A null bean has a null pageNum, which is not 1, so it returns here without changing
        // mIsLastPage. A first page with a null list still falls through and shows the empty view.
        if (bean?.pageNum != 1 && bean?.list == null) {
            return
        }
        // A missing isLastPage counts as the last page. For example, pageNum 2 with ten items is
        // appended, while pageNum 1 replaces the whole list.
        mIsLastPage = bean?.isLastPage ?: true
        if (bean?.pageNum != 1) {
            bean?.list?.let { mAdapter.addData(it) }
        } else {
            commonEmptyData(bean?.list)
            mAdapter.setNewData(bean?.list?.toMutableList())
        }
    }

    /**
     * 展示空白页
     */
    override fun commonEmptyData(list: List<*>?) {
        // The list and the no-data view switch places, so exactly one of them is visible.
        if (list.isNullOrEmpty()) {
            tvNoDataContent1.text = "很遗憾，没有找到该商品"
            consNoData.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            consNoData.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * mIsLastPage starts as true, so a load-more request before the first response ends at once.
     * Otherwise the page number goes up by one and the next page is requested, and setNetFail
     * undoes that step if the request fails.
     */
    override fun initAdapter() {
        mAdapter = LifeECListAdapter()
        recyclerView.addItemDecoration(LfieSpaceItemDecoration(20))
        recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            if (mIsLastPage) {
                mAdapter.loadMoreModule?.loadMoreEnd()
            } else {
                mCurrentPage++
                setNet()
            }
        }
        // Taps within the double-click window are ignored, and the detail screen opens only inside
        // LifeBindHelper.checkBind's callback.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!isFastDoubleClick()) {
                LifeBindHelper.checkBind(activity) {
                    val intent = Intent(activity, LifeECDetailActivity::class.java)
                    intent.putExtra("goodsId", mAdapter.data[position].goodsId)
                    intent.putExtra("source", source)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The order of the three items (comprehensive, price, sales) must match the positions 0, 1 and
     * 2 handled in initAdapterChoose.
     */
    private fun getChooseList(): List<FoodChooseBean> {
        val lists = ArrayList<FoodChooseBean>()
        val synthesizeBean = FoodChooseBean()
        synthesizeBean.name = com.sydator.life.utils.getString(R.string.module_life_abc_life_choose_sort_comprehensive)
        val priceBean = FoodChooseBean()
        priceBean.name = com.sydator.life.utils.getString(R.string.module_life_abc_life_choose_sort_price)
        val salesBean = FoodChooseBean()
        salesBean.name = com.sydator.life.utils.getString(R.string.module_life_abc_life_choose_sort_sales)
        lists.run {
            add(synthesizeBean)
            add(priceBean)
            add(salesBean)
        }
        return lists
    }

    /**
     * This local mAdapter shadows the goods adapter field, so inside this listener mAdapter means
     * the sort bar's adapter. Every tap first posts EXPAND_APP_BAR.
     */
    override fun initAdapterChoose() {
        val mAdapter = LifeECSortAdapter()
        recyclerViewChoose.adapter = mAdapter
        mAdapter.setNewData(getChooseList().toMutableList())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(
                MessageEvent<Any?>(
                    EXPAND_APP_BAR
                )
            )
            val holder = recyclerViewChoose
                .findViewHolderForLayoutPosition(position) as BaseViewHolder
            val tvChooseName = holder.getView<TextView>(R.id.tv_choose_name)

            when (position) {
                // Comprehensive clears every item's sort mark, selects itself, sets type 1 and
                // reloads at once without a popup.
                0 -> {
                    //综合
                    mAdapter.setPosition(position)
                    mAdapter.data[position].isSelect = true
                    // resetOtherChoose clears only the sort values; the isSelect flags of the
                    // other items stay as they are.
                    resetOtherChoose(mAdapter.data)
                    mAdapter.notifyDataSetChanged()
                    mSortType = 1
                    setNetFirst()
                }
                1 -> {
                    //价格
                    mAdapter.data[position].isShowDialog = true
                    mAdapter.notifyDataSetChanged()
                    if (mDialogPrice == null) {
                        mDialogPrice = LifeDialogChoosePriceSort()
                        mDialogPrice!!.showDialog(
                            activity,
                            object : LifeBaseChooseDialog.OnClickItemListener {
                                override fun clickItem(item: ChooseClickItemBean) {
                                    mAdapter.data[position].isSelect = true
                                    mAdapter.data[position].sort = item.id
                                    mAdapter.setPosition(position)
                                    mAdapter.notifyDataSetChanged()
                                    // Maps the popup choice to a request code, for example SORT_UP
                                    // gives 2 and any other id gives 4.
                                    mSortType =
                                        if (item.id == ChooseSortBean.SORT_UP) {
                                            //升序
                                            2
                                        } else {
                                            //降序
                                            4
                                        }
                                    setNetFirst()
                                    chooseStatusChange(false, tvChooseName)
                                }
                            })
                    }
                    // The popup is shown on every tap, but only the first tap creates it and
                    // attaches its item listener.
                    showDialogChoose(mDialogPrice)

                    // The dismiss listener is set again on every tap and replaces the previous
                    // one.
                    mDialogPrice?.setOnDismissListener {
                        mAdapter.data[position].isShowDialog = false
                        mAdapter.notifyDataSetChanged()
                    }
                }
                2 -> {
                    //销量
                    mAdapter.data[position].isShowDialog = true
                    mAdapter.notifyDataSetChanged()
                    if (mDialogSales == null) {
                        mDialogSales = LifeDialogChooseSalesSort()
                        mDialogSales!!.showDialog(
                            activity,
                            object : LifeBaseChooseDialog.OnClickItemListener {
                                override fun clickItem(item: ChooseClickItemBean) {
                                    mAdapter.data[position].isSelect = true
                                    mAdapter.data[position].sort = item.id
                                    mAdapter.setPosition(position)
                                    mAdapter.notifyDataSetChanged()
                                    // For sales the codes are swapped compared with price: SORT_UP
                                    // gives 5 and any other id gives 3.
                                    mSortType =
                                        if (item.id == ChooseSortBean.SORT_UP) {
                                            //升序
                                            5
                                        } else {
                                            //降序
                                            3
                                        }
                                    setNetFirst()
                                    chooseStatusChange(false, tvChooseName)
                                }
                            })
                    }
                    showDialogChoose(mDialogSales)

                    mDialogSales?.setOnDismissListener {
                        mAdapter.data[position].isShowDialog = false
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Only the sort field is cleared, so the items' isSelect flags keep their values.
     */
    private fun resetOtherChoose(lists: MutableList<FoodChooseBean>) {
        lists.forEach {
            it.sort = ""
        }
    }

    /**
     * 分类列表
     */
    override fun loadDataCategory(bean: ECCategoryListBean?) {
        // The goods request runs after the tabs are built and uses the current catId, which is the
        // starting value or one set by an earlier tab-jump event.
        ivClassify.visibility = View.VISIBLE
        initTabLayout(bean)
        setNet()
    }

    /**
     * 搜索返回数据
     */
    override fun setNetSearch(keyWords: String?) {
        // A new keyword restarts paging from page one with the other filters unchanged.
        mKeyWords = keyWords
        setNetFirst()
    }

    override fun onClick(v: View?) {

    }

    /**
     * 数据列表请求失败
     */
    override fun setNetFail() {
        // A failure past page one moves the page back, so the next load-more asks for the same
        // page again; for example, a failed page 3 sets the page to 2. A failure on page one
        // leaves the page number as it is.
        EventBus.getDefault().post(MessageEvent<Any>("refresh_life_service_end"))
        if (mCurrentPage > 1) {
            mCurrentPage--
            mAdapter.loadMoreModule?.loadMoreFail()
        }
    }

    /**
     * 分类列表接口请求失败
     */
    override fun setCategoryNetFail() {
        // When categories cannot be loaded, goods are still requested with the current catId and
        // no tabs.
        ivClassify.visibility = View.VISIBLE
        setNet()
    }

    /**
     * The back-to-top button appears once the last visible position is above 6, which is from the
     * eighth item on. This check runs only with a LinearLayoutManager.
     */
    override fun scrollTop() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val linearManager: LinearLayoutManager = layoutManager

                    //得到最后一条显示的位置
                    val lastItem: Int = linearManager.findLastVisibleItemPosition()
                    if (lastItem > 6) {
                        ivScrollTop.visibility = View.VISIBLE
                    } else {
                        ivScrollTop.visibility = View.GONE
                    }
                }
            }
        })
        ivScrollTop.setOnClickListener {
            recyclerView.scrollToPosition(0)
            // Posts life_fragment_scroll_top after the list jumps to the top, so subscribers
            // elsewhere can react to it.
            EventBus.getDefault().post(MessageEvent<Any>("life_fragment_scroll_top"))
        }
    }

    private fun showDialogChoose(mDialogChoose: PopupWindow?) {
        // Waits 400 ms and then anchors the popup just below the sort bar's divider line.
        recyclerViewChoose.postDelayed({ mDialogChoose?.showAsDropDown(viewChooseLine) }, 400)
    }

    /**
     * Runs on the main thread. A pull-to-refresh event reloads from page one. A tab-jump event
     * casts its data to TabIndexBean, stores its position and id, and then switches tab, scrolls
     * and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {
        when (messageEvent.code) {
            "refresh_life_service_start" -> {
                //下拉刷新
                setNetFirst()
            }
            "EC_ALL_CLASSIFY_SELECT" -> {
                //全部分类进入页面自动跳转定位
                val bean = messageEvent.data as TabIndexBean
                if (bean.source == source) {
                    bean.position?.let {
                        position = it
                        catId = bean.id?.toInt()
                        // If switching the tab throws, for example because the tabs are not built
                        // yet, the error is printed and no reload is made. The stored position is
                        // still used later by initTabLayout's delayed scroll.
                        try {
                            tabLayoutClassify.currentTab = position
                            scrollViewClassify.scrollTo(getOffset(position), 0)
                            setNetFirst()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums the width (title width plus tabPadding on both sides) of every tab before the index.
     * For example, padding 10 and title width 80 give 100 per tab.
     */
    private fun getOffset(position: Int): Int {
        val padding = tabLayoutClassify.tabPadding * 2
        var offset = 0f
        for (i in 0 until position) {
            offset += padding + tabLayoutClassify.getTitleView(i).width
        }
        // The widths add up as a float and are cut to an int only at the end.
        return offset.toInt()
    }

    /**
     * This is the only place goods are requested, so every filter field must be set before it is
     * called.
     */
    private fun setNet() {
        mPresenter.setNetList(mIsFrom, mCurrentPage, source, catId, mKeyWords, mSortType)
    }

    /**
     * Scrolls to the top before the request, so the list is in place when the page-one response
     * replaces its data.
     */
    fun setNetFirst() {
        mCurrentPage = 1
        recyclerView.scrollToPosition(0)
        setNet()
    }

    private fun setNetCategory() {
        mPresenter.setNetCategory(source)
    }

    /**
     * Undoes registerEventBus, so a destroyed view no longer receives events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This lazy-load hook requests categories only outside search mode. In search mode, goods are
     * requested through setNetSearch.
     */
    override fun loadData() {
        //非搜索界面进入时请求分类接口
        if (!isSearch) {
            setNetCategory()
        }
    }

    override fun createPresenter(): LifeECListPresent {
        return LifeECListPresent()
    }

    /**
     * 列表区域：背景是否显示白色
     */
    fun setChooseBgWhite(isWhite: Boolean) {
        // Finds the sort bar again by id and does nothing if there is no activity or view.
        activity?.let {
            if (isWhite) {
                mView?.findViewById<View>(R.id.recyclerViewChoose)?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        lede_color.color_ffffff
                    )
                )
            } else {
                mView?.findViewById<View>(R.id.recyclerViewChoose)?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        lede_color.color_f5f5f5
                    )
                )
            }
        }
    }
}
