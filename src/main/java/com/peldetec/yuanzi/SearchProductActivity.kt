/*
 * Runs the mall product search screen: a search bar with saved history and recommended terms, a
 * two-column result grid with paging, sort tabs, and a filter popup for mall type and price. Each
 * search path ends in searchProduct. These paths are the keyboard search key, the search button, a
 * history or recommended tag, a sort tab, the filter confirm and load-more. searchProduct reads
 * the bar's trimmed text and posts it with pageNo, pageSize, the sort codes and the filters as a
 * JSON body, and SearchProductKeywordObserver handles the reply. Sort state lives in priceOrder
 * and salesOrder, which the switch methods change and the color methods mirror on the tabs.
 * initData must run setHistory before any search, because searchAction and onDestroy use the
 * history DAO it creates with !!.
 */
package com.peldetec.yuanzi

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorrovia.data.app.SearchFilterBean
import com.lorrovia.data.mall.ProductInfoBean
import com.lorrovia.data.statistics.StatisticsEntry
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivitySearchProductBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.vondear.rxtool.RxKeyboardTool
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity
import com.peldetec.yuanzi.Adapter.SearchCommodityAdapterNew
import com.peldetec.yuanzi.Dialog.ProductSearchFilterDialog
import com.peldetec.yuanzi.db.RecordsDao
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Registered with ARouter under /mall/search. initData reads the content, mallType and
 * channel_order_param extras and the last-page statistics keys from the launching intent.
 */
@Route(path = "/mall/search")
class SearchProductActivity : BaseActivity() {

    /**
     * Bound in initView from inflate; every view access goes through it, so nothing may touch it
     * before initView runs.
     */
    lateinit var binding: ActivitySearchProductBinding

    /**
     * Number of history terms shown while the list is collapsed. The more/less toggle also
     * compares the list size against it to decide which way to switch.
     */
    private val DEFAULT_RECORD_NUMBER = 10
    /**
     * Created in setHistory; searchAction, the tag handlers and onDestroy all dereference it with
     * !!, so setHistory must run first.
     */
    private var mRecordsDao: RecordsDao? = null
    private var mRecordsAdapter: TagAdapter<String>? = null
    /**
     * getHistory and the toggle replace this list rather than refill it, so each time they hand
     * the new list to the adapter through setData.
     */
    private var recordList: MutableList<String> = ArrayList()
    var recommendAdapter: TagAdapter<String>? = null
    var recommendList: MutableList<String> = ArrayList()
    /**
     * This field and the next track the close icon revealed by a long press, so that only one
     * history tag shows its icon at a time.
     */
    private var saveOldLongClickView: View? = null
    private var currentLongClickView: View? = null
    private var inputManager: InputMethodManager? = null
    /**
     * 1-based page requested next. Every new search, sort change or filter confirm resets it to 1,
     * and load-more raises it by one.
     */
    var pageNo = 1
    private val pageSize = 20
    /**
     * Keys of the checked filter options, such as "22". They are sent as mallTypeList only when
     * the list is non-empty.
     */
    private var mallTypeList: ArrayList<String> = ArrayList()
    private var priceOrder = 0//0-綜合(返回原點) 1正序2倒序
    private var salesOrder = 0//0-原 1正序
    /**
     * Both price bounds come from the filter dialog's callback and are sent as minPrice and
     * maxPrice only when non-empty.
     */
    private var priceStart: String? = null//价格筛选开始
    private var priceEnd: String? = null//价格筛选结束
    /**
     * Read from the launching intent in initData and passed to savePageInfo in onDestroy.
     */
    var lastPageId: String? = null//上一个页面ID
    var lastTypeName: String? = null//上一个页面类型
    /**
     * Taken when initView runs and handed to savePageInfo as the start time of this page.
     */
    private var startTime: Long = 0

