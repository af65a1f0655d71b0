/*
 * Shows a paged product list for one class or category, with a composite/price sort and a
 * price-range filter. Intent extras set the query in initData; getNetworkData asks the model for a
 * page, and the model answers through getProductList, which fills or extends the adapter. Sort
 * taps, the filter popup and scroll-triggered load-more all change the shared fields pageNo,
 * sortType, priceStart and priceEnd before fetching again. Any change that starts a new query
 * resets pageNo to 1, so the answer replaces the list instead of being appended to it.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.ClassifyBean
import com.lorrovia.data.mall.ProductByClassId
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.global.setColor
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.ClassThirdListAdapter
import com.peldetec.yuanzi.module.mall.databinding.ActivityClassThreeBinding
import com.peldetec.yuanzi.module.mall.dialog.ProductFilterDialog
import com.peldetec.yuanzi.module.mall.model.MClassification
import com.peldetec.yuanzi.module.mall.presenter.PClassification
import com.peldetec.yuanzi.module.mall.view.IClassification

class AClassThird: BaseMvpActivity<PClassification, MClassification>(), IClassification {

    private lateinit var classThreeBinding: ActivityClassThreeBinding
    private lateinit var mAdapter: ClassThirdListAdapter
    private var mPopupView: BasePopupView? = null

    /**
     * A non-zero mClassId selects the class query; mCategoryId is used only when this is 0.
     */
    private var mClassId: Int = 0

    private var mCategoryId: Int = 0

    private var mClassName = ""

    /**
     * One-based page counter. When it equals 1, getProductList replaces the list rather than
     * appending to it.
     */
    private var pageNo: Int = 1
    // 排序字段：1默认 2价格升序 3价格降序
    private var sortType: Int = 1
    /**
     * 0.0 means the bound was not set. A filter changes a bound only when its input is not empty,
     * and only a tap on the composite tab sets both bounds back to 0.0.
     */
    private var priceStart: Double = 0.0 // 最低价
    private var priceEnd: Double = 0.0 // 最高价
    /**
     * Page count from the latest response. The load-more listener compares pageNo with it.
     */
    private var totalPages = 0

    private var mOrderChannel = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_class_three
    }

    override fun initTitle(): String? {
       return mClassName
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mClassId = intent.getIntExtra("classId", 0)
        mCategoryId = intent.getIntExtra("categoryId", 0) // 当classId为0时 用categoryId查询
        mClassName = intent.getStringExtra("className") ?: ""
        mOrderChannel = intent.getStringExtra("channel_order_param") ?: ""

        // The loading indicator stays up until getProductList calls hideLoading.
        showLoading()

        getNetworkData()
    }

    override fun getContentView(): View {
        classThreeBinding = ActivityClassThreeBinding.inflate(layoutInflater)
        return classThreeBinding.root
    }

    override fun initView() {
        super.initView()
        ivBack.setImageResource(R.mipmap.ic_back)

        classThreeBinding.tvFiltrate.setOnClickListener {
            initFilterPopup()
        }

        classThreeBinding.ivFiltrate.setOnClickListener {
            initFilterPopup()
        }

        classThreeBinding.tvComposite.setOnClickListener {
            // Composite drops the price sort and clears any price range, so it also removes an
            // applied filter.
            pageNo = 1
            sortType = 1
            priceStart = 0.0
            priceEnd = 0.0
            switchPriceTextColor()
            getNetworkData()
        }

        classThreeBinding.tvPrice.setOnClickListener {
            pageNo = 1
            // The price label and the arrow container both run the same cycle: default, then
            // ascending, then descending.
            switchPriceSortKey()
            switchPriceTextColor()
            getNetworkData()
        }

        classThreeBinding.llPriceSort.setOnClickListener {
            pageNo = 1
            switchPriceSortKey()
            switchPriceTextColor()
            getNetworkData()
        }

        initRv()

        switchPriceTextColor()
    }


    /**
     * The same paging, sort and price arguments go to whichever query the ids select.
     */
    private fun getNetworkData() {
        if (mClassId != 0)
            mModel.getProductList(mClassId, pageNo, sortType, priceStart, priceEnd)
        else mModel.getProductListFront(mCategoryId, pageNo, sortType, priceStart, priceEnd)
    }

    /**
     * This callback from IClassification is left empty because this screen only lists products.
     */
    override fun getClassList(result: MutableList<ClassifyBean.ClassBean>) {

    }


    private fun initRv() {
        this.mAdapter = ClassThirdListAdapter()
        classThreeBinding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter.apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
            loadMoreModule?.isEnableLoadMore = true
            loadMoreModule?.setOnLoadMoreListener {
                // Example: with totalPages = 3, pageNo 2 becomes 3 and fetches again. Once pageNo
                // is 3, the next trigger only marks the end of loading.
                if (pageNo < totalPages) {
                    ++pageNo
                    getNetworkData()
                } else {
                    loadMoreModule?.loadMoreEnd()
                }
            }
            setOnItemClickListener { _, _, position ->
                val productId = data[position].product_id
                ARouter.getInstance().build("/mall/commodity").withInt("id", productId)
                    .withString("channel_order_param", mOrderChannel)
                    .navigation()
            }
        }
        classThreeBinding.rv.adapter = mAdapter
    }


    /**
     * 显示筛选弹窗
     */
    private fun initFilterPopup() {
        // A popup that has been dismissed is shown again and keeps its filter callback. Otherwise
        // a new popup is built and stored in mPopupView.
        if (mPopupView!= null) {
            if (mPopupView!!.isDismiss) {
                mPopupView!!.show()
                return
            }
        }
        mPopupView = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .atView(classThreeBinding.popupGuideline)
            .asCustom(ProductFilterDialog(this) { priceStart, priceEnd ->
                if (priceStart!!.isNotEmpty()) this.priceStart = priceStart.toDouble()
                // If a field is left empty, the previous bound stays in place.
                if (priceEnd!!.isNotEmpty()) this.priceEnd = priceEnd.toDouble()
                // The list is fetched again only when at least one field had input. The popup is
                // dismissed in either case.
                if (priceStart.isNotEmpty() || priceEnd.isNotEmpty()) {
                    pageNo = 1
                    switchPriceTextColor()
                    getNetworkData()
                }
                mPopupView?.dismiss()
            }).show()
    }


    private fun switchPriceSortKey() {
        // Cycles 1→2→3→1. For example, 3 is incremented to 4, and 4 % 4 = 0, which is then mapped
        // back to 1. From the composite state (1), a price tap gives ascending (2).
        sortType = ++sortType % 4
        if (sortType == 0) sortType = 1
    }

    override fun getProductList(data: ProductByClassId) {
        hideLoading()
        // The "not found" text is shown when a response has no items and hidden when it has some.
        if ((data.list?.size ?: 0) == 0) {
            if (classThreeBinding.tvNotFound.visibility == View.GONE)
                classThreeBinding.tvNotFound.visibility = View.VISIBLE
        } else {
            if (classThreeBinding.tvNotFound.visibility == View.VISIBLE)
                classThreeBinding.tvNotFound.visibility = View.GONE
        }

        this.totalPages = data.list?.pages ?: 0

        // A first page replaces the data and turns load-more back on for the new query. Later
        // pages are appended.
        if (pageNo == 1) {
            mAdapter.replaceData(data.list?.list ?: arrayListOf())
            mAdapter.loadMoreModule?.isEnableLoadMore = true
        } else {
            mAdapter.addData(data.list?.list ?: arrayListOf())
        }

        // Ends the load-more loading state, so the next scroll to the bottom can fire the listener
        // again.
        mAdapter.loadMoreModule?.loadMoreComplete()

    }

    /**
     * 当变更排序规则时，变更文字颜色
     */
    private fun switchPriceTextColor(){
        // Each caller sets pageNo to 1 first; initView runs while it still has its starting value
        // of 1. Otherwise the colors would stay as they are.
        if (pageNo == 1) {
            when (sortType) {
                // Both arrows are shown in grey, and the composite text is highlighted.
                1 -> { // 综合默认的顺序就行
                    classThreeBinding.tvComposite.setTextColor(setColor(com.lorrovia.resource.R.color.color_D22E1B))
                    classThreeBinding.tvPrice.setTextColor(setColor(com.lorrovia.resource.R.color.color_333333))
                    classThreeBinding.ivPriceSortAsc.visibility = View.VISIBLE
                    classThreeBinding.ivPriceSortDesc.visibility = View.VISIBLE
                    classThreeBinding.ivPriceSortAsc.drawable.setTint(setColor(com.lorrovia.resource.R.color.color_999999))
                    classThreeBinding.ivPriceSortDesc.drawable.setTint(setColor(com.lorrovia.resource.R.color.color_999999))
                }
                // Only the ascending arrow is shown, and it is tinted with the highlight color.
                2 -> { // 价格升序
                    classThreeBinding.tvComposite.setTextColor(setColor(com.lorrovia.resource.R.color.color_333333))
                    classThreeBinding.tvPrice.setTextColor(setColor(com.lorrovia.resource.R.color.color_D22E1B))
                    classThreeBinding.ivPriceSortAsc.visibility = View.VISIBLE
                    classThreeBinding.ivPriceSortAsc.drawable.setTint(setColor(com.lorrovia.resource.R.color.color_D22E1B))
                    classThreeBinding.ivPriceSortDesc.visibility = View.GONE
                }
                // Only the descending arrow is shown, and it is tinted with the highlight color.
                3 -> { // 价格降序
                    classThreeBinding.tvComposite.setTextColor(setColor(com.lorrovia.resource.R.color.color_333333))
                    classThreeBinding.tvPrice.setTextColor(setColor(com.lorrovia.resource.R.color.color_D22E1B))
                    classThreeBinding.ivPriceSortAsc.visibility = View.GONE
                    classThreeBinding.ivPriceSortDesc.visibility = View.VISIBLE
                    classThreeBinding.ivPriceSortDesc.drawable.setTint(setColor(com.lorrovia.resource.R.color.color_D22E1B))
                }
            }
        }
    }
}
