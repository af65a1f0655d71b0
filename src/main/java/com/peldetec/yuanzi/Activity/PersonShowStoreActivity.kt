/*
 * Shows a paginated three-column grid of costumes and lets the user preview or acquire them.
 * initData creates the presenter and reads the gender extra, and initView builds the grid and
 * requests the first page. The presenter replies through onPersonShowStoreListEvent, which
 * replaces or appends items depending on mPageIndex and then switches between the list and the
 * empty view. Buying either opens a points dialog that calls exchangeCostume, whose result returns
 * in onPersonShowExchangeCostumeEvent, or routes to a mall page using obtainConfig. Refresh resets
 * mPageIndex to 1, load-more raises it before requesting, and a failed later page lowers it again.
 */
package com.peldetec.yuanzi.Activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.show.CostumeItemBean
import com.lorrovia.data.app.show.ShowStorePageInfoBean
import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.PersonStoreAdapter
import com.peldetec.yuanzi.Dialog.PersonShowBuyDialog
import com.peldetec.yuanzi.Dialog.PersonShowPreviewDialog
import com.peldetec.yuanzi.Dialog.PersonShowSuccessDialog
import com.peldetec.yuanzi.interfaces.IPersonShowExchangeCostumeCallback
import com.peldetec.yuanzi.interfaces.IPersonShowStoreListCallback
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.CommonSpaceItemDecoration
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.presenter.PersonShowPresenter

