/*
 * Shows a paged two-column grid of products from the real-name product list, built on
 * BaseLoadDataActivity, whose paging and binding run through the hooks overridden here.
 * getNetworkMethod sends the current page as a JSON body. handleData passes the returned list and
 * page count back to the base class. convertItemView fills each cell and uses switchShowActivity
 * and showDeleteLine to choose between the normal price and the activity price. Tapping a cell
 * routes to the commodity screen, and a "PAYED" string event closes this screen. bss is assigned
 * before super.initData runs, so the lateinit span is set before the base class can start loading
 * and binding.
 */
package com.peldetec.yuanzi.Activity.certification

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.RealProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RealNameMallActivity : BaseLoadDataActivity<RealProductBean, RealProductBean.Product>() {

    /**
     * One span is shared by every cell to draw the rounded tag behind the name prefix; it is
     * lateinit because it needs resources, which are read in initData.
     */
    private lateinit var bss: RoundBackgroundColorSpan

    override fun initTitle(): String = "实名认证购物专区"

    override fun initData(savedInstanceState: Bundle?) {
        // The span is built once from a resource colour and dimension and reused on every bind, so
        // no new span is allocated per cell.
        bss = RoundBackgroundColorSpan(
                resources.getColor(com.lorrovia.resource.R.color.color_D22E1B),
                resources.getColor(com.lorrovia.resource.R.color.color_D22E1B),
                resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
        super.initData(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setRecyclerView(
                GridLayoutManager(globalContext(), 2),
                space = 8,
                animationType = BaseQuickAdapter.AnimationType.ScaleIn,
                margin = 20,
                isGrid = true
        )
        // productId is converted to Int for the route, channel is fixed at 7 for this list, and
        // mallType is passed as the route's type.
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as RealProductBean.Product
            val id = bean.productId
            val mallType = (adapter.data[position] as RealProductBean.Product).mallType
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", id!!.toInt())
                .withInt("channel", 7)
                .withInt("type", mallType)
                .navigation()
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Takes the adapter position of the topmost attached child; with no children, for
                // example an empty list, it returns before touching the button.
                val layoutParams = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                var lastVisible: Int = layoutParams.viewAdapterPosition
                // In the two-column grid, positions 0–4 fall in the first three rows and hide the
                // to-top button; from position 5 on it is shown.
                if (lastVisible < 5) ivToTop.visibility = View.GONE
                else ivToTop.visibility = View.VISIBLE
            }
        })
    }

    override fun getNetworkMethod(): Observable<BaseResponse<RealProductBean>> {
        // The current page is written into the shared request map on every call, so each request
        // carries the page being loaded.
        map["pageNum"] = page
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
        return RetrofitClient.getApiService().getRealNameProductLists(body)
    }

    override fun handleData(data: RealProductBean) {
        // A null list leaves both list and totalPage unchanged.
        if (data.returnList == null) return
        // A reported totalPage of 0 keeps the previously known page count.
        if (data.totalPage != 0) totalPage = data.totalPage
        list = data.returnList
    }

    override fun getItemView(): Int = R.layout.item_commodity_all

    override fun convertItemView(helper: BaseViewHolder, item: RealProductBean.Product) {
        Glide.with(this).load(item.productLogo).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
        // The return text first uses productPrice; switchShowActivity may overwrite it with a
        // value based on the activity price.
        helper.setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType))
                .setText(R.id.tv_return_power, formatReturnPower(item.givenCalculatePower, item.mallType))
                .setVisible(R.id.cv_ticket_money, false)
                .setVisible(R.id.tv_ticket_money, false)
                .setVisible(R.id.tv_sold_num, false)
                .setText(R.id.lb_price, "¥ ")

        switchShowActivity(helper, item) // 原价/活动价显示

        helper.setVisible(R.id.tv_return_atoshi, true)
                .setVisible(R.id.tv_return_power, true)

        // 前缀“好物聚”使用圆角背景标签
        val string = SpannableString("好物聚" + item.productName)
        // The span covers indices 0 to 3, which is exactly the three-character prefix, so the
        // product name itself stays unstyled.
        string.setSpan(bss, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(
            R.id.tv_name,
            string
        )

        // Both branches set visibility because cells are recycled; a cell reused from an item with
        // buyNum 3 would otherwise keep showing the limit.
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num, true)
            helper.setText(
                R.id.tv_limit_num,
                String.format(getString(R.string.limited_time_num, "${item.buyNum}"))
            )
        } else {
            helper.setGone(R.id.tv_limit_num, true)
        }

    }

    /**
     * 显示/隐藏原价,活动价
     */
    private fun switchShowActivity(helper: BaseViewHolder, item: RealProductBean.Product) {
        // The activity price is used only when it is non-empty and differs from productPrice as a
        // string. With activity "99" and price "129", the struck-through original shows 129, the
        // main price shows 99 and the return is computed from 99. Equal strings fall to the else
        // branch.
        if (!TextUtils.isEmpty(item.productActivityPrice) && item.productActivityPrice != item.productPrice) {
            helper.setText(R.id.tv_original_price, "¥ " + formatMoney(item.productPrice))
                    .setText(R.id.tv_price, formatMoney(item.productActivityPrice))
                    .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.productActivityPrice, item.mallType))
            showDeleteLine(helper)
        } else {
            helper.setText(R.id.tv_original_price, "")
                    .setText(R.id.tv_price, formatMoney(item.productPrice))
                    .setText(R.id.tv_return_atoshi, formatReturnAtoshi(item.atoshiGiftRatio, item.productPrice, item.mallType))
        }
    }

    /**
     * 给列表 item 中 textview 添加删除线
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        val textView = helper.getView<TextView>(R.id.tv_original_price)
        // The bitwise or adds the strike-through flag and keeps any paint flags already set.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Receives every String posted on the default EventBus, delivered on the main thread; only
     * "PAYED" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        type?.let {
            if (type.equals("PAYED")) {
                finish()
            }
        }
    }

}
