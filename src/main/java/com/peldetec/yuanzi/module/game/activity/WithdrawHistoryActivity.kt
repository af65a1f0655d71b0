/*
 * Shows the user's withdrawal records as one vertical list that a single network request fills. It
 * overrides hooks of BaseLoadDataActivity: getNetworkMethod supplies the request, handleData
 * stores the returned list and shows or hides the empty-state view, and convertItemView binds each
 * record to a game_item_withdraw row. setRecyclerView wires the refresh layout, the divider, the
 * layout manager and load-more onto the activity's adapter.
 */
package com.peldetec.yuanzi.module.game.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.game.WithDraw
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.utils.DividerNoItemDecoration
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import io.reactivex.Observable

/**
 * 提现历史
 */
class WithdrawHistoryActivity: BaseLoadDataActivity<List<WithDraw.Record>, WithDraw.Record>(){
    override fun getItemView(): Int {
        return R.layout.game_item_withdraw
    }

    override fun initTitle(): String {
        return "提现记录"
    }

    override fun setRecyclerView(
        lm: RecyclerView.LayoutManager,
        isAnimationFirstOnly: Boolean,
        preLoadNumber: Int,
        anim: BaseQuickAdapter.AnimationType,
        space: Int,
        isEnableRefresh: Boolean) {
        // The adapter is copied to a local first because inside the RecyclerView run block a bare
        // adapter would resolve to the RecyclerView's own property rather than the activity's.
        val adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh)?.run {
            setEnableRefresh(true)
            setRefresh()
        }
        findViewById<RecyclerView>(R.id.rv)?.run {
            // Falls back to 10 pixels when resources is null.
            val offset = resources?.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.qb_px_10) ?: 10
            addItemDecoration(DividerNoItemDecoration(offset))
            layoutManager =  LinearLayoutManager(context,RecyclerView.VERTICAL, false)
            adapter.loadMoreModule?.isEnableLoadMore = true
            this.adapter = adapter
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<List<WithDraw.Record>>> {
        return RetrofitClient.getApiService().withdrawRecord()
    }

    override fun handleData(data: List<WithDraw.Record>) {
        // Stays at one page because the request takes no page argument, so the whole history
        // arrives in one response.
        totalPage = 1
        list = data
        // An empty list shows tv_no_data, and any other result hides it.
        findViewById<View>(R.id.tv_no_data).visibility = if(list.isEmpty()) View.VISIBLE else View.GONE

    }

    override fun convertItemView(helper: BaseViewHolder, item: WithDraw.Record) {
        // The T separator in createTime becomes a space, and a null createTime stays null. Only
        // status 2 counts as success and shows green; any other value shows grey with 未提现.
        helper.setText(R.id.tv_title,item.title).setText(R.id.tv_amount,item.num)
            .setText(R.id.tv_time,item.createTime?.replace("T"," "))
            .setText(R.id.tv_status,if (item.status == 2)"提现成功" else "未提现")
            .setTextColorRes(R.id.tv_status,if (item.status == 2)com.lorrovia.resource.R.color.color_07C160 else com.lorrovia.resource.R.color.color_8F8F8F)
    }
}
