/*
 * Shows a two-column grid of the products in one flash-sale activity, loaded page by page.
 * initTitle and initData copy the title, order channel and activityId from the launching intent
 * into fields. getNetworkMethod later reads activityId from its field, adds it and a page size of
 * 10 to the inherited map, and posts the map as a JSON body. handleData stores the returned rows
 * in the inherited list and the page count in totalPage. convertItemView binds each row's tag,
 * image, name and prices, and a tap opens the commodity route carrying the product id, title and
 * order channel.
 */
package com.peldetec.yuanzi.module.mall.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.FlashSaleProductBean
import com.lorrovia.data.statistics.StatisticsEntry
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.dialog.ShareProductDialog
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * 限时秒杀活动商品列表页
 */
@Route(path = "/shop/Flash_Sale_Goods")
class FlashSaleGoodsActivity : BaseLoadDataActivity<FlashSaleProductBean, FlashSaleProductBean.PageBean.ListBean>() {
    /**
     * Empty until initData reads "activityId" from the extras; it is sent as the request's
     * activityId and set as the share password.
     */
    private var mActivityId: String = ""
    /**
     * One span object shared by every row; convertItemView reads it, so rows can only be bound
     * after initView has assigned it, or the lateinit access throws.
     */
    private lateinit var bss: RoundBackgroundColorSpan
    private var titleStr: String? = ""
    private var shareUrl =""
    /**
     * Read from "channel_order_param"; an empty string when the extra is absent, and passed
     * unchanged to the commodity page on every tap.
     */
    private var mOrderChannel = ""
    override fun initTitle(): String {
        intent.extras?.let {
            titleStr = it.getString("title")
        }
        //订单来源
        mOrderChannel = intent?.getStringExtra("channel_order_param")?:""
        tvTitleRight.text = " "

        // A null or empty title yields "", so the !! only runs on a non-empty value.
        return if (!TextUtils.isEmpty(titleStr)) titleStr!! else ""
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            mActivityId = it.getString("activityId", "")
        }
        // The id is assigned before super.initData runs, so anything that builds a request during
        // that call already sees it.
        super.initData(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        //秒杀商品
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
        setRecyclerView(GridLayoutManager(globalContext(),2),
        spaceTop = 8, animationType = BaseQuickAdapter.AnimationType.ScaleIn, space = resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt(), setOffsetBottom4Load = true)

        adapter.setOnItemClickListener { adapter, _, position ->
            val listBean = adapter.data[position] as FlashSaleProductBean.PageBean.ListBean
            val goodsId = listBean.productId
            // The title goes under LAST_PAGE_ID_KEY and a fixed label under LAST_PAGE_TYPE_KEY,
            // next to the product id and the order channel.
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt(
                    "id",
                    goodsId
                )
                .withInt(
                    "type",
                    11
                )
                .withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), titleStr)
                .withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(), "活动商品列表")
                .withString("channel_order_param", mOrderChannel)
                .navigation()
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 列表为空时没有子项
                val layoutManager = recyclerView.getChildAt(0) ?: return
                val params = layoutManager.layoutParams as RecyclerView.LayoutParams
                // Positions 0 to 2 keep the button hidden. With two columns, a top child at
                // position 4 (first cell of the third row) shows it.
                if (params.viewAdapterPosition < 3) {
                    ivToTop.visibility = View.GONE
                } else {
                    ivToTop.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun getNetworkMethod(): Observable<BaseResponse<FlashSaleProductBean>> {
        // map is inherited, so these puts overwrite the same keys on each call, and any other
        // entries already in it are serialised too.
        map["activityId"] = mActivityId
        map["pageSize"] = 10
        val jsonObject = JSONObject(map)
        // The body is labelled as UTF-8 JSON, and the map's entries become its top-level fields.
        val jsonParams =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        return RetrofitClient.getApiService().getSeckillProduct(jsonParams)

    }

    override fun handleData(data: FlashSaleProductBean) {
        try {
            // A missing page clears the list, so a later page adds nothing twice. A negative
            // totalPage means no page has been stored yet; only then is the empty view shown.
            if (data.page == null) {
                list = ArrayList()
                if (totalPage < 0) {
                    loadEmptyView()
                }
                return
            }
            // An empty or missing list leaves totalPage unchanged. A non-empty one stores
            // page.pages, e.g. 3 when the server reports three pages.
            if (data.page.list == null || data.page.list.size == 0) {
                if (totalPage < 0) {
                    loadEmptyView()
                }
            } else {
                totalPage = data.page.pages
            }
            // The page's list is assigned even when it is empty.
            list = data.page.list
        } catch (e: Exception) {
            // Any exception while reading the page clears the list and shows the empty view
            // without checking totalPage, unlike the null-page branch.
            list = ArrayList()
            loadEmptyView()
        }

    }

    /**
     * Shares the current title text, the given image and shareUrl, with the activity id as share
     * password and the invite icon enabled.
     */
    private fun showShareDialog(img : String) {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(
                ShareProductDialog(
                    this@FlashSaleGoodsActivity,
                    tvTitle.text.toString(),
                    img,
                    shareUrl
                ).setSharePassWord(mActivityId).showInviteIcon(true)
            )
            .show()
    }


    override fun getItemView(): Int = R.layout.item_commodity_flash

    override fun convertItemView(
        helper: BaseViewHolder,
        item: FlashSaleProductBean.PageBean.ListBean
    ) {
        // A second span object is needed because setting the same span object again on a Spannable
        // moves it instead of adding a second range.
        val bss2 = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
        var spPuTao: SpannableString
        // With a label URL, indices 0–3 get the shared span and 3–7 get the second one, leaving
        // the two trailing spaces unstyled.
        if (!TextUtils.isEmpty(item.productLabelUrl)) {
            spPuTao = SpannableString("好物聚李华推荐  ")
            spPuTao.setSpan(bss, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spPuTao.setSpan(bss2, 3, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            // Without a label URL, labelCode 1 selects the four-character tag styled over 0–4; any
            // other code selects the three-character tag styled over 0–3.
            if (item.labelCode == 1) {
                spPuTao = SpannableString("李华推荐  ")
                spPuTao.setSpan(bss, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                spPuTao = SpannableString("好物聚  ")
                spPuTao.setSpan(bss, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        helper.setText(R.id.tv_tag, spPuTao)
        if (!TextUtils.isEmpty(helper.getView<TextView>(R.id.tv_tag).text)) {
            helper.getView<TextView>(R.id.tv_tag).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_tag).visibility = View.GONE
        }
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than this activity's.
        Glide.with(applicationContext).load(item.img)
            .into(helper.getView<View>(R.id.iv_cover) as XCRoundRectImageView)
        helper.setText(R.id.tv_name, item.name)
        // Every bind sets the strike-through before the branches below decide whether the original
        // price is shown.
        helper.getView<TextView>(R.id.tv_original_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        // The discount branch shows price minus discountAmount: a price of 100 with a
        // discountAmount of 20 shows formatMoney(80), with the coin count after it and the
        // original price hidden.
        if (item.isDiscount == 1) {
            helper.setVisible(R.id.tv_dikou, true)
            helper.setGone(R.id.tv_original_price, true)
            helper.setText(R.id.tv_price, formatMoney(item.price - item.discountAmount))
                .setText(
                    R.id.tv_dikou,
                    "+" + formatAtoshi(item.discountCount) + "原子币"
                )
                .setText(
                    R.id.tv_return_atoshi,
                    formatReturnAtoshi(item.atoshiGiftRatio, "0", 11)
                )
                .setText(
                    R.id.tv_return_power,
                    formatReturnAtoshi(item.atoshiGiftRatio, "0", 11)
                )

        } else {
            helper.setGone(R.id.tv_dikou, true)
            helper.setVisible(R.id.tv_original_price, true)
            // An activity price of 79 against a price of 99 shows "¥ 99" struck through and 79 as
            // the price. An activity price of 0 or 99 goes to the else branch.
            if (item.productActivityPrice > 0 && item.productActivityPrice != item.price) {
                helper.setText(R.id.tv_original_price, "¥ " + formatMoney(item.price))
                    .setText(
                        R.id.tv_price,
                        formatMoney(item.productActivityPrice)
                    )
                    .setText(
                        R.id.tv_return_atoshi,
                        formatReturnAtoshi(item.atoshiGiftRatio, "" + item.productActivityPrice, 11)
                    )
                showDeleteLine(helper)
            } else {
                // Rows are recycled, so the original price is cleared here; otherwise a previous
                // row's text would remain.
                helper.setText(R.id.tv_original_price, "")
                    .setText(R.id.tv_price, formatMoney(item.price))
                    .setText(
                        R.id.tv_return_atoshi,
                        formatReturnAtoshi(item.atoshiGiftRatio, "" + item.price, 11)
                    )
            }
        }
        // Runs for every row after both branches, so this is the value tv_return_power is left
        // with.
        helper.setText(R.id.tv_return_power, formatReturnPower(item.calculatePower, 11))
        switchShowActivity(helper, item, 11)
    }

    /**
     * Returns true only for text that parses as a number above zero. For example, "0.5" gives
     * true, while null, "", "0" or "abc" give false.
     */
    private fun checkNum(num: String?): Boolean {
        var isGreaterZero = false
        if (!TextUtils.isEmpty(num)) {
            try {
                isGreaterZero = num!!.toDouble() > 0f
            } catch (e: Exception) {
            }
        }
        return isGreaterZero
    }


    private fun switchShowActivity(
        helper: BaseViewHolder,
        item: FlashSaleProductBean.PageBean.ListBean,
        fromType: Int
    ) {

    }

    private var atoshiToRmbPrice: Double = 0.0

    /**
     * OR-ing the flag leaves it set once, so repeated binds of a recycled view do not change it
     * further.
     */
    private fun showDeleteLine(helper: BaseViewHolder) {
        val view = helper.getView<TextView>(R.id.tv_original_price)
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

}
