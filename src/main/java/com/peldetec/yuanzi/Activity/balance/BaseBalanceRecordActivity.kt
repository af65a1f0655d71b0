/*
 * Shows a paged list of account-flow records for one of three point balances, picked by the "type"
 * intent extra, with a year/month picker to filter by month and pull-to-refresh. getRecord sets
 * the title, total and asset code, then loads page 1 through getOtherRecord. That call's success
 * callback replaces or appends adapter data and wires load-more, using page and maxPage, which the
 * picker and refresh listeners also change. For the red-envelope balance, the withdraw button
 * chains requests: a take-out check is cached, then a real-name status query either opens the
 * withdrawal screen at status 3 or shows a dialog leading to a pay check and a verification route.
 * EventBus string messages can close the screen or change the cached real-name status.
 */
package com.peldetec.yuanzi.Activity.balance

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.CheckAtosTakeOutBean
import com.lorrovia.data.app.RealNameBean
import com.lorrovia.data.app.Transaction
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityBaseAtosBalanceRecordBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.liuchunshuang.lcsdialog.LcsDialog
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Activity.certification.IDCardVerifyActivity
import com.peldetec.yuanzi.Activity.certification.RealNameChecking
import com.peldetec.yuanzi.Activity.certification.RealNameResultInfoActivity
import com.peldetec.yuanzi.Adapter.BaseAtosRecordAdapter
import com.peldetec.yuanzi.AtosTakeOutActivity
import com.peldetec.yuanzi.AtosTakeOutListActivity
import com.peldetec.yuanzi.Base.BaseRealNameActivity
import com.peldetec.yuanzi.Dialog.DialogRealNameWay
import com.peldetec.yuanzi.RedPacketActivity
import com.peldetec.yuanzi.Utils.hasRealNameQualifications
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.helper.IConfigOpenRedPkgCallback
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Relies on its base class for inflate, typeList and identificationWay, which are used here but
 * not defined here.
 */
