/*
 * Shows a paged, two-column grid of discount products and opens the commodity page for the tapped
 * item. BaseLoadDataActivity drives the loading: getNetworkMethod posts the page as JSON,
 * handleData returns the list and page count, and convertItemView binds each row. Before every
 * request, the "mall" domain is registered with RetrofitUrlManager using ShopAppConfig's base URL.
 * The channel parameter read in initView is passed along on every item click, together with a
 * fixed channel value and the item's mall type.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.DeductionZoneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.AmountNumFormatUtil
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class DeductionRecommActivity : BaseLoadDataActivity<DeductionZoneBean, DeductionZoneBean.DisCountProductList>() {

    /**
     * Read from the intent in initView and forwarded unchanged to the commodity page; it stays
     * empty when the extra is absent.
     */
    private var mOrderChannel = ""

    override fun getLayoutId() = R.layout.activity_deduction_recomm

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initTitle(): String? = null

    override fun initView() {
        super.initView()
        mOrderChannel = intent?.getStringExtra("channel_order_param") ?: ""
        // Here the title image and back button are found in the inflated layout rather than the
        // base toolbar, and the back button just closes the activity.
        val ivTitle = inflate.findViewById<ImageView>(R.id.iv_title)
        ivTitle.setImageResource(R.mipmap.ic_title_deduction_recomm)
        inflate.findViewById<View>(R.id.iv_deduction_back).setOnClickListener {
            finish()
        }
        setRecyclerView(
            GridLayoutManager(globalContext(),2),
            itemSpace = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            edgeSpace = 20,
            isGrid = true
        )
        // Routes to the commodity page with the product id, a fixed channel of 3, the item's mall
        // as "type", and the saved channel parameter.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val productId = (baseQuickAdapter.data[i] as DeductionZoneBean.DisCountProductList).productId
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", productId)
                .withInt("channel", 3)
                .withInt("type", (baseQuickAdapter.data[i] as DeductionZoneBean.DisCountProductList).mall)
                .withString("channel_order_param",mOrderChannel)
                .navigation()
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This uses the same rule as the travel deduction list: the to-top button shows
                // once the first attached child's adapter position is 5 or more, and nothing
                // happens when no child is attached.
                val layoutManager = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                if (layoutManager.viewAdapterPosition < 5) {
                    ivToTop.visibility = View.GONE
                } else {
                    ivToTop.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun getNetworkMethod(): Observable<BaseResponse<DeductionZoneBean>> {
        // The inherited request map is changed in place, so pageNo follows the page the base class
        // is loading.
        map["pageNo"] = page
        map["pageSize"] = 10
        val body = JSONObject(map as Map<*, *>).toString().let {
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), it)
        }
        // This registers the "mall" domain before each call, so requests tagged with that domain
        // name go to ShopAppConfig's base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
        return RetrofitClient.apiService.listDiscountProduct(
            body
        )
    }

    override fun handleData(data: DeductionZoneBean) {
        // A null or empty list shows the empty view and leaves totalPage unchanged.
        if (data.disCountProductList == null || data.disCountProductList.isEmpty()) {
            loadEmptyView()
        } else {
            totalPage = data.page.totalPages
        }
        list = data.disCountProductList
    }

    override fun getItemView()= R.layout.item_commodity_deduction

    override fun convertItemView(
        helper: BaseViewHolder,
        item: DeductionZoneBean.DisCountProductList
    ) {
        // The sale price is productPrice minus discountAmount; for example, 100 and 30 give
        // formatMoney(70), while a null productPrice passes null through the safe call.
        helper
            .setText(R.id.tv_title, item.productName)
            .setText(R.id.tv_original_price,"¥${formatMoney(item.productPrice)}")
            .setText(R.id.tv_price, "¥${formatMoney((item.productPrice?.minus(item.discountAmount)))}")
            .setText(R.id.tv_dk_yzb,"+${AmountNumFormatUtil.getCustomFormatAmount(formatAtoshi(item.discountCount))}原子币")
            .setText(R.id.tv_unit,"/${item.skuType}")
        // Only a showDiscount of 1 shows the original price; INVISIBLE keeps the view's space, so
        // the row layout does not shift.
        if (item.showDiscount ==1){
            helper.getView<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.tv_original_price).visibility = View.INVISIBLE
        }
        helper.getView<TextView>(R.id.tv_original_price).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        // The tag is shown only for mall values 1, 2 and 3; any other value removes it with GONE,
        // which also resets a recycled row.
        if (item.mall == 1 || item.mall == 2 || item.mall == 3) {
            helper.setVisible(R.id.tv_title_tag, true)
            helper.setText(R.id.tv_title_tag, "好物聚")
        } else {
            helper.setGone(R.id.tv_title_tag, true)
        }
        // The image load is tied to the application context rather than to this activity.
        Glide.with(applicationContext).load(item.productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
    }

}
