/*
 * Shows a paged two-column product grid that rewards browsing: scrolling starts a timed progress
 * bar, and when the bar fills the browse is reported to the server. Pages load through the base
 * class hooks getNetworkMethod and handleData, and the first page is prefixed with a separately
 * fetched special-product list held in mList. The coin flow runs getBrowseCoinConfig, then
 * checkUserBrowseLimit, which sets isFlag. After that the scroll listener starts a Timer whose
 * ticks go through mHandler, which calls addBrowseRecord at 100. Each method that builds a request
 * body clears and reuses the inherited map, and every network method re-registers the mall base
 * URL first.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.mall.BrowseLuckyBean
import com.lorrovia.data.mall.ProductByClass
import com.lorrovia.resource.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.toMultipliedString
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.databinding.ActivityBrowseEarnCoinsBinding
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import io.reactivex.Observable
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import com.peldetec.yuanzi.module.common.R as CommonR
import com.peldetec.yuanzi.module.mall.R as MallR

/**
 * Description:浏览赚元子币页面
 */
class ABrowseEarnCoins : BaseLoadDataActivity<ProductByClass, ProductByClass.ListBean>() {

    lateinit var browseEarnCoinsBinding: ActivityBrowseEarnCoinsBinding //页面布局ViewBinding
    private lateinit var bss: RoundBackgroundColorSpan //背景色Span文字
    /**
     * Set only from the checkUserBrowseLimit response; while it is false, scrolling never starts
     * the browse timer.
     */
    var isFlag : Boolean = false //根据接口返回判断是否可以继续浏览
    var mBrowseLimit : Int = 0 //浏览上限配置
    /**
     * Also sets the timer period of 10 * mBrowseTime ms, so 100 ticks take mBrowseTime seconds;
     * for example, 15 gives 150 ms ticks and 15 s in total.
     */
    var mBrowseTime : Int = 0 //浏览的时间, 以秒为单位
    /**
     * Incremented on the Timer thread and passed to mHandler as the message what; reaching 100
     * ends the browse.
     */
    private var mCount = 0 //进度条进度数
    var mGiveCoinLimit : Float = 0f //赠送元子币上限
    var mGiveCoinNum :Float = 0f //赠送元子币固定数值
    /**
     * Becomes false when the timer first starts and nothing here sets it back, so the timer starts
     * at most once per activity instance, even across refreshes.
     */
    private var isCancel :Boolean = true //是否可以开始浏览计时
    var mList: ArrayList<ProductByClass.ListBean> = ArrayList<ProductByClass.ListBean>(20)
    /**
     * Sent as goodProductSelectType on every page request; nothing in this class changes it.
     */
    private var mSelectType: Int = 2 //好物筛选类型

    /**
     * Always prints one decimal place: 3f gives "3.0" and 1.5f gives "1.5".
     */
    val mFormatter = DecimalFormat("0.0")