class BaseBalanceRecordActivity: BaseRealNameActivity() {
    lateinit var binding: ActivityBaseAtosBalanceRecordBinding
    var adapter: BaseAtosRecordAdapter? = null
    /**
     * One-based page to request; refresh and the month picker reset it to 1, load-more raises it,
     * and a failed load-more lowers it back.
     */
    var page = 1
    /**
     * Page count from the last successful response; the load-more listener compares page against
     * it.
     */
    var maxPage = 0
    /**
     * Sent as assetType; set only by the three known types in getRecord, so it stays 0 otherwise.
     */
    private var coinType = 0
    private var type: String? = null
    /**
     * Holds exactly two year labels, previous year then current year; monthPicker holds one
     * 12-month list per year at the same index, as the linked picker needs.
     */
    private var yearPicker: ArrayList<String> = ArrayList()
    private var monthPicker: ArrayList<ArrayList<String>> = ArrayList()
    private var pvTime: OptionsPickerView<Any>? = null
    /**
     * Month filter in yyyyMM form sent as monthNum; it is 0 until a month is picked, and refresh
     * reuses whatever value is stored.
     */
    private var queryParam = 0
    /**
     * Result of the take-out check; startAtosTakeOut does nothing while this is null.
     */
    private var checkAtosTakeOutBean: CheckAtosTakeOutBean? = null
    /**
     * Last real-name status seen; 3 lets withdrawal start and 2 is shown as under review, and
     * onMessageEvent routes on this value.
     */
    var status = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_base_atos_balance_record
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Gives the bottom take-out bar a margin for the navigation bar so its buttons are not
        // covered.
        ViewUtils.handleNavigationBarMarginInsets(this, inflate.findViewById(R.id.ll_take_out))
    }

    override fun initView() {
        binding = ActivityBaseAtosBalanceRecordBinding.bind(inflate)
        setContentView(binding.root)
        // Must be read before getRecord and the red-packet callback, which both branch on it.
        type = intent.getStringExtra("type")
        adapter = BaseAtosRecordAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(baseContext)
        binding.recycler.adapter = adapter
        // Load-more fires when the list scrolls within 4 items of its end.
        adapter?.loadMoreModule?.let { it.preLoadNumber = 4 }
        binding.titleBar.tvRight.visibility = View.VISIBLE
        // Default label until a month is chosen; the picker listener then replaces it with
        // "year-month" and removes the arrow.
        binding.titleBar.tvRight.text = "本月"
        binding.titleBar.tvRight.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(baseContext, com.peldetec.yuanzi.module.common.R.mipmap.icon_arrow_down),
            null
        )
        binding.titleBar.tvRight.setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_round_gray_empty)
        binding.titleBar.tvRight.setPadding(30, 10, 30, 10)
        initPicker()
        initRedPacketVisible()
    }

    override fun initData() {
        super.initData()
        // The first page is requested before the refresh listener is installed, so a refresh only
        // happens after this setup.
        getRecord()
        setRefresh()
    }

    /**
     * The callback sets the red-packet button, then hides the whole bottom bar for the arriving
     * and verifying types or when both buttons are gone; it can override the visibility getRecord
     * set.
     */
    private fun initRedPacketVisible() {
        SysConfigHelper.findIsOpenRedPkgConfig(this,
            object : IConfigOpenRedPkgCallback {
                override fun onOpenRedPkgConfig(isOpenRedPkg: Boolean) {
                    if (isOpenRedPkg) {
                        binding.tvTakeRedpacket.visibility = View.VISIBLE
                    } else {
                        binding.tvTakeRedpacket.visibility = View.GONE
                    }

                    // 判断红包和积分提现是否都隐藏
                    if (type == ATOS_IS_ABOUT_TO_ARRIVE || type == ATOS_NO_RED_ENVELOPES ||
                        (binding.tvTakeRedpacket.visibility == View.GONE && binding.tvTakeOut.visibility == View.GONE)) {
                        binding.llTakeOut.visibility = View.GONE
                    } else {
                        binding.llTakeOut.visibility = View.VISIBLE
                    }
                }
            })
    }

    private fun initPicker() {// 选项选择器
        // Index 0 gives the previous year and index 1 the current year; the picker listener undoes
        // this with getYear() + options1 - 1.
        for (index in 0..1) {
            yearPicker.add("${DateUtils.getYear() + index - 1}年")
            val monthList = ArrayList<String>()
            for (i in 0 until 12) {
                monthList.add("${i + 1}月")
            }
            monthPicker.add(monthList)
        }
        initCustomOptionPicker()
    }

    private fun getRecord() {
        binding.ivIsAboutToArrive.setOnClickListener { onClickArrive() }
        binding.lbIsAboutToArrive.setOnClickListener { onClickArrive() }
        // Each known type sets the title, the total taken from its own extra, and an asset code,
        // then loads the first unfiltered page.
        when (type) {
            ATOS_IS_ABOUT_TO_ARRIVE -> {
                binding.llTakeOut.visibility = View.GONE
                binding.ivIsAboutToArrive.visibility = View.VISIBLE
                binding.lbIsAboutToArrive.visibility = View.VISIBLE
                binding.titleBar.tvTitle.text = "即将到账积分"
                binding.tvTotalBalance?.text = intent.getStringExtra("is_about_to_arrive")
                coinType = 2032
                getOtherRecord(0)
            }
            ATOS_CAN_SEND_A_RED_ENVELOPE -> {
                binding.ivIsAboutToArrive.visibility = View.INVISIBLE
                binding.lbIsAboutToArrive.visibility = View.INVISIBLE
                // The same adapter dataType is set for the red-envelope and verifying branches;
                // the arriving branch leaves the adapter default.
                adapter!!.dataType = 11
                binding.titleBar.tvTitle.text = "积分"
                binding.tvTotalBalance?.text = intent.getStringExtra("atos")
                coinType = 2012
                getOtherRecord(0)
                binding.llTakeOut.visibility = View.VISIBLE
                binding.tvTakeRedpacket.setOnClickListener {
                    startActivity(Intent(this@BaseBalanceRecordActivity, RedPacketActivity::class.java))
                }
                // Withdrawal starts with the take-out check; the rest of the chain continues in
                // parseDataAtosTakeOut and checkRealNameStatus.
                binding.tvTakeOut.setOnClickListener { setNetCheckAtosTakeOut() }
                binding.tvTakeOutInfo.setOnClickListener { start(this@BaseBalanceRecordActivity) }
            }
            ATOS_NO_RED_ENVELOPES -> {
                binding.llTakeOut.visibility = View.GONE
                binding.ivIsAboutToArrive.visibility = View.INVISIBLE
                binding.lbIsAboutToArrive.visibility = View.INVISIBLE
                adapter!!.dataType = 11
                binding.titleBar.tvTitle.text = "验证中积分"
                binding.tvTotalBalance?.text = intent.getStringExtra("total_limit")
                coinType = 2022
                getOtherRecord(0)
            }
            else ->{
                binding.ivIsAboutToArrive.visibility = View.INVISIBLE
                binding.lbIsAboutToArrive.visibility = View.INVISIBLE
            }
        }
    }

    private fun setRefresh() {
        binding.refresh.setEnableLoadMore(false)//不允许加载
        binding.refresh.setRefreshHeader(ClassicsHeader(this))//传入刷新头
        // Refresh resets to the first page but keeps the chosen month filter.
        binding.refresh.setOnRefreshListener { page = 1;getOtherRecord(queryParam) }
    }

    /**
     * The parameter shadows the field, so the load-more listener set below reuses the month value
     * of this call. The body always asks for 20 rows with rollType 3 and the current page and
     * asset code.
     */
    internal fun getOtherRecord(queryParam: Int) {
        val map = HashMap<String, Any>(5)
        map["page"] = page
        map["pageSize"] = 20
        map["rollType"] = 3
        map["assetType"] = coinType
        map["monthNum"] = queryParam

        // The map is turned into a JSON object and sent as a UTF-8 JSON request body.
        val obj = JSONObject(map as Map<*, *>)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),obj.toString())

        ApiAppClient.getApiService().queryAccountFlow(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object: MyObserver<Transaction>(this) {
                override fun onSuccess(result: Transaction) {
                    if (binding.refresh != null) {
                        binding.refresh.finishRefresh()
                    }

                    // A null list leaves the adapter and load-more state untouched and only hides
                    // the empty hint.
                    if (result.pageInfo.list != null) {
                        if (result.pageInfo.list.size == 0) {
                            binding.recycler.visibility = View.GONE
                            binding.tvNone.visibility = View.VISIBLE
                        } else {
                            binding.recycler.visibility = View.VISIBLE
                            binding.tvNone.visibility = View.GONE
                        }

                        adapter!!.let {
                            with(it.loadMoreModule!!){
                                // Re-registered on each success. For example, with maxPage 3, page
                                // 2 loads page 3, and at page 3 the listener calls
                                // loadMoreEnd(false) to stop further loads.
                                setOnLoadMoreListener {
                                    if (page < maxPage) {
                                        page += 1;getOtherRecord(queryParam)
                                    }else {
                                        it.loadMoreModule!!.loadMoreEnd(false)
                                    }
                                }
                            }
                            // Page 1 replaces the data and turns load-more back on; later pages
                            // are appended.
                            if (page == 1) {
                                it.setNewData(result.pageInfo.list)
                                it.loadMoreModule!!.isEnableLoadMore = true
                            }else {
                                it.addData(result.pageInfo.list)
                            }
                            it.loadMoreModule!!.loadMoreComplete()
                            // Updated after the listener is set, but the listener reads it only
                            // when it fires, so it sees this value.
                            maxPage = result.pageInfo.pages
                            // Posted as a plain string; this class's onMessageEvent has no branch
                            // for it.
                            EventBus.getDefault().post("DISMISS")
                        }
                    }else {
                        binding.tvNone.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.refresh.finishRefresh()
                    // Rolling the page back makes the next load-more retry the same page; a
                    // failure on page 1 only ends the refresh.
                    if (page > 1) {
                        page--
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }
        })

    }

    /**
     * Built once on first click and reused; later clicks just show it again if it is hidden.
     */
    private var dialog: Dialog? = null
    private fun onClickArrive() {
        if (dialog == null) {
            val view = View.inflate(this, R.layout.dialog_is_about_to_arrive, null)
            if (view != null) {
                dialog = CustomDialog.Builder(this)
                    .setView(view).setWidth(.774f).create()
                view.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog?.dismiss() }
                view.findViewById<View>(R.id.btn_ok)?.setOnClickListener { dialog?.dismiss() }
            }
            dialog?.show()
        } else {
            if (!dialog?.isShowing!!) {
                dialog?.show()
            }
        }
    }

    private fun initCustomOptionPicker() {
        // options1 is the year index and options2 the month index. For example, options1 = 1 and
        // options2 = 2 gives month "03", queryParam equal to the current year followed by 03, and
        // the label "year-03".
        val listener = OnOptionsSelectListener{ options1, options2, _, _ ->
            page = 1
            // Months under 10 become a zero-padded string and others stay an Int; both print as
            // two digits in the string built next.
            val month = options2.plus(1).let { if (it < 10) "0$it" else it }
            // If the joined text does not parse, the filter falls back to 0.
            queryParam = (DateUtils.getYear() + options1 - 1).toString().plus("$month").toIntOrNull() ?: 0
            binding.titleBar.tvRight.text = "${options1 + DateUtils.getYear() - 1}-$month"
            getOtherRecord(queryParam)
            binding.titleBar.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        //选项选择器
        pvTime = OptionsPickerBuilder(this, listener)
            .setLayoutRes(R.layout.balance_pickerview_custom_options) { v: View ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    // returnData hands the current wheel selection to the listener above before
                    // the dialog closes.
                    pvTime!!.returnData()
                    pvTime!!.dismiss()
                }
                tvCancel.setOnClickListener { pvTime!!.dismiss() }
            }
            .isDialog(true)
            .setOutSideCancelable(false)
            .setDividerColor(ContextCompat.getColor(baseContext, com.lorrovia.resource.R.color.color_00A0EA))
            .build()
        if (pvTime != null) {
            // The two lists are index-aligned, so each year shows its own 12 months.
            pvTime!!.setPicker(yearPicker as List<Any>, monthPicker as List<List<Any>>)
        }
        binding.titleBar.tvRight.setOnClickListener {
            pvTime?.show()
        }
    }

    /**
     * Opens the withdrawal history list from the given context.
     */
    fun start(context: Context) {
        val intent = Intent(context, AtosTakeOutListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Sends an empty JSON object; a result goes through parseDataAtosTakeOut.
     */
    private fun setNetCheckAtosTakeOut() {
        ApiAppClient.getApiService().checkAtosTakeOut(mapToRequestBody(HashMap<String, Any>()))
            .compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<CheckAtosTakeOutBean>(this) {
                override fun onSuccess(result: CheckAtosTakeOutBean?) {
                    parseDataAtosTakeOut(result)
                }
            })
    }

    /**
     * A null result is ignored silently, so no real-name check follows.
     */
    internal fun parseDataAtosTakeOut(result: CheckAtosTakeOutBean?) {
        if (result != null) {
            this.checkAtosTakeOutBean = result
            checkRealNameStatus()
        }
    }

    /**
     * Caches the returned status so later EventBus messages can route on it; status 3 goes
     * straight to withdrawal.
     */
    private fun checkRealNameStatus() {
        ApiAppClient.getApiService().getRealNameStatus(PrefTool.getString("token"), Empty())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<RealNameBean>(this) {
                override fun onSuccess(result: RealNameBean?) {
                    this@BaseBalanceRecordActivity.status = result?.status!!
                    if (status == 3) {
                        startAtosTakeOut()
                    } else {
                        showRealNameDialog(status)
                    }
                }
            })
    }

    /**
     * Status 2 gives a review-in-progress title with a "查看" button that opens RealNameChecking;
     * any other status leads to checkNeedPay. Either way the dialog is then dismissed.
     */
    fun showRealNameDialog(status: Int) {
        val dialog = LcsDialog(this)
        val realMsg = if (status == 2) "您的实名认证正在审核中，审核通过后可提现" else "通过实名认证后才能提现"
        val realMsg2 = if (status == 2) "查看" else "去认证"
        dialog.setTitle(realMsg).setPositive(realMsg2).setNegative("取消")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                .setListener(object : LcsDialog.LcsSimpleListener() {
                    override fun sure() {
                        super.sure()
                        if (status == 2) {
                            startActivity(Intent(this@BaseBalanceRecordActivity, RealNameChecking::class.java))
                            dialog.dismiss()
                        } else {
                            checkNeedPay()
                            dialog.dismiss()
                        }
                    }
                }).show()
    }

    /**
     * The token is sent both as a parameter and inside a hand-built JSON body.
     */
    fun checkNeedPay() {
        val obj = "{\"token\":\"" + PrefTool.getString("token") +"\"}"
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj)
        ApiAppClient.getApiService().checkRealNameNeedPay(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<RealNameBean>(this) {
                    override fun onSuccess(result: RealNameBean?) {
                        val status = result?.status
                        // Status 1 goes straight to the qualification check, status 2 asks for a
                        // payment way, and any other value does nothing.
                        when (status) {
                            1 -> {
                                // 不收费 无任何要求
                                hasRealNameQualifications(this@BaseBalanceRecordActivity)
                            }
                            2 -> {
                                // 收费 弹窗选择支付方式
                                val dialog = DialogRealNameWay(this@BaseBalanceRecordActivity, typeList, DialogRealNameWay.OnDissmissListener { way ->
                                    toVerifyPage(way)
                                })
                                XPopup.Builder(this@BaseBalanceRecordActivity).moveUpToKeyboard(false).asCustom(dialog).show()
                            }
                        }
                    }
                })
    }

    /**
     * Way 1 opens ID-card verification; every other way is handed to the base class.
     */
    fun toVerifyPage(status: Int) {
        if (status == 1) {
            startActivity(Intent(this, IDCardVerifyActivity::class.java))
        }else {
            super.identificationWay(status)
        }
    }

    /**
     * Passes the "atos" and "atoy_count" extras, each defaulting to an empty string, with the
     * cached check result.
     */
    fun startAtosTakeOut() {
        if (this.checkAtosTakeOutBean != null) {
            AtosTakeOutActivity.start(this, intent.getExtras()?.getString("atos", "")!!,
                    intent.getStringExtra("atoy_count") ?: "",
                    this.checkAtosTakeOutBean!!)
        }
    }

    /**
     * "REFRESH_ACCOUNT" closes the screen and "REAL_NAME_SUCCESS" marks the status as verified.
     * "SHOW_REAL_NAME_DIALOG" routes by the cached status, and any other string, including
     * "DISMISS", is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String?) {
        when(type) {
            "REFRESH_ACCOUNT" -> finish()
            "REAL_NAME_SUCCESS" -> status = 3
            "SHOW_REAL_NAME_DIALOG" -> {
                when(status) {
                    // Statuses 0, 1 and 4 go to the qualification check; a status with no branch
                    // does nothing.
                    0, 1, 4 -> hasRealNameQualifications(this)
                    2 -> startActivity(Intent(this, RealNameChecking::class.java))
                    3 -> startActivity(Intent(this, RealNameResultInfoActivity::class.java))
                }
            }
        }
    }

    /**
     * These are the accepted values of the "type" extra; each picks a branch in getRecord and the
     * bottom-bar rule in initRedPacketVisible.
     */
    companion object {
        const val ATOS_IS_ABOUT_TO_ARRIVE = "IS_ABOUT_TO_ARRIVE" // 即将到账积分
        const val ATOS_CAN_SEND_A_RED_ENVELOPE = "CAN_SEND_A_RED_ENVELOPE" // 可发红包积分
        const val ATOS_NO_RED_ENVELOPES = "NO_RED_ENVELOPES" // 验证中积分
    }
}
