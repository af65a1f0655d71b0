/*
 * Shows a mall "today special" page: a header with activity titles, a three-column grid of
 * featured products, a red-packet task card and category tabs over a pager. Setup in initView and
 * initData fires model requests, and the model answers through the overridden view callbacks.
 * getActiveData stores the price label and then asks for products, so the label is ready before
 * the grid is filled. Pull-to-refresh and EventBus string messages re-run the same requests, and
 * the fields hold state across those repeated callbacks.
 */
package com.peldetec.yuanzi.module.mall.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.MallClassFirst
import com.lorrovia.data.mall.RedPacketBean
import com.lorrovia.data.mall.ShopProductListBean
import com.lorrovia.data.mall.TravelShopBean
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import com.vondear.rxtool.RxTool
import com.peldetec.yuanzi.module.common.basemvp.BaseFrameFragment
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.activity.ATodaySpecialRedPacket
import com.peldetec.yuanzi.module.mall.adapter.RecommendActivitiesAdapter
import com.peldetec.yuanzi.module.mall.adapter.SpecialPagerWithTitleAdapter
import com.peldetec.yuanzi.module.mall.contract.CTodaySpecialFeature
import com.peldetec.yuanzi.module.mall.databinding.FragmentTodaySpecialFeaturedBinding
import java.text.DecimalFormat
import java.util.Formatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TodaySpecialFeaturedFragment : BaseFrameFragment<CTodaySpecialFeature.PTodaySpecialFeature, CTodaySpecialFeature.MTodaySpecialFeature>(), CTodaySpecialFeature.ITodaySpecialFeature {
    /**
     * Category index taken from the arguments; it is passed to the class-list request and to each
     * pager adapter.
     */
    private var mIndex = 0
    /**
     * Set by getActiveData before it requests products, so getActiveProductData can apply it to
     * the grid adapter.
     */
    private var mPriceLabel: String = ""
    /**
     * Tab titles rebuilt on every class-list callback; position 0 is always mBean, followed by the
     * server list.
     */
    private var mTitles = ArrayList<MallClassFirst.ListBean>(16)
    private lateinit var mAdapter: SpecialPagerWithTitleAdapter
    /**
     * Synthetic "all" entry whose class_name is set in initData before the class-list request is
     * made.
     */
    private var mBean = MallClassFirst.ListBean()
    override fun getContentViewLayoutId() = R.layout.fragment_today_special_featured
    private lateinit var todaySpecialFeaturedBinding: FragmentTodaySpecialFeaturedBinding

    /**
     * Two fixed decimals, so 12.5 is formatted as "12.50" in the task text.
     */
    private val mFormatter = DecimalFormat("0.00")

    /**
     * Read from the arguments and forwarded to product navigation and the pager adapter; it can be
     * null if a null channel was stored.
     */
    private var mOrderChannel: String? = ""
    override fun initView() {
        // Keys and defaults match those written by newInstance.
        mIndex = arguments?.getInt("index", 0) ?: 0
        mOrderChannel = arguments?.getString("channel_order_param", "")
        todaySpecialFeaturedBinding = FragmentTodaySpecialFeaturedBinding.bind(content)
        todaySpecialFeaturedBinding.topRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // No spacing is added until the grid has an adapter.
                if (todaySpecialFeaturedBinding.topRv.adapter == null) {
                    return
                }
                // Raw pixel gap to the right of every grid item, not converted from dp.
                outRect.right = 13
            }
        })
        initRedPacket()
        setRefresh()
    }

    private fun initRedPacket() {
        // The progress bar only displays task progress, so all touch and focus input is turned
        // off.
        todaySpecialFeaturedBinding.progressBar.isClickable = false
        todaySpecialFeaturedBinding.progressBar.isEnabled = false
        todaySpecialFeaturedBinding.progressBar.isFocusable = false
        Glide.with(this).load(R.mipmap.ic_jxhb).into(todaySpecialFeaturedBinding.ivFreeCollection)
        todaySpecialFeaturedBinding.ivFreeCollection.setOnClickListener {
            // Login is checked first, so a logged-out tap does not record the event or open the
            // red-packet screen.
            if (CheckLogin.isLogined(activity)) {
                MobclickAgent.onEvent(context, "jrtj_surprise_hongbao", "今日特价免费领取惊喜红包")
                startActivity(Intent(activity, ATodaySpecialRedPacket::class.java))
            }
        }
        todaySpecialFeaturedBinding.tvSeeRules.setOnClickListener {
            mPresenter.showRuleDialog()
        }
    }

    /**
     * The three requests are independent; their results arrive in getActiveData,
     * getProductClassList and getRedPacketTaskData.
     */
    override fun initData() {
        mBean.class_name = getString(R.string.all)
        todaySpecialFeaturedBinding.tab.setTabWidth(50f)
        mModel.getActiveData()
        mModel.getProductClassList(mIndex)
        mModel.getRedPacketTaskData()
    }

    override fun getActiveData(data: TravelShopBean.TripTitleBean) {
        todaySpecialFeaturedBinding.tv1.text = data.titleContent
        todaySpecialFeaturedBinding.tv2.text = data.secondTitleContent
        mPriceLabel = data.priceLabel
        // Chained here, not issued in initData, so mPriceLabel is set before the product callback
        // uses it.
        mModel.getActiveProductData()
    }

    override fun getActiveProductData(list: MutableList<ShopProductListBean.ProductMapListBean>) {
        // Ends the refresh spinner, since a pull-to-refresh also reaches this callback through
        // getActiveData.
        todaySpecialFeaturedBinding.refresh.finishRefresh()
        // The menu block is hidden when the list is empty, for example after a refresh that
        // returns no products.
        if (list.size > 0) {
            todaySpecialFeaturedBinding.clMenu.visibility = View.VISIBLE
        } else {
            todaySpecialFeaturedBinding.clMenu.visibility = View.GONE
        }
        list.forEach {
            // Every item gets item type 1 before display.
            it.itemType = 1
        }
        // On later loads the existing adapter is reused and only its data and label are replaced;
        // on the first load the grid and adapter are built.
        if (todaySpecialFeaturedBinding.topRv.adapter != null) {
            (todaySpecialFeaturedBinding.topRv.adapter as RecommendActivitiesAdapter).setNewData(list)
            (todaySpecialFeaturedBinding.topRv.adapter as RecommendActivitiesAdapter).updateLabel(mPriceLabel)
        } else {
            todaySpecialFeaturedBinding.topRv.layoutManager = GridLayoutManager(globalContext(), 3)
            val adapter = RecommendActivitiesAdapter().apply {
                // Inside apply, data resolves against the adapter, so the clicked position maps to
                // that item's product_id.
                setOnItemClickListener { _, _, position ->
                    ARouter.getInstance().build("/mall/commodity").withInt("id", data[position].product_id)
                        .withString("channel_order_param", mOrderChannel)
                        .navigation()
                }
                setNewData(list)
                updateLabel(mPriceLabel)
            }
            todaySpecialFeaturedBinding.topRv.adapter = adapter
        }
    }

    override fun getProductClassList(list: MutableList<MallClassFirst.ListBean>) {
        // Clearing first prevents duplicate tabs when the class list is loaded again.
        mTitles.clear()
        mTitles.add(0, mBean)
        mTitles.addAll(list)
        // A new pager adapter is built on every call, so the tabs always match the current
        // mTitles.
        mAdapter = SpecialPagerWithTitleAdapter(childFragmentManager, mIndex, mTitles)
        mAdapter.setOrderChannel(mOrderChannel)
        todaySpecialFeaturedBinding.vp.run {
            adapter = mAdapter
            setCurrentItem(0, true)
        }
        // Bound after the pager has its adapter, so the tab strip reads the new titles.
        todaySpecialFeaturedBinding.tab.setViewPager(todaySpecialFeaturedBinding.vp)
    }

    override fun getRedPacketTaskData(data: RedPacketBean) {
        // Only "1" (in progress) and "2" (finished) change the card; any other value leaves it as
        // it is.
        when (data.already) {
            "0" -> {

            }
            "1" -> {
                todaySpecialFeaturedBinding.ivFreeCollection.visibility = View.GONE
                todaySpecialFeaturedBinding.clCountdown.visibility = View.VISIBLE
                todaySpecialFeaturedBinding.tvTask.text = String.format(getString(R.string.this_area), mFormatter.format(data.redMap.needPayAmount))
                todaySpecialFeaturedBinding.tvAtoshiNum.text = data.redMap.totalAtos.toString()
                // endRatio is the remaining share: 0.25 gives "25.00" plus "%" inside the
                // just_left text.
                todaySpecialFeaturedBinding.tvProgressNum.text = String.format(getString(R.string.just_left), Formatter().format("%.2f", data.redMap.endRatio * 100f).toString()) + "%"
                // The bar shows the completed share: for endRatio 0.25, 100 * 0.75 = 75.
                todaySpecialFeaturedBinding.progressBar.progress = (100f * (1 - data.redMap.endRatio)).toInt()
                Log.e("Todays", "currentTimeMillis == " + System.currentTimeMillis())
                // Remaining time is the end time minus the current clock, e.g. an end 3,600,000 ms
                // ahead gives one hour on the hour, minute and second views.
                val time = data.redMap.endSecondTime - System.currentTimeMillis()
                RxTool.countDownForHMS(todaySpecialFeaturedBinding.tvCountdownHour,
                    todaySpecialFeaturedBinding.tvCountdownMinute,
                    todaySpecialFeaturedBinding.tvCountdownSecond, time, 60, null)
            }
            "2" -> {
                // Finished state: the countdown, dots and remaining-percent views are hidden, the
                // bar is set to full and the card switches to the finished background.
                todaySpecialFeaturedBinding.ivFreeCollection.visibility = View.GONE
                todaySpecialFeaturedBinding.tvFinish1.visibility = View.GONE
                todaySpecialFeaturedBinding.tvFinish2.visibility = View.GONE
                todaySpecialFeaturedBinding.tvCountdownDot1.visibility = View.GONE
                todaySpecialFeaturedBinding.tvCountdownDot.visibility = View.GONE
                todaySpecialFeaturedBinding.tvCountdownHour.visibility = View.GONE
                todaySpecialFeaturedBinding.tvCountdownMinute.visibility = View.GONE
                todaySpecialFeaturedBinding.tvCountdownSecond.visibility = View.GONE
                todaySpecialFeaturedBinding.tvProgressNum.visibility = View.GONE
                todaySpecialFeaturedBinding.clCountdown.visibility = View.VISIBLE
                todaySpecialFeaturedBinding.tvTask.text = getString(R.string.congratulations_finish_task)
                todaySpecialFeaturedBinding.tvFree1.text = getString(R.string.get_free_1)
                todaySpecialFeaturedBinding.tvAtoshiNum.text = data.redMap.totalAtos.toString()
                todaySpecialFeaturedBinding.progressBar.progress = 100
                todaySpecialFeaturedBinding.clCountdown.setBackgroundResource(R.mipmap.bg_jxhb_finish)
                Glide.with(this).load(R.mipmap.ic_jinbi).into(todaySpecialFeaturedBinding.ivGold)
            }
        }
    }

    private fun setRefresh() {
        // Refreshes the header, products and task here; category data is requested by posting a
        // string event instead of calling the model.
        todaySpecialFeaturedBinding.refresh.setOnRefreshListener {
            mModel.getActiveData()
            mModel.getRedPacketTaskData()
            EventBus.getDefault().post("LOAD_CLASSIFICATION_DATA")
        }
    }

    /**
     * 滚动到顶部
     */
    private fun scrollTop() {
        // Assumes the app bar sits directly in a CoordinatorLayout, otherwise the cast throws.
        val layoutParams = todaySpecialFeaturedBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            // Offset 0 is the fully expanded app bar, so setting it scrolls the header back to the
            // top.
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    /********************************************
     * EventBus *
     *******************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        // Events are plain strings; any string other than these two is ignored.
        when (type) {
            "SCROLL_TO_TOP" -> {
                scrollTop()
            }
            "GET_TASK_DATA" -> {
                Log.e("onMessageEvent", "获取红包任务数据")
                // Reloads only the red-packet card, for example after a task update announced
                // elsewhere.
                mModel.getRedPacketTaskData()
            }
        }
    }

    companion object {
        /**
         * Stores the index and order channel under the same keys that initView reads back.
         */
        fun newInstance(index: Int = 0, orderChannel: String? = "") = TodaySpecialFeaturedFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putString("channel_order_param", orderChannel)
            }
        }
    }
}
