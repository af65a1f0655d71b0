/*
 * Shows a two-column grid of travel-shop products for one category index and loads them page by
 * page through the inherited loading flow. For each page, getNetworkMethod builds a JSON request
 * from the inherited page counter. handleData then stores the total page count and the new items,
 * or shows the empty view, and convertItemView binds each item into a card. initView must run
 * before any card is bound, because it creates the shared title span. String events on the bus
 * link this screen to others: one triggers a refresh, and the scroll-to-top button posts another.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ShopProductListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

//出行小店fragment
class TravelShopFragment(private var mIndexClass: Int) :
    BaseLoadDataFragment<ShopProductListBean, ShopProductListBean.ProductMapListBean>() {
    private lateinit var headerView: View
    /**
     * Shared by every card. It is lateinit and assigned in initView, so binding a card before
     * initView throws.
     */
    private lateinit var bss: RoundBackgroundColorSpan
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_mall_new
    }

    override fun initView() {
        super.initView()
        // Only 1 and 2 have their own analytics events; every other index, including 0, logs the
        // third event.
        when (mIndexClass) {
            1 -> MobclickAgent.onEvent(
                activity,
                "cxxd_love_sport_enter",
                "进入出行小店爱运动"
            )
            2 -> MobclickAgent.onEvent(activity, "cxxd_love_car_enter", "出行小店进入爱车页面")
            else -> MobclickAgent.onEvent(activity, "cxxd_love_play_enter", "出行小店进入爱玩乐页面")

        }
        val color = getColor(com.lorrovia.resource.R.color.color_D22E1B)
        // Both colour arguments get the same red colour. The dimension is truncated to whole
        // pixels by toInt.
        bss = RoundBackgroundColorSpan(
            color, color,
            requireActivity().resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt()
        )
        val layoutManager = GridLayoutManager(globalContext(), 2)
        setRecyclerView(
            layoutManager,
            false,
            8,
            BaseQuickAdapter.AnimationType.ScaleIn,
            20,
            false,
            0
        )
        // The clicked item is cast to the product type, and its product_id goes to the commodity
        // route as the Int extra "id".
        adapter.setOnItemClickListener { adapter, _, position ->
            val resultBean = adapter.data[position] as ShopProductListBean.ProductMapListBean
            val id = resultBean.product_id
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id", id).navigation()
        }
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A null first child means nothing is laid out yet, so the button is left as it
                // is.
                val firstPositions = recyclerView.getChildAt(0) ?: return
                val manager = firstPositions.layoutParams as RecyclerView.LayoutParams
                val position = manager.viewAdapterPosition
                // With the header at adapter position 0, positions 0 and 1 hide the button; a
                // first visible child at position 3 shows it. NO_POSITION (-1) also counts as
                // under 2.
                if (position < 2) {
                    getTopIv()?.visibility = View.GONE
                } else {
                    getTopIv()?.visibility = View.VISIBLE
                }
            }
        })
        getTopIv()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getRecyclerView().scrollToPosition(0)
                // After the local jump, the string event lets any other subscriber react as well.
                EventBus.getDefault().post("SCROLL_TO_TOP")
            }
        })
        // The parent is passed only for layout params; false leaves attaching the header to the
        // adapter.
        headerView = layoutInflater.inflate(R.layout.header_empty, getRecyclerView().parent as ViewGroup, false)
        adapter.setHeaderView(headerView)
        getRecyclerView().scrollToPosition(0)
        // Resets paging so the first request asks for page 1.
        page = 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        // Only this exact string triggers a reload; null or any other string is ignored.
        when (type) {
            "LOAD_CLASSIFICATION_DATA" -> {
                refreshData()
            }
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopProductListBean>> {
        // Cleared first so no keys carry over from an earlier request. page is read at call time,
        // so each call asks for the current page.
        map.clear()
        map.put("pageNo", page)
        map.put("pageSize", 10)
        map.put("indexClass", mIndexClass)
        // Maps the domain name "mall" to the configured base URL, and does so again before every
        // request.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        // For page 1 and index 2 the body holds pageNo 1, pageSize 10 and indexClass 2.
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        return RetrofitClient.apiService.getTripShopProductList(requestBody)
    }

    override fun handleData(data: ShopProductListBean) {
        // Zero pages shows the empty view and leaves totalPage and list unchanged.
        if (data.page.totalPages == 0) {
            loadEmptyView()
            return
        }
        totalPage = data.page.totalPages
        list = data.productMapList
    }

   override fun getItemView(): Int {
        return R.layout.item_commodity_all
    }

    override fun convertItemView(helper: BaseViewHolder, item: ShopProductListBean.ProductMapListBean) {
        Glide.with(requireContext()).load(item.imgUrl).into(helper.getView<View>(R.id.iv_cover) as XCRoundRectImageView)
        // The span covers only the prefix, characters 0 to its length, so the product name after
        // it keeps the plain style.
        val hwj = getString(R.string.haowuju)
        val name = SpannableString(hwj + item.product_name)
        name.setSpan(bss, 0, hwj.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setBackgroundResource(R.id.cl_content,com.peldetec.yuanzi.module.common.R.drawable.radius_stroke_bg)
            .setText(R.id.tv_name, name)
            .setText(R.id.lb_price, "¥ ")
            .setText(R.id.tv_price, item.skuPrice)
            .setText(
                R.id.tv_return_atoshi,
                String.format(
                    getString(R.string.give_bi),
                    toMultipliedString(java.lang.String.valueOf(item.yuanzibi))
                )
            )
            .setText(
                R.id.tv_return_power,
                String.format(
                    getString(R.string.give_yuanli),
                    item.yuanli
                )
            )
            .setGone(R.id.cv_ticket_money, true)
            .setGone(R.id.tv_ticket_money, true)
            .setGone(R.id.tv_sold_num, true)
            .setVisible(R.id.tv_return_power, true)
            .setVisible(R.id.tv_return_atoshi, true)
        // Rows are recycled, so both branches set visibility. With buyNum 3 the label shows "3";
        // zero or a negative value hides it.
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true)
            helper.setText(
                R.id.tv_limit_num,
                String.format(getString(R.string.limited_time_num), "" + item.buyNum)
            )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }
    }
}
