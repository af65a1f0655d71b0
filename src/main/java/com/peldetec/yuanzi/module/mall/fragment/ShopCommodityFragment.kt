/*
 * Shows one shop's products in a paged two-column grid, filling it from a JSON POST whose sort
 * order comes from the tab index and, on the price tab, from sort events. BaseLoadDataFragment
 * drives loading: it calls getNetworkMethod for the request, handleData for the response and
 * convertItemView for each row, using the shared map, page, totalPage and list. onCreate reads the
 * shop id and tab index from the arguments set by newInstance. EventBus string events switch the
 * price order and trigger a reload. A back-to-top button appears once the grid has scrolled past
 * its first row.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ShopProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import java.math.BigDecimal
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 店铺商品列表的fragment
 */
class ShopCommodityFragment : BaseLoadDataFragment<ShopProductBean, ShopProductBean.ProductMapListBean>() {
    private var mShopId = 0
    /**
     * Tab index. It is sent as the orderType unless a price sort overrides it.
     */
    private var mIndex = 0
    private var mOrderType = 5 //5: price ascending, 4: price descending

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mShopId = getInt(ARG_SHOP_ID, 0)
            mIndex = getInt(ARG_INDEX, 0)
        }
    }

    override fun getContentViewLayoutId(): Int = R.layout.fragment_mall_new


    override fun initView() {
        super.initView()
        val layoutManager = GridLayoutManager(globalContext(), 2)
        setRecyclerView(
            layoutManager,
            spacing = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            edgeSpacing = 4,
            includeEdge = true
        )

        adapter.setOnItemClickListener { adapter, _, position ->
            val id = (adapter.data[position] as ShopProductBean.ProductMapListBean).productId
            ARouter.getInstance().build("/mall/commodity").withInt("id", id).navigation()
        }

        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Uses the first attached child; when the list has no children the listener
                // returns without changing the button.
                val lp = recyclerView.getChildAt(0)?.layoutParams as? RecyclerView.LayoutParams ?: return
                // An adapter position below 2 means the first row of the two-column grid is still
                // on screen, so the back-to-top button is hidden.
                if (lp.viewAdapterPosition < 2) {
                    getTopIv()?.visibility = View.GONE
                } else {
                    getTopIv()?.visibility = View.VISIBLE
                }
            }
        })
        getTopIv()?.setOnClickListener { getRecyclerView().scrollToPosition(0) }

        // mOrderType 0 means no price sort is chosen, so requests send mIndex until a sort event
        // arrives.
        page = 1
        mOrderType = 0
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopProductBean>> {
        map["shopId"] = mShopId
        map["pageNo"] = page
        map["pageSize"] = 10
        // The price order only overrides on tab 4. With mIndex 4 and a DESC event, orderType is 4;
        // after an ASC event it is 5. With mIndex 2, orderType is 2 whatever the events.
        if (mIndex == 4 && mOrderType != 0)
            map["orderType"] = mOrderType
        else
            map["orderType"] = mIndex
        val json = JSONObject(map)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString())

        // Maps the "mall" domain to the shop base URL before the call is built, so the service
        // request is sent to that host.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        return RetrofitClient.getApiService().synthesis(requestBody)
    }

    override fun handleData(data: ShopProductBean) {
        // totalPage is only updated for a non-empty page; an empty or null product list shows the
        // empty view instead, and list is assigned either way.
        if (data.productMapList != null && data.productMapList.size != 0) {
            totalPage = data.page.totalPages
        } else {
            loadEmptyView()
        }
        list = data.productMapList
    }

    override fun getItemView(): Int = R.layout.item_commodity_haowuju

    override fun convertItemView(helper: BaseViewHolder, item: ShopProductBean.ProductMapListBean) {
        helper.run {
            setGone(R.id.tv_title_tag, true)
            setText(R.id.tv_title, item.productName)
            setText(R.id.tv_price, "¥${item.productPrice}")
            setText(
                R.id.tv_return_atoshi,
                toMultipliedString(BigDecimal(item.atoshiGiftRatio * item.productPrice / ExchangeRate.rate).toString())
            )
            setText(R.id.tv_return_power, item.givenCalculatePower.toString())

            Glide.with(this@ShopCommodityFragment).load(item.productImg).into(helper.getView(R.id.iv_cover) as XCRoundRectImageView)
            if (item.buyNum > 0) {
                setVisible(R.id.tv_limit_num, true)
                setText(R.id.tv_limit_num, String.format(getString(R.string.limited_time_num), item.buyNum.toString()))
            } else {
                setGone(R.id.tv_limit_num, true)
                // The sold text is cleared when saleNum is empty, so a recycled row does not keep
                // another product's count.
                if (!TextUtils.isEmpty(item.saleNum))
                    setText(R.id.tv_sale_num, String.format(getString(R.string.sold_num), item.saleNum))
                else
                    setText(R.id.tv_sale_num, "")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        // Only these two strings change the order; any other string event is ignored. The new
        // order only affects requests when mIndex is 4.
        if (type == "SWITCH_PRICE_SORT_ASC") { //ascending  5
            mOrderType = 5
            refreshData()
        } else if (type == "SWITCH_PRICE_SORT_DESC") {
            mOrderType = 4
            refreshData()
        }
    }

    companion object {
        private const val ARG_SHOP_ID = "shop_id"
        private const val ARG_INDEX = "index" //指定参数
        /**
         * Stores the shop id and tab index in the arguments, which onCreate reads back.
         */
        fun newInstance(shopId: Int, index: Int): ShopCommodityFragment {
            val fragment = ShopCommodityFragment()
            val bd = Bundle()
            bd.putInt(ARG_SHOP_ID, shopId)
            bd.putInt(ARG_INDEX, index)
            fragment.arguments = bd
            return fragment
        }
    }
}
