/*
 * Shows a recommended product card with image, name and price; the card is hidden when no product
 * is set. Its close icon also posts the "LIVE_ROOM_CONTINUE" event on the default EventBus.
 * setData can arrive before the views are bound; it then only stores the bean and raises
 * isNeedInitData, and initData later replays setData with that bean.
 */
package com.tencent.liteav.showlive.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrovia.data.common.ShopCartList
import com.bumptech.glide.Glide
import com.tencent.liteav.showlive.R
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView

import org.greenrobot.eventbus.EventBus

/**
 * 推荐商品弹窗
 */
class LiveRecommendProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    private lateinit var mRootLayout: ConstraintLayout
    private lateinit var ivRecommendClose: ImageView
    private lateinit var ivRectImageView: XCRoundRectImageView
    private lateinit var tvProductName: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvBuy: TextView
    /**
     * Last bean passed to setData, kept even while display is deferred; getShopCartBean returns
     * it.
     */
    private var productBean: ShopCartList.ShopCartBean? = null
    /**
     * True only while a setData call is waiting for the views to be bound.
     */
    private var isNeedInitData = false
    override fun getLayoutId(): Int {
        return R.layout.layout_live_recommend_product
    }

    override fun initView(view: View) {
        mRootLayout = view.findViewById(R.id.cl_live_recommend)
        ivRecommendClose = view.findViewById(R.id.iv_recommend_close)
        ivRectImageView = view.findViewById(R.id.iv_recommend_ic)
        tvProductName = view.findViewById(R.id.tv_recommend_shop)
        tvProductPrice = view.findViewById(R.id.tv_recommend_price)
        tvBuy = view.findViewById(R.id.tv_recommend_buy)
    }

    override fun initListener() {
        ivRecommendClose.setOnClickListener {
            // The event is posted before the card hides itself.
            EventBus.getDefault().post("LIVE_ROOM_CONTINUE")
            visibility = View.GONE
        }
    }

    override fun initData() {
        if (isNeedInitData) {
            setData(productBean)
        }
    }

    fun setData(bean: ShopCartList.ShopCartBean?) {
        this.productBean = bean
        // Views not inflated yet: apply the data later in initData()
        if (!this::mRootLayout.isInitialized) {
            isNeedInitData = true
            return
        }
        isNeedInitData = false
        if (bean != null) {
            visibility = View.VISIBLE
            Glide.with(context).load(bean.productImg ?: "").into(ivRectImageView)
            tvProductName.text = bean.productName
            // A discount applies only when isDiscount is the string "1"; for productPrice 100 and
            // discountAmount 20, formatMoney receives 80.
            if ("1" == bean.isDiscount) {
                tvProductPrice.text = "￥${formatMoney(bean.productPrice - bean.discountAmount)}"
            } else {
                // Without a discount the raw productPrice is shown, without going through
                // formatMoney.
                tvProductPrice.text = "￥${productBean?.productPrice ?: ""}"
            }
        } else {
            // A null bean hides the whole card.
            visibility = View.GONE
        }
    }

    fun getShopCartBean(): ShopCartList.ShopCartBean? {
        return productBean
    }
}
