/*
 * Shows the rows returned by the helpDetail request in a vertical list, by filling the hooks of
 * BaseLoadDataActivity: the row layout, the title, the list setup, the request, the handling of
 * its result and the binding of one row. handleData keeps the whole result as the only page and
 * toggles the empty-state text, and convertItemView fills one row from one bean.
 */
package com.peldetec.yuanzi.module.game.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.game.HelpDetailBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import io.reactivex.Observable

/**
 * 助力明细：为我助力的好友（头像、昵称、助力时间），奖励币页的说明入口打开
 */
class HelpDetailActivity : BaseLoadDataActivity<List<HelpDetailBean>, HelpDetailBean>() {

    override fun getItemView(): Int {
        return R.layout.game_item_help_detail
    }

    override fun initTitle(): String {
        return "助力明细"
    }

    /**
     * Ignores every parameter: the list is always vertical and refresh is always enabled.
     */
    override fun setRecyclerView(
        lm: RecyclerView.LayoutManager,
        isAnimationFirstOnly: Boolean,
        preLoadNumber: Int,
        anim: BaseQuickAdapter.AnimationType,
        space: Int,
        isEnableRefresh: Boolean) {
        // Copied to a local because inside run below, a bare adapter would mean the RecyclerView's
        // own property and assign it to itself.
        val adapter = adapter
        // If the layout lacks either view, the ?.run skips that setup without an error.
        findViewById<SmartRefreshLayout>(R.id.refresh)?.run {
            setEnableRefresh(true)
            setRefresh()
        }
        findViewById<RecyclerView>(R.id.rv)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<List<HelpDetailBean>>> {
        return RetrofitClient.getApiService().helpDetail()
    }

    override fun handleData(data: List<HelpDetailBean>) {
        // The server gives the whole list at once.
        totalPage = 1
        // Replaces the list rather than appending to it.
        list = data
        findViewById<View>(R.id.tv_no_data)?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun convertItemView(helper: BaseViewHolder, item: HelpDetailBean) {
        // A missing name or time is written as empty text, so a reused row never keeps an earlier
        // row's text.
        helper.setText(R.id.tv_name, item.nickName ?: "")
            .setText(R.id.tv_time, item.helpTime ?: "")
        Glide.with(helper.itemView).load(item.avatar).into(helper.getView<ImageView>(R.id.iv_avatar))
    }
}