    // 动作项信息列表
    var actions: ArrayList<Map<String, Any?>> = ArrayList()
    /**
     * Filter options built in initFilterData. The same list is handed to the filter dialog, and
     * initData may pre-check an entry from the mallType extra.
     */
    private var mSearchFilterList: ArrayList<SearchFilterBean>? = null
    /**
     * Channel value from the launching intent, or empty. It is forwarded only to CommodityActivity
     * when an item of type 11 to 13 is opened.
     */
    private var mOrderChannel: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_search_product
    }

    override fun initView() {
        // Binds the already-inflated layout and sets its root as content, so the views exist
        // before any listener below is attached.
        binding = ActivitySearchProductBinding.bind(inflate)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onViewClick(it) }
        binding.tvComposite.setOnClickListener { onViewClick(it) }
        binding.tvPrice.setOnClickListener { onViewClick(it) }
        binding.tvSales.setOnClickListener { onViewClick(it) }
        binding.llPriceSort.setOnClickListener { onViewClick(it) }
        binding.tvFiltrate.setOnClickListener { onViewClick(it) }
        binding.ivFiltrate.setOnClickListener { onViewClick(it) }
        startTime = StatisticsUtil.getTimeInfo()
        productAdapter = SearchCommodityAdapterNew()
        productAdapter?.animationEnable = true
        productAdapter?.isAnimationFirstOnly = false
        productAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // Requests the next page only while pageNo is below maxPage. For example, pageNo 3 with
        // maxPage 3 ends loading instead of calling searchProduct.
        productAdapter?.loadMoreModule?.setOnLoadMoreListener({
            if (pageNo < maxPage) {
                pageNo += 1
                searchProduct()
            } else {
                productAdapter?.loadMoreModule?.loadMoreEnd()
            }
        })
        productAdapter?.loadMoreModule?.isEnableLoadMore = true
        // Lets the adapter trigger load-more before the very end of the list is reached.
        productAdapter?.loadMoreModule?.preLoadNumber = 8
        binding.rvSearchResult.addItemDecoration(
            SpaceItemDecoration(24)
        )
        // Two columns of variable-height cells laid out top to bottom, spaced by
        // SpaceItemDecoration(24).
        binding.rvSearchResult.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        // Routes a tapped product by its mallType. Types 11, 12 and 13 open CommodityActivity with
        // the product id, this page's statistics keys and the channel. Types 21, 22 and 23 open
        // MallUnionCommodityDetailActivity with originItemId and an INTENT_MALL_TYPE of 3, 2 and
        // 1. Any other type does nothing.
        productAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(
                this@SearchProductActivity, MallUnionCommodityDetailActivity::class.java
            )
            val data = adapter.data as ArrayList<ProductInfoBean>
            val bundle = Bundle()
            // The intent and bundle are filled on every tap, but only the 21 to 23 branches use
            // them.
            bundle.putString("INTENT_MALL_ID", data[position].originItemId.toString())
            when (data[position].mallType) {
                11, 12, 13 -> {
                    val intentGz = Intent(
                        this@SearchProductActivity, CommodityActivity::class.java
                    )
                    val bundle1 = Bundle()
                    bundle1.putInt("id", data[position].productId.toInt())
                    bundle1.putString(
                        StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "商城搜索页"
                    )
                    bundle1.putString(
                        StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), "搜索商品列表"
                    )
                    bundle1.putString("channel_order_param", mOrderChannel)
                    intentGz.putExtras(bundle1)
                    startActivity(intentGz)
                }

                21 -> {
                    bundle.putInt("INTENT_MALL_TYPE", 3)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                22 -> {
                    bundle.putInt("INTENT_MALL_TYPE", 2)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                23 -> {
                    bundle.putInt("INTENT_MALL_TYPE", 1)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                else -> {}
            }
        }
        binding.rvSearchResult.adapter = productAdapter
        // The button and the keyboard's search action share searchAction, so both save history and
        // reset sorting the same way.
        binding.btnSearch.setOnClickListener { searchAction() }
        binding.searchBar.setFocusable(true)
        binding.searchBar.setFocusableInTouchMode(true)
        binding.searchBar.requestFocus()
        inputManager =
            binding.searchBar.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager!!.showSoftInput(binding.searchBar, 0)
        // Returning true for IME_ACTION_SEARCH marks the key as handled; every other action
        // returns false and keeps the default behavior.
        binding.searchBar.setOnEditorActionListener { _, actionId, _ ->
            //判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction()
                return@setOnEditorActionListener true
            }
            false
        }

        /**
         * 搜索框焦点变化监听
         */
        binding.searchBar.setOnFocusChangeListener { _, hasFocus -> //改变状态
            if (hasFocus) { //显示搜索历史页面
                // Only gaining focus is handled: it swaps the results, the empty view and the
                // filter bar out for the history panel. Nothing here restores the results when
                // focus is lost.
                binding.searchHistory.clSearch.visibility = View.VISIBLE
                binding.gpNot.visibility = View.GONE
                binding.rvSearchResult.visibility = View.GONE
                binding.clFilter.visibility = View.GONE
            }
        }
        if (binding.ivToTop != null) {
            binding.ivToTop.setOnClickListener(View.OnClickListener {
                if (binding.rvSearchResult != null) {
                    binding.rvSearchResult.smoothScrollToPosition(0)
                }
            })
        }
        if (binding.rvSearchResult != null) {
            binding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Takes the adapter position of the first attached child as the top item, and
                    // returns early when no child is attached. From position 3 on, the back-to-top
                    // arrow shows: a top item at 5 shows it, and one at 2 hides it.
                    val layoutManager = (recyclerView.getChildAt(0) ?: return)
                        .layoutParams as RecyclerView.LayoutParams
                    val position = layoutManager.viewAdapterPosition
                    if (position < 3) {
                        if (binding.ivToTop != null) {
                            binding.ivToTop.visibility = View.GONE
                        }
                    } else {
                        if (binding.ivToTop != null) {
                            binding.ivToTop.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }
    }

    /**
     * Created in initView; onDestroy reads its timeMap for product display durations.
     */
    var productAdapter: SearchCommodityAdapterNew? = null

    /**
     * 点击到搜索键触发Action
     */
    private fun searchAction() {
        val searchInfo = binding.searchBar.text
        // The trim drops every char up to the space code, control chars included. A blank bar
        // skips saving and searching but still hides the keyboard and clears focus.
        if (searchInfo.toString().trim { it <= ' ' } != "") { //添加到历史记录
            mRecordsDao!!.addRecords(searchInfo.toString().trim { it <= ' ' })
            defaultSortComposite()
            pageNo = 1
            if (binding.searchBar != null) {
                // Switches the bar to color_333333; a term prefilled by initData stays in
                // color_999999 until it is submitted here.
                binding.searchBar.setTextColor(
                    ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_333333)
                )
            }
            searchProduct()
        }
        RxKeyboardTool.hideSoftInput(this, binding.searchBar)
        binding.searchBar.clearFocus()
    }

    /**
     * 设置搜索历史和推荐数据
     */
    private fun setHistory() {
        // The DAO is opened with the "search" label and must exist before getHistory, which reads
        // from it.
        mRecordsDao = RecordsDao(applicationContext, "search")
        getHistory()
        // Both tag adapters inflate the same row. Child 0 is the term's TextView, and child 1 is a
        // close icon shown only while the flow layout is in clean-all mode.
        mRecordsAdapter =
            object : TagAdapter<String>(recordList) {
                    override fun getView(
                        parent: FlowLayout, position: Int, s: String?
                    ): View {
                        val inflater = LayoutInflater.from(getApplicationContext())
                        val view = inflater.inflate(
                            R.layout.item_linear_layout_history,
                            binding.searchHistory.flSearchRecords,
                            false
                        )
                        val linearLayout = view as LinearLayout
                        val textView = linearLayout.getChildAt(0) as TextView
                        textView.text = s
                        if (parent.isCleanAllMode) {
                            linearLayout.getChildAt(1).visibility = View.VISIBLE
                        } else {
                            linearLayout.getChildAt(1).visibility = View.GONE
                        }
                        return linearLayout
                    }
                }
        recommendAdapter =
            object : TagAdapter<String>(recommendList) {
                    override fun getView(
                        parent: FlowLayout, position: Int, s: String?
                    ): View {
                        val inflater = LayoutInflater.from(getApplicationContext())
                        val view = inflater.inflate(
                            R.layout.item_linear_layout_history,
                            binding.searchHistory.flSearchRecommend,
                            false
                        )
                        val linearLayout = view as LinearLayout
                        val textView = linearLayout.getChildAt(0) as TextView
                        textView.text = s
                        if (parent.isCleanAllMode) {
                            linearLayout.getChildAt(1).visibility = View.VISIBLE
                        } else {
                            linearLayout.getChildAt(1).visibility = View.GONE
                        }
                        return linearLayout
                    }
                }
        binding.searchHistory.flSearchRecords.adapter = mRecordsAdapter
        // The flow layout wraps each tag in a FrameLayout, so child 0 of the frame is the row
        // built in getView. A tap on a visible close icon deletes that term. Otherwise the term
        // fills the bar, sorting resets, searchAction runs and the term is added to actions.
        binding.searchHistory.flSearchRecords.setOnTagClickListener({ view, position, parent ->
            val frameLayout = view as FrameLayout
            val linearLayout = frameLayout.getChildAt(0) as LinearLayout
            val ivClose = linearLayout.getChildAt(1)
            if (ivClose.visibility == View.VISIBLE) { //删除当前tag
                mRecordsDao!!.deleteRecord(recordList[position])
            } else {
                val record = recordList[position]
                binding.searchBar.setText(record)
                binding.searchBar.setSelection(record.length)
                binding.searchBar.clearFocus()
                defaultSortComposite()
                // searchAction trims the bar again and calls addRecords, so a tapped history term
                // is saved the same way as a typed one.
                searchAction()
                actions.add(StatisticsUtil.getActionItemInfo(record))
            }
            false
        })
        binding.searchHistory.flSearchRecommend.adapter = recommendAdapter
        // Recommended terms use the same tap handling as history terms, reading from recommendList
        // instead.
        binding.searchHistory.flSearchRecommend.setOnTagClickListener({ view, position, parent ->
            val frameLayout = view as FrameLayout
            val linearLayout = frameLayout.getChildAt(0) as LinearLayout
            val ivClose = linearLayout.getChildAt(1)
            if (ivClose.visibility == View.VISIBLE) { //删除当前tag
                mRecordsDao!!.deleteRecord(recommendList[position])
            } else {
                val record = recommendList[position]
                binding.searchBar.setText(record)
                binding.searchBar.setSelection(record.length)
                binding.searchBar.clearFocus()
                defaultSortComposite()
                searchAction()
                actions.add(StatisticsUtil.getActionItemInfo(record))
            }
            false
        })
        // A long press reveals the pressed tag's close icon and hides the one revealed before it,
        // so at most one is visible. Pressing the same tag again changes nothing.
        binding.searchHistory.flSearchRecords.setOnLongClickListener({ view, position ->
            val frameLayout = view as FrameLayout
            val linearLayout = frameLayout.getChildAt(0) as LinearLayout
            currentLongClickView = linearLayout.getChildAt(1)
            if ((currentLongClickView != null) && (currentLongClickView !== saveOldLongClickView)) {
                currentLongClickView!!.visibility = View.VISIBLE
                if (saveOldLongClickView != null) {
                    saveOldLongClickView!!.visibility = View.GONE
                }
                saveOldLongClickView = currentLongClickView
            }
        })
        // Deletes, through the DAO, the history term at the position the flow layout reports.
        binding.searchHistory.flSearchRecords.setOnCleanAllModeListener { view, position -> mRecordsDao!!.deleteRecord(recordList[position]) }
        // Toggles between collapsed and expanded history. A list of exactly DEFAULT_RECORD_NUMBER
        // terms reloads with getRecordsByNumber(50); any other size reloads with
        // DEFAULT_RECORD_NUMBER. So with 10 shown a tap expands, while with 23 or with only 7
        // saved the collapse branch runs. An empty list ignores the tap.
        binding.searchHistory.tvArrow.setOnClickListener({ view ->
            if (recordList.size == 0) return@setOnClickListener
            if (recordList.size == DEFAULT_RECORD_NUMBER) {
                recordList.clear()
                binding.searchHistory.tvArrow.text = "收起"
                binding.searchHistory.ivArrow.setImageResource(R.mipmap.arrow_up)
                recordList = mRecordsDao!!.getRecordsByNumber(50)
            } else {
                recordList.clear()
                binding.searchHistory.tvArrow.text = "更多搜索历史"
                binding.searchHistory.ivArrow.setImageResource(R.mipmap.arrow_down)
                recordList = mRecordsDao!!.getRecordsByNumber(DEFAULT_RECORD_NUMBER)
            }
            mRecordsAdapter?.setData(recordList)
            mRecordsAdapter?.notifyDataChanged()
        })
        // Enters clean-all mode: the tags redraw with their close icons, and the clear link is
        // swapped for the clear-all and done controls.
        binding.searchHistory.clearAllRecords.setOnClickListener({ view ->
            binding.searchHistory.flSearchRecords.setCleanAllMode(true)
            mRecordsAdapter?.notifyDataChanged()
            binding.searchHistory.clearAllRecords.visibility = View.GONE
            binding.searchHistory.llCleanAll.visibility = View.VISIBLE
        })
        // Deletes every saved term through the DAO; the panel stays in clean-all mode until
        // tvComplete is tapped.
        binding.searchHistory.tvCleanAll.setOnClickListener({ view -> mRecordsDao!!.deleteAllRecords() })
        binding.searchHistory.tvComplete.setOnClickListener({ view ->
            binding.searchHistory.flSearchRecords.setCleanAllMode(false)
            mRecordsAdapter?.notifyDataChanged()
            binding.searchHistory.clearAllRecords.visibility = View.VISIBLE
            binding.searchHistory.llCleanAll.visibility = View.GONE
        })
        // Reloads the collapsed history whenever the DAO signals a change; onDestroy pairs this
        // with removeNotifyDataChanged.
        mRecordsDao!!.setNotifyDataChanged {
            getHistory()
        }
    }

    /**
     * 获取历史记录信息
     */
    private fun getHistory() {
        // Clears the old list, replaces it with getRecordsByNumber(DEFAULT_RECORD_NUMBER) and
        // hands the new list to the adapter through setData.
        recordList.clear()
        recordList = mRecordsDao!!.getRecordsByNumber(DEFAULT_RECORD_NUMBER)
        mRecordsAdapter?.setData(recordList)
        mRecordsAdapter?.notifyDataChanged()
    }

    /**
     * Each sort tap sets pageNo to 1 before the switch and color methods run, because those color
     * methods repaint only on page 1. It then searches from the first page.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            R.id.tv_composite -> {
                pageNo = 1
                defaultSortComposite()
                searchProduct()
            }

            R.id.tv_sales -> {
                pageNo = 1
                switchSalesKey()
                switchSaleTextColor()
                searchProduct()
            }

            R.id.tv_price, R.id.ll_price_sort -> {
                pageNo = 1
                switchPriceSortKey()
                switchPriceTextColor()
                searchProduct()
                actions.add(StatisticsUtil.getActionItemInfo("搜索价格排序"))
            }

            // The filter popup is built on the first tap and reused after that; a tap while it is
            // showing is ignored.
            R.id.tv_filtrate, R.id.iv_filtrate -> {
                if (mPopupView == null) {
                    mPopupView = initFilterPopup()
                }
                if (mPopupView != null) {
                    if (mPopupView!!.isShow) return
                    mPopupView!!.show()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Reports RESULT_CANCELED to the caller, as the back arrow does.
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    /**
     * Called once from initData. SearchProductRecommendObserver puts the received terms in
     * recommendList.
     */
    private fun getRecommend() {
        ApiAppClient.getApiService().getSearchRecommend()
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(SearchProductRecommendObserver(this))
    }

    private fun searchProduct() {
        // Reads the bar on every call, so load-more pages and sort changes use the text there now,
        // even text typed but never submitted.
        val content = binding.searchBar.text.toString().trim { it <= ' ' }
        searchProductByKeyword(content)
    }

    /**
     * Holds the page count of the latest response (SearchProductKeywordObserver sets it). The load-more listener requests pageNo + 1 only
     * while pageNo is below it.
     */
    var maxPage = 0

    /**
     * 搜索商品
     */
    private fun searchProductByKeyword(keyword: String) {
        // productName, pageNo, pageSize, priceOrder and salesOrder are always sent; mallTypeList,
        // minPrice and maxPrice appear only when set. For example, "shoes" on page 2, sorted by
        // ascending price with no filters, gives productName shoes, pageNo 2, pageSize 20,
        // priceOrder 1 and salesOrder 0.
        val paramsMap: MutableMap<String, Any?> = HashMap(1)
        paramsMap["productName"] = keyword
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = pageSize
        if (mallTypeList.size > 0) paramsMap["mallTypeList"] = mallTypeList
        paramsMap["priceOrder"] = priceOrder
        paramsMap["salesOrder"] = salesOrder
        if (!TextUtils.isEmpty(priceStart))  //价格筛选开始
            paramsMap["minPrice"] = priceStart
        if (!TextUtils.isEmpty(priceEnd))  //价格筛选结束
            paramsMap["maxPrice"] = priceEnd
        val jsonObject = JSONObject(paramsMap as Map<Any?, Any?>)
        // The body is posted as UTF-8 JSON to getSearchAllproduct, and
        // SearchProductKeywordObserver receives the reply.
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), jsonObject.toString()
        )
        ApiAppClient.getApiService().getSearchAllproduct(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(SearchProductKeywordObserver(this))
    }

    /**
     * Null until the first filter tap; initFilterPopup fills it once and the same popup is shown
     * from then on.
     */
    protected var mPopupView: BasePopupView? = null

    private fun initFilterPopup(): BasePopupView {
        // Anchored at the filter bar; the popup is not moved up when the keyboard opens.
        val popupView = XPopup.Builder(this)
            .moveUpToKeyboard(false) //是否移动到软键盘上面
            .atView(binding.clFilter)
            .asCustom(ProductSearchFilterDialog(
                this, mSearchFilterList
            ) { priceStartRes, priceEndRes, filterList ->
                mallTypeList.clear()
                // The confirm callback rebuilds mallTypeList from the checked entries; a null
                // filterList leaves it empty.
                filterList?.apply {
                    this.forEach {
                        if (it.isChecked) mallTypeList.add(it.key)
                    }
                }

                priceStart = priceStartRes
                priceEnd = priceEndRes
                // Any chosen mall type or price bound paints the filter icon and label red; only
                // the last branch, with neither, paints them dark. A price bound with no mall type
                // sets priceOrder to 1, and every other case sets 0. For example, minPrice "10"
                // alone gives 1, while types "21" and "22" with that price give 0.
                if (mallTypeList.size > 0 && (!TextUtils.isEmpty(priceStart) || !TextUtils.isEmpty(
                        priceEnd
                    ))
                ) {
                    priceOrder = 0
                    binding.ivFiltrate.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.tvFiltrate.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                } else if (mallTypeList.size == 0 && (!TextUtils.isEmpty(priceStart) || !TextUtils.isEmpty(
                        priceEnd
                    ))
                ) {
                    priceOrder = 1
                    binding.ivFiltrate.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.tvFiltrate.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                } else if (mallTypeList.size > 0 && TextUtils.isEmpty(priceStart) && TextUtils.isEmpty(
                        priceEnd
                    )
                ) {
                    priceOrder = 0
                    binding.ivFiltrate.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.tvFiltrate.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                } else {
                    priceOrder = 0
                    binding.ivFiltrate.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_333333))
                    binding.tvFiltrate.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                }
                // Restarts at page 1 so that switchPriceTextColor repaints the tabs for the new
                // priceOrder before the search runs.
                pageNo = 1
                switchPriceTextColor()
                searchProduct()
                mPopupView?.dismiss()
                // Records the two price strings joined together, then the title of every entry in
                // filterList, checked or not.
                actions.add(StatisticsUtil.getActionItemInfo(priceStartRes + priceEndRes))
                filterList?.let {
                    if (it.isNotEmpty()) {
                        for (i in 0 until it.size) {
                            actions.add(StatisticsUtil.getActionItemInfo(it[i].filterTagTitle))
                        }
                    }
                }
            })
        return popupView
    }

    override fun onDestroy() {
        // Drops the long-press view references before teardown.
        saveOldLongClickView = null
        currentLongClickView = null
        // Closes the DAO opened in setHistory and detaches its change callback. It then saves this
        // visit with the last-page keys, the page name, actions, display times from
        // productAdapter's timeMap, and startTime.
        mRecordsDao!!.closeDatabase()
        mRecordsDao!!.removeNotifyDataChanged()
        StatisticsUtil.savePageInfo(
            lastPageId,
            lastTypeName,
            "商城搜索页",
            "",
            actions,
            StatisticsUtil.saveDisplaysProductDurationByDestroy(
                productAdapter?.timeMap, "商城搜索页"
            ),
            startTime
        )
        super.onDestroy()
    }

    /**
     * Order matters: setHistory creates the DAO, and initFilterData must run before the mallType
     * check below, which is skipped while mSearchFilterList is null.
     */
    override fun initData() {
        getRecommend()
        setHistory()
        initFilterData()
        lastPageId = intent.getStringExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString())
        lastTypeName = intent.getStringExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString())
        mOrderChannel = intent?.getStringExtra("channel_order_param") ?: ""
        // A non-empty content extra prefills the bar in color_999999 but does not start a search;
        // searchAction changes the color once the term is submitted.
        intent.getStringExtra("content")?.apply {
            if (this.isNotEmpty()) {
                binding.searchBar?.setText(this)
                binding.searchBar?.setTextColor(
                    ContextCompat.getColor(this@SearchProductActivity, com.lorrovia.resource.R.color.color_999999)
                )
            }
        }
        // A mallType extra that matches an option key, such as "23", checks that option and adds
        // the key to mallTypeList. Searches are then filtered by it and the filter icon turns red.
        val filtrate = intent.getStringExtra("mallType")
        mSearchFilterList?.apply {
            for (i in 0 until this.size) {
                if (!TextUtils.isEmpty(filtrate) && this[i].key == filtrate) {
                    this[i].isChecked = true
                    mallTypeList.add(filtrate!!)
                }
            }
            if (mallTypeList.size > 0) {
                binding.ivFiltrate.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                binding.tvFiltrate.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
            } else {
                binding.ivFiltrate.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_333333))
                binding.tvFiltrate.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
            }

        }
    }

    /**
     * Four options keyed "21", "22", "23" and "11", all unchecked; every key matches a mallType
     * value that the item click handler routes.
     */
    private fun initFilterData() {
        mSearchFilterList = ArrayList()
        mSearchFilterList?.add(SearchFilterBean("21", "拼多多", false))
        mSearchFilterList?.add(SearchFilterBean("22", "京东", false))
        mSearchFilterList?.add(SearchFilterBean("23", "淘宝", false))
        mSearchFilterList?.add(SearchFilterBean("11", "好物聚", false))
    }

    private fun switchPriceSortKey() {
        // The pre-increment inside the log is what advances priceOrder, and the modulo wraps it,
        // so taps cycle 0, 1, 2, 0. The sales order is cleared so that only the price sort
        // applies.
        Logger.i("priceOrder1:${++priceOrder}")
        priceOrder %= 3
        Logger.i("priceOrder2:$priceOrder")
        salesOrder = 0
    }

    private fun switchSalesKey() {
        // Toggles salesOrder between 0 and 1 and clears the price sort; for example, 1 becomes 2 %
        // 2 = 0.
        salesOrder = ++salesOrder % 2
        priceOrder = 0
    }

    private fun switchSaleTextColor() {
        // Repaints only on page 1. A salesOrder of 0 highlights the composite tab and 1 highlights
        // the sales tab; in both cases the price tab returns to dark with both arrows grey.
        if (pageNo == 1) {
            when (salesOrder) {
                0 -> {
                    binding.tvComposite.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.tvPrice.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                    binding.ivPriceSortAsc.visibility = View.VISIBLE
                    binding.ivPriceSortDesc.visibility = View.VISIBLE
                    binding.ivPriceSortAsc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
                    binding.ivPriceSortDesc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
                    binding.tvSales.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                }

                1 -> {
                    binding.tvComposite.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                    binding.tvSales.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                }

                else -> {}
            }
            binding.tvPrice.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
            binding.ivPriceSortAsc.visibility = View.VISIBLE
            binding.ivPriceSortDesc.visibility = View.VISIBLE
            binding.ivPriceSortAsc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
            binding.ivPriceSortDesc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
        }
    }

    private fun switchPriceTextColor() {
        // Mirrors priceOrder on the tabs. 0 highlights composite with both arrows grey, 1 shows
        // only a red ascending arrow and 2 only a red descending one; the sales tab is reset to
        // dark each time.
        if (pageNo == 1) {
            when (priceOrder) {
                0 -> {
                    binding.tvComposite.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.tvPrice.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                    binding.ivPriceSortAsc.visibility = View.VISIBLE
                    binding.ivPriceSortDesc.visibility = View.VISIBLE
                    binding.ivPriceSortAsc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
                    binding.ivPriceSortDesc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
                }

                1 -> {
                    binding.tvComposite.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                    binding.tvPrice.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.ivPriceSortAsc.visibility = View.VISIBLE
                    binding.ivPriceSortAsc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.ivPriceSortDesc.visibility = View.GONE
                }

                2 -> {
                    binding.tvComposite.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
                    binding.tvPrice.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                    binding.ivPriceSortAsc.visibility = View.GONE
                    binding.ivPriceSortDesc.visibility = View.VISIBLE
                    binding.ivPriceSortDesc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
                }

                else -> {}
            }
            binding.tvSales.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
        }
    }

    /**
     * Sets both sort codes to 0 and paints the tabs as switchPriceTextColor does for 0, plus dark
     * sales text, without checking pageNo.
     */
    private fun defaultSortComposite() {
        priceOrder = 0
        salesOrder = 0
        binding.tvComposite.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_D22E1B))
        binding.tvPrice.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
        binding.ivPriceSortAsc.visibility = View.VISIBLE
        binding.ivPriceSortDesc.visibility = View.VISIBLE
        binding.ivPriceSortAsc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
        binding.ivPriceSortDesc.drawable.setTint(obtainColor(com.lorrovia.resource.R.color.color_999999))
        binding.tvSales.setTextColor(obtainColor(com.lorrovia.resource.R.color.color_333333))
    }
}
