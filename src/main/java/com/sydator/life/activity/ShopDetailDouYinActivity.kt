/*
 * Shows one product's detail page: the product comes from the launching intent as a serialized
 * bean, or, when absent, the presenter is asked to load it by id. A filled bean drives the logo
 * banner, the single-image list, the price, award and coupon views, all through loadDataDetail.
 * Separately the presenter is asked for a link that loadDataCommonUrl stores in mJumpActivityUrl;
 * the buy and coupon views open it with a VIEW intent. productListBean and mJumpActivityUrl are
 * the state shared across these calls, and both stay null until set.
 */
package com.sydator.life.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.google.android.material.appbar.AppBarLayout
import com.sydator.life.R
import com.sydator.life.adapter.ProductDetailBannerAdapter
import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.bean.ProductListDouYinBean
import com.sydator.life.present.ProductDetailImageAdapter
import com.sydator.life.present.ShopDetailDouYinPresenter
import com.sydator.life.utils.formatCount
import com.sydator.life.view.IShopDetailView
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpActivity
import com.socks.library.KLog
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * Every lateinit view below is bound in initViews, which initView calls first, so nothing may
 * touch these views before initView has run.
 */
class ShopDetailDouYinActivity : LifeBaseMvpActivity<ShopDetailDouYinPresenter>(), IShopDetailView {
    private lateinit var banner: Banner<String, ProductDetailBannerAdapter>
    private lateinit var shopScroll: NestedScrollView
    private lateinit var ivBack: ImageView
    private lateinit var tvName: TextView
    private lateinit var rlTitle: RelativeLayout
    private lateinit var consStandard: ConstraintLayout
    private lateinit var tvBuy: TextView
    private lateinit var consCoupon: ConstraintLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var tvOriginalPrice: TextView
    private lateinit var tvProductPrice: TextView
    private lateinit var tvGiveAward: TextView
    private lateinit var tvProductName: TextView
    private lateinit var consPriceLayout: ConstraintLayout
    private lateinit var lifeTvSellCount: TextView
    private lateinit var tvCouponCount: TextView

    override fun initTitle(): String {
        return getString(R.string.module_shop_product_detail)
    }
    /**
     * Replaced with a new adapter each time initAdapterImageList runs, which happens on every
     * loadDataDetail call.
     */
    private var mAdapterImage: ProductDetailImageAdapter? = null
    /**
     * Copy of banner made in initView; loadDataBanner does nothing to the banner while this is
     * still null.
     */
    private var mBanner: Banner<String, ProductDetailBannerAdapter>? = null
    private var mAdapterBanner: ProductDetailBannerAdapter? = null
    private var mProductId: String? = null
    /**
     * Source of every displayed product field and of the id used by initData; null until read from
     * the intent or passed to loadDataDetail.
     */
    private var productListBean: ProductListDouYinBean.PageInfoBean.ListBean? = null
    private var isFrom: String? = null
    /**
     * Filled only by loadDataCommonUrl; until then startActivityPay parses null.
     */
    private var mJumpActivityUrl: String? = null
    override fun setStatusBar() {
        LifeStatusManager.transparentStatusBar(this, true)
    }

    override fun initView() {
        initViews()
        mBanner = banner
        // Both extras are optional; a missing product_list_bean casts to null rather than failing.
        mProductId = intent.getStringExtra("productId")
        productListBean = intent.getSerializableExtra("product_list_bean") as ProductListDouYinBean.PageInfoBean.ListBean?
        isFrom = intent.getStringExtra("is_from")
        // With no bean the page stays empty until loadDataDetail is invoked; with a bean it is
        // filled at once from the intent data.
        if (productListBean == null) {
            mPresenter.setNetDetail(mProductId)
        } else {
            loadDataDetail(productListBean)
        }
    }

    private fun initViews() {
        banner = findViewById(R.id.banner)
        shopScroll = findViewById(R.id.shop_scroll)
        ivBack = findViewById(R.id.iv_back)
        tvName = findViewById(R.id.tv_name)
        rlTitle = findViewById(R.id.rl_title)
        consStandard = findViewById(R.id.cons_standard)
        tvBuy = findViewById(R.id.tv_buy)
        consCoupon = findViewById(R.id.cons_coupon)
        recyclerView = findViewById(R.id.recyclerView)
        appBarLayout = findViewById(R.id.appBarLayout)
        tvOriginalPrice = findViewById(R.id.tv_original_price)
        tvProductPrice = findViewById(R.id.tv_product_price)
        tvGiveAward = findViewById(R.id.tv_give_award)
        tvProductName = findViewById(R.id.tv_product_name)
        consPriceLayout = findViewById(R.id.cons_price_layout)
        lifeTvSellCount = findViewById(R.id.life_tv_sell_count_)
        tvCouponCount = findViewById(R.id.tv_coupon_count)
    }

