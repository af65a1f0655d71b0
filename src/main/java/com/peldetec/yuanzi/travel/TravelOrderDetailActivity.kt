/*
 * Shows travel orders in four tabbed pages, filtered by month and business type. The tab strip and
 * the ViewPager follow each other through listeners. Any page change, month pick or type pick
 * reloads the current page's fragment from its first page through setNetListFirst. The filter is
 * exposed through startTime, endTime, getStartTime, getEndTime and mBusinessId. On start it
 * fetches the cash-back rule text and the business type list. The type picker will not open until
 * that list has arrived.
 */
package com.peldetec.yuanzi.travel

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.lorrovia.data.app.TravelBusinessTypeBean
import com.lorrovia.data.app.TravelReturnMoneyBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityTravelOrderDetailBinding
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.peldetec.yuanzi.Adapter.travel.TravelOrderDetailPageAdapter
import com.peldetec.yuanzi.Helper.ISelectListen
import com.peldetec.yuanzi.Helper.createOptionPicker
import com.peldetec.yuanzi.Helper.createTimePicker
import com.peldetec.yuanzi.TravelReturnMoneyRuleActivity
import com.peldetec.yuanzi.Utils.TabEntity
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Business type ids that TravelOrderDetailAdapter.setOrderTypeIcon compares against businessId;
 * the values are not contiguous.
 */
const val TRAVEL_BUSINESS_HOTEL = 1//酒店
const val TRAVEL_BUSINESS_AIR_TICKET = 2//机票
const val TRAVEL_BUSINESS_TRAIN_TICKET = 3//火车票
const val TRAVEL_BUSINESS_TICKETS = 4//门票
const val TRAVEL_BUSINESS_CAR_TICKET = 7
const val TRAVEL_BUSINESS_HAPPY = 8//自嗨地点列表
const val TRAVEL_BUSINESS_USE_CAR = 9//用车
const val TRAVEL_BUSINESS_LET_CAR = 16//租车

class TravelOrderDetailActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, TravelOrderDetailActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Status values passed to TravelOrderDetailFragment.createFragment, one per page; they
         * equal the page index, matching the order of titles and mFragments.
         */
        const val ORDER_ALL = 0  // 全部
        const val ORDER_WAIT_ACCOUNT = 1  // 待结算
        const val ORDER_ALREADY_ACCOUNT = 2  // 已结算
        const val ORDER_ALREAD_FAIL = 3  // 已失效
    }

    /**
     * Assigned in initView before any other method here uses it.
     */
    lateinit var binding: ActivityTravelOrderDetailBinding

    //tab的实体类，几个页面就有几个item
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Used both to show the month and to parse it back in getStartTime and getEndTime, so display
     * and parsing must share this pattern.
     */
    val TIME_PATTERN = "yyyy年MM月"//年月的时间格式
    /**
     * Tab labels; index i pairs with mFragments[i] and the ORDER_* value i.
     */
    private val titles = arrayOf(
        "全部",
        "待结算",
        "已结算",
        "已失效"
    )

    //订单列表的fragment来填充viewpager
    var mFragments = ArrayList<TravelOrderDetailFragment>()
    private lateinit var mAdapter: TravelOrderDetailPageAdapter

    //返现规则
    private var mReturnMoneyContent = ""
    /**
     * Business filter; starts as "0" and is overwritten by the id from the type picker.
     */
    var mBusinessId: String? = "0"

    //订单查询
    private val URL_ORDER_QUERY =
        "https://accounts.ctrip.com/H5Register/mobilevalidate?from=https%3A%2F%2Fm.ctrip.com%2Fwebapp%2Fmyctrip%2Forders%2Fsearchresultbymobile&backUrl=https%3A%2F%2Fm.ctrip.com%2Fwebapp%2Fmyctrip%2F%3Ffrom%3Dhttps%253A%252F%252Fm.ctrip.com%252Fhtml5%252F%253Finpopup%253Dtrue%2526keywordid%253D142971464095%2526bd_vid%253D10804497895298745456%2526ds_rl%253D1284915%2526gclid%253DCPWB8trJn-wCFUlgvAodxpkABg%2526gclsrc%253Dds"
    private var dialog: CustomDialog? = null
    /**
     * startTime stays 0 until a month is picked; initView sets endTime to the end of the current
     * month.
     */
    @JvmField
    var startTime: Long = 0L
    @JvmField
    var endTime: Long = 0L
    /**
     * Becomes true on the first month pick; getStartTime and getEndTime use it to choose between
     * defaults and the parsed label.
     */
    var isSelectTime = false
    //业务列表
    var mListBusiness: List<TravelBusinessTypeBean.AtoshiTravelBusinessesBean>? = null
    /**
     * Both pickers are built on first tap and reused afterwards.
     */
    private var mOptionPickerView: OptionsPickerView<TravelBusinessTypeBean.AtoshiTravelBusinessesBean>? = null
    private var mTimePickerView: TimePickerView? = null

    /**
     * Fragments are added in ORDER_* order so page i holds status i. Selecting a page moves the
     * tab and reloads that page's fragment.
     */
    private fun initAdapter() {
        mFragments.add(TravelOrderDetailFragment.createFragment(ORDER_ALL))
        mFragments.add(TravelOrderDetailFragment.createFragment(ORDER_WAIT_ACCOUNT))
        mFragments.add(TravelOrderDetailFragment.createFragment(ORDER_ALREADY_ACCOUNT))
        mFragments.add(TravelOrderDetailFragment.createFragment(ORDER_ALREAD_FAIL))
        mAdapter =
            TravelOrderDetailPageAdapter(supportFragmentManager, mFragments)
        binding.viewPage.adapter = mAdapter
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                binding.tabLayout.currentTab = i
                mFragments[i].setNetListFirst()
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    /**
     * A tab tap scrolls the pager, whose onPageSelected sets the same tab and reloads, so taps and
     * swipes both end in a reload.
     */
    private fun setTabLayout() {
        val CommonTabLayout = binding.tabLayout
        CommonTabLayout.setIndicatorWidth(30f)
        CommonTabLayout.setIndicatorCornerRadius(1.5f)
        for (i in titles.indices) {
            mTabEntities.add(TabEntity(titles[i]))
        }
        CommonTabLayout.setTabData(mTabEntities)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(i: Int) {
                binding.viewPage.setCurrentItem(i, true)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_travel_order_detail
    }

    /**
     * The binding must be set before the setup calls, since each of them reads it. The month label
     * shows the current month, and endTime covers up to its end while startTime stays 0.
     */
    override fun initView() {
        binding = ActivityTravelOrderDetailBinding.bind(inflate)
        setContentView(binding.root)

        binding.titleBar.tvTitle.text = getString(R.string.order_detail)
        //设置时间
        binding.tvOrderTime.text = DateUtils.getTime(Date(), TIME_PATTERN)
        endTime = DateUtils.getMonthEndTime(System.currentTimeMillis())

        setRightIcon()
        setTabLayout()
        initAdapter()
        initListen()
        setNetReturnMoney()
        setNetBusinessType()
    }

    /**
     * Sends an empty request body; a null call from the service throws at the !! here.
     */
    private fun setNetBusinessType() {
        val map: MutableMap<String, Any> = HashMap()
        val theCall = ApiAppClient.apiService.travelBusinessType(map.mapToRequestBody())
        theCall!!.compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<TravelBusinessTypeBean>(this) {
                override fun onSuccess(result: TravelBusinessTypeBean) {
                    parseDataBusinessType(result)
                }
            })
    }

    //处理业务类型数据
    fun parseDataBusinessType(result: TravelBusinessTypeBean?) {
        if (null != result && null != result.atoshiTravelBusinesses) {
            mListBusiness = result.atoshiTravelBusinesses
        } else {
            toast(getString(com.peldetec.yuanzi.module.common.R.string.network_error_hint))
        }
    }

    private fun setNetReturnMoney() {
        val map: MutableMap<String, Any> = HashMap()
        val theCall = ApiAppClient.apiService.travelReturnMoney(map.mapToRequestBody())
        theCall!!.compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<TravelReturnMoneyBean>(this) {
                override fun onSuccess(result: TravelReturnMoneyBean) {
                    parseDataReturnMoney(result)
                }
            })
    }

    //处理返现规则数据
    fun parseDataReturnMoney(result: TravelReturnMoneyBean?) {
        // Missing content leaves an empty string, which makes the rule icon show an error toast.
        mReturnMoneyContent = result?.atoshiTravelExplain?.content ?: ""
    }

    private fun initListen() {
        // A picked time sets startTime and endTime to the bounds of that month, updates the label,
        // and reloads the current tab.
        binding.tvOrderTime.setOnClickListener {
            //时间选择器
            if (null == mTimePickerView) {
                mTimePickerView = createTimePicker(this, object : ISelectListen<Long> {
                    override fun selectListen(data: Long) {
                        isSelectTime = true
                        startTime = DateUtils.getMonthStartTime(data)
                        endTime = DateUtils.getMonthEndTime(data)
                        setTime(data)
                        mFragments[binding.tabLayout.currentTab].setNetListFirst()
                    }
                })
            }
            mTimePickerView?.show()
        }

        // Refuses to open until parseDataBusinessType has stored a list.
        binding.tvOrderType.setOnClickListener {
            if (null == mListBusiness) {
                toast(getString(com.peldetec.yuanzi.module.common.R.string.network_error_hint))
                return@setOnClickListener
            }
            //条件选择器
            if (null == mOptionPickerView) {
                mOptionPickerView = createOptionPicker(this, mListBusiness!!, object :
                        ISelectListen<TravelBusinessTypeBean.AtoshiTravelBusinessesBean> {
                    override fun selectListen(data: TravelBusinessTypeBean.AtoshiTravelBusinessesBean) {
                        mBusinessId = data?.atoshiTravelBusinessId
                        // mBusinessId takes the new id even when it is empty; the label change and
                        // the reload happen only for a non-empty id.
                        if (!TextUtils.isEmpty(mBusinessId)) {
                            binding.tvOrderType.text = data?.title
                            mFragments[binding.tabLayout.currentTab].setNetListFirst()
                        }
                    }
                })
            }
            // Preselects the row whose title equals the current label. With duplicate titles the
            // last match wins; with no match the selection is left as it was.
            for (i in 0 until mListBusiness!!.size) {
                if (mListBusiness!![i].title == binding.tvOrderType.text.toString().trim()) {
                    mOptionPickerView?.setSelectOptions(i)
                }
            }
            mOptionPickerView?.show()
        }
    }

    /**
     * Rewrites the label only when the formatted month differs from what is shown.
     */
    fun setTime(timeMS: Long) {
        if (binding.tvOrderTime.text.toString() != DateUtils.getTime(Date(timeMS), TIME_PATTERN)) {
            binding.tvOrderTime.text = DateUtils.getTime(Date(timeMS), TIME_PATTERN)
        }
    }


    /**
     * The first icon opens the rule text once it has loaded and shows a toast before that; the
     * second icon opens the order lookup page in the web activity.
     */
    private fun setRightIcon() {
        val IvRight = findViewById<View>(R.id.toolbar_iv_right) as ImageView
        val IvRight2 = findViewById<View>(R.id.toolbar_iv_right2) as ImageView
        IvRight.setImageResource(com.peldetec.yuanzi.module.common.R.mipmap.about)
        IvRight2.setImageResource(R.mipmap.search)
        IvRight.setOnClickListener { //跳转展示返现规则
            if (!TextUtils.isEmpty(mReturnMoneyContent)) {
                TravelReturnMoneyRuleActivity.start(this, mReturnMoneyContent)
            } else {
                toast(getString(com.peldetec.yuanzi.module.common.R.string.network_error_hint))
            }
        }
        IvRight2.setOnClickListener {
            //打开网页查询携程订单
            X5WebXieChengActivity.start(this@TravelOrderDetailActivity, URL_ORDER_QUERY)
        }
    }

    /**
     * Returns until rule content has loaded. The dialog is built once with the content present at
     * that time, so later content does not reach it.
     */
    private fun showDialogRule() {
        //暂无数据直接返回
        if (TextUtils.isEmpty(mReturnMoneyContent)) return
        if (null == dialog) {
            val view = View.inflate(this, R.layout.dialog_return_money_rule, null)
            val tv = view.findViewById<View>(R.id.tv_content) as TextView
            dialog = CustomDialog.Builder(this).setView(view).create()
            tv.text = Html.fromHtml(mReturnMoneyContent)
            view.findViewById<View>(R.id.iv_close).setOnClickListener { dialog?.dismiss() }
        }
        dialog?.show()
    }

    override fun initData() {
    }

    /**
     * Returns 0 until a month is picked. After that it parses the label back with TIME_PATTERN in
     * the default locale and takes that month's start; a parse failure is logged and gives 0.
     */
    fun getStartTime(): Long {
        if (!isSelectTime) return 0
        var timeStamp: Long = 0
        try {
            val date = binding.tvOrderTime.text.toString().trim()

            //设置时间格式
            val sdf = SimpleDateFormat(TIME_PATTERN, Locale.getDefault())
            timeStamp = DateUtils.getMonthStartTime(sdf.parse(date).time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeStamp
    }

    /**
     * Before any pick it returns the end of the current month, computed fresh on each call; after
     * a pick it parses the label like getStartTime, and a failure gives 0.
     */
    fun getEndTime(): Long {
        if (!isSelectTime) return DateUtils.getMonthEndTime(System.currentTimeMillis())
        var timeStamp: Long = 0
        try {
            val date = binding.tvOrderTime.text.toString().trim()

            //设置时间格式
            val sdf = SimpleDateFormat(TIME_PATTERN, Locale.getDefault())
            timeStamp = DateUtils.getMonthEndTime(sdf.parse(date).time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeStamp
    }
}
