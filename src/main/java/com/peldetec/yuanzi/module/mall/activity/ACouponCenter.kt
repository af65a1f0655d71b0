/*
 * Shows a shop coupon center: a list of coupons in a header, and below it a paged list of products
 * from the zones of coupons that have started. initData asks the model for the coupon list and the
 * rules text. The getCouponList callback fills the coupon header, gathers the zone ids of started
 * coupons and asks for product page 1. getCommodityList then replaces or extends the product list,
 * and load-more asks for later pages while pages remain. A coupon can also post a delayed
 * FRESH_DATA message to mHandler, which reloads the coupon list and so, in turn, the products.
 */
package com.peldetec.yuanzi.module.mall.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.CouponProduct
import com.lorrovia.data.mall.CouponsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.lorrovia.data.statistics.StatisticsEntry
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.CouponAdapter
import com.peldetec.yuanzi.module.mall.adapter.CouponCenterAdapter
import com.peldetec.yuanzi.module.mall.contract.CCouponCenter
import com.peldetec.yuanzi.module.mall.databinding.ActivityCoupontCenterBinding
import com.peldetec.yuanzi.module.mall.databinding.HeaderCoupontCenterBinding
import com.peldetec.yuanzi.module.mall.dialog.CouponRulesDialog
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 优惠券列表
 */
@Route(path = "/shop/couponCenter")
class ACouponCenter :  BaseMvpActivity<CCouponCenter.PCouponCenter, CCouponCenter.MCouponCenter>(),CCouponCenter.ICouponCenter {

