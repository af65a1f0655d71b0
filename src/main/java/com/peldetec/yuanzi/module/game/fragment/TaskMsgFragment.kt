/*
 * Shows a paged list of messages in the coin task screen, each row with the sender's avatar, the
 * title, the send time and an unread dot. The lifecycle and refresh flow matches the shop
 * fragment: the binding is made before the base initView, and the list reloads whenever the
 * fragment becomes visible. Each response also passes its extend value to the host activity as an
 * unread count. The empty-state view is set in handleDateComplete from all rows in the adapter.
 */
package com.peldetec.yuanzi.module.game.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.game.TaskMsg
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.activity.MsgDetailActivity
import com.peldetec.yuanzi.module.game.activity.TaskCoinMainActivity
import com.peldetec.yuanzi.module.game.databinding.GameFragmentTaskMsgBinding
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 消息
 */
class TaskMsgFragment :
    BaseLoadDataFragment<TaskMsg, TaskMsg.MsgItem>() {

    /**
     * Assigned only in initView; any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var msgBinding: GameFragmentTaskMsgBinding

    override fun getContentViewLayoutId(): Int = R.layout.game_fragment_task_msg

    override fun setStatusBar() {
        whiteStatusBar()
    }

    override fun initData() {
    }

    override fun initView() {
        // Bound before super.initView() so that base setup reached from there, such as
        // setRecyclerView, can use msgBinding.
        msgBinding = GameFragmentTaskMsgBinding.bind(content)
        super.initView()
    }

    /**
     * Show/hide transactions do not call onResume, so becoming visible again triggers the reload
     * here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // resumed的时候判断是否变换了为hidden状态
        if (!isHidden) {
            // 刷新数据
            refreshStatus()
        }
    }

    private fun refreshStatus() {
        refreshData()
    }

    override fun setRecyclerView(
        lm: RecyclerView.LayoutManager,
        isAnimationFirstOnly: Boolean,
        preLoadNumber: Int,
        anim: BaseQuickAdapter.AnimationType,
        space: Int,
        isEnableRefresh: Boolean,
        spaceTop: Int
    ) {
        //设置 RecyclerView  mAdapter数据
        adapter.let {
            msgBinding.run {
                refresh?.let {refresh ->
                    refresh.setEnableRefresh(true)
                    setRefresh()
                }
                rv?.let {rv ->
                    rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
                    it.loadMoreModule?.run {
                        isEnableLoadMore = true
                    }
                    // The tapped MsgItem goes to MsgDetailActivity as the "msg_bean" extra;
                    // putExtra compiles here only because MsgItem is Serializable or Parcelable.
                    it.setOnItemClickListener { adapter, _, position ->
                        val msgBean: TaskMsg.MsgItem = adapter.data[position] as TaskMsg.MsgItem
                        val msgDetailIntent = Intent(activity, MsgDetailActivity::class.java)
                        msgDetailIntent.putExtra("msg_bean", msgBean)
                        startActivity(msgDetailIntent)
                    }
                    rv.adapter = it
                }
            }
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<TaskMsg>> {
        // Unlike the shop list, the inherited map is passed to listMsg as it is, with no JSON
        // body.
        return RetrofitClient.apiService.listMsg(map)
    }

    /**
     * The host must be a TaskCoinMainActivity, since the unchecked cast below throws
     * ClassCastException for any other host or a null activity.
     */
    override fun handleData(data: TaskMsg) {
        totalPage = data.page.totalPage
        list = data.list
        (activity as TaskCoinMainActivity).setUnreadNum(data.extend)
    }

    override fun handleDateComplete() {
        // Uses adapter.data, so the empty-state text appears only when no rows are loaded at all,
        // not merely when the latest page is empty.
        msgBinding.tvNoData.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getItemView(): Int {
        return R.layout.game_item_task_msg
    }

    override fun convertItemView(helper: BaseViewHolder, item: TaskMsg.MsgItem) {
        helper.run {
            setText(R.id.tv_name, item.nickName)
                .setText(R.id.tv_des, item.title)
                .setText(R.id.tv_time, formatDate(item.sendTime))
                .setVisible(R.id.v_red_point, item.status == 0)// 0:未读
        }
        activity?.let {
            Glide.with(it).load(item.avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(100))).into(helper.getView<ImageView>(R.id.iv_avatar));
        }
    }

    // 输入形如 yyyy-MM-ddTHH:mm:ss，输出 M月dd日（去掉月份前导 0）
    private fun formatDate(dateTime: String): String {
        // The "T" separator is replaced with a space so the parser's pattern matches, and a string
        // that still does not match throws ParseException to the caller. Example: month 03 and day
        // 07 format as "03月07日", and the leading zero is then removed to give "3月07日"; the day
        // keeps its zero.
        return SimpleDateFormat(
            "MM月dd日",
            Locale.CHINA
        ).format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime.replace("T", " "))).run {
            if (startsWith("0")) replaceFirst("0", "") else this
        }
    }

}
