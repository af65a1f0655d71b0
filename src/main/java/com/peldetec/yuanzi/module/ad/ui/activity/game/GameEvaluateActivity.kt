/*
 * Shows the full, paged comment list for one post, opened from the EvaluateAdapter footer with the
 * count and id in its intent. The base activity drives loading: getNetworkMethod builds each page
 * request, handleData passes the page's rows and page count back, and convertItemView binds each
 * row.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.ad.GameEvaluate
import com.lorrovia.data.base.BaseResponse
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.utils.getInterval
import com.peldetec.yuanzi.module.common.utils.removeSensitiveInfo
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 *  @description：更多评论详情页
 */
class GameEvaluateActivity : BaseLoadDataActivity<GameEvaluate, GameEvaluate.PageEntity.Evaluate>() {

    private var mEvaluateCount: String? = null
    /**
     * Used when the intent has no post_id.
     */
    private var mPostId: String = "0"

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mEvaluateCount = it.getString("evaluate_count")
            mPostId = it.getString("post_id", "0")
        }
        // Extras are read before the base setup so the title and request use them if that setup
        // calls initTitle or getNetworkMethod.
        super.initData(savedInstanceState)
    }

    override fun getItemView(): Int = R.layout.activity_game_evaluate

    override fun initTitle(): String {
        return mEvaluateCount?.let { "共${it}条评论" } ?: "更多评论"
    }

    override fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager,
        isAnimationFirstOnly: Boolean,
        preLoadNumber: Int,
        anim: BaseQuickAdapter.AnimationType,
        space: Int,
        isEnableRefresh: Boolean
    ) {
        super.setRecyclerView(
            layoutManager,
            isAnimationFirstOnly,
            preLoadNumber,
            anim,
            space,
            isEnableRefresh
        )
        // Removes the decoration at index 0, so the base call must have added at least one;
        // removeItemDecorationAt throws when the index is out of range.
        rv.removeItemDecorationAt(0)
        adapter.animationEnable = false
    }

    override fun getNetworkMethod(): Observable<BaseResponse<GameEvaluate>> {
        // Writes into the shared map on every call, overwriting the previous page number while
        // size and id stay the same.
        map["pagenum"] = page
        map["pagesize"] = 20
        map["evaluateId"] = mPostId
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map as Map<*, *>).toString()
        )
        return ApiAdClient.apiService.getGameEvaluateListById(PrefTool.getString("token"), requestBody)
    }

    override fun handleData(data: GameEvaluate) {
        list = data.page.list
        // totalPage comes from the response's pages field.
        totalPage = data.page.pages
    }

    override fun convertItemView(helper: BaseViewHolder, item: GameEvaluate.PageEntity.Evaluate) {
        // The name is cleaned, replaced with "用户" if empty, then cleaned again; admin comments
        // show the fixed label instead.
        helper.setText(R.id.tvTitle, removeSensitiveInfo((if ("1" == item.flagAdmin) "社区管理员" else removeSensitiveInfo(item.userName)).let { if (it.isEmpty()) "用户" else it }))
            .setText(R.id.ftv, GameHtmlHelper.transform(item.content))
            .setText(R.id.tvTime, getInterval(if (item.createTime != null) item.createTime.replace("T", " ") else null))
        // Falls back to icon_head when the avatar fails to load.
        Glide.with(this).load(item.userHead)
            .error(R.drawable.icon_head).into(helper.getView<View>(R.id.ivAvatar) as XCRoundRectImageView)
    }

}
