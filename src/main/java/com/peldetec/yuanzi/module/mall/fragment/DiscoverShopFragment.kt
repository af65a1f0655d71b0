/*
 * Shows a paged list of shops, each row with the shop's logo, its name and a horizontal strip of
 * its products, under a header that holds up to two shops from a separate request. The base
 * fragment pages the list through getNetworkMethod and handleData, and convertItemView fills each
 * row. setHeaderView fetches the header shops, fills the left and right panels and stores those
 * shops in leftShopProduct and rightShopProduct, which the header's click listeners read when
 * tapped. Pull-to-refresh and a "FOLLOW_SHOP" event both rerun setHeaderView, and a header reload
 * that succeeds also reloads the list once a header is in place. Taps on products or shops log an
 * analytics event before navigating.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.RecommendProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.MoreGoodShopActivity
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.module.mall.adapter.DiscoverShopAdapter
import com.peldetec.yuanzi.module.mall.databinding.FragmentGoodShopBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Each row is one RecommendProductBean.ShopListProductBean taken from a RecommendProductBean page
 * response.
 */
class DiscoverShopFragment :
    BaseLoadDataFragment<RecommendProductBean, RecommendProductBean.ShopListProductBean>() {

    /**
     * Holds the view binding from initView until onDestroyView, and is null outside that span.
     */
    private var _binding: FragmentGoodShopBinding? = null

    /**
     * Throws if read before initView or after onDestroyView, because of the non-null assertion on
     * _binding.
     */
    private val discoverShopBinding get() = _binding!!
    private lateinit var headerView: View
    /**
     * Written only by setHeaderView and read by the header click listeners, so a tap always acts
     * on the most recent successful header load; null means that panel does nothing.
     */
    private var leftShopProduct: RecommendProductBean.ShopListProductBean? = null
    private var rightShopProduct: RecommendProductBean.ShopListProductBean? = null

    /**
     * Running sum of vertical scroll deltas in pixels, used only to choose whether the header
     * background is shown.
     */
    private var rvScrolledDy = 0


    /**
     * Read from the arguments in initView and sent with every commodity navigation.
     */
    private var mOrderChannel: String? = "" // 渠道码


    companion object {
        /**
         * The channel goes in under "channel_order_param", the same key initView reads back with
         * "" as its default.
         */
        @JvmStatic
        fun newInstance(orderChannel: String? = "") =
                DiscoverShopFragment().apply {
                    val args = Bundle()
                    args.putString("channel_order_param", orderChannel)
                    arguments = args
                }

    }

    override fun initView() {
        // The binding is set before super.initView(), so overrides such as setRefresh that read
        // discoverShopBinding find it non-null if the base setup calls them.
        _binding = FragmentGoodShopBinding.bind(content)
        super.initView()
        mOrderChannel = arguments?.getString("channel_order_param", "")
        // Paging restarts at page 1 whenever the view is built again.
        page = 1
        MobclickAgent.onEvent(activity, "find_store_click", "点击进发现好店")
        // A grid with a span count of 1 lays the shops out as a single column.
        setRecyclerView(
            GridLayoutManager(globalContext(), 1),
            isEnable = true,
            totalPages = 8,
            selectAnimType = BaseQuickAdapter.AnimationType.ScaleIn
        )

        // Only these child views report clicks; iv_1 to iv_3 stand for the row's first three
        // products by index.
        adapter.addChildClickViewIds(
            R.id.tv_shop_more,
            R.id.iv_shop_log,
            R.id.tv_shop_name,
            R.id.iv_1,
            R.id.iv_2,
            R.id.iv_3
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as RecommendProductBean.ShopListProductBean
            val shopProduct = bean.list
            when (view.id) {
                R.id.iv_1 -> {
                    // iv_1 opens list[0], iv_2 opens list[1] and iv_3 opens list[2] of the row's
                    // products.
                    jumpIntoCommodity(shopProduct.get(0).productId)
                }
                R.id.iv_2 -> {
                    jumpIntoCommodity(shopProduct.get(1).productId)
                }
                R.id.iv_3 -> {
                    jumpIntoCommodity(shopProduct.get(2).productId)
                }
                // The logo, the name and the "more" label all open the same shop page, after
                // logging the shop as "shopId_shopName".
                R.id.tv_shop_more, R.id.iv_shop_log, R.id.tv_shop_name -> {
                    MobclickAgent.onEvent(
                        activity,
                        "shop_enter_click",
                        "${bean.shopId}_${bean.shopName}"
                    )
                    startActivity(
                        Intent(activity, ShopActivity::class.java)
                            .putExtra("shopId", bean.shopId)
                            .putExtra("shopName", bean.shopName)
                            .putExtra("shop_source", "发现好店")
                    )
                }
            }
        }

        discoverShopBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Takes the adapter position of the topmost attached child, and stops when the
                // list has no children.
                val itemPosition =
                    ((recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

                // A zero offset means the list is at its very top, so the sum is reset there;
                // otherwise rounding in the summed deltas could leave the background hidden at the
                // top.
                rvScrolledDy =
                    if (discoverShopBinding.rv.computeVerticalScrollOffset() == 0) {
                        0
                    } else {
                        rvScrolledDy + dy
                    }

                // The back-to-top button appears once the topmost visible position is 2 or more.
                if (itemPosition < 2) {
                    discoverShopBinding.ivToTop.visibility = View.GONE
                } else {
                    discoverShopBinding.ivToTop.visibility = View.VISIBLE
                }

                // Example: scrolling down 60 px and then 50 px makes the sum 110, so the
                // background hides; scrolling back to offset 0 resets it to 0 and shows it again.
                if (rvScrolledDy < 100) {
                    discoverShopBinding.ivHeaderBg.visibility = View.VISIBLE
                } else {
                    discoverShopBinding.ivHeaderBg.visibility = View.GONE
                }

            }
        })

        discoverShopBinding.ivToTop.setOnClickListener {
            discoverShopBinding.rv.scrollToPosition(0)
        }


        // The RecyclerView's parent is passed only to build layout params; attachToRoot is false
        // because the adapter adds the header later.
        headerView = layoutInflater.inflate(
            R.layout.header_daily_good_shop,
            discoverShopBinding.rv.parent as ViewGroup,
            false
        )
        // These listeners read leftShopProduct and rightShopProduct when clicked. They do nothing
        // until the header request succeeds, or for a slot the shop has no product in, and they
        // follow each later reload.
        headerView.findViewById<View>(R.id.left_iv_1).setOnClickListener {
            leftShopProduct?.let {
                it.list?.getOrNull(0)?.let { p -> jumpIntoCommodity(p.productId) }
            }
        }

        headerView.findViewById<View>(R.id.left_iv_2).setOnClickListener {
            leftShopProduct?.let {
                it.list?.getOrNull(1)?.let { p -> jumpIntoCommodity(p.productId) }
            }
        }
        headerView.findViewById<View>(R.id.right_iv_1).setOnClickListener {
            rightShopProduct?.let {
                it.list?.getOrNull(0)?.let { p -> jumpIntoCommodity(p.productId) }
            }
        }

        headerView.findViewById<View>(R.id.right_iv_2).setOnClickListener {
            rightShopProduct?.let {
                it.list?.getOrNull(1)?.let { p -> jumpIntoCommodity(p.productId) }
            }
        }

        // Tapping a whole shop panel opens that shop with the same extras and analytics event as a
        // list row.
        headerView.findViewById<View>(R.id.cl_shop_left).setOnClickListener {
            leftShopProduct?.let {
                MobclickAgent.onEvent(
                    activity,
                    "shop_enter_click",
                    "${it.shopId}_${it.shopName}"
                )
                startActivity(
                    Intent(activity, ShopActivity::class.java)
                        .putExtra("shopId", it.shopId)
                        .putExtra("shopName", it.shopName)
                        .putExtra("shop_source", "发现好店")
                )
            }
        }

        headerView.findViewById<View>(R.id.cl_shop_right).setOnClickListener {
            rightShopProduct?.let {
                MobclickAgent.onEvent(
                    activity,
                    "shop_enter_click",
                    "${it.shopId}_${it.shopName}"
                )
                startActivity(
                    Intent(activity, ShopActivity::class.java)
                        .putExtra("shopId", it.shopId)
                        .putExtra("shopName", it.shopName)
                        .putExtra("shop_source", "发现好店")
                )
            }
        }

        // This link needs no loaded data, so it works even before the header request returns.
        headerView.findViewById<View>(R.id.cl_more).setOnClickListener {

            MobclickAgent.onEvent(
                activity,
                "follow_shop_enter_click",
                "点击进入超多人关注店铺"
            )
            startActivity(
                Intent(activity, MoreGoodShopActivity::class.java)
            )
        }

        // The first header request starts only after every header listener is in place.
        setHeaderView()
    }

    /**
     * Reuses the base fragment's shared map, clearing it first; the body is built at once, so a
     * later change to the map by getNetworkMethod cannot affect this request.
     */
    private fun setHeaderView() {
        map.clear()
        map["pageNo"] = 1
        // Only page 1 with two shops is asked for, matching the two header panels;
        // sortType_PageSize is sent with the same value.
        map["pageSize"] = 2
        map["sortType_PageSize"] = 2
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map as Map<*, *>).toString()
        )
        RetrofitClient.apiService.supperAttentionShopList(body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<RecommendProductBean>(this) {
                override fun onSuccess(result: RecommendProductBean) {
                    // With no shops, the header keeps whatever it last showed and is not attached;
                    // if one is already attached the list is still reloaded.
                    if (result.shopListProduct == null || result.shopListProduct.size == 0) {
                        if (adapter.hasHeaderLayout()) {
                            refreshData()
                        }
                        return
                    }
                    result.shopListProduct.let { list ->
                        if (list.size == 1) {
                            headerView.findViewById<View>(R.id.cl_right_shop).visibility = View.GONE
                            rightShopProduct = null

                            headerView.findViewById<View>(R.id.cl_left_shop).visibility = View.VISIBLE
                            leftShopProduct = list[0]
                            leftShopProduct?.let {
                                headerView.findViewById<TextView>(R.id.left_shop_name).text =
                                    it.shopName
                                // The follow count is put into the follow_num_string resource as a
                                // string.
                                headerView.findViewById<TextView>(R.id.left_shop_followed).text =
                                    String.format(
                                        getString(R.string.follow_num_string),
                                        "${it.attention}"
                                    )
                                Glide.with(requireContext()).load(it.shopLogo)
                                    .into(headerView.findViewById<ImageView>(R.id.left_shop_log))

                                // Returning here skips only the shop's images when it has no
                                // products.
                                if (it.list == null || it.list.size == 0) {
                                    return@let
                                }
                                Glide.with(requireContext()).load(it.list[0].productImg)
                                    .into(headerView.findViewById<ImageView>(R.id.left_iv_1))
                                // In the single-shop layout the second image is shown for any list
                                // of two or more products and hidden otherwise.
                                if (it.list.size > 1) {
                                    headerView.findViewById<View>(R.id.left_iv_2).visibility = View.VISIBLE
                                    Glide.with(requireContext()).load(it.list[1].productImg)
                                        .into(headerView.findViewById<ImageView>(R.id.left_iv_2))
                                } else {
                                    headerView.findViewById<View>(R.id.left_iv_2).visibility = View.GONE
                                }
                            }
                        } else {

                            // With two or more shops only the first two are shown, as the left and
                            // right panels.
                            leftShopProduct = list[0]
                            rightShopProduct = list[1]

                            headerView.findViewById<View>(R.id.cl_left_shop).visibility = View.VISIBLE
                            headerView.findViewById<View>(R.id.cl_right_shop).visibility = View.VISIBLE

                            leftShopProduct?.let {
                                headerView.findViewById<TextView>(R.id.left_shop_name).text =
                                    it.shopName
                                headerView.findViewById<TextView>(R.id.left_shop_followed).text =
                                    String.format(
                                        getString(R.string.follow_num_string),
                                        "${it.attention}"
                                    )
                                Glide.with(requireContext()).load(it.shopLogo)
                                    .into(headerView.findViewById<ImageView>(R.id.left_shop_log))

                                // Returning here skips only the left shop's images when it has no
                                // products.
                                if (it.list == null || it.list.size == 0) {
                                    return@let
                                }

                                // One product hides the second image; two products show both.
                                when (it.list.size) {
                                    1 -> {
                                        Glide.with(requireContext()).load(it.list[0].productImg)
                                            .into(headerView.findViewById<ImageView>(R.id.left_iv_1))
                                        headerView.findViewById<XCRoundRectImageView>(R.id.left_iv_2).visibility =
                                            View.GONE
                                    }
                                    2 -> {
                                        headerView.findViewById<XCRoundRectImageView>(R.id.left_iv_2).visibility =
                                            View.VISIBLE
                                        Glide.with(requireContext()).load(it.list[0].productImg)
                                            .into(headerView.findViewById<ImageView>(R.id.left_iv_1))
                                        Glide.with(requireContext()).load(it.list[1].productImg)
                                            .into(headerView.findViewById<ImageView>(R.id.left_iv_2))
                                    }
                                    else -> {}
                                }

                            }


                            rightShopProduct?.let {

                                // The right panel is filled by the same rules as the left one,
                                // using the right-side views.
                                headerView.findViewById<TextView>(R.id.right_shop_name).text =
                                    it.shopName
                                headerView.findViewById<TextView>(R.id.right_shop_followed).text =
                                    String.format(
                                        getString(R.string.follow_num_string),
                                        "${it.attention}"
                                    )
                                Glide.with(requireContext()).load(it.shopLogo)
                                    .into(headerView.findViewById<ImageView>(R.id.right_shop_log))

                                if (it.list == null || it.list.size == 0) {
                                    return@let
                                }

                                when (it.list.size) {
                                    1 -> {
                                        Glide.with(requireContext()).load(it.list[0].productImg)
                                            .into(headerView.findViewById<ImageView>(R.id.right_iv_1))
                                        headerView.findViewById<XCRoundRectImageView>(R.id.right_iv_2).visibility =
                                            View.GONE
                                    }
                                    2 -> {
                                        headerView.findViewById<XCRoundRectImageView>(R.id.right_iv_2).visibility =
                                            View.VISIBLE
                                        Glide.with(requireContext()).load(it.list[0].productImg)
                                            .into(headerView.findViewById<ImageView>(R.id.right_iv_1))
                                        Glide.with(requireContext()).load(it.list[1].productImg)
                                            .into(headerView.findViewById<ImageView>(R.id.right_iv_2))

                                    }
                                    else -> {}
                                }
                            }
                        }
                        // On the first success no header is attached yet, so only the header is
                        // added; on later successes the list is reloaded as well.
                        if (adapter.hasHeaderLayout()) {
                            refreshData()
                        }
                        adapter.setHeaderView(headerView)

                        // Scrolling to position 0 brings the refreshed header into view.
                        discoverShopBinding.rv.scrollToPosition(0)
                    }
                }
            })
    }

    /**
     * Logs the product as "商品ID_<id>" and then routes to "/mall/commodity" with the id and the
     * order channel.
     */
    private fun jumpIntoCommodity(productId: Int) {
        MobclickAgent.onEvent(activity, "commodity_enter_click", "商品ID_$productId")
        ARouter.getInstance()
            .build("/mall/commodity")
            .withInt("id", productId)
            .withString("channel_order_param", mOrderChannel)
            .navigation()
    }

    /**
     * Builds the request for the base fragment's current page with three shops per page.
     */
    override fun getNetworkMethod(): Observable<BaseResponse<RecommendProductBean>> {
        map.clear()
        map["pageNo"] = page
        map["pageSize"] = 3

        // Maps the "mall" domain name to the shop base URL on every call, so requests tagged with
        // that domain go to that host.
        RetrofitUrlManager
            .getInstance()
            .putDomain(
                "mall",
                ShopAppConfig().baseUrl
            )

        // The map is serialised to JSON here, so its contents after this point do not affect the
        // request.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map as Map<*, *>).toString()
        )

        return RetrofitClient.apiService.findGoodShopList(body)
    }

    /**
     * Takes in one page: zero total pages shows the empty view and leaves list and totalPage
     * unchanged.
     */
    override fun handleData(data: RecommendProductBean) {
        if (data.page.totalPages == 0) {
            loadEmptyView()
            return
        }

        // Otherwise the page count and the page's shops go into the base fragment's totalPage and
        // list fields.
        totalPage = data.page.totalPages

        val shopListProductBean = data.shopListProduct
        list = shopListProductBean
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_good_shop
    }

    override fun getItemView(): Int {
        return R.layout.item_discover_shop
    }

    /**
     * Binds one shop row; the level icon is always the hot-sale image, whatever the shop.
     */
    override fun convertItemView(helper: BaseViewHolder, item: RecommendProductBean.ShopListProductBean) {
        helper.setText(R.id.tv_shop_name, item.shopName)
        helper.setImageResource(R.id.tv_shop_level, R.mipmap.ic_hot_sale_shop)
        Glide.with(requireContext()).load(item.shopLogo)
            .into(helper.getView<CircleImageView>(R.id.iv_shop_log))
        // A shop without a product list keeps its name and logo, and its nested list is emptied
        // so a recycled row shows none of the previous shop's products.
        if (item.list == null) {
            (helper.getView<RecyclerView>(R.id.sub_rv).adapter as DiscoverShopAdapter?)?.setNewData(null)
            return
        }

        // The nested horizontal list is set up once per view holder and only has its data swapped
        // when the holder is reused for another shop.
        val recyclerView = helper.getView<RecyclerView>(R.id.sub_rv)

        if (recyclerView.adapter != null) {
            (recyclerView.adapter as DiscoverShopAdapter).setNewData(item.list)
        } else {
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

            val discoverShopAdapter = DiscoverShopAdapter()

            // The listener reads the adapter's data at tap time, so it follows the data swapped in
            // by later binds.
            discoverShopAdapter.setOnItemClickListener { _, _, position ->
                jumpIntoCommodity(discoverShopAdapter.data[position].productId)
            }
            discoverShopAdapter.setNewData(item.list)

            recyclerView.adapter = discoverShopAdapter
        }
    }

    /**
     * Runs on the main thread; only the "FOLLOW_SHOP" string reloads the header so follow counts
     * refresh, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        when (type) {
            "FOLLOW_SHOP" -> {
                setHeaderView()
            }
        }

    }

    /**
     * Pull-to-refresh reloads the header directly. With a header in place the list follows through
     * the check after the header request; with none yet it is reloaded here.
     */
    override fun setRefresh() {
        discoverShopBinding.refresh.apply {
            setOnRefreshListener {
                if (!adapter.hasHeaderLayout()) {
                    refreshData()
                }
                setHeaderView()
            }

        }
    }

    /**
     * The binding is dropped once the view is gone, so any later read of discoverShopBinding
     * throws instead of reaching a stale view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }

}
