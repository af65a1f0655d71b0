/*
 * Shows a paged, single-column list of shops, each row with up to two product panels, and opens
 * the tapped product or shop. The base loading fragment drives the data path: getNetworkMethod
 * builds the request for the current page, handleData hands back the total page count and the shop
 * list, and convertItemView binds each row. initView must run first, since it creates the view
 * binding and the shared title span that later binding and clicks rely on. A scroll listener
 * tracks the accumulated scroll distance to toggle the back-to-top button and the header
 * background.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.RecommendProductBean
import com.peldetec.yuanzi.module.mall.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.activity.ShopActivity
import com.peldetec.yuanzi.module.mall.databinding.FragmentGoodShopBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class DailyNewFragment :BaseLoadDataFragment<RecommendProductBean, RecommendProductBean.ShopListProductBean>(){
    private var _binding: FragmentGoodShopBinding? = null
    /**
     * Throws if read while _binding is null, that is before initView or after onDestroyView.
     */
    private val goodShopBinding get() = _binding!!
    //  滑动距离
    private var rvScrolledDy=0
    /**
     * One span instance is shared by every row's product title; it is lateinit, so rows can only
     * be bound after initView has created it.
     */
    private lateinit var bss: RoundBackgroundColorSpan
    /**
     * Read from the arguments that newInstance writes and passed unchanged to the product page on
     * every product click.
     */
    private var mOrderChannel: String?=""

    override fun initView() {
        // Assigned before any use of goodShopBinding in this method and in setRefresh.
        _binding = FragmentGoodShopBinding.bind(content)
        super.initView()
        MobclickAgent.onEvent(activity,"daily_update_click", "点击每日上新")
        mOrderChannel = arguments?.getString("channel_order_param", "")
        // Resets paging so the first request asks for pageNo 1.
        page = 1
        bss = RoundBackgroundColorSpan(getColor(com.lorrovia.resource.R.color.color_D22E1B), getColor(com.lorrovia.resource.R.color.color_D22E1B), requireActivity().resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_22).toInt())
        // A grid with span count 1 lays rows out as a single column.
        setRecyclerView(GridLayoutManager(globalContext(),1),false,8,BaseQuickAdapter.AnimationType.ScaleIn,0,true)
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_shop_more,R.id.iv_shop_log,R.id.tv_shop_name,R.id.cl_left,R.id.cl_right)
        adapter.setOnItemChildClickListener{adapter,view,position ->
            val item: RecommendProductBean.ShopListProductBean =  adapter.data[position] as RecommendProductBean.ShopListProductBean
            when(view.id){
                R.id.cl_left->{
                    // The left panel maps to the first product and the right to the second; the
                    // size checks skip a tap on a panel whose product is absent.
                    if(item.list.size>0){
                        jumpIntoCommodity((item.list[0]).productId)
                    }
                }

                R.id.cl_right->{
                    if(item.list.size>1){
                        jumpIntoCommodity((item.list[1]).productId)
                    }
                }

                R.id.tv_shop_more,R.id.iv_shop_log,R.id.tv_shop_name->{
                    // The event label joins id and name, so a shop with id 12 and name "A" is
                    // logged as "12_A".
                    MobclickAgent.onEvent(activity,"shop_enter_click", "${item.shopId}_${item.shopName}")
                    startActivity(Intent(activity, ShopActivity::class.java)
                        .putExtra("shopId",item.shopId)
                        .putExtra("shopName",item.shopName)
                        .putExtra("shop_source","每日上新"))
                }
            }

        }
        //监听rv的滚动事件
        goodShopBinding.rv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The first attached child is the topmost visible row; with no children there is
                // nothing to measure, so the callback returns early.
                val layoutParams: ViewGroup.LayoutParams = (recyclerView.getChildAt(0) ?: return).layoutParams
                val index: Int = (layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                // dy is summed across callbacks, and the sum is reset to 0 whenever the list is
                // back at its top offset. For example, scrolls of 60 and 50 give 110; returning to
                // the top resets it to 0.
                rvScrolledDy = if(goodShopBinding.rv.computeVerticalScrollOffset() == 0){
                    0
                }else{
                    rvScrolledDy + dy
                }

                //控制回到顶部的按钮显示/隐藏
                if (index < 2) {
                    // The button stays hidden while the topmost visible row is adapter position 0
                    // or 1.
                    goodShopBinding.ivToTop.visibility = View.GONE
                } else {
                    goodShopBinding.ivToTop.visibility = View.VISIBLE
                }

                // With the 60+50 example the sum is 110, so the header background is hidden until
                // the list returns near its top.
                if (rvScrolledDy<100){
                    goodShopBinding.ivHeaderBg.visibility=View.VISIBLE
                }else{
                    goodShopBinding.ivHeaderBg.visibility=View.GONE
                }

            }
        })

        goodShopBinding.ivToTop.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // Jumps without animation; the resulting onScrolled call resets the distance and
                // hides the button again.
                goodShopBinding.rv.scrollToPosition(0)
            }
        })
    }

    private fun jumpIntoCommodity(productId: Int) {
        // The event label is the fixed prefix followed by the id, such as the prefix plus "_42"
        // for product 42.
        MobclickAgent.onEvent(activity,"commodity_enter_click", "商品ID_$productId")
        // Opens the product page by route, carrying the product id and the order channel.
        ARouter.getInstance()
            .build("/mall/commodity")
            .withInt("id", productId)
            .withString("channel_order_param", mOrderChannel)
            .navigation()
    }

    override fun getNetworkMethod(): Observable<BaseResponse<RecommendProductBean>> {
        // The shared map is cleared on each call, so only pageNo and pageSize are sent, with a
        // fixed page size of 10.
        map.clear()
        map.apply {
            put("pageNo", page)
            put("pageSize", 10)
        }
        // The "mall" domain is registered before every request so the API call resolves against
        // the shop base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().getBaseUrl())
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        // On page 1 the body is JSON such as {"pageNo":1,"pageSize":10}.
        val body = RequestBody.create(mediaType, JSONObject(map).toString())
        return RetrofitClient.apiService.everyDayNewProductShopList(body)
    }

    override fun handleData(data: RecommendProductBean) {
        // Zero pages shows the empty view and leaves totalPage and list unchanged.
        if(data.page.totalPages==0){
            loadEmptyView()
            return
        }
        totalPage = data.page.totalPages
        list = data.shopListProduct
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_good_shop
    }

    override fun getItemView(): Int {
        return R.layout.item_daily_new
    }

    override fun convertItemView(
        helper: BaseViewHolder,
        item: RecommendProductBean.ShopListProductBean
    ) {
        when {
            // Backgrounds cycle by position modulo 3: 0 is purple, 1 green, 2 coffee, so position
            // 4 gets green.
            helper.layoutPosition % 3 == 1 -> {
                helper.setBackgroundResource(R.id.iv_bg,R.drawable.bg_gradient_green)
            }
            helper.layoutPosition % 3 == 2 -> {
                helper.setBackgroundResource(R.id.iv_bg,R.drawable.bg_gradient_coffee)
            }
            else -> {
                helper.setBackgroundResource(R.id.iv_bg,R.drawable.bg_gradient_purple)
            }
        }

        helper.setText(R.id.tv_shop_name,item.shopName)
        Glide.with(requireContext()).load(item.shopLogo).into(helper.getView<CircleImageView>(R.id.iv_shop_log))
        // With no product list, only the shop name and logo are bound. Both product panels are
        // hidden until a product is bound to them.
        helper.setVisible(R.id.cl_left,false)
            .setVisible(R.id.cl_right,false)
        // A null product list leaves the row with only its name and logo and both panels hidden.
        if (item.list==null) return
        if(item.list.size!=0){
            val startStr: String = getString(R.string.haowuju)
            // The title is a fixed label followed by the product name; the span covers only the
            // label's characters.
            val spannedString: SpannableString = SpannableString(startStr + (item.list[0]).productName)
            spannedString.setSpan(bss, 0, startStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            helper.setVisible(R.id.cl_left,true)
                .setText(R.id.tv_name,spannedString)
            Glide.with(requireContext()).load((item.list[0]).productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
            helper.setText(R.id.tv_return_atoshi, formatReturnAtoshi(
                (item.list[0]).atoshiGiftRatio.toString(),
                (item.list[0]).productPrice.toString(),
                (item.list[0]).mall
            ))
                .setText(R.id.tv_return_power, formatReturnPower(
                    (item.list[0]).givenCalculatePower.toString(),
                    (item.list[0]).mall
                ))
                .setGone(R.id.cv_ticket_money,true)
                .setGone(R.id.tv_ticket_money,true)
                .setGone(R.id.tv_sold_num,true)
                .setText(R.id.lb_price,"¥ ")
                .setText(R.id.tv_price, "${formatMoney((item.list[0]).productPrice.toString())}")
            // Both branches set the limit label because recycled view holders keep the state of
            // the row bound before.
            if((item.list[0]).buyNum>0){
                helper.setVisible(R.id.tv_limit_num,true)
                    .setText(R.id.tv_limit_num,
                        String.format(getString(R.string.limited_time_num),(item.list[0]).buyNum.toString())
                    )
            }else{
                helper.setGone(R.id.tv_limit_num,true)
            }

            // With exactly one product the right panel stays hidden from the reset above.
            if (item.list.size==1) return
            // Same binding as the left panel, using the second product and the ids ending in 1.
            val spannedString1: SpannableString = SpannableString(startStr + (item.list[1]).productName)
            spannedString1.setSpan(bss, 0, startStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            helper.setVisible(R.id.cl_right,true)
                .setText(R.id.tv_name1,spannedString1)
            Glide.with(requireContext()).load((item.list[1]).productImg).into(helper.getView<XCRoundRectImageView>(R.id.iv_cover1))
            helper.setText(R.id.tv_return_atoshi1, formatReturnAtoshi(
                (item.list[1]).atoshiGiftRatio.toString(),
                (item.list[1]).productPrice.toString(),
                (item.list[1]).mall
            ))
                .setText(R.id.tv_return_power1, formatReturnPower(
                    (item.list[1]).givenCalculatePower.toString(),
                    (item.list[1]).mall
                ))
                .setGone(R.id.cv_ticket_money1,true)
                .setGone(R.id.tv_ticket_money1,true)
                .setGone(R.id.tv_sold_num1,true)
                .setText(R.id.lb_price1,"¥ ")
                .setText(R.id.tv_price1, "${formatMoney((item.list[1]).productPrice.toString())}")
            if((item.list[1]).buyNum>0){
                helper.setVisible(R.id.tv_limit_num1,true)
                    .setText(R.id.tv_limit_num1,
                        String.format(getString(R.string.limited_time_num),(item.list[1]).buyNum.toString())
                    )
            }else{
                helper.setGone(R.id.tv_limit_num1,true)
            }
        }
    }

    override fun setRefresh() {
        // A pull-to-refresh gesture reloads through the base class's refreshData.
        goodShopBinding.refresh.setOnRefreshListener {
            refreshData()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is gone means any later read of goodShopBinding
        // throws.
        _binding = null
    }

    companion object{
        @JvmStatic
        fun newInstance(orderChannel:String = "")= DailyNewFragment().apply {
            // Stores the channel under the key that initView reads; an omitted channel is passed
            // as an empty string.
            val bundle=Bundle()
            bundle.putString("channel_order_param",orderChannel)
            arguments=bundle
        }
    }
}