    /**
     * totalPage comes from data.pages in getCommodityList. currentPage is the last product page
     * asked for, and it goes back to 1 whenever the coupon list loads.
     */
    private var totalPage: Int = 0
    private var currentPage = 1
    /**
     * What code FRESH_DATA is the message code that updateData sends and mHandler checks.
     */
    private var FRESH_DATA = 1
    lateinit var mAdapter:CouponCenterAdapter
    lateinit var mCouponAdapter : CouponAdapter
    private lateinit var couponCenterBinding: ActivityCoupontCenterBinding
    private lateinit var headerView: View
    private lateinit var headerBinding: HeaderCoupontCenterBinding
    /**
     * Holds the zone ids of coupons whose isStart() is 1. getCouponList rebuilds it, and every
     * product page request sends it.
     */
    private val mZoneIdList: ArrayList<Int> = arrayListOf<Int>()
    /**
     * Rules text from getRuleData. It stays null until that callback runs, and showRulesDialog
     * passes on whatever it holds at the time.
     */
    private var mRuleMsg:String? = null
    // The page statistics onDestroy saves: the page that opened this one and the open time.
    private var lastPageId: String? = null
    private var lastTypeName: String? = null
    private var startTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_coupont_center
    }

    override fun setStatusBar() {
        super.setStatusBar()
        window.statusBarColor = resources.getColor(
            com.lorrovia.resource.R.color.color_FD450A
        )
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // These extras are passed to savePageInfo in onDestroy.
        lastPageId = intent.getStringExtra(StatisticsEntry.LAST_PAGE_ID_KEY.toString())
        lastTypeName = intent.getStringExtra(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString())
        startTime = StatisticsUtil.getTimeInfo()
        // The loading view is hidden by getCommodityList, or by getCouponList when the coupon list
        // is empty.
        showLoading()
        // Products are not asked for here, because they depend on the zone ids that the coupon
        // list callback gathers.
        mModel.getCouponList()
        mModel.getRuleData()
    }
    override fun getContentView(): View {
        couponCenterBinding = ActivityCoupontCenterBinding.inflate(layoutInflater)
        return couponCenterBinding.root
    }

    override fun initTitle(): String? {
        return null
    }

    override fun initView() {
        super.initView()
        couponCenterBinding.ivBackCoupon.setOnClickListener {
            finish()
        }
        setRefresh()
        initRV()
        initHeader()
    }
    private fun initRV(){
        mAdapter = CouponCenterAdapter()
        couponCenterBinding.rv.layoutManager = LinearLayoutManager(this)
        LayoutInflater.from(this).inflate(R.layout.header_coupont_center,null).let {
            mAdapter.addHeaderView(it, 0)
        }
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        mAdapter.loadMoreModule?.isEnableLoadMore = true
        // With totalPage 3, load-more fetches pages 2 and 3. Once currentPage is 3 it calls
        // loadMoreEnd(false) and no further requests are made.
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            if (currentPage < totalPage) {
                currentPage++
                mModel.getCommodityList(currentPage,mZoneIdList)
            } else {
                mAdapter.loadMoreModule?.loadMoreEnd(false)
            }
        }
        // The product id is converted to Int for the route extra, and channel is always 9 from
        // this page.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val proId = mAdapter.data[position].productId
            ARouter.getInstance().build("/mall/commodity").withInt("id", proId.toInt()).withInt("channel", 9)
                .navigation()
        }
        couponCenterBinding.rv.adapter = mAdapter
        couponCenterBinding.rv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first attached child gives the top visible adapter position, and the header
                // counts as position 0. At positions 0 to 4 the to-top button is hidden, and from
                // 5 on it shows.
                val view = recyclerView.getChildAt(0)
                val lp = view.layoutParams as RecyclerView.LayoutParams
                if (lp.viewAdapterPosition < 5){
                    couponCenterBinding.ivToTop.visibility = View.GONE
                }else{
                    couponCenterBinding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        couponCenterBinding.ivToTop.setOnClickListener{
            couponCenterBinding.rv.scrollToPosition(0)
        }

    }
    private fun initHeader(){
        // The header is inflated with the list's parent for layout params but not attached, since
        // setHeaderView puts it into the product adapter.
        headerView = layoutInflater.inflate(R.layout.header_coupont_center,couponCenterBinding.rv.parent as ViewGroup,false)
        headerBinding = HeaderCoupontCenterBinding.bind(headerView)
        mAdapter.setHeaderView(headerBinding.root)
        mCouponAdapter = CouponAdapter()
        headerBinding.rvCoupon.layoutManager = LinearLayoutManager(this)
        mCouponAdapter.setOnItemClickListener { adapter, view, position ->
            if (mCouponAdapter.data[position].isStart() == 1){
                // split(" ")[0] keeps the text before the first space, so a "date time" value
                // gives only its date. The two parts are then joined with 至.
                var start:String = mCouponAdapter.data[position].startTime.split(" ")[0]
                var end:String =   mCouponAdapter.data[position].endTime.split(" ")[0]
                val timeStr = "${start}至${end}"
                startActivity(Intent(this, ACouponSpecial::class.java)
                                  .putExtra("couponName",mCouponAdapter.data[position].couponName)
                                  .putExtra("time",timeStr)
                                  .putExtra("zoneId",mCouponAdapter.data[position].zoneId))

            }
        }
        mCouponAdapter.setCouponListener(object :CouponAdapter.CouponListener{
            override fun getCouponClick(item: CouponsBean.ListBean) {
                // Calls the model with the coupon id. No callback in this class handles what it
                // returns.
                mModel.getCouponData(item.couponId)
            }

            override fun useCouponClick(item: CouponsBean.ListBean) {

            }

            override fun updateData(duration: String) {
                // schedules a coupon list refresh at the given time
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val pos = ParsePosition(0)
                val resultDate: Date = sdf.parse(duration,pos)
                // The delay is the target time minus now, in milliseconds. A target 90 seconds
                // away gives 90000, and a time already passed gives a negative delay, which the
                // Handler delivers at once.
                val resultLong: Long = resultDate.time - System.currentTimeMillis()
                mHandler.sendEmptyMessageDelayed(FRESH_DATA,resultLong)
            }
        })
        headerBinding.rvCoupon.adapter = mCouponAdapter

        headerBinding.tvRules.setOnClickListener {
            showRulesDialog()
        }

    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there.
     */
    private val mHandler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            if (msg.what == FRESH_DATA){
                mModel.getCouponList()
            }

        }
    }
    private fun setRefresh(){
        couponCenterBinding.refresh.setRefreshHeader(ClassicsHeader(this))
        couponCenterBinding.refresh.setOnRefreshListener {
            // A pull to refresh resets the page and reloads coupons and rules. Products reload
            // through the getCouponList callback.
            currentPage = 1
            mModel.getCouponList()
            mModel.getRuleData()
        }
    }

    override fun getCommodityList(data: CouponProduct.DataBean) {
        hideLoading()
        totalPage = data.pages
        // Page 1 replaces the product list, which covers both the first load and a reload. Later
        // pages append to it and end the load-more spinner.
        if (currentPage == 1){
            mAdapter.replaceData(data.list)
        }else{
            mAdapter.addData(data.list)
            mAdapter.loadMoreModule?.loadMoreComplete()
        }
    }

    override fun getCouponList(list: MutableList<CouponsBean.ListBean>) {
        couponCenterBinding.refresh.finishRefresh()
        // The empty branch also makes no product request, so it hides the loading view itself and
        // clears the zone ids and products.
        if (list.isEmpty()){
            headerBinding.rvCoupon.visibility = View.GONE
            couponCenterBinding.tvNoData.visibility = View.VISIBLE
        }else{
            headerBinding.rvCoupon.visibility = View.VISIBLE;
            couponCenterBinding.tvNoData.visibility = View.GONE
        }
        mCouponAdapter.replaceData(list)
        if (list.isEmpty()){
            hideLoading()
            mZoneIdList.clear()
            mAdapter.replaceData(arrayListOf())
        }else{
            mZoneIdList.clear()
            for (item in list){
                if (item.isStart() == 1){
                    mZoneIdList.add(item.zoneId)
                }
            }
            // Starts again from page 1, so getCommodityList replaces the product list.
            currentPage = 1
            mModel.getCommodityList(currentPage, mZoneIdList)
        }

    }

    override fun getRuleData(rules: String?) {
        mRuleMsg = rules
    }
    private lateinit var mDialog:CouponRulesDialog
    private fun showRulesDialog(){
        // A new dialog is built on every tap with the current rules text, and mDialog is
        // reassigned each time.
        mDialog =
            CouponRulesDialog.Builder(this).setProperties(0.8f, 0f).setRules(mRuleMsg)
                .setEventListener {

                }.create()
            mDialog.show()

    }

    override fun onDestroy() {
        // The time spent on this page is measured from the startTime recorded in initData.
        StatisticsUtil.savePageInfo(lastPageId, lastTypeName, "商城优惠中心页", "", null, null, startTime)
        // This drops any pending FRESH_DATA message, so no coupon reload reaches the model after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
