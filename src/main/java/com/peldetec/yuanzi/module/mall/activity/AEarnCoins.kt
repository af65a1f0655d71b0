/*
 * Shows a paged, single-column list of activity products and opens a product's detail route when a
 * row is tapped. The base class loads each page: getNetworkMethod posts the page number as JSON to
 * the mall API, handleData stores the returned rows and page count, and convertItemView fills one
 * row per item. Collapsing the app bar fades in the toolbar colour and reveals the centred title.
 * A back-to-top button appears once the list scrolls past its first rows and, when tapped, returns
 * both the list and the app bar to the top.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ShopProductListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityEarnCoinsBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import kotlin.math.abs
import kotlin.math.roundToInt
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

class AEarnCoins : BaseLoadDataActivity<ShopProductListBean, ShopProductListBean.ProductMapListBean>(),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Assigned in getContentView; being lateinit, any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var earnCoinsBinding: ActivityEarnCoinsBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_earn_coins
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initTitle(): String? {
        return null
    }

    override fun getContentView(): View {
        earnCoinsBinding = ActivityEarnCoinsBinding.inflate(layoutInflater)
        return earnCoinsBinding.root
    }

    override fun initView() {
        super.initView()
        // A GridLayoutManager with a span count of 1 lays the items out in one column.
        setRecyclerView(GridLayoutManager(globalContext(), 1), false, 8, BaseQuickAdapter.AnimationType.ScaleIn, 0, true)
        earnCoinsBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Child 0 is the topmost laid-out row; with no children the listener returns early
                // and leaves the button as it is.
                val layoutParams = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                val viewAdapterPosition = layoutParams.viewAdapterPosition
                // hide the back-to-top button while the first items are shown
                if (viewAdapterPosition < 3) {
                    earnCoinsBinding.ivToTop.visibility = View.GONE
                } else {
                    earnCoinsBinding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        earnCoinsBinding.ivToTop.setOnClickListener {
            earnCoinsBinding.rv.scrollToPosition(0)
            // scrollToPosition moves only the list, so scrollTop also expands the collapsed app
            // bar and the header shows again.
            scrollTop()
        }
        setListener()
    }

    private fun setListener() {
        // The adapter holds ProductMapListBean rows, and the row's product_id is passed to the
        // commodity route as "id".
        adapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i] as ShopProductListBean.ProductMapListBean
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id", item.product_id)
                .navigation()
        }
        earnCoinsBinding.appBarLayout.addOnOffsetChangedListener(this)
        earnCoinsBinding.ivBackEarn.setOnClickListener {
            finish()
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopProductListBean>> {
        // The capacity of 2 is only a hint, and the map still grows to hold all three entries.
        // Every call asks for the current page with 20 items.
        val params: MutableMap<String, Any> = HashMap(2)
        // page comes from the base class, so each call sends whichever page it is loading at that
        // moment.
        params["pageNo"] = page
        params["pageSize"] = 20
        params["showType"] = 3
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(params).toString()
        )
        // Registers the mall base URL under the name "mall" before every request, so the URL
        // manager can redirect requests that name that domain.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        return RetrofitClient.getApiService().getActivityProductList(body)
    }

    override fun handleData(data: ShopProductListBean) {
        // An empty page shows the empty view and leaves totalPage unchanged, but the empty list is
        // still assigned below.
        if (data.productMapList.size == 0) {
            loadEmptyView()
        } else {
            totalPage = data.page.totalPages
        }
        list = data.productMapList
    }

    override fun getItemView(): Int {
        return R.layout.item_earn_coin
    }

    override fun convertItemView(helper: BaseViewHolder, item: ShopProductListBean.ProductMapListBean) {
        helper.setText(R.id.tv_name, item.product_name)
            .setText(com.peldetec.yuanzi.module.mall.R.id.tv_price, item.skuPrice)
            .setText(
                R.id.tv_return_atoshi,
                String.format(getString(com.peldetec.yuanzi.module.mall.R.string.give_bi), toMultipliedString(item.yuanzibi.toString()))
            )
            .setText(
                R.id.tv_return_power, String.format(
                    getString(R.string.give_yuanli),
                    item.yuanli
                )
            )
        Glide.with(applicationContext).load(item.imgUrl)
            .into(helper.getView<View>(com.peldetec.yuanzi.module.mall.R.id.iv_cover) as XCRoundRectImageView)
        // Only a positive buyNum shows the limit label; zero or a negative value hides it.
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true).setText(
                com.peldetec.yuanzi.module.mall.R.id.tv_limit_num,
                String.format(getString(com.peldetec.yuanzi.module.mall.R.string.limited_time_num), item.buyNum.toString())
            )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset * 1.0f)
        // verticalOffset runs from 0 down to minus totalScrollRange, so alpha runs from 0 to 255.
        // For example, with a range of 400 and an offset of -200, 200 / 400 * 255 = 127.5, which
        // rounds to 128; at -400 it reaches 255.
        val alpha = (offset / appBarLayout.totalScrollRange * 0xff).roundToInt()
        earnCoinsBinding.toolbar.setBackgroundColor(Color.argb(alpha, 245, 97, 52))
        // The title appears only at full collapse, since alpha equals 255 only when the offset
        // equals the whole scroll range.
        if (alpha == 0xff) {
            earnCoinsBinding.tvCenterTitle.visibility = View.VISIBLE
        } else {
            earnCoinsBinding.tvCenterTitle.visibility = View.GONE
        }
    }

    private fun scrollTop() {
        val layoutParams = earnCoinsBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Setting the behavior's offset to 0 places the app bar fully expanded without
            // animation; the write is skipped when it is already there.
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }
}
