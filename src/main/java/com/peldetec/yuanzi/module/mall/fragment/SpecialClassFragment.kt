/*
 * Shows a paged, two-column grid of special-price products for one product class, loaded from the
 * mall service. initView reads the class, special number and channel from the fragment arguments,
 * then sets up the list, the header, item clicks and the back-to-top button. getNetworkMethod
 * builds the JSON request for the current page. handleData stores the returned items and page
 * count in fields inherited from BaseLoadDataFragment, and convertItemView binds each product row.
 * A "LOAD_CLASSIFICATION_DATA" string posted on the EventBus reloads the data and jumps back to
 * the top.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.MallClassFirst
import com.lorrovia.data.mall.SpecialProductBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class SpecialClassFragment : BaseLoadDataFragment<SpecialProductBean, SpecialProductBean.ProductSpecialMapListBean>() {
    /**
     * Comes from the required "productClass" Serializable argument and is set in initView before
     * any request is built.
     */
    private lateinit var mProductClassBean: MallClassFirst.ListBean
    /**
     * A value of 0 means no class filter: getNetworkMethod then leaves productClassId out of the
     * request.
     */
    private var mProductClassId = 0
    private var mProductClassName: String = ""

    /**
     * Sent as specialNum in every page request. It comes from the "specialNum" argument, and
     * Bundle.getInt gives 0 when that key is missing.
     */
    private var mSpecialNum = 1
    //渠道参数
    private var mOrderChannel: String = ""

    private lateinit var headerView: View

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_mall_new
    }

    /**
     * A single span instance shared by every row; convertItemView applies it to the translated
     * prefix in front of each product name.
     */
    private lateinit var bss: RoundBackgroundColorSpan

    override fun initView() {
        super.initView()
        // Throws if the fragment was created without arguments; the cast on the next line also
        // fails if "productClass" is absent.
        val bundle = arguments!!
        mProductClassBean = bundle.getSerializable("productClass") as MallClassFirst.ListBean
        mSpecialNum = bundle.getInt("specialNum")
        mOrderChannel = bundle.getString("channel_order_param","") ?: ""
        mProductClassId = mProductClassBean.product_class_id
        mProductClassName = mProductClassBean.class_name

        // Built once here, not per row, and needs an attached activity because of requireActivity.
        bss = RoundBackgroundColorSpan(getColor(com.lorrovia.resource.R.color.color_D22E1B), getColor(com.lorrovia.resource.R.color.color_D22E1B), requireActivity().resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt())

        // Load-more is enabled, so the list can go on to request pages beyond the first.
        setRecyclerView(
            GridLayoutManager(globalContext(), 2),
            spacing = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            edgeSpacing = 20,
            enableLoadMore = true
        )
        // 设置 item 点击事件
        adapter.setOnItemClickListener { adapter, _, position ->
            val productBean = adapter.data[position] as SpecialProductBean.ProductSpecialMapListBean
            // Logs an analytics event tagged with the product id, then opens the commodity route,
            // passing the channel through.
            val productID = productBean.product_id
            MobclickAgent.onEvent(activity, "commodity_enter_click", "商品ID_$productID")
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id", productID)
                .withString("channel_order_param",mOrderChannel)
                .navigation()
        }

        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns early when no child is attached. The header occupies adapter position 0,
                // so positions 0 and 1 are the header and the first product row.
                val layoutManager = (recyclerView.getChildAt(0) ?: return).layoutParams as RecyclerView.LayoutParams
                // 前两个位置时隐藏回到顶部按钮，其余时显示
                if (layoutManager.viewAdapterPosition < 2) {
                    getTopIv()?.visibility = View.GONE
                } else {
                    getTopIv()?.visibility = View.VISIBLE
                }
            }
        })

        // Scrolls this list to the top and also posts "SCROLL_TO_TOP" on the default EventBus for
        // any String subscriber.
        getTopIv()?.setOnClickListener {
            getRecyclerView().scrollToPosition(0)
            EventBus.getDefault().post("SCROLL_TO_TOP")
        }
        // Inflated against the list's parent for layout params but not attached (false); the
        // adapter places it as the header.
        headerView = layoutInflater.inflate(R.layout.header_empty, getRecyclerView().parent as ViewGroup,false)
        adapter.setHeaderView(headerView)
        getRecyclerView().scrollToPosition(0)
        // Resets paging so the first request asks for pageNo 1.
        page = 1
    }

    override fun getNetworkMethod(): Observable<BaseResponse<SpecialProductBean>> {
        // The inherited map is cleared on each call so keys from an earlier request do not carry
        // over. Page 2 of class 5 sends {pageNo:2, pageSize:10, specialNum:n, productClassId:5}.
        map.clear()
        map["pageNo"] = page
        map["pageSize"] = 10
        map["specialNum"] = mSpecialNum
        if (mProductClassId != 0) {
            map["productClassId"] = mProductClassId
        }
        // Registers the "mall" domain with RetrofitUrlManager before each call so the request is
        // sent to ShopAppConfig's base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
        return RetrofitClient.getApiService()
            .getProductSpecialList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JSONObject(map).toString())
            )
    }

    override fun handleData(data: SpecialProductBean) {
        // When totalPages is 0, the empty view is shown and totalPage and list are left as they
        // were.
        if (data.page.totalPages == 0) {
            loadEmptyView()
        } else {
            totalPage = data.page.totalPages
            val mRecoverGoodsBOList = data.productSpecialMapList
            list = mRecoverGoodsBOList
        }
    }

    override fun getItemView(): Int {
        return R.layout.item_commodity_all
    }

    override fun convertItemView(helper: BaseViewHolder, item: SpecialProductBean.ProductSpecialMapListBean) {
        Glide.with(requireContext()).load(item.imgUrl).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
        val haowuju = getString(R.string.haowuju)
        // Hides the coupon, sold-count and lb_price views and shows the special-price block and
        // both reward texts. yuanzibi is formatted through toMultipliedString.
        helper.setText(R.id.tv_return_atoshi,
            String.format(getString(R.string.give_bi), toMultipliedString(item.yuanzibi.toString())))
            .setText(R.id.tv_return_power, String.format(getString(R.string.give_yuanli), item.yuanli))
            .setGone(R.id.cv_ticket_money,true)
            .setGone(R.id.tv_ticket_money,true)
            .setGone(R.id.tv_sold_num,true)
            .setGone(R.id.lb_price,true)
            .setVisible(R.id.cl_tejia,true)
            .setVisible(R.id.tv_return_power,true)
            .setVisible(R.id.tv_return_atoshi,true)

        if (item.skuPrice != null) {
            // Splits the price at the decimal point: "39.90" shows "39" and ".90", while "39"
            // shows "39" and an empty second part. Any text after a second dot is dropped.
            val skuPrice = item.skuPrice?.split(".")
            if (skuPrice != null) {
                helper.setText(R.id.tv_price_1, skuPrice[0]).setText(R.id.tv_price_2, skuPrice.getOrNull(1)?.let { ".$it" } ?: "")
            }
        }

        val string = SpannableString("$haowuju${item.product_name}")

        // The span covers only the prefix characters; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
        // at either edge outside it.
        string.setSpan(bss,0,haowuju.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val name = helper.setText(R.id.tv_name,string)
        // Both branches set visibility because view holders are recycled. A row with buyNum 3
        // shows the limit label, and the next row bound into the same holder with 0 must hide it
        // again.
        if (item.buyNum > 0){
            name.setVisible(R.id.tv_limit_num_red,true)
            name.setText(R.id.tv_limit_num_red,String.format(getString(R.string.limited_time_num),"${item.buyNum}"))
        } else name.setGone(R.id.tv_limit_num_red,true)
    }

    /**
     * Receives every String event on the main thread. Only "LOAD_CLASSIFICATION_DATA" acts; other
     * strings, including the "SCROLL_TO_TOP" this fragment posts, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        if (type == "LOAD_CLASSIFICATION_DATA") {
            refreshData()
            getRecyclerView().scrollToPosition(0)
        }
    }
}
