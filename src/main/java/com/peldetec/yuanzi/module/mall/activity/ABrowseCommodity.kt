/*
 * Shows a paged two-column grid of mall products for the showType and title passed in the launch
 * extras, and can run a timed browse task over it. The base loading activity drives the list:
 * getNetworkMethod builds each page request from page and mShowType, handleData hands back the
 * rows and page count, and convertItemView binds one row. initData reads the extras before calling
 * super.initData, so mShowType and mTitle are already set when the base class starts its own
 * setup. When the title equals TITLE_BROWSE, getTaskBrowse asks the game service for a duration
 * and startCountDown runs a per-second timer. When it ends, the timer posts an event or adds a
 * task, depending on mShowType, and onDestroy cancels it.
 */
package com.peldetec.yuanzi.module.mall.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ShopProductListBean
import com.lorrovia.data.mall.ShopProductListBean.ProductMapListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityBrowseCommodityBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Route(path = "/shop/browse")
class ABrowseCommodity : BaseLoadDataActivity<ShopProductListBean, ProductMapListBean>() {
    /**
     * Filled from the "title" extra and returned by initTitle; comparing it with TITLE_BROWSE
     * decides whether the browse countdown starts.
     */
    private var mTitle = "";
    /**
     * Sent as "showType" in every page request; 4 and 5 pick the countdown hint and finish action,
     * and 7 and 8 hide the hint panel.
     */
    private var mShowType = 0
    private lateinit var activityBrowseCommodityBinding: ActivityBrowseCommodityBinding
    override fun initTitle(): String {
        return mTitle
    }

    override fun getContentView(): View {
        activityBrowseCommodityBinding = ActivityBrowseCommodityBinding.inflate(layoutInflater)
        return activityBrowseCommodityBinding.root
    }

    override fun initView() {
        super.initView()
        ivBack.setImageResource(R.mipmap.ic_back)
        // Created once and shared by every row in convertItemView; because it is lateinit,
        // initView must run before any row is bound.
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt()
        )
        val manager = GridLayoutManager(globalContext(), 2)
        setRecyclerView(
            manager,
            false,
            8,
            BaseQuickAdapter.AnimationType.ScaleIn,
            20,
            true
        )
        // Reads product_id from the adapter's data at the clicked position and opens the product
        // route with it as the "id" extra.
        adapter.setOnItemClickListener { adapter, _, position ->
            val productId = (adapter.data[position] as ProductMapListBean).product_id
            ARouter.getInstance().build("/mall/commodity").withInt("id", productId).navigation()
        }
        rv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no attached child the listener returns early and leaves the button as it
                // was; otherwise the first visible adapter position decides, e.g. position 4 hides
                // the to-top button and 5 shows it.
                val firstView = ((recyclerView.getChildAt(0) ?: return).layoutParams
                    as RecyclerView.LayoutParams).viewAdapterPosition
                if(firstView < 5){
                    ivToTop.visibility = View.GONE
                }else{
                    ivToTop.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mShowType = it.getInt("showType")
            mTitle = it.getString("title") ?: ""
            // The title check comes first, so a browse title starts the task even when showType is
            // 7 or 8.
            if (TextUtils.equals(mTitle, TITLE_BROWSE)) {
                getTaskBrowse()
            } else if (mShowType == 7 || mShowType == 8) {
                activityBrowseCommodityBinding.clHint.visibility = View.GONE
            } else {
                activityBrowseCommodityBinding.tvHint.text =
                    getString(R.string.order_get_active)
            }
        }
        super.initData(savedInstanceState)
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopProductListBean>> {
        // The shared map is overwritten on each call, so page 2 sends a body like
        // {"pageNo":2,"pageSize":10,"showType":4}.
        map.put("pageNo", page)
        map.put("pageSize", 10)
        map.put("showType", mShowType)
        val jsonObject = JSONObject(map as MutableMap<*, *>)
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        // Maps the "mall" domain name to the shop base URL through RetrofitUrlManager before the
        // call is built.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        return RetrofitClient.getApiService().getActivityProductList(body)
    }

    override fun handleData(data: ShopProductListBean) {
        // A null or empty page shows the empty view and leaves totalPage unchanged; list is still
        // assigned in both cases.
        if (data.productMapList == null || data.productMapList.isEmpty()) {
            loadEmptyView()
        } else {
            totalPage = data.page.totalPages
        }
        list = data.productMapList
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_browse_commodity
    }