    override fun setStatusBar() {
        super.setStatusBar()
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_D22E1B)
    }

    override fun initTitle() = getString(MallR.string.browse_earn_money)
    override fun getContentView(): View {
        browseEarnCoinsBinding = ActivityBrowseEarnCoinsBinding.inflate(this.layoutInflater)
        return browseEarnCoinsBinding.root
    }

    override fun initView() {
        super.initView()
        titlebar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D22E1B))
        ivBack.setImageResource(CommonR.mipmap.ic_back_white)
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(this, R.color.color_D22E1B),
            ContextCompat.getColor(this, R.color.color_D22E1B),
            resources.getDimension(R.dimen.qb_px_22).toInt()
        )
        //第二个参数使用默认值
        setRecyclerView(
            GridLayoutManager(globalContext(), 2),
            itemSpace = 8,
            animationType = BaseQuickAdapter.AnimationType.ScaleIn,
            edgeSpace = 20,
            isAnimationFirstOnly = true
        )
        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.data[position] as ProductByClass.ListBean
            ARouter.getInstance()
                .build("/mall/commodity")
                .withInt("id", entity.product_id)
                .navigation()
        }
        browseEarnCoinsBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no child laid out, getChildAt(0) is null and the callback returns early.
                val layoutParams = (recyclerView.getChildAt(0) ?: return)
                    .layoutParams as RecyclerView.LayoutParams
                //获取可视的第一个view
                val topView = layoutParams.viewAdapterPosition
                // Starts the browse only once the server allows it and it has not already started.
                if (isFlag && isCancel ){
                    //开始浏览
                    browseEarnCoinsBinding.clCoin.visibility = View.VISIBLE
                    isCancel = false
                    // The Timer is cancelled and replaced, so the task is scheduled on a fresh
                    // Timer thread.
                    mTimer.cancel()
                    mTimer = Timer()
                    // The first tick comes after 30 ms. Timer.schedule throws
                    // IllegalArgumentException for a non-positive period, so mBrowseTime must be
                    // above 0 here.
                    mTimer.schedule(mTimerTask, 30L, 10L * mBrowseTime)
                }

                // In the two-column grid, positions 0–5 are the first three rows, so the
                // back-to-top button appears from the fourth row on.
                if (topView < 6) {
                    browseEarnCoinsBinding.ivToTop.visibility = View.GONE
                } else {
                    browseEarnCoinsBinding.ivToTop.visibility = View.VISIBLE
                }
            }
        })
        //回到顶部按钮点击事件
        browseEarnCoinsBinding.ivToTop.setOnClickListener {
            browseEarnCoinsBinding.rv.scrollToPosition(0)
        }
    }
    /**
     * Both side requests are issued before the base class load, so mList has a chance to be filled
     * before page 1 is handled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        specialProductNewList()
        getBrowseCoinConfig()
        super.initData(savedInstanceState)
    }
    override fun setRefresh() {
        browseEarnCoinsBinding.refresh.apply {
            //设置 Header 为 经典刷新 样式
            setRefreshHeader(ClassicsHeader(this@ABrowseEarnCoins))
            // A refresh reloads the special list, the coin config and the paged data.
            setOnRefreshListener {
                specialProductNewList()
                getBrowseCoinConfig()
                refreshData()
            }
        }
    }

    /**
     * Builds the JSON body for one page of 10 items; page comes from the base class.
     */
    override fun getNetworkMethod(): Observable<BaseResponse<ProductByClass>> {
        map.clear()
        map["pageNo"] = page
        map["pageSize"] = 10
        map["goodProductSelectType"] = mSelectType
        // Maps RetrofitUrlManager's "mall" domain name to the shop base URL, so requests tagged
        // with that domain go to it.
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        val data = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        return RetrofitClient.apiService.getProductByClassId(data)
    }

    override fun handleData(data: ProductByClass) {
        // No pages means the empty view is shown and list is left unchanged.
        if (data.page.totalPages == 0) {
            loadEmptyView()
            return
        }
        totalPage = data.page.totalPages
        // Page 1 is the special products followed by the page: for example, 8 specials plus 10
        // items gives 18. If the special response has not arrived yet, mList is empty and only the
        // page is shown.
        list = if (page == 1) {
            ArrayList(mList).apply { addAll(data.list) }
        } else {
            data.list!!
        }
    }

    override fun getLayoutId() = MallR.layout.activity_browse_earn_coins

    override fun getItemView() = MallR.layout.item_commodity_all

    override fun convertItemView(
        helper: BaseViewHolder,
        item: ProductByClass.ListBean
    ) {
        Glide.with(this)
            .load(item.imgUrl) //设置图片路径
            .into(helper.getView<XCRoundRectImageView>(MallR.id.iv_cover))

        val hwj= getString(MallR.string.haowuju)
        val giveBi = getString(MallR.string.give_bi).format(toMultipliedString(item.yuanzibi.toString())) //送元子币
        val giveYuanLi = getString(MallR.string.give_yuanli).format(item.yuanli) //送元力值
        helper.setText(MallR.id.tv_return_atoshi, giveBi)
            .setText(MallR.id.tv_return_power, giveYuanLi).setGone(MallR.id.cv_ticket_money, true) //优惠券
            .setGone(MallR.id.tv_ticket_money, true).setGone(MallR.id.tv_sold_num, true) //已售 X 件
            .setText(MallR.id.lb_price, "¥ ").setText(MallR.id.tv_price, item.skuPrice)
        // Both labels are set visible on every bind because view holders are recycled.
        helper.setVisible(MallR.id.tv_return_power,true) //赠送元力值 显示
        helper.setVisible(MallR.id.tv_return_atoshi,true) //赠送元子币 显示
        val string = SpannableString(hwj + item.product_name)
        // The span covers only the haowuju prefix, not the product name.
        string.setSpan(bss, 0, hwj.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        helper.setText(MallR.id.tv_name, string)

        // Both branches set visibility so a recycled holder never keeps the previous item's limit
        // label.
        if (item.buyNum > 0) {
            helper.setVisible(MallR.id.tv_limit_num, true) ///限x件
                .setText(MallR.id.tv_limit_num, getString(MallR.string.limited_time_num).format(item.buyNum.toString()))
        }else{
            helper.setGone(MallR.id.tv_limit_num, true) ///限x件
        }
    }

    fun showToast(message: String) {
        ToastUtils.centerToast(message)
    }

    private fun getBrowseCoinConfig() {
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService.getBrowseCoinConfig()
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<BrowseLuckyBean>(this) {
                override fun onSuccess(result: BrowseLuckyBean?) {
                    result?.run {
                        // The fields are overwritten only when data is present.
                        // checkUserBrowseLimit runs only after that, because it sends these
                        // values.
                        if (data != null) {
                            mBrowseTime = data.browseTime
                            mBrowseLimit = data.browseLimit
                            mGiveCoinLimit = data.giveCoinLimit
                            mGiveCoinNum = data.giveCoinNum
                            //浏览配置信息获取成功，接口查询当前可浏览状态
                            checkUserBrowseLimit()
                        }
                    }
                }

            })
    }

    /**
     * Sends the browse limits to the server and stores whether this user may still browse. On
     * refusal it shows the server message; otherwise it fills in the coin hint.
     */
    fun checkUserBrowseLimit(){
        map.clear()
        map["browseLimit"] = mBrowseLimit
        map["giveCoinLimit"] = mGiveCoinLimit
        map["giveCoinNum"] = mGiveCoinNum
        val json = JSONObject(map)
        val JSON = MediaType.parse("application/json;charset=utf-8")
        val body = RequestBody.create(JSON, json.toString())
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService
            .checkUserBrowseLimit(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<BrowseLuckyBean>(this) {
                override fun onSuccess(result: BrowseLuckyBean?) {
                    result?.run {
                        // Inside run, the bare isFlag is the response's field; the qualified
                        // target copies it onto the activity.
                        this@ABrowseEarnCoins.isFlag = isFlag
                        if (!isFlag) {
                            showToast(msg)
                        }else {
                            // Shows the fixed coin reward with one decimal, via mFormatter.
                            browseEarnCoinsBinding.tvCoinHint.text = getString(MallR.string.browse_coin).format(mFormatter.format(mGiveCoinNum))
                        }
                    }
                }
            })
    }

    /**
     * Reports a completed browse with the config values. The response decides between the failure
     * and the finished display.
     */
    private fun addBrowseRecord(){
        map.clear()
        map["browseTime"] = mBrowseTime
        map["giveCoinLimit"] = mGiveCoinLimit
        map["browseLimit"] = mBrowseLimit
        map["giveCoinNum"] = mGiveCoinNum
        val json = JSONObject(map)
        val JSON = MediaType.parse("application/json;charset=utf-8")
        val body = RequestBody.create(JSON, json.toString())
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        RetrofitClient.apiService
            .addBrowseRecord(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this)).subscribe(object :
                MyObserver<BrowseLuckyBean>(this) {
                override fun onSuccess(result: BrowseLuckyBean?) {
                    result!!.run {
                        // A non-null msg is treated as failure: the coin panel is hidden. A null
                        // msg switches the panel to its finished state.
                        if (msg != null) {
                            showToast(msg)
                            //浏览失败清除
                            browseEarnCoinsBinding.clCoin.visibility = View.GONE
                        }else {
                            browseEarnCoinsBinding.clCoin.setBackgroundResource(MallR.mipmap.bg_coin_finish)
                            browseEarnCoinsBinding.ivLightning.visibility = View.GONE
                            browseEarnCoinsBinding.tvCoinHint.text = getString(MallR.string.browse_finish)
                        }
                    }
                }
            })
    }

    /**进度条自增**/
    private val mTimerTask: TimerTask = object : TimerTask() {
        // Runs on the Timer's background thread, so it only counts and posts; views are touched in
        // mHandler.
        override fun run() {
            mCount++
            mHandler.sendEmptyMessage(mCount)
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * update views.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            browseEarnCoinsBinding.progressBar.progress = msg.what //设置进度条进度
            // Cancelling first stops further ticks, then the completed browse is reported.
            if (msg.what == 100) { //浏览成功，停计时器
                mTimer.cancel()
                addBrowseRecord()
            }
        }
    }
    private var mTimer = Timer()

    /**
     * Cancelling the timer stops ticks from reaching mHandler after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
    }

    /**
     * Fetches up to 8 special products into mList; handleData prepends them to page 1.
     */
    private fun specialProductNewList(){
        map.clear()
        map["pageNo"] = 1
        map["pageSize"] = 8
        RetrofitUrlManager.getInstance()
            .putDomain("mall", ShopAppConfig().baseUrl)
        val data = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(map).toString()
        )
        RetrofitClient.apiService.selectSpecialProductNewList(data).compose(
            RxHelper.observableIO2Main(this)
        ).subscribe(object : MyObserver<ProductByClass>(this) {
            override fun onSuccess(result: ProductByClass) {
                // Clearing before adding keeps repeated refreshes from duplicating the special
                // products.
                mList.clear()
                mList.addAll(0,result.list)
            }
        })
    }
}
