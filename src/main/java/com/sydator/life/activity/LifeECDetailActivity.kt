/*
 * Shows the detail page of one goods item and sends the user off to buy it. The goods id, source
 * and is_from come from the launching intent. initData asks the presenter to fetch the details,
 * and the presenter's loadDataDetail callback fills the picture list, the carousel and the price
 * and name block, then keeps the purchase link and mini-program info. Those views are lateinit, so
 * detail callbacks must arrive after initViews has bound them. Buying opens a WeChat mini program
 * when possible and otherwise views the stored URL, while scrolling fades in the title bar.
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
import com.sydator.life.bean.ECGoodsDetailBean
import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.bean.WeAppInfo
import com.sydator.life.helper.LifeMtHelper
import com.sydator.life.present.LifeECDetailPresenter
import com.sydator.life.present.ProductDetailImageAdapter
import com.sydator.life.utils.formatGiveAward
import com.sydator.life.utils.LifeViewUtils
import com.sydator.life.view.ILifeECDetailView
import com.sydator.wangzhuan.common.manager.LifeStatusManager
import com.sydator.wangzhuan.common.mvp.LifeBaseMvpActivity
import com.socks.library.KLog
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class LifeECDetailActivity : LifeBaseMvpActivity<LifeECDetailPresenter>(), ILifeECDetailView {

    private lateinit var banner: Banner<String, ProductDetailBannerAdapter>
    private lateinit var shopScroll: NestedScrollView
    private lateinit var ivBack: ImageView
    private lateinit var tvName: TextView
    private lateinit var rlTitle: RelativeLayout

    // 好物规格库存信息
    private lateinit var consStandard: ConstraintLayout
    private lateinit var tvBuy: TextView
    private lateinit var consCoupon: ConstraintLayout

    private lateinit var recyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout

    /**
     * mGoodsId and source are passed to the presenter as they are, and source also chooses which
     * purchase URL is kept in loadDataDetail.
     */
    private var mGoodsId: String? = null
    private var source: String? = null
    private var isFrom: String? = null

    private var mAdapterImage: ProductDetailImageAdapter? = null
    private var mAdapterBanner: ProductDetailBannerAdapter? = null
    private var mBanner: Banner<String, ProductDetailBannerAdapter>? = null

    /**
     * Stays null until loadDataDetail runs, and initData only requests details while it is null.
     */
    private var productListBean: ECGoodsDetailBean? = null
    /**
     * Null until details arrive, so buying before then parses a null URL inside startActivityPay's
     * try block.
     */
    private var mJumpActivityUrl: String? = null //jump url


    override fun initView() {
        initViews()

        // Keeps a nullable alias of the bound banner, which loadDataBanner checks before
        // configuring it.
        mBanner = banner
        mGoodsId = intent.getStringExtra("goodsId")
        source = intent.getStringExtra("source")
        isFrom = intent.getStringExtra("is_from")
    }

    private lateinit var tvProductPrice: TextView
    private lateinit var tvOldPrice: TextView
    private lateinit var tvGiveAward: TextView   //赠送奖励
    private lateinit var tvProductName: TextView //商品标题
    private lateinit var tvStoreName: TextView   //店铺

    /**
     * Copied from the details in loadDataDetail, and goSubmit reads it to decide between the mini
     * program and the URL.
     */
    private var weAppInfo: WeAppInfo? = null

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
        tvProductPrice = findViewById(R.id.tv_product_price)
        tvOldPrice = findViewById(R.id.tv_old_price)
        tvGiveAward = findViewById(R.id.tv_give_award)
        tvProductName = findViewById(R.id.tv_product_name)
        tvStoreName = findViewById(R.id.tv_store_name)
        consPriceLayout = findViewById(R.id.cons_price_layout)
    }

    private lateinit var consPriceLayout: ConstraintLayout

    override fun initListen() {
        shopScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
            val alpha = (y / 200.0).toFloat()

            // At the very top (y = 0) the default back icon is used, and any positive scroll
            // switches to the shop_back icon.
            if (alpha > 0) {
                ivBack.setImageResource(R.mipmap.shop_back)
            } else {
                ivBack.setImageResource(R.mipmap.module_shop_detail_back)
            }
            tvName.alpha = alpha
            rlTitle.alpha = alpha
        })

        consStandard.setOnClickListener {
        }

        tvBuy.setOnClickListener {
            goSubmit()
        }

        consCoupon.setOnClickListener {
            goSubmit()
        }
    }

    override fun initData() {
        // Avoids a second network request when the details are already held.
        if (null == productListBean) {
            mPresenter.setNetDetail(
                    mGoodsId,
                    source
            )
        }
    }

    override fun initTitle(): String {
        return getString(R.string.module_shop_product_detail)
    }

    override fun setStatusBar() {
        LifeStatusManager.transparentStatusBar(this, true)
        LifeViewUtils.handleSystemBarInsets(this, findViewById(R.id.rl_container))
    }

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_activity_ec_detail
    }

    override fun createPresenter(): LifeECDetailPresenter {
        return LifeECDetailPresenter()
    }

    override fun initAdapterImageList() {
        mAdapterImage = ProductDetailImageAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = mAdapterImage
        // getImages turns a null picture list into an empty one, so the adapter always receives a
        // list.
        mAdapterImage?.setNewData(getImages(productListBean?.goodsDetailPictures).toMutableList())
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset < 0) {
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.scrollToPosition(0)
            } else {
                recyclerView.isNestedScrollingEnabled = true
            }
        })
    }

    override fun loadDataBanner(images: List<String>?) {
        // With no carousel pictures the banner is left without an adapter.
        if (null == images || images.isEmpty()) return
        mAdapterBanner = ProductDetailBannerAdapter(images)
        if (null != mBanner) {
            mBanner!!.setAdapter(mAdapterBanner)
                .setIndicator(CircleIndicator(this))
                .isAutoLoop(false)
                .start()
            mBanner!!.setOnBannerListener(object : OnBannerListener<String> {
                override fun OnBannerClick(data: String?, position: Int) {
                    // The tapped position indexes the same list the adapter was built from, so the
                    // preview shows the picture that was tapped.
                    jumpBigImagePre(this@LifeECDetailActivity, images[position])
                }
            })
        }
    }

    override fun loadDataDetail(listBean: ECGoodsDetailBean?) {
        productListBean = listBean
        initAdapterImageList()
        loadDataBanner(getImages(productListBean?.goodsCarouselPictures))

        setProductInfo()

        // Only source "taobao" uses short_click_url, and every other source, including null, uses
        // url.
        mJumpActivityUrl =
                if (source == "taobao") productListBean?.short_click_url else productListBean?.url

        // Keep this after the URL step so goSubmit has both fallbacks ready once details are
        // loaded.
        weAppInfo = productListBean?.we_app_info
    }

    override fun loadDataCommonUrl(result: ProductConvertUrlBean?) {
    }

    private fun getImages(list: List<String>?): List<String> {
        val result = ArrayList<String>()
        if (list == null) return result
        result.addAll(list)
        return result
    }

    override fun setProductInfo() {
        tvProductPrice.text = productListBean?.price
        // The strike-through bit is ORed in so the paint's other flags stay set.
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        tvOldPrice.text =
                getString(R.string.module_life_abc_money_symbol) + (productListBean?.marketPrice ?: "")

        // The commission text and its display are handled by formatGiveAward.
        formatGiveAward(tvGiveAward, productListBean?.commission)

        tvProductName.text = productListBean?.goodsName
        tvStoreName.text = productListBean?.shopName

        consPriceLayout.visibility = View.VISIBLE
        tvBuy.visibility = View.VISIBLE
        tvBuy.text = getString(R.string.shop_now_bug)
        tvBuy.text = "立即购买"
        // The coupon area is hidden here, so its click handler cannot be reached while this state
        // holds.
        consCoupon.visibility = View.GONE
    }

    /**
     * 立即购买
     */
    private fun goSubmit() {
        // The mini program is opened only when WeChat is installed and both app_id and page_path
        // are non-empty, and otherwise the URL path is taken.
        if (LifeMtHelper.isWeChatInstall(this) && !TextUtils.isEmpty(weAppInfo?.app_id) && !TextUtils.isEmpty(weAppInfo?.page_path)) {
            LifeMtHelper.openWXProgram(this, weAppInfo?.app_id, weAppInfo?.page_path)
        } else {
            startActivityPay()
        }

    }

    private fun isShowGiveAward(awardCount: String): Boolean {
        return !TextUtils.isEmpty(awardCount) && awardCount.toDouble() > 0
    }

    /**
     * 查看大图
     */
    private fun jumpBigImagePre(mContext: Context?, imageUrl: String) {
        // Empty URLs open no preview.
        if (TextUtils.isEmpty(imageUrl)) return
        mContext?.let {
            // The preview is built on the shared ImagePreview instance with downloading hidden and
            // drag-to-close enabled.
            val instance = ImagePreview.getInstance()
                .setContext(mContext)
            instance.setImage(imageUrl)
                .setShowDownButton(false)
                .setEnableDragClose(true)
                .start()
        }
    }

    private fun startActivityPay() {
        KLog.d("zhang", "url===${mJumpActivityUrl}")
        // Any app that can handle the URL's scheme may receive this ACTION_VIEW intent.
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val content_url = Uri.parse(mJumpActivityUrl)
            intent.data = content_url
            intent.putExtra("alternatives_flag", "alternatives_flag")
            startActivity(intent)

        } catch (ex: ActivityNotFoundException) {
            // Raised when no installed app can handle the URL, and the user is told with a toast.
            toast("您未安装指定应用")
        } catch (e: Exception) {
            // Any other failure, such as parsing a null URL, is only printed, so the tap does
            // nothing visible.
            e.printStackTrace()

        }
    }

}
