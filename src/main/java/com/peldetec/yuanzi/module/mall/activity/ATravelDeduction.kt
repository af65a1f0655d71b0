/*
 * Shows a paged, two-column grid of activity products and opens a product's commodity page when it
 * is tapped. Paging and the adapter come from BaseLoadDataActivity, which works with these
 * overrides: initData reads the title and price label from intent extras, initView sets up the
 * grid and its listeners, and getNetworkMethod posts the current page as a JSON body. handleData
 * then hands over the list and the page count, and convertItemView binds each row. The inherited
 * map, page, totalPage and list fields carry state between these steps.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ShopProductListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 旅游抵扣区
 */
class ATravelDeduction : BaseLoadDataActivity<ShopProductListBean, ShopProductListBean.ProductMapListBean>() {

    /**
     * Created once in initView and shared by every bound row, so initView has to run before any
     * convertItemView call, or the lateinit access throws.
     */
    private lateinit var bss:RoundBackgroundColorSpan
    private var mTitle = ""
    /**
     * Filled from the intent in initData and written into tv_deduction on every item; it stays
     * empty when the extra is absent.
     */
    private var mPriceLabel = ""

    override fun initTitle() = mTitle

    override fun initView() {
        super.initView()

        ivBack.setImageResource(R.mipmap.ic_back)
        // Both colors use the same resource, and the radius dimension is cut to whole pixels by
        // toInt.
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B) ,
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B) ,
            resources.getDimension(
                com.lorrovia.resource.R.dimen.qb_px_22).toInt() )
        setRecyclerView(
            GridLayoutManager(globalContext(),2),
            itemSpace = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            edgeSpace = 20,
            isGrid = true
        )
        // The clicked row's product_id is sent to the commodity route as the "id" extra.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val itemData = baseQuickAdapter.data[i] as ShopProductListBean.ProductMapListBean
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", itemData.product_id)
                .navigation()
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The adapter position of the first attached child stands in for the top visible
                // row; when no child is attached, as with an empty list, the listener returns
                // before touching the button.
                val layoutManager = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                // For example, if the first attached child is position 6, the to-top button shows;
                // at position 4 it is hidden.
                if (layoutManager.viewAdapterPosition < 5) {
                    ivToTop.visibility = View.GONE
                } else {
                    ivToTop.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mTitle = intent.getStringExtra("specialAreaName") ?: ""
        mPriceLabel = intent.getStringExtra("priceLabel")?: ""
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopProductListBean>> {
        // The inherited map is changed in place on every request, so pageNo always follows the
        // page the base class is loading.
        map["pageNo"] = page
        map["pageSize"] = 10
        map["showType"] = 1
        // The map is turned into a JSON object string and sent as a UTF-8 JSON request body.
        return RetrofitClient.apiService.getActivityProductList(
            JSONObject(map as Map<*, *>).toString().let {
                RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"),
                    it
                )
            }
        )
    }

    override fun handleData(data: ShopProductListBean) {
        // A null or empty product list shows the empty view and leaves totalPage unchanged;
        // otherwise totalPage comes from the response's paging data.
        if (data.productMapList == null || data.productMapList.size == 0) {
            loadEmptyView()
        } else {
            totalPage = data.page.totalPages
        }
        // This runs in both branches, so the base class receives the list even when it is empty.
        list = data.productMapList
    }

    override fun getItemView() = R.layout.item_commodity_all

    override fun convertItemView(helper: BaseViewHolder, item: ShopProductListBean.ProductMapListBean) {
        val haowujuTag = getString(R.string.haowuju)
        // The name text is the tag string followed by the product name, and the span covers only
        // the tag's characters; with a 3-character tag, it spans indexes 0 to 3.
        val spanTag = "$haowujuTag${item.product_name}"
        val ss = SpannableString(spanTag)
        ss.setSpan(bss, 0, haowujuTag.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Rows are recycled, so both branches are needed to reset the old-price visibility that a
        // previous item may have set.
        if (item.beforePrice == null || item.beforePrice == "") {
            helper.setVisible(R.id.tv_price_old,false)
        }else{
            helper.setVisible(R.id.tv_price_old,true)
        }
        // Fixes this screen's shared row layout: the deduction block is shown, the ticket and
        // lb_price views are removed, and the price label from the intent is filled in.
        helper.setVisible(R.id.cl_deduction,true)
            .setVisible(R.id.tv_deduction,true)
            .setGone(R.id.cv_ticket_money,true)
            .setGone(R.id.lb_price,true)
            .setText(R.id.tv_name, ss)
            .setText(R.id.tv_price_old,"¥${item.beforePrice}")
            .setText(R.id.tv_price_deduction,"${item.skuPrice}")
            .setText(R.id.tv_return_atoshi, String.format(
                getString(R.string.give_bi),toMultipliedString("${item.yuanzibi}")))
            .setText(R.id.tv_return_power,String.format(getString(R.string.give_yuanli),item.yuanli))
            .setText(R.id.tv_deduction,mPriceLabel)
        // Adding the strike-through flag with OR keeps the paint flags the view already has.
        helper.getView<TextView>(R.id.tv_price_old).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        helper.getView<TextView>(R.id.tv_price_old).getPaint().setAntiAlias(true)
        // The limit badge appears only for a positive buyNum; zero or below removes it with GONE,
        // which also resets a recycled row.
        if (item.buyNum > 0) {
            helper.setVisible(R.id.tv_limit_num_red, true)
                .setText(R.id.tv_limit_num_red, String.format(
                    getString(R.string.limited_time_num),"${item.buyNum}"))
        } else {
            helper.setGone(R.id.tv_limit_num_red, true)
        }
        // The image load is tied to the application context rather than to this activity.
        Glide.with(applicationContext).load(item.imgUrl).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))

    }

}
