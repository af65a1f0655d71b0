/*
 * Shows the shop order list as one page of cards by filling in the generic loading base activity:
 * the list comes from the shop order request, handleData stores it and toggles the empty-state
 * label, and convertItemView binds each order to the item layout.
 */
package com.peldetec.yuanzi.module.game.activity

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.game.OrderItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.utils.DividerNoItemDecoration
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.net.RetrofitClient

import io.reactivex.Observable

class MallOrdersListActivity : BaseLoadDataActivity<List<OrderItem>, OrderItem>() {

    override fun getItemView(): Int {
        return R.layout.game_item_order
    }

    override fun initTitle(): String {
        return "订单列表"
    }

    /**
     * Every argument is ignored. The layout manager, spacing and refresh flag all use the fixed
     * values below, and the adapter comes from the base class.
     */
    override fun setRecyclerView(
        lm: RecyclerView.LayoutManager,
        isAnimationFirstOnly: Boolean,
        preLoadNumber: Int,
        anim: BaseQuickAdapter.AnimationType,
        space: Int,
        isEnableRefresh: Boolean
    ) {
        val adapter = this.adapter

        val lRefresh = findViewById<SmartRefreshLayout>(R.id.refresh)
        if (lRefresh != null) {
            lRefresh.setEnableRefresh(true)
            setRefresh()
        }

        val rv: RecyclerView? = findViewById(R.id.rv)
        if (rv != null) {
            // The spacing is the qb_px_10 dimension as whole pixels. The value 10 is used only
            // when resources are null.
            val space = rv.resources?.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.qb_px_10) ?: 10
            rv.addItemDecoration(DividerNoItemDecoration(space))
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
            adapter.loadMoreModule?.isEnableLoadMore = true
            rv.adapter = adapter
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<List<OrderItem>>> {
        return RetrofitClient.apiService.shopOrderList()
    }

    override fun handleData(data: List<OrderItem>) {
        // Setting totalPage to 1 treats the whole result as a single page, because shopOrderList
        // is called with no page argument.
        totalPage = 1
        list = data

        val tvNoData = findViewById<View>(R.id.tv_no_data)
        tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun convertItemView(helper: BaseViewHolder, item: OrderItem) {
        helper.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_des, item.remark)
            .setText(R.id.tv_time, item.createTime?.replace("T", " "))

        Glide.with(this)
            .load(item.url)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
    }

}
