/*
 * Shows a paged list of shops, each row with its logo, name, follower count and up to three
 * product thumbnails. getNetworkMethod posts the current page as a JSON body, and handleData keeps
 * the total page count and the page's shops for the inherited list handling. convertItemView binds
 * each row. Taps on a row's parts log an analytics event and then open either a product detail
 * route or ShopActivity. A scroll listener adds up vertical movement to hide the header background
 * and to show a back-to-top button.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.RecommendProductBean
import com.lorrovia.data.mall.RecommendProductBean.ShopListProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityMoreGoodShopBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

//更多优质店铺
class MoreGoodShopActivity : BaseLoadDataActivity<RecommendProductBean, ShopListProductBean>() {

    override fun getLayoutId(): Int = R.layout.activity_more_good_shop

    override fun setStatusBar() {
        transparentStatusBar()
    }

    /**
     * Inflates the binding and stores it before returning its root; setRefresh, initView and
     * convertItemView all read moreGoodShopBinding, which is lateinit and throws if read before
     * this assignment.
     */
    override fun getContentView(): View {
        moreGoodShopBinding = ActivityMoreGoodShopBinding.inflate(layoutInflater)
        return moreGoodShopBinding.root
    }

    private lateinit var moreGoodShopBinding: ActivityMoreGoodShopBinding

    /**
     * Vertical scroll in pixels summed from onScrolled deltas since the list was last at its very
     * top.
     */
    private var rvScrolledDy = 0

    override fun initTitle(): String? = null

    override fun setRefresh() {
        moreGoodShopBinding.refresh.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initView() {
        super.initView()
        // A grid with one span, so each shop takes a full-width row.
        setRecyclerView(GridLayoutManager(globalContext(), 1), spanSpace = 8, type = BaseQuickAdapter.AnimationType.ScaleIn, flawed = true)
        // Only these child views reach the item child click listener below.
        adapter.addChildClickViewIds(R.id.tv_shop_more, R.id.iv_shop_log, R.id.tv_shop_name, R.id.iv_1, R.id.iv_2, R.id.iv_3)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemShop = adapter.data[position] as ShopListProductBean

            // iv_1, iv_2 and iv_3 read list indices 0, 1 and 2, the same thumbnails
            // convertItemView fills.
            val productEntity = itemShop.list
            when (view.id) {
                R.id.iv_1 -> {
                    jumpIntoCommodity(productEntity[0].productId)
                }
                R.id.iv_2 -> {
                    jumpIntoCommodity(productEntity[1].productId)
                }
                R.id.iv_3 -> {
                    jumpIntoCommodity(productEntity[2].productId)
                }
                // The event value joins id and name with an underscore, so shop 12 named A logs
                // "12_A"; ShopActivity then gets the id, the name and a fixed source label.
                R.id.tv_shop_more, R.id.iv_shop_log, R.id.tv_shop_name -> {
                    //mob点击事件 携带参数：进店铺的入口
                    MobclickAgent.onEvent(this@MoreGoodShopActivity, "shop_enter_click", itemShop.shopId.toString()+"_"+ itemShop.shopName)
                    startActivity(Intent(this@MoreGoodShopActivity, ShopActivity::class.java)
                            .putExtra("shopId", itemShop.shopId)
                            .putExtra("shopName", itemShop.shopName)
                            .putExtra("shop_source", "超多人关注店铺"))
                }
            }
        }

        moreGoodShopBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first attached child gives the adapter position of the top visible row; with
                // no children the method returns before touching any state.
                val layoutManager = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                val position = layoutManager.viewAdapterPosition
                // Any offset of 0 resets the sum, so rounding drift in the deltas never carries
                // over; otherwise deltas of 40 then 70 give 110, which hides the header background
                // below.
                rvScrolledDy = if (moreGoodShopBinding.rv.computeVerticalScrollOffset() == 0) 0 else rvScrolledDy + dy
                // The back-to-top button appears once the top visible row is the third one or
                // later.
                if (position < 2) moreGoodShopBinding.ivToTop.visibility = View.GONE
                else moreGoodShopBinding.ivToTop.visibility = View.VISIBLE
                when {
                    rvScrolledDy < 100 -> moreGoodShopBinding.ivHeaderBg.visibility = View.VISIBLE
                    else -> moreGoodShopBinding.ivHeaderBg.visibility = View.GONE
                }
            }
        })

        moreGoodShopBinding.ivToTop.setOnClickListener { moreGoodShopBinding.rv.scrollToPosition(0) }
        moreGoodShopBinding.ivGoodShopBack.setOnClickListener { finish() }
    }

    /**
     * Logs the product id with a fixed prefix, then navigates by the "/mall/commodity" route with
     * the id as an int extra named "id".
     */
    private fun jumpIntoCommodity(productId: Int) {
        //mob点击事件 携带参数：进商品详情的入口
        MobclickAgent.onEvent(this, "commodity_enter_click", "商品ID_$productId")
        ARouter.getInstance().build("/mall/commodity").withInt("id", productId).navigation()
    }
    override fun getNetworkMethod(): Observable<BaseResponse<RecommendProductBean>> {
        // The inherited map is cleared so keys from an earlier request are not sent again; each
        // call sends the current page, a page size of 10 and sortType_PageSize of 3.
        map.clear()
        map["pageNo"] = page
        map["pageSize"] = 10
        map["sortType_PageSize"] = 3
        val type = MediaType.parse("application/json; charset=utf-8")
        val body = RequestBody.create(type, JSONObject(map).toString())
        return RetrofitClient.apiService.supperAttentionShopList(body)

    }

    override fun handleData(data: RecommendProductBean) {
        // A response with zero total pages returns early, leaving totalPage and list as the
        // previous call left them.
        if (data.page.totalPages == 0) return
        totalPage = data.page.totalPages
        list = data.shopListProduct
    }

    override fun getItemView(): Int = R.layout.item_recommend
    /**
     * Hides all three thumbnails first because recycled rows keep the state of the shop they
     * showed before, then shows as many as the product list has, capped at three; a list of five
     * fills only iv_1 to iv_3, and an empty or null list leaves all three hidden.
     */
    override fun convertItemView(helper: BaseViewHolder, item: ShopListProductBean) {
        helper.setVisible(R.id.tv_shop_followed, true)
        helper.setVisible(R.id.tv_shop_level, false)
        // The follower count is formatted into the follow_num_string resource.
        helper.setText(R.id.tv_shop_name, item.shopName).setText(R.id.tv_shop_followed, String.format(getString(R.string.follow_num_string), item.attention))
        Glide.with(applicationContext).load(item.shopLogo).into(helper.getView<CircleImageView>(R.id.iv_shop_log))
        helper.setVisible(R.id.iv_1, false).setVisible(R.id.iv_2, false).setVisible(R.id.iv_3, false)
        if (item.list == null || item.list.size == 0) {
            return
        }
        when (item.list.size) {
            1 -> {
                helper.setVisible(R.id.iv_1, true)
                Glide.with(applicationContext).load(item.list[0].productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
            }
            2 -> {
                helper.setVisible(R.id.iv_1, true).setVisible(R.id.iv_2, true)
                Glide.with(applicationContext).load(item.list[0].productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
                Glide.with(applicationContext).load(item.list[1].productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_2))
            }
            else -> {
                helper.setVisible(R.id.iv_1, true).setVisible(R.id.iv_2, true).setVisible(R.id.iv_3, true)
                Glide.with(applicationContext).load(item.list[0].productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
                Glide.with(applicationContext).load(item.list[1].productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_2))
                Glide.with(applicationContext).load(item.list[2].productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_3))
            }
        }
    }

}
