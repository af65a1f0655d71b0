/*
 * Shows a two-column grid of product search results for a keyword, fetched page by page, sorted by
 * a three-state price order and narrowed by a filter popup of mall keys and a price range. Each
 * trigger (the keyboard search action, the sort labels, the filter popup's callback, load-more and
 * setKeyword) ends in searchProduct. searchProduct posts a JSON body built from the shared fields
 * mKeyword, pageNo, mallTypeList, priceOrder, priceStart and priceEnd. The response replaces the
 * adapter's data on page 1 and appends to it on later pages, and the page count it reports bounds
 * load-more. initView wires the bindings that onCreateView creates, so it relies on onCreateView
 * having run first.
 */
package com.peldetec.yuanzi.Fragment.MallBiJiaSearvh

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager

import com.lorrovia.data.app.ProductSearchNew
import com.lorrovia.data.app.SearchFilterBean
import com.lorrovia.data.mall.ProductInfoBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityUnitSearchProductBinding
import com.lorrovia.inter.databinding.FragmentUnitBaseSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity
import com.peldetec.yuanzi.Adapter.SearchCommodityAdapterNew
import com.peldetec.yuanzi.CommodityActivity
import com.peldetec.yuanzi.Dialog.ProductSearchFilterDialogTwo
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * 商城同业搜索基类
 */
abstract class BaseMallUnitSearchFragment : BaseFragment() {
    /**
     * Read from the arguments under BUNDLE_CHANNEL in initView; it stays 0 when there are no
     * arguments.
     */
    private var channel = 0
    private val BUNDLE_CHANNEL = "channel"

    private var _binding: FragmentUnitBaseSearchBinding? = null
    /**
     * checkNotNull throws IllegalStateException if a view is touched before onCreateView sets
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var searchBinding: ActivityUnitSearchProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentUnitBaseSearchBinding.inflate(inflater, container, false)
        // Inflated next to binding, but only binding.root is returned as the fragment's view.
        searchBinding = ActivityUnitSearchProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Names the same layout that FragmentUnitBaseSearchBinding inflates.
     */
    override fun getContentViewLayoutId(): Int = R.layout.fragment_unit_base_search