//形象大富翁商店页面
@Route(path = "/app/personShowStore")
class PersonShowStoreActivity : BaseActivity2(),
    IPersonShowStoreListCallback, IPersonShowExchangeCostumeCallback{

    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mRvView: RecyclerView
    private lateinit var mEmptyView: TextView
    private var mAdapter: PersonStoreAdapter? = null
    /**
     * This 1-based page number goes out with each request, and the list callback uses it to decide
     * whether results replace the list or are appended.
     */
    private var mPageIndex = 1
    private val mPageSize = 20
    /**
     * Holds the page count from the last response; -1 means unknown and keeps load-more enabled.
     */
    private var mTotalPage = -1
    private var mPresenter: PersonShowPresenter? = null
    /**
     * Holds the gender from the intent extra, or empty; the adapter receives it, and the preview
     * uses it in place of a genderLimit of "0".
     */
    private var mGenderValue = ""

    override fun currentEventPageId(): String = "PAGE_ID_PERSON_SHOW_STORE"

    override fun currentEventPageName(): String = "形象大富翁商店页"

    override fun getLayoutId(): Int {
        return R.layout.activity_person_show_store
    }

    override fun initTitle() : String {
        return "商店"
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = PersonShowPresenter()
        mGenderValue = intent?.getStringExtra("param_show_gender") ?: ""
    }

    override fun initView() {
        ivBack.setImageResource(com.lorrovia.resource.R.mipmap.ic_back_black)
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mRvView = findViewById(R.id.rv_view)
        mEmptyView = findViewById(R.id.tv_no_data)
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        mAdapter = PersonStoreAdapter(this, mGenderValue)
        val layoutManager = GridLayoutManager(this, 3)
        mRvView.layoutManager = layoutManager
        mRvView.addItemDecoration(
            CommonSpaceItemDecoration.builder()
            .horizontal(10)
            .vertical(15)
            .edge(false)
            .build())
        mRvView.adapter = mAdapter
        initListener()
        // Loads the first page as soon as the views are built, with no loading indicator.
        refreshData()
    }

    private fun initListener() {
        mRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMoreData()
        }
        // Child clicks only fire for registered view ids; without this the when below never
        // receives tv_buy or iv_img.
        mAdapter?.addChildClickViewIds(R.id.tv_buy, R.id.iv_img)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            val itemBean = mAdapter?.getItem(position)
            when (view.id) {
                R.id.tv_buy -> {
                    //点击购买
                    onClickBuyEvent(itemBean)
                }
                R.id.iv_img -> {
                    //点击预览
                    showPreviewUserDialog(itemBean)
                }
            }
        }
    }

    //点击购买事件
    private fun onClickBuyEvent(itemBean: CostumeItemBean?) {
        //判断装扮是否设置了性别限制，并且目前个人性别和装扮的性别限制不符合
        if (itemBean != null && mAdapter?.isHasSexLimit(itemBean) == true) {
            ToastUtils.centerToast("账号性别不符，不可购买哟~")
            return
        }
        // obtainType 1 is a points purchase and 2 opens a mall product; any other value, or a null
        // item, does nothing.
        if (itemBean?.obtainType == 1) {
            //积分购买
            showBuyProductByPoints(itemBean)
        } else if (itemBean?.obtainType == 2) {
            //跳转到商品详情页
            jumpProductDetailsPage(itemBean)
        }
    }

    /**
     * 显示装扮中心预览弹框，展示当前img对应的数据
     * @param bean 当前列表对象数据
     */
    private fun showPreviewUserDialog(bean: CostumeItemBean?) {
        val genderLimit: String = bean?.genderLimit ?: ""
        // An item with no genderLimit, or a null item, opens no preview.
        if (TextUtils.isEmpty(genderLimit)){
            return
        }
        var showGender = genderLimit
        // For example, genderLimit "0" with mGenderValue "1" previews as "1"; with an empty
        // mGenderValue it stays "0".
        if (!TextUtils.isEmpty(mGenderValue) && genderLimit == "0") {
            showGender = mGenderValue
        }
        val wearList: MutableList<WearCostumeBean> = ArrayList()
        if (bean != null){
            wearList.add(
                WearCostumeBean(
                    bean.id,
                    bean.costumeName,
                    bean.categoryType,
                    bean.wearUrl,
                    bean.previewUrl,
                    false,
                    levelLimit = bean.levelLimit,
                    canWear = false
                )
            )
        }
        val previewDialog = PersonShowPreviewDialog(this)
        previewDialog.setIsShowBackground(true)
        previewDialog.setWearData(showGender, wearList)
        previewDialog.show()
    }

    /**
     * 用积分购买
     */
    private fun showBuyProductByPoints(itemBean: CostumeItemBean) {
        val buyDialog = PersonShowBuyDialog(this)
        buyDialog.setTitleText("购买装扮")
        buyDialog.setContentText("购买${itemBean.costumeName}需要")
        // The presenter derives the price shown here from obtainConfig.
        buyDialog.setContentSubText(PersonShowPresenter.getPayPointValue(itemBean.obtainConfig) + "积分")
        buyDialog.setConfirmText("确认购买")
        buyDialog.setConfirmBackgroundRes(com.lorrovia.resource.R.drawable.shape_bg_24ccff_0075ff_r25)
        buyDialog.setConfirmClickListener {
            // The dialog closes before the request; the outcome arrives in
            // onPersonShowExchangeCostumeEvent because this activity is passed as the callback.
            buyDialog.dismiss()
            mPresenter?.exchangeCostume(this, itemBean.id, this)
        }
        buyDialog.show()
    }

    /**
     * 跳转到商品详情页
     */
    private fun jumpProductDetailsPage(itemBean: CostumeItemBean) {
        try {
            // For mall items obtainConfig holds the product id; if it is null the method returns
            // silently, and if toInt throws, the catch below handles it.
            val id = itemBean.obtainConfig ?: return
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id", id.toInt()).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示购买积分成功
     */
    private fun showBuyPointsSuccess() {
        val successDialog = PersonShowSuccessDialog(this)
        successDialog.setContent("购买成功！")
        successDialog.setContentSub("快去装扮我的形象吧！")
        successDialog.show()
    }

    private fun refreshData() {
        // Returning to page 1 makes the callback replace the list instead of appending.
        mPageIndex = 1
        requestData(false)
    }

    private fun loadMoreData() {
        // Raised before the request; the callback lowers it again if this page fails.
        mPageIndex++
        requestData(false)
    }

    private fun requestData(isShowLoading: Boolean) {
        mPresenter?.getCostumeShopList(this, mPageSize, mPageIndex, isShowLoading, this)
    }

    override fun onPersonShowStoreListEvent(bean: ShowStorePageInfoBean?, isError: Boolean) {
        // A null bean gives an unknown page count and an empty list.
        mTotalPage = bean?.pages ?: -1
        val list = bean?.list ?: ArrayList()
        // A later page is appended even on error (then empty), and the load-more spinner is always
        // completed.
        if (mPageIndex > 1){
            mAdapter?.addData(list)
            mAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            // On a failed first page the existing items stay, but the refresh animation still
            // stops.
            if (!isError) {
                mAdapter?.setList(list)
                mRefreshLayout.finishRefresh()
            } else {
                mRefreshLayout.finishRefresh()
            }
        }
        // For example, with pages 3: after page 3 loads, 3 >= 3 ends load-more; after page 2 it
        // stays enabled.
        if (mTotalPage > 0 && mPageIndex >= mTotalPage) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        } else {
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
        }
        // Rolls back a failed page so the next load-more retries it; for example, page 3 fails,
        // the index returns to 2, and the next scroll asks for 3 again.
        if (mPageIndex > 1 && isError) {
            mPageIndex--
        }
        // The choice uses all of the adapter's data, not just this page, so an empty later page
        // keeps the list visible.
        if (mAdapter?.data.isNullOrEmpty()){
            //显示空布局
            showEmptyView()
        } else {
            showListView()
        }
    }

    /**
     * 显示recyclerview视图
     */
    private fun showListView() {
        mRvView.visibility = View.VISIBLE
        // INVISIBLE keeps the empty view's space in the layout, unlike GONE.
        mEmptyView.visibility = View.INVISIBLE
    }

    /**
     * 显示空布局视图
     */
    private fun showEmptyView() {
        mRvView.visibility = View.INVISIBLE
        mEmptyView.visibility = View.VISIBLE
    }

    override fun onPersonShowExchangeCostumeEvent(isSuccess: Boolean) {
        // A failed exchange shows nothing here.
        if (isSuccess) {
            showBuyPointsSuccess()
        }
    }

}
