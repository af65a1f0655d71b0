/*
 * Shows the user's followed shops as a paged list where each row can be swiped sideways, or opened
 * with its more button, to reveal unfollow and pin buttons. The base class drives loading:
 * getNetworkMethod builds the request for the current page, handleData hands back the rows and
 * page count, and convertItemView binds each row. Swipe state is shared by the list scroll
 * listener, the more button and closeSideScrollItem through preScrollIndex, currentScrollIndex,
 * scrollInit and isClose, so opening one row closes the one opened before. Unfollow and pin
 * requests go to the "mall" domain and, on success, close the open row and reload the list.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.base.Empty
import com.lorrovia.data.mall.IMHeadImage
import com.lorrovia.data.mall.ShopAttentionListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseApplication
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.weight.MenuHorizontalScrollView
import com.peldetec.yuanzi.module.mall.weight.ShopTagView
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 关注店铺的fragment
 */
class FollowShopFragment : BaseLoadDataFragment<ShopAttentionListBean, ShopAttentionListBean.ListBean>() {

    /**
     * Decides the direction of topAttention: true sends an unpin, false a pin. The pin button sets
     * it from the tapped row just before the call.
     */
    var isTop: Boolean = false
    /**
     * Read once when the fragment is constructed; toLong throws NumberFormatException if the
     * stored "userid" string is not a number.
     */
    private var mAppUserId: Long = PrefTool.getString("userid").toLong()

    private var mHsv: MenuHorizontalScrollView? = null
    private var llActionBar: ViewGroup? = null
    var mItemScrollListen: ItemScrollViewListen? = null
    /**
     * True once a side scroll starts on a row other than preScrollIndex, which lets
     * commonItemSideScroll report it; closeSideScrollItem sets it back to false.
     */
    private var scrollInit = true
    /**
     * Adapter position of the row last opened or side-scrolled, or -1 when none is tracked.
     */
    private var preScrollIndex = -1
    private var currentScrollIndex = -1