    override fun initView() {
        //商城类型
        mallTypeList = mutableListOf()
        // The adapter is created before the listeners below because they capture productAdapter.
        productAdapter = SearchCommodityAdapterNew()

        arguments?.let {
            channel = it.getInt(BUNDLE_CHANNEL)
        }

        //关键词框的焦点监听
        searchBinding.searchBar?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // While the keyword box has focus, the history panel shows and the grid hides; the
            // grid comes back only in onSuccess with a non-null list.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    searchBinding.searchHistory.root.visibility = View.VISIBLE
                    binding.recycler.visibility = View.GONE
                }
            }
        }
        // The IME search action searches with whatever pageNo is current, without resetting it.
        // Returning true consumes the event, and other actions return false so default handling
        // runs.
        searchBinding.searchBar?.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchProduct()
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }

        productAdapter?.apply {
            //加载动画
            animationEnable = true
            isAnimationFirstOnly = false
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)

            //上拉加载
            loadMoreModule?.setOnLoadMoreListener {
                // pageNo advances only while it is below maxPage from the last response. For
                // example, with maxPage 3 and pageNo 3, loadMoreEnd shows the end footer instead
                // of sending a request. Before any response, maxPage is 0, so load-more ends at
                // once.
                if (pageNo < maxPage) {
                    ++pageNo
                    searchProduct()
                } else {
                    loadMoreModule?.loadMoreEnd()
                }
            }
            //是否可以自动加载下一页（默认为true）
            loadMoreModule?.isEnableLoadMore = true
            // Load-more fires before the list's bottom is reached, and 8 is the library's preload
            // distance in items.
            loadMoreModule?.preLoadNumber = 8
        }

        binding.recycler.apply {
            //spacing 边距
            addItemDecoration(SpaceItemDecoration(24))
            layoutManager = GridLayoutManager(context, 2)
            adapter = productAdapter
        }
        // Routes by mallType. 11, 12 and 13 open CommodityActivity with productId as an Int under
        // "id". 21, 22 and 23 open MallUnionCommodityDetailActivity with INTENT_MALL_TYPE 3, 2 and
        // 1 respectively, so 22 sends 2. Any other mallType opens nothing.
        productAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, MallUnionCommodityDetailActivity::class.java)
            val dataList = adapter.data as ArrayList<ProductInfoBean>
            val bundle = Bundle()
            // The bundle is filled before branching; the 11–13 branch does not use it.
            bundle.putString("INTENT_MALL_ID", dataList[position].originItemId.toString())
            when (dataList[position].mallType) {
                11, 12, 13 -> {
                    val intent1 = Intent(context, CommodityActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putInt("id", dataList[position].productId.toInt())
                    intent1.putExtras(mBundle)
                    startActivity(intent1)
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

            }
        }

        onClickLisenter()
    }

    private val pageSize = 20
    private var pageNo = 1
    private var productAdapter: SearchCommodityAdapterNew? = null
    fun onClickLisenter() {

        //综合
        binding.tvComposite.setOnClickListener {
            // defaultSortComposite clears priceOrder and both price bounds, but mallTypeList is
            // left as it was.
            pageNo = 1
            defaultSortComposite()
            searchProduct()
        }
        //价格 切换3种价格状态
        binding.tvPrice.setOnClickListener {
            // The price label and the arrow row do the same thing. pageNo must be 1 before
            // switchPriceTextColor runs, because that method repaints only on page 1.
            pageNo = 1
            switchPriceSortKey()
            switchPriceTextColor()
            searchProduct()
        }
        //升降序
        binding.llPriceSort.setOnClickListener {
            pageNo = 1
            switchPriceSortKey()
            switchPriceTextColor()
            searchProduct()
        }
        //筛选
        binding.tvFiltrate.setOnClickListener {
            // The popup is built on the first tap and cached in mPopupView. It is shown only when
            // it isn't already showing, so repeated taps do nothing while it is open.
            if (mPopupView == null) {
                mPopupView = initFilterPopup()
            }
            if (mPopupView != null) {
                if (mPopupView?.isShow == false) {
                    mPopupView?.show()
                }
            }
        }
        //筛选
        binding.ivFiltrate.setOnClickListener {
            // Same behaviour as the filter text label above.
            if (mPopupView == null) {
                mPopupView = initFilterPopup()
            }
            if (mPopupView != null) {
                if (mPopupView?.isShow == false) {
                    mPopupView?.show()
                }
            }
        }

    }

    private var searchText: String? = null

    //1.搜索框搜搜商品  2.筛选状态变化搜商品  3.价格排序方式变化搜索商品
    fun searchProduct() {
        // Always searches with mKeyword, so the keyword comes from setKeyword or from the public
        // mKeyword property.
        searchProductByKeyword(mKeyword)
    }

    /**
     * Total page count from the last successful response; it stays 0 until one arrives.
     */
    private var maxPage = 0

    private fun searchProductByKeyword(keyword: String?) {

        val map: MutableMap<String, Any?> = HashMap(1)
        map["productName"] = keyword
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize

        // When mPosition is set, initMallType rebuilds mallTypeList on every search from that
        // position, replacing whatever the filter popup stored.
        mPosition?.let { initMallType(it) }
        if (mallTypeList != null) {
            // The mall list is sent only when it is non-empty, so an empty selection adds no mall
            // restriction to the request.
            if (mallTypeList!!.isNotEmpty()) {
                map["mallTypeList"] = mallTypeList
            }
        }
        //0综合 1价格降序 2价格升序
        map["priceOrder"] = priceOrder
        // Price bounds are sent as strings, and only when they are non-empty.
        if (priceStart.isNullOrEmpty().not()) {
            map["minPrice"] = priceStart
        }
        if (priceEnd.isNullOrEmpty().not()) {
            map["maxPrice"] = priceEnd
        }
        val jsonObject = JSONObject(map)
        var body =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        ApiAppClient.getApiService().getUnitSearchAllproduct(body)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<ProductSearchNew>(context) {

                override fun onSuccess(result: ProductSearchNew) {
                    // maxPage is updated before the list check, so it changes even when the list
                    // is null.
                    maxPage = result.searchInfo.pages
                    val list: List<ProductInfoBean>? = result.searchInfo.list
                    // Only a null list shows notFound. An empty non-null list takes this branch,
                    // so page 1 then shows a visible but empty grid.
                    if (list != null) {
                        //显示商品列表,隐藏 无商品
                        binding.notFound.visibility = View.GONE
                        binding.recycler.visibility = View.VISIBLE

                        // Page 1 replaces the data and turns load-more back on for the new result
                        // set; later pages append.
                        if (pageNo == 1) {
                            //这行 设置 Adapter 上游数据只能 remove() 和 replace()
                            productAdapter?.replaceData(list)
                            productAdapter?.loadMoreModule?.isEnableLoadMore = true
                        } else {
                            //这行 添加 Adapter 上游数据只能 add() , addAll()
                            productAdapter?.addData(list)
                        }
                        //每次处理完列表需要重新加载布局
                        productAdapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        //隐藏商品列表,显示 无商品
                        binding.notFound.visibility = View.VISIBLE
                        binding.recycler.visibility = View.GONE
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    // onFailure and onError both run the base handling first and then roll back
                    // the page.
                    pageFailed()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    pageFailed()
                }

                // A later page that fails gives its number back and shows the retry footer, so a
                // retry asks for the same page again.
                private fun pageFailed() {
                    if (pageNo > 1) {
                        --pageNo
                        productAdapter?.loadMoreModule?.loadMoreFail()
                    }
                }
            })
    }

    //筛选弹窗对象
    protected var mPopupView: BasePopupView? = null

    /**
     * The dialog receives mSearchFilterList as it is when the popup is first built. Because the
     * popup is cached, a later reassignment of that field does not reach it.
     */
    private fun initFilterPopup(): BasePopupView = XPopup.Builder(context)
        .moveUpToKeyboard(false)
        .atView(binding.popupGuideline)
        //筛选弹窗
        .asCustom(
            ProductSearchFilterDialogTwo(requireContext(),
                mSearchFilterList,
                object : ProductSearchFilterDialogTwo.OnItemClickListener {
                    override fun onItemClick(
                        priceStart: String?,
                        priceEnd: String?,
                        list: ArrayList<SearchFilterBean>
                    ) {
                        // Rebuilds mallTypeList from the keys of the checked items, in list order;
                        // 3 is only the initial capacity.
                        mallTypeList = ArrayList<String>(3)
                        for (i in list) {
                            if (i.isChecked) {
                                mallTypeList?.add(i.key)
                            }
                        }
                        this@BaseMallUnitSearchFragment.priceStart = priceStart
                        this@BaseMallUnitSearchFragment.priceEnd = priceEnd
                        // With any mall checked, priceOrder becomes 0 and the filter is
                        // highlighted. With no mall but a price bound, for example priceStart
                        // "10", priceOrder becomes 1 and the filter is highlighted. With nothing
                        // set, the filter turns grey and priceOrder is 0.
                        if (mallTypeList != null && mallTypeList!!.isNotEmpty() && (!priceStart.isNullOrEmpty() || !priceEnd.isNullOrEmpty())) {
                            priceOrder = 0
                            binding.ivFiltrate.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                            binding.tvFiltrate.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                        } else if ((mallTypeList == null || mallTypeList!!.isEmpty()) && (!priceStart.isNullOrEmpty() || !priceEnd.isNullOrEmpty())) { //mall 为空的  为 价格降序
                            priceOrder = 1
                            binding.ivFiltrate.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                            binding.tvFiltrate.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                        } else if (mallTypeList != null && mallTypeList!!.isNotEmpty() && priceStart.isNullOrEmpty() && priceEnd.isNullOrEmpty()) {
                            priceOrder = 0
                            binding.ivFiltrate.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                            binding.tvFiltrate.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                        } else {
                            binding.ivFiltrate.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_333333))
                            binding.tvFiltrate.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                            priceOrder = 0
                        }

                        // pageNo must be 1 before switchPriceTextColor, which repaints only on
                        // page 1. The search is then sent and the popup dismissed.
                        pageNo = 1
                        switchPriceTextColor()
                        searchProduct()
                        mPopupView?.dismiss()
                    }
                })
        )


    private var priceOrder = 0 //0 综合权重 1 价格降序 2 价格升序
    private fun switchPriceSortKey() {
        // The increment happens inside the log argument, so this line is what advances priceOrder.
        // With the modulo below, the values cycle 0 → 1 → 2 → 0.
        Logger.i("priceOrder1:${++priceOrder}")
        //在 0、1、2 之间循环切换
        priceOrder %= 3
        Logger.i("priceOrder2:$priceOrder")
    }

    /**
     * String form of the position passed to setKeyword; initMallType reads it on each search.
     */
    var mPosition: String? = null
    private var mallTypeList: MutableList<String>? = null
    private var priceStart: String? = null
    private var priceEnd: String? = null

    /*商品描述 选中项文本颜色 默认:0"综合" */
    private fun switchPriceTextColor() {
        // Repaints only on page 1. Every caller in this class sets pageNo to 1 before calling it.
        if (pageNo != 1) {
            return
        }
        // States 1 and 2 highlight the price label and show one tinted arrow each. State 0
        // highlights the composite label and shows both arrows in grey.
        when (priceOrder) {
            1 -> {
                //综合默认文字色
                binding.tvComposite.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                //价格文字色改变
                binding.tvPrice.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                // 升序箭头可见
                binding.ivPriceSortAsc.visibility = View.VISIBLE
                binding.ivPriceSortAsc.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                // 降序箭头不可见
                binding.ivPriceSortDesc.visibility = View.GONE
            }
            2 -> {
                //综合默认文字色
                binding.tvComposite.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                //价格文字色改变
                binding.tvPrice.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                // 升序箭头不可见
                binding.ivPriceSortAsc.visibility = View.GONE
                // 降序箭头可见
                binding.ivPriceSortDesc.visibility = View.VISIBLE
                binding.ivPriceSortDesc.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_D22E1B))
            }
            0 -> {
                //综合文字色改变
                binding.tvComposite.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
                //价格默认文字色
                binding.tvPrice.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
                // 升降序箭头可见
                binding.ivPriceSortAsc.visibility = View.VISIBLE
                binding.ivPriceSortDesc.visibility = View.VISIBLE
                binding.ivPriceSortAsc.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_999999))
                binding.ivPriceSortDesc.drawable.setTint(getColor(com.lorrovia.resource.R.color.color_999999))
            }
        }
    }

    private fun defaultSortComposite() {
        // Returns early when the fragment is not attached or has no view, because binding throws
        // before onCreateView has set it.
        if (!isAdded) return
        if (view == null) return

        // Resets the sort and clears the price bounds but keeps mallTypeList. Of the filter
        // controls, only tvFiltrate's text colour is changed, and ivFiltrate's tint is left as it
        // was.
        priceOrder = 0
        priceStart = null
        priceEnd = null
        binding.let { binding ->
            //综合文字色改变
            binding.tvComposite?.setTextColor(getColor(com.lorrovia.resource.R.color.color_D22E1B))
            //价格默认文字色
            binding.tvPrice?.setTextColor(getColor(com.lorrovia.resource.R.color.color_333333))
            // 升序箭头可见
            binding.ivPriceSortAsc?.also {
                it.visibility = View.VISIBLE
                it.drawable?.setTint(getColor(com.lorrovia.resource.R.color.color_999999))
            }
            binding.tvFiltrate?.setTextColor(getColor(com.lorrovia.resource.R.color.color_999999))
            // 降序箭头可见
            binding.ivPriceSortDesc?.also {
                it.visibility = View.VISIBLE
                it.drawable?.setTint(getColor(com.lorrovia.resource.R.color.color_999999))
            }
        }
    }

    private var mSearchFilterList //价格筛选搜索项列表
            : ArrayList<SearchFilterBean>? = null

    //初始化筛选项
    private fun initFilterData() {
        // Builds four unchecked options. Their keys "21", "22", "23" and "11" are what onItemClick
        // copies into mallTypeList when they are checked.
        mSearchFilterList = ArrayList()
        mSearchFilterList!!.add(SearchFilterBean("21", "拼多多", false))
        mSearchFilterList!!.add(SearchFilterBean("22", "京东", false))
        mSearchFilterList!!.add(SearchFilterBean("23", "淘宝", false))
        mSearchFilterList!!.add(SearchFilterBean("11", "好物聚", false))

    }

    /**
     * 0 ： 全部
     * 1 ： 拼多多
     * 2 ： 京东
     * 3 ： 淘宝
     */
    private fun initMallType(positon: String) {
        // "0" and any unknown value give the three keys "21", "22" and "23"; "1", "2" and "3" give
        // one key each, so position 2 gives ["22"]. The list is created when null and cleared
        // before it is filled.
        if (mallTypeList == null) {
            mallTypeList = ArrayList()
        }
        when (positon) {
            "0" -> {
                mallTypeList?.clear()
                mallTypeList?.addAll(arrayOf("21", "22", "23"))
            }
            "1" -> {
                mallTypeList?.clear()
                mallTypeList?.add("21")
            }
            "2" -> {
                mallTypeList?.clear()
                mallTypeList?.add("22")
            }
            "3" -> {
                mallTypeList?.clear()
                mallTypeList?.add("23")
            }
            else -> {
                mallTypeList?.clear()
                mallTypeList?.addAll(arrayOf("21", "22", "23"))
            }
        }
    }

    /**
     * Builds the filter options that initFilterPopup passes to the dialog.
     */
    override fun initData() {
        initFilterData()
    }

    /**
     * 根据指定的关键词和分类获取搜索结果
     *
     * @param keyword  搜索关键字
     * @param position 商城分类位置
     */
    fun setKeyword(keyword: String, position: Int) {
        // The sort is reset on every call. mPosition is updated and a search from page 1 is sent
        // only when the keyword changes.
        defaultSortComposite()
        if (keyword != mKeyword) {
            mKeyword = keyword
            mPosition = position.toString()
            pageNo = 1
            searchProduct()
        }
    }

    /**
     * Starts as null, so the first setKeyword call always differs from it and triggers a search.
     */
    var mKeyword: String? = null //搜索关键字
    private var inputManager: InputMethodManager? = null

    abstract fun getMallType(): String
}
