/*
 * Shows a pull-to-refresh, paged, single-column list of recommended shops, each with its logo,
 * name and up to three product thumbnails, and a banner carousel above the list as a header. The
 * base class drives paging: getNetworkMethod builds the request body for the current page,
 * handleData stores the page count and rows, and convertItemView binds each row. setBanner fetches
 * the banners. On a refresh, or when the banner request fails, it also reloads the list. Banner
 * taps are dispatched on the banner's type to an image preview, a web page, a product page, an
 * activity page or a shop page.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ActivityPositionProductBean
import com.lorrovia.data.mall.RecommendProductBean
import com.lorrovia.data.mall.ShopBannerList
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.ActivityMallActivity
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.module.mall.activity.WebActivity
import com.peldetec.yuanzi.module.mall.adapter.ShopBannerAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentGoodShopBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class ShopRecommendFragment : BaseLoadDataFragment<RecommendProductBean, RecommendProductBean.ShopListProductBean>() {


    /**
     * Set in initView and cleared in onDestroyView; shopRecommendBinding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentGoodShopBinding? = null

    private val shopRecommendBinding
        get() = _binding!!

    /**
     * Assigned only when a banner response has at least one entry, so it stays uninitialized when
     * the banner list is empty.
     */
    internal lateinit var headerView: View

    /**
     * Set by the pull-to-refresh listener; while true, a successful banner load also reloads the
     * list. Nothing shown sets it back to false.
     */
    internal var isRefresh: Boolean = false

    internal var mViewPager: BannerViewPager<ShopBannerList.DataBean, BaseViewHolder<ShopBannerList.DataBean>>? = null

    /**
     * Running sum of vertical scroll deltas, used to decide when the header background is hidden.
     */
    private var rvScrolledDy = 0

    /**
     * Replaced by each successful banner response; the banner click handler indexes it by page
     * position.
     */
    internal var mBannerList: List<ShopBannerList.DataBean> = ArrayList(3)

    /**
     * Read from the fragment arguments and passed on as channel_order_param to every product page
     * opened from here.
     */
    private var mOrderChannel: String? = ""


    override fun initView() {
        // The binding is created first so that shopRecommendBinding can be used in the rest of
        // this method.
        _binding = FragmentGoodShopBinding.bind(content)
        super.initView()
        mOrderChannel = arguments?.getString("channel_order_param", "")
        // page is sent as pageNo by getNetworkMethod, so the first request asks for page 1.
        page = 1
        // A grid with a span count of 1 lays the rows out as a single column.
        setRecyclerView(GridLayoutManager(globalContext(), 1), false, 8, BaseQuickAdapter.AnimationType.ScaleIn, 0, true)
        // Only these ids are reported to the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_shop_more, R.id.iv_shop_log, R.id.tv_shop_name, R.id.iv_1, R.id.iv_2, R.id.iv_3)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val data = adapter.data as List<RecommendProductBean.ShopListProductBean>
            val mCollectBean = data[i]
            val list = mCollectBean.list
            when (view.id) {
                // Each image view maps to the same index in the shop's product list, which is how
                // convertItemView fills them.
                R.id.iv_1 -> jumpIntoCommodity(list[0].productId)
                R.id.iv_2 -> jumpIntoCommodity(list[1].productId)
                R.id.iv_3 -> jumpIntoCommodity(list[2].productId)
                R.id.tv_shop_more, R.id.iv_shop_log, R.id.tv_shop_name -> {
                    // The event label joins id and name, for example shop 12 named Foo gives
                    // 12_Foo.
                    MobclickAgent.onEvent(activity, "shop_enter_click", "${mCollectBean.shopId}_${mCollectBean.shopName}")
                    startActivity(Intent(activity, ShopActivity::class.java).putExtra("shopId", mCollectBean.shopId).putExtra("shopName", mCollectBean.shopName).putExtra("shop_source", "推荐"))
                }
            }
        }

        shopRecommendBinding.rv.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // With no child laid out yet there is no position to read, so the callback returns
                // early.
                val firstVisibleChild = recyclerView.getChildAt(0) ?: return
                val layoutManager = firstVisibleChild.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
                val firstVisibleChildPosition = layoutManager.viewAdapterPosition
                // An offset of 0 means the list is at the very top, so the sum resets. Otherwise
                // dy accumulates: scrolling 60 and then 50 gives 110, which hides the header
                // background.
                rvScrolledDy = if (shopRecommendBinding.rv.computeVerticalScrollOffset() == 0) 0 else rvScrolledDy + dy
                // The back-to-top button appears once the first visible adapter position is 2 or
                // more.
                if (firstVisibleChildPosition < 2) {
                    shopRecommendBinding.ivToTop.visibility = View.GONE
                } else {
                    shopRecommendBinding.ivToTop.visibility = View.VISIBLE
                }
                // The header background stays visible for the first 100 pixels of accumulated
                // scroll.
                if (rvScrolledDy < 100) {
                    shopRecommendBinding.ivHeaderBg.visibility = View.VISIBLE
                } else {
                    shopRecommendBinding.ivHeaderBg.visibility = View.GONE
                }
            }

        })

        // Jumps straight to the first position without a smooth scroll.
        shopRecommendBinding.ivToTop.setOnClickListener { shopRecommendBinding.rv.scrollToPosition(0) }
        // The banner request starts at the end of setup; its callbacks may also reload the list.
        setBanner()
    }


    /**
     * 跳入商品页  可以在从商行进入商品
     */
    private fun jumpIntoCommodity(productId: Int) {
        // Records a product-entry event before navigating, labelled with the product id.
        MobclickAgent.onEvent(activity, "commodity_enter_click", "商品ID_$productId")
        ARouter.getInstance()
            .build("/mall/commodity")
            .withInt("id", productId)
            .withString("channel_order_param", mOrderChannel)
            .navigation()
    }


    override fun getNetworkMethod(): Observable<BaseResponse<RecommendProductBean>> {
        // map is shared, so it is cleared to drop keys left from an earlier request.
        map.clear()
        map["pageNo"] = page
        // The JSON body for page 2 would be {"pageNo":2,"pageSize":10}.
        map["pageSize"] = 10
        // Maps the "mall" domain name to the configured base URL before the request is built.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val depositBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
        return RetrofitClient.getApiService().recommendProduct(depositBody)
    }

    override fun handleData(data: RecommendProductBean) {
        // A page count of 0 shows the empty view and leaves list unchanged.
        if (data.page.totalPages == 0) {
            loadEmptyView()
        } else {
            // totalPage and list go back to the base class for its paging.
            totalPage = data.page.totalPages
            val shopListProduct = data.shopListProduct
            list = shopListProduct
        }
    }


    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_good_shop
    }

    override fun getItemView() = R.layout.item_recommend

    override fun convertItemView(helper: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: RecommendProductBean.ShopListProductBean) {
        val beans = item.list
        helper.setText(R.id.tv_shop_name, item.shopName)
        Glide.with(requireContext()).load(item.shopLogo).into(helper.getView(R.id.iv_shop_log) as CircleImageView)
        // All three images are hidden first because rows are recycled; otherwise a row reused from
        // a shop with three products would keep stale images.
        helper.setVisible(R.id.iv_1, false)
            .setVisible(R.id.iv_2, false)
            .setVisible(R.id.iv_3, false)
        // A shop with no products shows only its name and logo.
        if (item.list == null || item.list.isEmpty()) return
        // One product fills iv_1, two fill iv_1 and iv_2, and three or more fill all three.
        // Products past the third are not shown.
        when (beans.size) {
            1 -> {
                helper.setVisible(R.id.iv_1, true)
                Glide.with(requireContext()).load(beans[0].productImg).into(helper.getView(R.id.iv_1) as XCRoundRectImageView)
            }
            2 -> {
                helper.setVisible(R.id.iv_1, true)
                    .setVisible(R.id.iv_2, true)
                Glide.with(requireContext()).load(beans[0].productImg).into(helper.getView(R.id.iv_1) as XCRoundRectImageView)
                Glide.with(requireContext()).load(beans[1].productImg).into(helper.getView(R.id.iv_2) as XCRoundRectImageView)
            }
            else -> {
                helper.setVisible(R.id.iv_1, true)
                    .setVisible(R.id.iv_2, true)
                    .setVisible(R.id.iv_3, true)
                Glide.with(requireContext()).load(beans[0].productImg).into(helper.getView(R.id.iv_1) as XCRoundRectImageView)
                Glide.with(requireContext()).load(beans[1].productImg).into(helper.getView(R.id.iv_2) as XCRoundRectImageView)
                Glide.with(requireContext()).load(beans[2].productImg).into(helper.getView(R.id.iv_3) as XCRoundRectImageView)
            }
        }
    }


    private fun setBanner() {
        RetrofitClient.getApiService()
            .shopBannerList
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ShopBannerList>(this) {
                override fun onSuccess(result: ShopBannerList) {
                    // On pull-to-refresh the list is reloaded in the same callback that rebuilds
                    // the banner header.
                    if (isRefresh) {
                        refreshData()
                    }
                    mBannerList = result.data
                    if (mBannerList.isNotEmpty()) {
                        //初始化bannerview
                        headerView = layoutInflater.inflate(R.layout.header_daily_good_shop_banner, shopRecommendBinding.rv.parent as ViewGroup, false)
                        mViewPager = headerView.findViewById(R.id.banner)
                        setBannerStyle()
                        mViewPager!!.refreshData(mBannerList)
                        // The header is set only for a non-empty banner list, so an empty response
                        // adds no carousel.
                        adapter.setHeaderView(headerView)
                        // Scrolls back to the top so the new header is in view.
                        shopRecommendBinding.rv.scrollToPosition(0)
                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    // A failed banner request still reloads the list, so the list does not depend
                    // on banners.
                    refreshData()
                }
            })

    }


    /**
     * Needs mViewPager assigned first; all options are chained before create() builds the
     * carousel.
     */
    internal fun setBannerStyle() {
        mViewPager!!
            .setIndicatorSlideMode(4)
            .setIndicatorSliderRadius(resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_3),
                resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_5))
            .setAdapter(ShopBannerAdapter())
            .setPageMargin(resources.getDimensionPixelOffset(com.lorrovia.resource.R.dimen.dp_10))
            .setRevealWidth(ViewUtils.dp2px(0, activity))
            .setIndicatorSliderColor(getColor(com.lorrovia.resource.R.color.color_99ffffff), getColor(com.lorrovia.resource.R.color.white_color))
            .setOnPageClickListener { position ->
                MobclickAgent.onEvent(activity, "shop_banner_click", "" + position)
                // Type 0 previews the image, 1 opens the link, 2 opens the product page, 3 fetches
                // an activity title, and 4 opens the shop. Any other type does nothing.
                when (mBannerList[position].type) {
                    0 ->
                        ImagePreview.getInstance()
                            .setContext(activity!!)
                            .setImage(mBannerList[position].bannerImg)
                            .start()
                    1 -> {
                        val uri = Uri.parse(mBannerList[position].bannerLink)
                        if (uri.scheme == "http" || uri.scheme == "https") {
                            val intent = Intent(activity, ActivityMallActivity::class.java)
                            intent.putExtra("url", mBannerList[position].bannerLink)
                            startActivity(intent)
                        } else {
                            ImagePreview.getInstance()
                                .setContext(activity!!)
                                .setImage(mBannerList[position].bannerImg)
                                .start()
                        }
                    }
                    2 -> ARouter.getInstance().build("/mall/commodity")
                        .withInt("id", mBannerList[position].productId)
                        .withInt("channel", 2)
                        .withInt("type", 11)
                        .withString("channel_order_param", mOrderChannel)
                        .navigation()
                    3 -> {
                        // Proceeds when the user is logged in or the banner has a link.
                        if (CheckLogin.isLogined(activity) || mBannerList[position].bannerLink != null) {
                            val skipId = mBannerList[position].activityId
                            val bannerLink = mBannerList[position].bannerLink
                            getActivityTitle(skipId.toLong(), bannerLink)
                        }
                    }
                    4 -> startActivity(
                        Intent(activity, ShopActivity::class.java)
                            .putExtra("shopId", mBannerList[position].shopId)
                            .putExtra("shop_source", "推荐banner")
                    )
                }
            }
            .setInterval(5000)
            .create()
        // Called after create(), once the carousel is built.
        mViewPager!!.removeDefaultPageTransformer()
    }

    /**
     * Fetches the activity's title and only then opens WebActivity with the id as a string, the
     * link and the title. On failure nothing opens beyond what MyObserver does by default.
     */
    private fun getActivityTitle(skipId: Long, bannerLink: String) {
        val map = HashMap<String, Any>(2)
        // For activity 42 the body is {"activityId":42}.
        map["activityId"] = skipId
        val jsonObject = JSONObject(map)
        // Uses the same "mall" domain mapping as the list request.
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService()
            .getActivityName(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ActivityPositionProductBean>(this) {
                override fun onSuccess(result: ActivityPositionProductBean) {
                    startActivity(Intent(activity, WebActivity::class.java)
                            .putExtra("activityId",skipId.toString())
                        .putExtra("bannerLink", bannerLink).putExtra("title", result.title))
                }
            })
    }

    /**
     * Refreshing reloads the banners first; the list is reloaded from setBanner's callbacks
     * because isRefresh is now true.
     */
    override fun setRefresh() {
        shopRecommendBinding.refresh.setOnRefreshListener {
            isRefresh = true
            setBanner()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not referenced while the fragment lives on.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(orderChannel: String = "") = ShopRecommendFragment().also {
            val bundle = Bundle()
            bundle.putString("channel_order_param", orderChannel)
            it.arguments = bundle
        }
    }

}
