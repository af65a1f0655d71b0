/*
 * Shows a paged product list for one live room and decides what a tap on a product does. initView
 * reads the live id and host user number from the arguments and builds the adapter. initData asks
 * the presenter for the first page, and the presenter answers through loadDataList. That method
 * replaces the list on the first page and appends to it on later pages. Scrolling to the end asks
 * for the next page until a response marks the last page; each result is applied only through the
 * adapter, so nothing shows while it is null.
 */
package com.lannotor.video.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lannotor.video.R
import com.lannotor.video.adapter.ShopProductListAdapter
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.bean.ShopCategoryBean
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.common.mvp.LiveBaseMvpFragment
import com.lannotor.video.dialog.DialogJumpConfirm
import com.lannotor.video.expand.haveExistPackageName
import com.lannotor.video.expand.openBrowser
import com.lannotor.video.helper.LeShuaHelper
import com.lannotor.video.present.ShopCategoryPresenter
import com.lannotor.video.view.IShopCategoryView
import com.socks.library.KLog

/**
 * 商品分类列表
 */
class ShopCategoryFragment : LiveBaseMvpFragment<ShopCategoryPresenter>(), IShopCategoryView {

    override fun getLayoutRes(): Int = R.layout.fragment_shop_category

    override fun createPresenter(): ShopCategoryPresenter {
        return ShopCategoryPresenter()
    }

    /**
     * Taken from the latest response's page info; once true, the next load-more call ends loading
     * instead of sending another request.
     */
    private var mIsLastPage: Boolean = false

    /**
     * Sent to clickShopDetail as the host number with the tapped product's id.
     */
    internal var mLiveUserNum: String? = null

    private var mCategoryBean: ShopCategoryBean.ListBean? = null

    private var mLiveId: String? = null

    internal var mShopProductAdapter: ShopProductListAdapter?=null
    /**
     * Starts at 1 for initData and grows by one per load-more request, so the third scroll to the
     * end asks for page 4.
     */
    private var mCurrentPage:Int = 1

    override fun initView() {
        arguments?.run {
            // The cast is to a nullable type, so a missing key leaves the field null rather than
            // throwing.
            mCategoryBean = getSerializable("category_item_bean") as ShopCategoryBean.ListBean?
            mLiveId = getString("live_id")
            mLiveUserNum = getString("live_user_num")
        }

        //列表初始化
        initAdapter()

    }

    override fun initData() {
        //数据加载
        mPresenter.setNetShopList(mCurrentPage, mLiveId)
    }

    override fun initAdapter() {
        mShopProductAdapter = ShopProductListAdapter()
        // requireView throws if there is no view yet, so this must run after the layout is
        // inflated.
        requireView().findViewById<RecyclerView>(R.id.rv_shop_list).adapter = mShopProductAdapter
        mShopProductAdapter?.loadMoreModule?.isEnableLoadMore = true
        mShopProductAdapter?.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (mIsLastPage) {
                    // Passing false keeps the end-of-list footer visible rather than hiding it.
                    mShopProductAdapter?.loadMoreModule?.loadMoreEnd(false)
                } else {
                    // The page number is raised before the request, so the response that follows
                    // belongs to this new page.
                    mCurrentPage++
                    mPresenter.setNetShopList(mCurrentPage, mLiveId)
                }
            }
        })
        mShopProductAdapter?.setOnItemClickListener { _, _, i ->
            when (mShopProductAdapter?.data?.get(i)?.product?.pathType) {
                "1" -> {
                    // Path type "1" opens the product's description URL in a browser.
                    openBrowser(activity, mShopProductAdapter?.data?.get(i)?.product?.productDescriptionUrl)
                }
                "2" -> {
                    // Path type "2" with the package present shows a confirm dialog, and only a
                    // click on tv_sure passes the product id and host number to the shared action
                    // listener.
                    if (haveExistPackageName(activity)) {
                        KLog.d("module_live", "已安装乐唰---确定弹窗")
                        DialogJumpConfirm(activity, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (v?.id == R.id.tv_sure) {
                                    LiveConfig.getInstance().actionListener
                                        .clickShopDetail(mShopProductAdapter?.data?.get(i)?.product?.productId, mLiveUserNum)
                                }
                            }
                        }).showDialog()
                    } else {
                        // Without the package, a download dialog is shown and the click is
                        // forwarded at once, without confirmation.
                        LeShuaHelper.showDialogDownApk(activity)
                        KLog.d("module_live", "没有安装")
                        LiveConfig.getInstance().actionListener
                            .clickShopDetail(mShopProductAdapter?.data?.get(i)?.product?.productId, mLiveUserNum)
                    }
                }
                else -> toast(getString(R.string.un_know))
            }
        }
    }

    override fun loadDataList(result: ProductListBean?) {
        // Called before the null checks, so the loading footer resets even when the result or its
        // page info is null.
        mShopProductAdapter?.loadMoreModule?.loadMoreComplete()
        result?.productPageInfo?.run {
            // For example, a response with isLastPage true makes the next scroll to the end call
            // loadMoreEnd and send nothing.
            mIsLastPage = result.productPageInfo.isLastPage
            if (isFirstPage) {
                // The first page replaces any old rows, and later pages are appended below them.
                mShopProductAdapter?.setNewData(list)
            } else {
                mShopProductAdapter?.addData(list)
            }
        }

    }

    /**
     * A failed request leaves the list as it is.
     */
    override fun loadDataListError() {
    }


    override fun initListen() {

    }


    companion object {
        /**
         * @param liveId
         * @param liveUserNum 直播间主播userNum
         *
         * @return ShopCategoryFragment
         */
        fun newInstance(
            liveId: String,
            liveUserNum: String?
        ): ShopCategoryFragment {
            // Stores liveId and liveUserNum under the same keys that initView reads back.
            val fragment = ShopCategoryFragment()
            val bundle = Bundle()
            bundle.putString("live_id", liveId)
            bundle.putString("live_user_num", liveUserNum)
            fragment.arguments = bundle
            return fragment
        }
    }
}
