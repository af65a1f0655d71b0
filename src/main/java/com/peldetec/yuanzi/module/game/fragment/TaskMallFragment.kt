/*
 * Shows a paged list of shop items bought with coins, under a header holding the user's cached
 * avatar and nickname. initView binds the layout, then runs the base setup and fills the header.
 * Each time the fragment becomes visible, and when an order-submit event arrives, the inherited
 * refreshData reloads the list. getNetworkMethod builds the request body from the inherited map,
 * handleData stores the page and updates the coin and empty-state views, and convertItemView fills
 * each row.
 */
package com.peldetec.yuanzi.module.game.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.game.MallItem
import com.lorrovia.data.game.ShopList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.utils.DividerNoItemDecoration
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.activity.MallOrdersListActivity
import com.peldetec.yuanzi.module.game.databinding.GameFragmentTaskMallBinding
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class TaskMallFragment :
    BaseLoadDataFragment<ShopList, MallItem>() {

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mallBinding: GameFragmentTaskMallBinding

    override fun getContentViewLayoutId(): Int = R.layout.game_fragment_task_mall

    override fun setStatusBar() {
        whiteStatusBar()
    }

    override fun initData() {
    }

    override fun initView() {
        // The binding is assigned before super.initView() so that base-class setup reached from
        // there, such as setRecyclerView, can already read mallBinding.
        mallBinding = GameFragmentTaskMallBinding.bind(content)
        super.initView()

        // Both header values come from preferences; a null value skips the avatar load or leaves
        // the name text as it is in the layout.
        val headImage = PrefTool.getString("headImage")
        headImage?.let {
            // The placeholder shows while loading, and RoundedCorners(100) clips the image with a
            // 100 px corner radius.
            Glide.with(mallBinding.ivAvatar).load(it).placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(100)))
                .into(mallBinding.ivAvatar)
        }
        val nickname = PrefTool.getString("nickname")
        nickname?.let {
            mallBinding.tvName.text = it
        }
        mallBinding.tvOrders.setOnClickListener {
            startActivity(Intent(activity, MallOrdersListActivity::class.java))
        }
    }

    /**
     * Show/hide transactions do not trigger onResume, so the list reloads here when the fragment
     * is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshStatus()
        }
    }

    /**
     * Checking isHidden keeps a hidden fragment from reloading when its host resumes.
     */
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
            mallBinding.run {
                refresh?.let {refresh ->
                    refresh.setEnableRefresh(true)
                    setRefresh()
                }
                rv?.let {rv ->
                    rv.addItemDecoration(
                        DividerNoItemDecoration(
                        activity?.resources?.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.qb_px_10) ?: 10)
                    )
                    rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
                    it.loadMoreModule?.run {
                        isEnableLoadMore = true
                    }
                    // The tapped row's MallItem goes as the parcelable "mall_item" to the
                    // /game/act/submitOrder route.
                    it.setOnItemClickListener { adapter, _, position ->
                        ARouter.getInstance()
                            .build("/game/act/submitOrder")
                            .withParcelable("mall_item", adapter.data[position] as MallItem)
                            .navigation()
                    }
                    // The adapter is attached only after its load-more flag and click listener are
                    // set.
                    rv.adapter = it
                }
            }
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopList>> {
        return map.let {
            // The request parameters in map are sent as a JSON request body, not as query or form
            // fields; an empty map sends "{}".
            val param = JSONObject(it)
            val requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param.toString())
            KLog.d("", param.toString())
            RetrofitClient.apiService.shopList(requestBody)
        }
    }

    override fun handleData(shoplist: ShopList) {
        // totalPage and list are inherited fields; they are filled from every response.
        totalPage = shoplist.page.totalPage
        list = shoplist.list
        mallBinding.run {
            // The empty-state text follows only the list in this response, not the rows already in
            // the adapter.
            tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // The response's extend value is shown after the coin label, for example "金币 120".
            tvCoinCc.text = "金币 "+shoplist.extend
        }
    }

    override fun getItemView(): Int {
        return R.layout.game_item_task_mall
    }

    override fun convertItemView(helper: BaseViewHolder, item: MallItem) {
        helper.run {
            setText(R.id.tv_name, item.title)
                .setText(R.id.tv_des, item.remark)
                .setText(R.id.tv_price, item.costNum.toString() + " 金币")
                .setText(R.id.tv_coin_count, "剩余" + item.remainNum + "件")
                .setVisible(R.id.tv_coin_count, true)
        }
        // Once the fragment is detached, activity is null and the image load is skipped.
        activity?.let {
            Glide.with(it).load(item.url).into(helper.getView<ImageView>(R.id.iv_avatar))
        }
    }

    /**
     * 订单提交成功已刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        // Only this exact string triggers a reload; any other String event is ignored.
        if (msg == "GAME_ORDER_SUBMIT_SUCCESS") {
            refreshData()
        }
    }

}
