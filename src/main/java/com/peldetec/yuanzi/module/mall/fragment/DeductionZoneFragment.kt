/*
 * Shows discounted products for one discount tab in a two-column grid, loading them through the
 * base data-loading fragment. newInstance stores the tab id and an order channel in the arguments,
 * and initView reads them back before configuring the grid. getNetworkMethod sends the tab id with
 * fixed status and discount flags as a JSON body. handleData passes each response's list and page
 * count to the base class, convertItemView fills each cell, and a tap opens product detail with
 * the same order channel.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.CommodityNew
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class DeductionZoneFragment :
    BaseLoadDataFragment<CommodityNew, CommodityNew.ProductBeanX.ListBean>() {
    private var space = 20
    var tabId = 0
    private var mOrderChannel:String? = ""
    companion object {
        /**
         * The keys "tabId" and "channel_order_param" must match the ones read in initView.
         * orderChannel may be null or empty and is stored unchanged.
         */
        fun newInstance(tabId: Int,orderChannel:String? = ""): DeductionZoneFragment {
            val fragment = DeductionZoneFragment()
            val bundle = Bundle()
            bundle.putInt("tabId", tabId)
            bundle.putString("channel_order_param",orderChannel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // tabId falls back to 0 when the arguments are null, and getInt also returns 0 when the
        // key is absent.
        tabId = arguments?.getInt("tabId") ?: 0
        mOrderChannel = arguments?.getString("channel_order_param","")
        setRecyclerView(
            GridLayoutManager(requireContext(),2),
            false,
            8,
            BaseQuickAdapter.AnimationType.ScaleIn,
            20,
            true,
            0
        )
        // The tapped item's product id and mall type are forwarded to product detail, together
        // with the fixed value 3 and the order channel taken from the arguments.
        adapter.setOnItemClickListener { adapter, view, position ->
            val productId =
                (adapter.data[position] as CommodityNew.ProductBeanX.ListBean).product.productId
            val mall = (adapter.data[position] as CommodityNew.ProductBeanX.ListBean).product.mall
            CommonJumpHelper.jumpProductDetail(
                productId,
                mall,
                3,
                mOrderChannel
            )
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<CommodityNew>> {
        // map is shared with the base class and reused on every request. These three keys are
        // overwritten each time, and any other entries already in map are sent along with them.
        map["status"] = 1
        map["isDiscount"] = 1
        map["discountTabId"] = tabId
        // The map is serialized into one JSON object and sent as a UTF-8 JSON request body.
        val obj = JSONObject(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            obj.toString()
        )
        return RetrofitClient.apiService.getProductList(body)
    }

    override fun getItemView(): Int {
        return R.layout.item_commodity_deduction
    }

    override fun convertItemView(
        helper: BaseViewHolder,
        item: CommodityNew.ProductBeanX.ListBean
    ) {
        // The sale price is productPrice minus discountAmount; for example, a price of 100 with a
        // discount of 30 shows "¥" plus formatMoney(70). discountCount passes through
        // formatAtoshi, then getCustomFormatAmount, and is shown after "+" as points. The unit
        // comes from the first SKU, so skuList must not be empty.
        helper.setText(R.id.tv_title, item.product.productName)
            .setText(R.id.tv_original_price, "¥${formatMoney(item.product.productPrice)}")
            .setText(
                R.id.tv_price,
                "¥${formatMoney(item.product.productPrice - item.product.discountAmount)}"
            )
            .setText(
                R.id.tv_dk_yzb,
                "+${AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.product.discountCount))}积分"
            )
            .setText(R.id.tv_unit, "/${(item.skuList[0]).sku.skuType}")
        // When hidden, the original price uses INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (item.product.showDiscount == 1) {
            helper.getView<TextView>(R.id.tv_original_price)
                .visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_original_price)
                .visibility = View.INVISIBLE
        }
        // OR-ing the flag keeps the view's other paint flags intact. Setting it again on a reused
        // view changes nothing.
        helper.getView<TextView>(R.id.tv_original_price)
            .apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        // Mall types 1, 2 and 3 show the 好物聚 tag. Any other value removes the tag from the layout
        // with GONE.
        if (item.product.mall == 1 || item.product.mall == 2 || item.product.mall == 3) {
            helper.setVisible(R.id.tv_title_tag, true)
            helper.setText(R.id.tv_title_tag, "好物聚")
        } else {
            helper.setGone(R.id.tv_title_tag, true)
        }
        // Only the first product image is loaded, so productImgs must have at least one entry.
        Glide.with(requireContext()).load((item.productImgs[0]).productImg)
            .into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
    }

    /**
     * A null or empty list shows the empty view and leaves totalPage unchanged; otherwise
     * totalPage is set to the response's page count. list is assigned in both cases, so it can be
     * set to null here.
     */
    override fun handleData(data: CommodityNew) {
        if (null == data.product.list || data.product.list.size == 0) {
            loadEmptyView()
        } else {
            totalPage = data.product.pages
        }
        list = data.product.list
    }

}
