/*
 * Lists products usable with one coupon, page by page, under an optional header naming the coupon
 * and its time. initData copies the intent extras into fields before super.initData runs, and
 * initView sets the header, the row click and the back-to-top button. getNetworkMethod builds each
 * page's JSON request from those fields, and handleData passes the page count and rows back to the
 * base class. convertItemView binds each row, prefixing the product name with a highlighted 好物聚
 * tag.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.CouponProduct
import com.lorrovia.data.mall.CouponProduct.DataBean.ListBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.ArrayList

/**
 * Desc: 优惠券专区
 */
class ACouponSpecial : BaseLoadDataActivity<CouponProduct, ListBean>() {

    private var mList: ArrayList<ListBean> = ArrayList(20)

    private var mCouponName: String? = null
    private var mTime: String? = null

    private lateinit var headerView: View
    /**
     * Holds just the intent's zoneId, which every request sends as the zoneIds array.
     */
    private val mZoneIdList = ArrayList<Int>()
    private var mZoneId = 0
    private var couponId: Long = 0
    private var couponType = 0
    /**
     * Built once in initView and set on every row's name string, so all rows share one span
     * instance.
     */
    private lateinit var bss: RoundBackgroundColorSpan
    private lateinit var ss: SpannableString

    override fun initTitle(): String = getString(R.string.coupon_area)

    override fun initData(savedInstanceState: Bundle?) {
        mCouponName = intent.getStringExtra("couponName")
        mTime = intent.getStringExtra("time")
        mZoneId = intent.getIntExtra("zoneId", 0)
        couponId = intent.getLongExtra("couponId", 0)
        couponType = intent.getIntExtra("couponType", 0)
        mZoneIdList.add(mZoneId)
        super.initData(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B),
            resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt()
        )

        //自定义标题
        ivBack.setImageResource(R.mipmap.ic_back)

        setRefreshEnable(true)

        ivToTop.setOnClickListener {
            getRecyclerView().scrollToPosition(0)
        }

        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reads the first attached child's adapter position, where the header occupies
                // position 0. The button appears once the top visible child is at position 3 or
                // later; for example, it stays hidden while the header or the first two rows are
                // on top.
                val lp = recyclerView.getChildAt(0).layoutParams as ViewGroup.LayoutParams
                if ((lp as RecyclerView.LayoutParams).viewAdapterPosition < 3) {
                    ivToTop.visibility = View.GONE
                } else {
                    ivToTop.visibility = View.VISIBLE
                }
            }
        })

        //列表相应点击事件
        adapter.setOnItemClickListener { adapter, _, position ->
            val data =
                adapter.data[position]
            // productId is narrowed with toInt(), so an id outside the Int range wraps; channel is
            // always sent as 9.
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id", (data as ListBean).productId.toInt())
                .withInt("channel", 9).navigation()
        }


        //设置头部布局
        headerView = layoutInflater.inflate(
            R.layout.header_coupont_area, getRecyclerView().parent as ViewGroup, false
        )
        adapter.setHeaderView(headerView)
        // A couponType of 2 hides the header, but the view stays attached as the adapter's header.
        if (couponType == 2) {
            headerView.visibility = View.GONE
        } else {
            headerView.visibility = View.VISIBLE
        }
        headerView.findViewById<TextView>(R.id.tv_coupon_price).text = mCouponName
        headerView.findViewById<TextView>(R.id.tv_activity_time)?.let {
            it.text = mTime
        }
    }

    override fun getNetworkMethod(): Observable<BaseResponse<CouponProduct>> {
        // Cleared first so each request carries only the current page's keys; pageSize is fixed at
        // 10.
        map.clear()
        map["pageNum"] = page
        map["pageSize"] = 10
        map["zoneIds"] = mZoneIdList
        map["couponId"] = couponId
        // The mall domain is set to ShopAppConfig's baseUrl before every request.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString()
        )
        return RetrofitClient.apiService.getCouponProduct(
            PrefTool.getString("token"), requestBody
        )
    }

    override fun handleData(data: CouponProduct) {
        // Null data shows the empty view and returns before totalPage is set. An empty list also
        // shows the empty view but still updates totalPage and list.
        if (data.data == null || data.data.list.isEmpty()) loadEmptyView()
        if (data.data == null) return
        totalPage = data.data.pages
        // Each page passes only its own rows: the base class replaces the list with page 1 and
        // appends later pages.
        list = data.data.list

    }

    override fun getItemView(): Int = R.layout.item_coupont_area


    override fun convertItemView(helper: BaseViewHolder, item: ListBean) {
        ss = SpannableString("好物聚" + item.productName)
        // The span covers characters 0 to 3, exactly the three-character 好物聚 prefix.
        ss.setSpan(bss, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The price shown is productPrice minus the coupon amount, so 100 and 20 give
        // formatMoney(80). The reward is atoshiGiftRatio times productPrice divided by the
        // exchange rate, so 2, 100 and 50 give formatAtoshi(4).
        helper.setText(R.id.tv_name, ss)
            .setText(R.id.tv_price, formatMoney(item.productPrice - item.amount))
            .setText(R.id.tv_coupon_num, "" + item.amount)
            .setText(R.id.tv_original_price, "¥" + formatMoney(item.productPrice))
            .setText(
                R.id.tv_return_atoshi,
                String.format(
                    getString(R.string.give_bi),
                    (
                            formatAtoshi(
                                item.atoshiGiftRatio * item.productPrice / ExchangeRate.getRate()
                            )
                            )
                )
            )
            .setText(
                R.id.tv_return_power,
                String.format(getString(R.string.give_yuanli), "" + item.givenCalculatePower)
            )
        // Glide loads the cover, tied to this activity, into the row's rounded image view.
        Glide.with(this).load(item.productLogo).into(
            helper.getView<XCRoundRectImageView>(
                R.id.iv_cover
            )
        )
    }

    override fun setRefresh() {
        // mList is emptied before the base refresh runs.
        mList.clear()
        super.setRefresh()
    }

}
