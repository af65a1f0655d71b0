/*
 * Shows one mall category, passed in the fragment arguments, as a two-column product grid with an
 * empty header row and a back-to-top button. The base class pages through getNetworkMethod and
 * hands each response to handleData, and convertItemView binds each row. For the "上新" category,
 * specialProductNewList also fetches special products. They are kept in mList and placed ahead of
 * the regular rows. Both requests fill the shared map before building their JSON body, and an
 * EventBus "LOAD_CLASSIFICATION_DATA" string reloads everything.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.MallClassFirst
import com.lorrovia.data.mall.ProductByClass
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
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

@SuppressLint("CheckResult")
class ClassificationFragment :
        BaseLoadDataFragment<ProductByClass, ProductByClass.ListBean>() {
    override fun getContentViewLayoutId(): Int = R.layout.fragment_mall_new
    /**
     * Read once in initView from the "productClass" argument; its id and name drive every request
     * and the "上新" handling.
     */
    private lateinit var mProductClassBean: MallClassFirst.ListBean
    private lateinit var headerView: View
    /**
     * Zero means no category filter, so getNetworkMethod then leaves productSortId out of the
     * body.
     */
    private var mProductClassId = 0
    private var mProductClassName = ""
    /**
     * Sent as goodProductSelectType: 1 for "精选", 2 for "上新", 3 for any other name.
     */
    private var mSelectType = 1

    /**
     * Filled only by specialProductNewList, so its size is the number of leading adapter rows that
     * are special products.
     */
    val mList = ArrayList<ProductByClass.ListBean>(20)
    override fun initView() {
        super.initView()
        // Uses !!, so initView throws if the fragment has no arguments; the "productClass" entry
        // must hold a MallClassFirst.ListBean.
        mProductClassBean = arguments!!.getSerializable("productClass") as MallClassFirst.ListBean
        mProductClassId = mProductClassBean.product_class_id
        mProductClassName = mProductClassBean.class_name

        mSelectType = when (mProductClassName) {
            "精选" -> 1
            "上新" -> 2
            else -> 3
        }
        if (mProductClassName == "上新") {
            MobclickAgent.onEvent(activity, "shangxin_enter_click", "点击进入上新")
            // The request is asynchronous, so its rows reach the adapter later, in onSuccess.
            specialProductNewList()
        }
        // One span instance is built here and reused for the name prefix of every row.
        bss = RoundBackgroundColorSpan(getColor(com.lorrovia.resource.R.color.color_D22E1B),
                getColor(com.lorrovia.resource.R.color.color_D22E1B),
                requireActivity().resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt())
        val gridLayoutManager = GridLayoutManager(globalContext(), 2)
        setRecyclerView(gridLayoutManager, decorationSpace = 8, animationType = BaseQuickAdapter.AnimationType.ScaleIn,
                pageSize = 20, isLoadMoreEnable = false)

        adapter.setOnItemClickListener { adapter, _, position ->
            val productId = (adapter.data[position] as ProductByClass.ListBean).product_id
            MobclickAgent.onEvent(activity, "commodity_enter_click", "商品ID_$productId")
            ARouter.getInstance()
                    .build("/mall/commodity")
                    .withInt("id", productId)
                    .navigation()
        }
        getRecyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no attached children, as in an empty list, there is nothing to measure, so
                // the listener returns.
                val childAt = recyclerView.getChildAt(0) ?: return
                val layoutParams = childAt.layoutParams as RecyclerView.LayoutParams
                // The button stays hidden while the first attached child is at adapter position 0
                // or 1. At position 5 it shows.
                if (layoutParams.viewAdapterPosition < 2) {
                    getTopIv()?.visibility = View.GONE
                } else {
                    getTopIv()?.visibility = View.VISIBLE
                }
            }
        })
         getTopIv()?.setOnClickListener(object :View.OnClickListener{
             override fun onClick(view: View?) {
                 getRecyclerView().scrollToPosition(0)
                 // onMessageEvent reacts only to "LOAD_CLASSIFICATION_DATA", so this string is
                 // left to other subscribers.
                 EventBus.getDefault().post("SCROLL_TO_TOP")
             }
         })
        // The RecyclerView's parent is passed only for layout params; attachToRoot is false
        // because the adapter adds the header itself.
        headerView =
                layoutInflater.inflate(R.layout.header_empty, getRecyclerView().parent as ViewGroup, false)
        adapter.setHeaderView(headerView)
        getRecyclerView().scrollToPosition(0)
        // Paging restarts at page 1 so that the first handleData call takes the branch that merges
        // mList.
        page = 1
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ProductByClass>> {
        // The map is shared with specialProductNewList, and each clears it first so neither body
        // carries the other's keys.
        map.clear()
        map["pageNo"] = page
        // Example body for page 2, category 15, "上新": pageNo 2, pageSize 10, productSortId 15,
        // goodProductSelectType 2.
        map["pageSize"] = 10
        if (mProductClassId != 0) {
            map["productSortId"] = mProductClassId
        }
        map["goodProductSelectType"] = mSelectType
        // The "mall" domain is set to the shop base URL before each request built here.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSONObject(map).toString())
        return RetrofitClient.apiService.getProductByClassId(body)
    }

    override fun handleData(data: ProductByClass) {
        // With no pages, only the empty view is shown, and list and totalPage keep their earlier
        // values.
        if (data.page.totalPages == 0) {
            loadEmptyView()
        } else {
            totalPage = data.page.totalPages
            // On the first page of "上新", the list is a new one of the special products in mList
            // followed by the regular page, so mList keeps the special products alone and a refresh
            // does not add the page to it again. Later pages replace the list with data.list alone.
            if (page == 1 && mProductClassName == "上新") {
                list = mList + data.list
            } else {
                list = data.list
            }
        }
    }

    override fun getItemView(): Int = R.layout.item_commodity_all
    private lateinit var bss: RoundBackgroundColorSpan
    override fun convertItemView(helper: BaseViewHolder, item: ProductByClass.ListBean) {
        // The cover loads through Glide, which is bound to this fragment's context.
        Glide.with(requireContext()).load(item.imgUrl).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))

        val haowuju = getString(R.string.haowuju)
        // yuanzibi goes through toMultipliedString before it fills the give_bi template.
        val giveBi = String.format(getString(R.string.give_bi), toMultipliedString(item.yuanzibi.toString()))
        val returnPower = String.format(getString(R.string.give_yuanli), item.yuanli)

        // The ticket and sold-count views are hidden on every row, and the price always has the
        // fixed "¥ " label.
        helper.setText(R.id.tv_return_atoshi, giveBi)
                .setText(R.id.tv_return_power,returnPower)
                .setGone(R.id.cv_ticket_money, true)
                .setGone(R.id.tv_ticket_money, true)
                .setGone(R.id.tv_sold_num, true)
                .setText(R.id.lb_price, "¥ ")
                .setText(R.id.tv_price, item.skuPrice)
        helper.setVisible(R.id.tv_return_power,  true)
        helper.setVisible(R.id.tv_return_atoshi, true)
        val spannableStringBuilder = SpannableString(haowuju + item.product_name)
        // The span covers only the haowuju prefix, indices 0 to haowuju.length, so the product
        // name after it keeps plain styling.
        spannableStringBuilder.setSpan(bss, 0, haowuju.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_name, spannableStringBuilder)
        // A positive buyNum shows the limit label and blanks the original-price text. Otherwise
        // that text shows saleNum through sold_num, or stays empty when saleNum is empty.
        if (item.buyNum > 0) {
            helper.setText(R.id.tv_original_price, "")
            helper.setVisible(R.id.tv_limit_num, true)
                    .setText(R.id.tv_limit_num, String.format(getString(R.string.limited_time_num), item.buyNum.toString()))

        } else {
            helper.setGone(R.id.tv_limit_num, true)
            if (!TextUtils.isEmpty(item.saleNum)) {
                helper.setText(R.id.tv_original_price, String.format(getString(R.string.sold_num), item.saleNum))
            } else {
                helper.setText(R.id.tv_original_price, "")
            }

        }

    }

    /**
     * Delivered on the main thread, so the adapter and the requests can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mallClassEvent: String) {
        if (mallClassEvent == "LOAD_CLASSIFICATION_DATA") {
            // For "上新", the special products are fetched again next to the regular refresh, and
            // both requests are in flight together.
            if(mProductClassName=="上新"){
                specialProductNewList()
            }
            refreshData()
        }
    }

    /**
     * Fetches page 1 of special products, 8 per request, and swaps them in ahead of the regular
     * rows without reloading those rows.
     */
    private fun specialProductNewList() {
        map.clear()
        map["pageNo"] =1
        map["pageSize"] = 8
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSONObject(map).toString())
        RetrofitClient.apiService.selectSpecialProductNewList(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<ProductByClass>(this) {
                    override fun onSuccess(result: ProductByClass) {
                        // The rows shown after the old special products are the regular page, which
                        // may have come first; the new special products go ahead of them.
                        val regular = adapter.data.drop(mList.size)
                        mList.clear()
                        // mList is cleared first so that a repeated load does not pile up special
                        // products.
                        mList.addAll(0,result.list)
                        // Example: mList held 8 and the adapter held 18 rows, so 10 regular rows
                        // remain. With 6 new special products, the adapter shows 16 rows.
                        adapter.replaceData(mList + regular)
                    }
                })
    }
}