    override fun initListen() {
        // Title bar fades in as the content scrolls over the first 200px
        shopScroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val alpha = scrollY / 200.0
            // Any scroll past the top swaps the back icon; only scrollY 0 restores the other one.
            if (alpha > 0) {
                ivBack.setImageResource(R.mipmap.shop_back)
            } else {
                ivBack.setImageResource(R.mipmap.module_shop_detail_back)
            }
            tvName.alpha = alpha.toFloat()
            rlTitle.alpha = alpha.toFloat()
        }
        consStandard.setOnClickListener(){

        }
        tvBuy.setOnClickListener(){
            goSubmit()
        }
        consCoupon.setOnClickListener(){
            goSubmit()
        }
    }

    override fun initData() {
        // The id comes from productListBean, falling back to mProductId when only productId was
        // passed and loadDataDetail has not yet run.
        mPresenter.setNetCommonUrl(productListBean?.productId ?: mProductId, LifeConfig.getInstance().userNum)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_shop_detail_dou_yin
    }

    override fun createPresenter(): ShopDetailDouYinPresenter {
        return ShopDetailDouYinPresenter()
    }

    override fun initAdapterImageList() {
        mAdapterImage = ProductDetailImageAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = mAdapterImage
        // The list gets the same one-item logo list that the banner uses.
        mAdapterImage?.setNewData(getImages())

        // A negative offset means the app bar has moved up from fully expanded; the list then
        // stops nested scrolling and jumps back to its first item, and at offset 0 nested
        // scrolling is turned back on.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset < 0){
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.scrollToPosition(0)
            } else {
                recyclerView.isNestedScrollingEnabled = true
            }
        })
    }

    override fun loadDataBanner(images: MutableList<String>?) {
        // Parsed as (images?.size ?: 0) > 0, so a null or empty list leaves the banner untouched.
        if (images?.size ?: 0 > 0) {
            mAdapterBanner = images?.let { ProductDetailBannerAdapter(it) }

            mBanner?.let {
                it.setAdapter(mAdapterBanner)
                it.setIndicator(CircleIndicator(this@ShopDetailDouYinActivity)).isAutoLoop(false).start()
                // images is non-null here because the size check passed; a tap previews the URL at
                // the tapped position.
                it.setOnBannerListener { data, position ->
                    jumpBigImagePre(this, images!![position])
                }
            }
        }
    }

    override fun loadDataDetail(listBean: ProductListDouYinBean.PageInfoBean.ListBean?) {
        // Must be stored before initAdapterImageList and getImages, which both read
        // productListBean rather than the argument.
        productListBean = listBean
        initAdapterImageList()
        // Strike through the original price
        tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        loadDataBanner(getImages())
        setProductInfo()
    }

    override fun loadDataCommonUrl(result: ProductConvertUrlBean?) {
        mJumpActivityUrl = result?.commonLink
    }

    /**
     * Always returns exactly one entry; with no bean or no logo that entry is an empty string,
     * which jumpBigImagePre ignores on tap.
     */
    private fun getImages(): MutableList<String> {
        val images = mutableListOf<String>()
        images.add(productListBean?.productLogo ?: "")
        return images
    }

    override fun setProductInfo() {
        tvProductPrice.text = productListBean?.productPrice
        formatGiveAward(tvGiveAward, productListBean?.givenGold)
        tvProductName.text = productListBean?.productName
        consPriceLayout.visibility = View.VISIBLE
        tvBuy.visibility = View.VISIBLE
        // This text is always overwritten by one of the two branches below.
        tvBuy.setText(getString(R.string.shop_now_bug))
        // The sales count goes through formatCount and is prefixed with a fixed label.
        lifeTvSellCount.text = "已售" + formatCount(productListBean?.productSales)
        // Kotlin's nullable equals makes a null bean or a null hasCoupon fall into the else
        // branch; only the exact string "1" shows the coupon view.
        if (productListBean?.hasCoupon.equals("1")) {
            consCoupon.visibility = View.VISIBLE
            tvCouponCount.text = productListBean?.couponValue
            tvBuy.text = "领券购买"
        } else {
            tvBuy.text = "立即购买"
            consCoupon.visibility = View.GONE
        }
    }

    private fun goSubmit() {
        startActivityPay()
    }

    /**
     * The award text is set even when the view ends up hidden.
     */
    private fun formatGiveAward(tv: TextView?, awardCount: String?) {
        tv?.let {
            it.text = String.format(getString(R.string.module_live_shop_give_award), awardCount)
        }
        if (isShowGiveAward(awardCount)) {
            tv?.visibility = View.VISIBLE
        } else {
            tv?.visibility = View.GONE
        }
    }

    private fun isShowGiveAward(awardCount: String?): Boolean {
        if (!TextUtils.isEmpty(awardCount)) {
            return awardCount!!.toDouble() > 0
        }
        return false
    }

    private fun jumpBigImagePre(context: Context?, url: String?) {
        // Empty or null URLs open nothing, so `url!!` below cannot fail.
        if (TextUtils.isEmpty(url)) return
        context?.let {
            ImagePreview
                    .getInstance()
                    .setContext(context)
                    .setImage(url!!)
                    .setShowDownButton(false)
                    .setEnableDragClose(true)
                    .start()
        }

    }

    /**
     * Builds a VIEW intent from whatever link loadDataCommonUrl stored; which app answers depends
     * on that link.
     */
    private fun startActivityPay() {
        KLog.d("ShopDetail", "url===" + mJumpActivityUrl)
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            // A null mJumpActivityUrl fails here and lands in the generic catch, which only prints
            // the stack trace.
            val contentUrl = Uri.parse(mJumpActivityUrl)
            intent.data = contentUrl
            intent.putExtra("alternatives_flag", "alternatives_flag")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app can handle the link.
            toast("您未安装指定应用")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
