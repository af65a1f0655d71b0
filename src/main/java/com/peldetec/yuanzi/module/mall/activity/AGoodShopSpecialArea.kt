/*
 * Shows the products of one special area as a two-column grid that loads page by page, using the
 * area name and id passed in the launching intent. initData reads those extras before calling
 * super. getNetworkMethod posts the inherited page number and the area id as JSON to
 * selectShopSpecial. handleData copies the total page count and the product list into inherited
 * fields, and convertItemView binds each product into an item_commodity_all cell. initView sets up
 * product clicks that route to the commodity screen, a back-to-top icon that shows once the list
 * is scrolled far enough, and the back button.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.ShopSpecialBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.formatMoney
import com.peldetec.yuanzi.module.common.utils.formatReturnAtoshi
import com.peldetec.yuanzi.module.common.utils.formatReturnPower
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityGoodShopSpecialAreaBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

//产品专区
class AGoodShopSpecialArea : BaseLoadDataActivity<ShopSpecialBean,ShopSpecialBean.ProductMapListBean>() {

    /**
     * Prefix put in front of every product name; the highlight span covers exactly its length.
     */
    private lateinit var mType:String
    private var mTitle:String
    private var mSpecialAreaId:Int = 0

    /**
     * mTitle has no initializer and is not lateinit, so it has to be assigned here; initData
     * replaces it with the intent extra.
     */
    init {
        mType = "好物聚"
        mTitle = ""

    }

    private lateinit var goodShopSpecialAreaBinding: ActivityGoodShopSpecialAreaBinding

    /**
     * A single span instance is created in initView and reused for every row, so initView must run
     * before any cell is bound.
     */
    private lateinit var bss: RoundBackgroundColorSpan

    private lateinit var ss:SpannableString

    override fun getContentView(): View {
        goodShopSpecialAreaBinding = ActivityGoodShopSpecialAreaBinding.inflate(layoutInflater)
        return goodShopSpecialAreaBinding.root
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun getLayoutId(): Int = R.layout.activity_good_shop_special_area

    override fun initView() {
        super.initView()
        // The same color is passed as both of the span's first two arguments, and the dimension is
        // truncated to an Int.
        val textTypeColor = ContextCompat.getColor(this, com.lorrovia.resource.R.color.color_D22E1B)
        bss = RoundBackgroundColorSpan(
            textTypeColor, textTypeColor, resources.getDimension(com.lorrovia.resource.R.dimen.qb_px_24).toInt()
        )
        // Two columns, and 20 items per page, matching the pageSize sent in getNetworkMethod.
        setRecyclerView(GridLayoutManager(globalContext(),2),
            spacing = 8, animationType = BaseQuickAdapter.AnimationType.ScaleIn, pageSize = 20, isLoadMore = true)

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ShopSpecialBean.ProductMapListBean
            ARouter.getInstance().build("/mall/commodity")
                .withInt("id",bean.product.productId)
                .navigation()
        }

        goodShopSpecialAreaBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                //滚动时被调用
                val childAt = recyclerView.getChildAt(0) ?: return
                val layoutParams = childAt.layoutParams
                val adapterPosition = (layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                // If the top cell is at adapter position 4 the icon is hidden; at position 5, in
                // the third row of two, it shows.
                if (adapterPosition < 5){
                    goodShopSpecialAreaBinding.ivToTop.visibility = View.GONE
                }else{
                    goodShopSpecialAreaBinding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        goodShopSpecialAreaBinding.ivBackZhuanqu.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    /**
     * super runs last so the fields that getNetworkMethod reads are already set; missing extras
     * give an empty title and area id 0.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mTitle = intent.getStringExtra("specialAreaName") ?: ""
        mSpecialAreaId = intent.getIntExtra("specialAreaId",0)
        goodShopSpecialAreaBinding.tvTitleZhuanqu.text = mTitle
        super.initData(savedInstanceState)
    }

    override fun getNetworkMethod(): Observable<BaseResponse<ShopSpecialBean>> {

        // The shared map is cleared on each call, so keys from an earlier request never leak into
        // the next body.
        map.clear()
        map.put("pageNo",page)
        map.put("pageSize",20)
        map.put("specialAreatId",mSpecialAreaId)

        var mediaType = MediaType.parse("application/json; charset=utf-8")
        // For page 2 and area 7 the body holds pageNo 2, pageSize 20 and specialAreatId 7.
        val bodyJson = JSONObject(map as Map<*, *>?)
        val body = RequestBody.create(mediaType, bodyJson.toString())

        return  RetrofitClient.getApiService().selectShopSpecial(body)
    }

    override fun handleData(data: ShopSpecialBean) {
        // A response with 0 total pages leaves the previously stored totalPage unchanged.
        if (data.page.totalPages != 0){
            totalPage = data.page.totalPages
        }
        val productMapList = data.productMapList
        // The !! throws NullPointerException if the response has no productMapList.
        list = productMapList!!
    }

    override fun getItemView(): Int  = R.layout.item_commodity_all

    override fun convertItemView(helper: BaseViewHolder, item: ShopSpecialBean.ProductMapListBean) {
        val productImgs = item.productImgs

        // Only the first image is loaded, and only when the list is non-null and non-empty.
        if (productImgs != null && productImgs.size > 0){
            Glide.with(this as FragmentActivity)
                .load(item.productImgs[0].productImg)
                .into(helper.getView<XCRoundRectImageView>(R.id.iv_cover))
        }
        val product = item.product

        if (product != null){
            // All text binding is skipped for a null product. Cashback and power texts are built
            // from string forms of the product values. The coupon views and sold count are hidden,
            // and the original price is cleared.
            helper.setText(
                R.id.tv_return_atoshi,
                formatReturnAtoshi(
                    item.product.atoshiGiftRatio.toString(),
                    item.product.productPrice.toString(),
                    11
                )
            )
                .setText(
                    R.id.tv_return_power,
                    formatReturnPower(item.product.givenCalculatePower.toString(), 11)
                )
                .setGone(R.id.cv_ticket_money, true)
                .setGone(R.id.tv_ticket_money, true)
                .setGone(R.id.tv_sold_num, true)
                .setText(R.id.lb_price,"¥ ")
                .setText(R.id.tv_original_price,"")
                .setText(R.id.tv_price,formatMoney(item.product.productPrice))




            // With the 3-character prefix "好物聚", the span runs from 0 to 3.
            // SPAN_EXCLUSIVE_INCLUSIVE also takes in text inserted at its end.
            ss = SpannableString(mType+item.product.productName)
            ss.setSpan(
                bss, 0,
                mType.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            helper.setText(R.id.tv_name,ss)
            // A positive buyNum fills the limited_time_num template; zero or a negative value
            // hides the label.
            if (item.buyNum > 0) {
                helper.setVisible(R.id.tv_limit_num, true).setText(
                    R.id.tv_limit_num,
                    String.format(getString(R.string.limited_time_num), item.buyNum.toString())
                )
            } else {

                helper.setGone(R.id.tv_limit_num, true)
            }

        }
    }

    override fun initTitle(): String? = null
}