    /**
     * False only while openItemMenu has scrolled a row's menu open.
     */
    private var isClose = true
    private var isFollow = true
    /**
     * 1 means pinned, 0 not pinned; topAttention reuses it as the attentionWeight it sends.
     */
    private var mTopType = 1

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_mall_new
    }

    override fun initView() {
        super.initView()
        setRecyclerView(
            GridLayoutManager(globalContext(), 1),
            false,
            8,
            BaseQuickAdapter.AnimationType.ScaleIn,//动画
            0,
            true,
            20
        )
        // With no item animator, the notifyItemChanged calls that close or open a row rebind it
        // without a change animation.
        getRecyclerView().itemAnimator = null

        // Any vertical scroll closes the tracked row. If that row is off screen, getViewByPosition
        // gives null, and null != 0 is true, so the close still runs; with preScrollIndex at -1 it
        // does nothing.
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val viewByPosition = adapter.getViewByPosition(preScrollIndex, R.id.hsv)
                if (viewByPosition?.scrollX != 0) {
                    closeSideScrollItem(preScrollIndex, -1)
                }
            }
        })

        // Called from commonItemSideScroll; swiping a row other than the tracked one closes the
        // tracked one.
        setItemSideScrollListen(object : ItemScrollViewListen {
            override fun scroll(preScroolIndex: Int, currentScorllIndex: Int) {
                if (preScroolIndex != currentScorllIndex) {
                    closeSideScrollItem(preScroolIndex, currentScorllIndex)
                }
            }

        })

        // Only views registered here reach onItemChildClick below.
        adapter.addChildClickViewIds(
            R.id.btn_cancel_follow,
            R.id.btn_cancel_top,
            R.id.ll_title,
            R.id.iv_1,
            R.id.iv_2,
            R.id.iv_3,
            R.id.iv_4
        )

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.data[position] as ShopAttentionListBean.ListBean
                when (view.id) {
                    R.id.ll_title -> {

                        startActivity(
                            Intent(activity, ShopActivity::class.java)
                                .putExtra("shopId", bean.shopId)
                                .putExtra("shopName", bean.shopName)
                                .putExtra("shop_source", "关注店铺")
                        )
                    }

                    // Thumbnails iv_1 to iv_4 map to shopProduct indices 0 to 3, and
                    // convertItemView makes a thumbnail visible only when that product exists.
                    R.id.iv_1 -> {
                        jumpIntoCommodity(bean.shopProduct[0].productId)
                    }

                    R.id.iv_2 -> {
                        jumpIntoCommodity(bean.shopProduct[1].productId)
                    }

                    R.id.iv_3 -> {
                        jumpIntoCommodity(bean.shopProduct[2].productId)
                    }

                    R.id.iv_4 -> {
                        jumpIntoCommodity(bean.shopProduct[3].productId)
                    }

                    R.id.btn_cancel_follow -> {
                        attention(bean.shopId)
                    }

                    R.id.btn_cancel_top -> {
                        // Reads the tapped row's own weight because isTop otherwise holds whatever
                        // row was bound last.
                        isTop = bean.attentionWeight == 1
                        topAttention(bean.shopId)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * 跳转至商品详情
     */
    private fun jumpIntoCommodity(productId: Int) {

        // Opens product detail through the ARouter path, passing the product id under "id".
        ARouter.getInstance().build("/mall/commodity")
            .withInt("id", productId)
            .navigation()
    }

    /**
     * Posted, so it runs after the current scroll or layout pass. It scrolls the given row back to
     * 0, rebinds it, and records currentScorllIndex as the new tracked row (-1 means none). It
     * does nothing when preScroolIndex is -1.
     */
    fun closeSideScrollItem(preScroolIndex: Int, currentScorllIndex: Int) {
        getRecyclerView().post {
            if (preScroolIndex != -1) {
                val viewByPosition = adapter.getViewByPosition(preScroolIndex, R.id.hsv)
                viewByPosition?.scrollTo(0, 0)
                adapter.notifyItemChanged(preScroolIndex)
                scrollInit = false
                preScrollIndex = currentScorllIndex
                isClose = true
            }
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopAttentionListBean>> {
        // Closes an open menu before a load, so reloaded rows do not keep a menu open at a stale
        // position.
        if (!isClose) {
            closeSideScrollItem(preScrollIndex, -1)
        }
        // The map is shared with the base class and cleared so keys from an earlier request are
        // not resent.
        map.clear()
        map["pageNo"] = page
        map["pageSize"] = 5
        map["appUserId"] = mAppUserId
        map["selectType"] = "1"
        map["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())
        val mRequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString()
        )

        // Maps the "mall" domain name to ShopAppConfig's base URL before the service call;
        // attention and topAttention do the same.
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        return RetrofitClient.getApiService()
            .attentionShopListAndProduct(PrefTool.getString("token"), mRequestBody)
    }

    /**
     * A non-empty list sets totalPage. A null or empty list shows the empty view instead. list is
     * assigned in both cases.
     */
    override fun handleData(data: ShopAttentionListBean) {

        data.let {
            if (it.list != null && it.list.isNotEmpty()) {
                totalPage = it.totalPages
            } else {
                loadEmptyView()
            }
            list = it.list
        }
    }

    override fun getItemView(): Int {
        return R.layout.item_horizontal_scroll
    }

    override fun convertItemView(helper: BaseViewHolder, item: ShopAttentionListBean.ListBean) {
        // Holders are recycled, so all four thumbnails are hidden first and only those with
        // products are shown again below.
        helper.setVisible(R.id.iv_1, false)
            .setVisible(R.id.iv_2, false)
            .setVisible(R.id.iv_3, false)
            .setVisible(R.id.iv_4, false)

        // mHsv and llActionBar only ever hold the views of the row bound most recently.
        mHsv = helper.getView(R.id.hsv)
        llActionBar = helper.getView(R.id.ll_action)
        // The card is as wide as the screen, so 取消关注 and 置顶 after it are reached by the swipe.
        llActionBar?.layoutParams?.width = resources.displayMetrics.widthPixels
        // Every horizontal scroll of this row's view passes through commonItemSideScroll.
        mHsv?.addOnScrollChangListen { l, t, oldl, oldt ->
            commonItemSideScroll(helper)
        }
        helper.getView<View>(R.id.iv_more).setOnClickListener {
            // Example: row 2 is open and more is tapped on row 5. The close of row 2 is posted
            // with 5 as the next row, and isClose becomes true at once, so openItemMenu posts an
            // open. The close runs first and sets preScrollIndex to 5, so the open then scrolls
            // row 5.
            if (!isClose && preScrollIndex != helper.adapterPosition) {
                closeSideScrollItem(preScrollIndex, helper.adapterPosition)
                isClose = true
            }
            openItemMenu(helper)
        }
        helper.setText(R.id.tv_shop_name, item.shopName)
            .setText(R.id.tv_follow_num, String.format(getString(R.string.follow_num), item.attentionCount))
        Glide.with(requireContext())
            .load(item.shopLogo)
            .into(helper.getView<CircleImageView>(R.id.iv_shop_log))

        // attentionWeight 1 means pinned. isTop and mTopType are overwritten on every bind, and
        // the pin button sets isTop from its own row before topAttention reads it.
        mTopType = item.attentionWeight
        isTop = mTopType == 1


        // Pinned rows show the cancel-pin label and the bg_shop_top background; other rows show
        // the pin label and bg_shop_title.
        if (isTop) {
            helper.setText(R.id.btn_cancel_top, R.string.cancel_top)
            helper.setBackgroundResource(
                R.id.lc_item_shop_follow,
                R.drawable.bg_shop_top
            )
        } else {
            helper.setText(R.id.btn_cancel_top, R.string.top_shop)
            helper.setBackgroundResource(
                R.id.lc_item_shop_follow,
                R.drawable.bg_shop_title
            )
        }

        helper.getView<ShopTagView>(R.id.shop_tag_view).setType(item.shopPlateId)

        val products = item.shopProduct
        // A shop with no products returns here with all four thumbnails hidden.
        if (products.size == 0) return

        // One thumbnail per product for one to three products; four or more fill all four slots,
        // and any product past the fourth is not shown.
        when (products.size) {
            1 -> {
                helper.setVisible(R.id.iv_1, true)
                Glide.with(requireContext())
                    .load(products[0].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
            }
            2 -> {
                helper.setVisible(R.id.iv_1, true)
                    .setVisible(R.id.iv_2, true)
                Glide.with(requireContext())
                    .load(products[0].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
                Glide.with(requireContext())
                    .load(products[1].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_2))
            }
            3 -> {
                helper.setVisible(R.id.iv_1, true)
                    .setVisible(R.id.iv_2, true)
                    .setVisible(R.id.iv_3, true)
                Glide.with(requireContext())
                    .load(products[0].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
                Glide.with(requireContext())
                    .load(products[1].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_2))
                Glide.with(requireContext())
                    .load(products[2].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_3))
            }
            else -> {
                helper.setVisible(R.id.iv_1, true)
                    .setVisible(R.id.iv_2, true)
                    .setVisible(R.id.iv_3, true)
                    .setVisible(R.id.iv_4, true)
                Glide.with(requireContext())
                    .load(products[0].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_1))
                Glide.with(requireContext())
                    .load(products[1].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_2))
                Glide.with(requireContext())
                    .load(products[2].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_3))
                Glide.with(requireContext())
                    .load(products[3].productImg)
                    .into(helper.getView<XCRoundRectImageView>(R.id.iv_4))
            }
        }

    }

    /**
     * When nothing is open, the posted runnable reads preScrollIndex when it runs, after the last
     * line has set it to this row, and scrolls that row to twice MAX_X_OVERSCROLL_DISTANCE. When a
     * row is open, the else branch closes it. Tapping more on the open row itself skips the close
     * at the click listener, so it reaches the else branch with equal indices and closes. The more
     * button therefore toggles.
     */
    private fun openItemMenu(helper: BaseViewHolder) {
        currentScrollIndex = helper.adapterPosition
        val currentScorllIndex = currentScrollIndex
        if (isClose) {
            getRecyclerView().post {
                if (preScrollIndex != -1) {
                    val viewByPosition = adapter.getViewByPosition(preScrollIndex, R.id.hsv)
                    viewByPosition?.scrollTo(
                        MenuHorizontalScrollView.MAX_X_OVERSCROLL_DISTANCE * 2,
                        0
                    )
                    adapter.notifyItemChanged(preScrollIndex)
                    isClose = false
                }
            }
        } else {
            closeSideScrollItem(preScrollIndex, currentScorllIndex)
        }
        preScrollIndex = currentScrollIndex
    }

    /**
     * The first side scroll while preScrollIndex is -1 adopts this row, and equal indices are
     * ignored by the listener. A scroll on a different row reports (tracked, this row), which
     * closes the tracked row and makes this row tracked. Further scrolls on that row then report
     * nothing.
     */
    private fun commonItemSideScroll(helper: BaseViewHolder) {
        if (preScrollIndex != helper.adapterPosition) {
            scrollInit = true
        }
        currentScrollIndex = helper.adapterPosition
        if (preScrollIndex == -1) {
            preScrollIndex = helper.adapterPosition
        }
        if (scrollInit) {
            mItemScrollListen?.scroll(preScrollIndex, helper.adapterPosition)
        }
    }

    private fun setItemSideScrollListen(scroll: ItemScrollViewListen) {
        mItemScrollListen = scroll
    }

    /**
     * Receives the previously tracked row position and the row being scrolled.
     */
    interface ItemScrollViewListen {
        fun scroll(preScrollIndex: Int, currentScrollIndex: Int)
    }

    /**
     * Unfollows the shop. On success it closes the open row, reloads the list and posts the string
     * "FOLLOW_SHOP" on the default EventBus for its subscribers.
     */
    private fun attention(shopId: Int) {
        val map = HashMap<String, Any?>(2)
        map["shopId"] = shopId
        map["appUserId"] = mAppUserId
        map["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())
        val mRequestBody =
            RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString()
            )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.getApiService()
            .deleteAttention(
                PrefTool.getString("token"),
                mRequestBody
            )
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty>(this) {
                override fun onSuccess(result: Empty) {
                    toast("已取消关注！！")
                    isFollow = false
                    closeSideScrollItem(preScrollIndex, currentScrollIndex)
                    refreshData()
                    EventBus.getDefault().post("FOLLOW_SHOP")
                }

            })

    }

    /**
     * 置顶或取消置顶
     */
    private fun topAttention(shopId: Int) {
        val map = HashMap<String, Any?>(2)
        map["shopId"] = shopId
        map["appUserId"] = mAppUserId
        map["deviceToken"] = DeviceUuidFactory.getUuid(BaseApplication.getContext())
        // If the shop is not pinned it sends attentionWeight 1 to pin it; if it is pinned it sends
        // 0 to unpin it.
        mTopType = if (!isTop) 1 else 0
        map["attentionWeight"] = mTopType
        val mRequestBody =
            RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString()
            )
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        // Both branches call the same topAttention endpoint with the same body. They differ only
        // in the toast and the isTop value set after success, and the IMHeadImage result is not
        // used.
        if (isTop) {
            RetrofitClient.getApiService()
                .topAttention(
                    PrefTool.getString("token"),
                    mRequestBody
                )
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<IMHeadImage>(this) {
                    override fun onSuccess(result: IMHeadImage) {
                        toast("已取消置顶！！")
                        isTop = false
                        closeSideScrollItem(preScrollIndex, currentScrollIndex)
                        refreshData()
                    }

                })
        } else {
            RetrofitClient.getApiService()
                .topAttention(
                    PrefTool.getString("token"),
                    mRequestBody
                )
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<IMHeadImage>(this) {
                    override fun onSuccess(result: IMHeadImage) {
                        toast("置顶成功！！")
                        isTop = true
                        closeSideScrollItem(preScrollIndex, currentScrollIndex)
                        refreshData()
                    }

                })
        }
    }

}