    override fun getItemView(): Int {
        return R.layout.item_commodity_all
    }

    override fun convertItemView(helper: BaseViewHolder, item: ProductMapListBean) {
        val str = getString(R.string.haowuju)
        val ss = SpannableString(str + item.product_name)
        // Only the prefix text, indices 0 to str.length, gets the rounded background; the product
        // name after it stays unstyled.
        ss.setSpan(bss, 0, str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setGone(R.id.cv_ticket_money, true)
            .setText(R.id.tv_name, ss)
            .setText(R.id.tv_price, "" + item.skuPrice)
            .setText(R.id.tv_return_atoshi,
                String.format(
                    getString(R.string.give_bi),
                    toMultipliedString(item.yuanzibi.toString())
                )
            )
            .setText(R.id.tv_return_power,
                String.format(
                    getString(R.string.give_yuanli),
                    item.yuanli
                )
            )
        // Rows are recycled, so the else branch is needed to hide a limit label left over from an
        // earlier item with buyNum above zero.
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true)
                .setText(
                    R.id.tv_limit_num,
                    String.format(
                        getString(R.string.limited_time_num),
                        java.lang.String.valueOf(item.buyNum)
                    )
                )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }
        Glide.with(applicationContext).load(item.imgUrl).into(
            helper.getView<XCRoundRectImageView>(R.id.iv_cover)
        )
    }

    private lateinit var bss: RoundBackgroundColorSpan

    companion object {

        /**
         * Compared against the "title" extra in initData to choose the browse-task path.
         */
        const val TITLE_BROWSE = "浏览商品"
        const val TITLE_BUY = "购买商品"

        /**
         * Puts the same two extras that initData reads back.
         */
        fun start(context: Context, showType: Int, title: String) {
            context.startActivity(
                Intent(context, ABrowseCommodity::class.java)
                    .putExtra("showType", showType).putExtra("title", title)
            )
        }
    }

    private fun getTaskBrowse() {
        // The callback's value is treated as seconds by startCountDown.
        ARouter.getInstance().navigation(IModuleGameService::class.java)
            .getTaskBrowse(this) { time ->
                startCountDown(time)
            }
    }

    private var mTimer: CountDownTimer? = null
    private fun startCountDown(time: Int) {
        // Format string for the hint; any type other than 4 or 5 gets an empty hint.
        var sTime = when (mShowType) {
            4 -> {//浏览奖励
                getString(R.string.get_active_hint)
            }
            5 -> {//邀请奖励
                getString(R.string.get_active_invite)
            }
            else -> {
                ""
            }
        }
        activityBrowseCommodityBinding.tvHint.text = String.format(sTime, time)
        activityBrowseCommodityBinding.tvCountdown.visibility = View.VISIBLE
        // Runs for time seconds and ticks every 1000 ms, so a time of 15 gives a 15000 ms timer.
        mTimer = object : CountDownTimer(1000 * time.toLong(), 1000) {
            override fun onFinish() {
                activityBrowseCommodityBinding.tvCountdown.text = "0"
                // The finish action depends on the type: type 4 posts a string event on the
                // default EventBus, type 5 calls addTask, and other types do nothing beyond
                // resetting the views.
                when (mShowType) {
                    4 -> {//浏览奖励
                        EventBus.getDefault().post("TASK_BROWSE_GOODS_1")
                    }
                    5 -> {//邀请奖励
                        addTask()
                    }
                }

                activityBrowseCommodityBinding.tvHint.text = when (mShowType) {
                    4 -> {
                        getString(R.string.browse_commodity_finish)
                    }
                    5 -> {
                        getString(R.string.browse_commodity_finish_invite)
                    }
                    else -> {
                        ""
                    }
                }
                activityBrowseCommodityBinding.tvCountdown.visibility = View.GONE

            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 14999 ms left shows 14; onFinish then writes
                // "0".
                activityBrowseCommodityBinding.tvCountdown.text =
                    (millisUntilFinished / 1000).toInt().toString()
            }
        }.start()
    }

    private fun addTask() {
        ARouter.getInstance().navigation(IModuleGameService::class.java).setAddTask(this, 3)
    }

    /**
     * Cancelling the timer keeps onFinish from posting the event, adding the task or touching the
     * binding after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer?.cancel()
    }

}
