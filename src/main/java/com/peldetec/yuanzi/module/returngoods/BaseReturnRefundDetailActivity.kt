/*
 * Shows the detail of one after-sales application (refund, return or exchange) as an abstract
 * Activity, with subclasses supplying the middle content view and the status text. initView reads
 * the order and product fields from the Intent extras, fills the header, title and labels, and
 * asks the subclass to place its view. initData then posts the application id to the refund-detail
 * endpoint; on success it stores the maximum quantity and passes the response to handleContent and
 * then handleFooterData. The fields read in initView are shared state that revokeApply and
 * updateReturnApply send back out, so initView must run before either of them. A successful revoke
 * posts "revokeApply" on EventBus and closes the screen, and a received "expressFilled" string
 * event also closes it.
 */
package com.peldetec.yuanzi.module.returngoods

import android.content.Intent
import android.util.Log
import android.view.View
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityBaseExchangeGoodDetailBinding
import com.bumptech.glide.Glide
import com.liuchunshuang.lcsdialog.LcsDialog
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 退款退货详情页面
 */
abstract class BaseReturnRefundDetailActivity : BaseActivity() {
    @JvmField protected var returnApplyId: String = ""
    /**
     * Set only from the detail response, so it stays 0 until that request succeeds;
     * updateReturnApply forwards whatever value it holds at that moment.
     */
    internal var maxExchangeNum = 0 // 可以申请的最大退货数量
    /**
     * Picks the title, footer labels and edit screen. Values other than 2 or 3 get refund titles,
     * and values other than 1 or 3 get the return footer.
     */
    @JvmField protected var serviceType /* 1-退款 2-退货 3-换货 */ = 0
    private var isTianmao = 0// 是否天猫订单
    protected var orderStatus = 0 // 订单状态
    protected var orderItemId: String? = null // 订单编号
    @JvmField protected var orderId: String = "" // 主单编号
    protected var productId: Int = 0 // 产品ID
    @JvmField protected var pic: String? = null//产品主图
    protected var attr: String? = null//产品属性
    @JvmField protected var name: String? = null//产品名称

    // The screens read these through their getters.
    protected fun getReturnApplyId(): String = returnApplyId
    protected fun getServiceType(): Int = serviceType
    protected fun getOrderId(): String = orderId
    protected fun getPic(): String? = pic
    protected fun getName(): String? = name

    override fun getLayoutId(): Int {
        return R.layout.activity_base_exchange_good_detail
    }

    lateinit var binding: ActivityBaseExchangeGoodDetailBinding
    override fun initView() {
        // binding must be assigned here before anything else touches it, because setTitle, the
        // footer code and the subclasses all read it.
        binding = ActivityBaseExchangeGoodDetailBinding.bind(inflate)
        setContentView(binding.getRoot())
        val that = this
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // Missing extras fall back to "" for strings and 0 for ints, so a launch with no bundle
        // gives returnApplyId "" and serviceType 0.
        returnApplyId = intent.extras?.getString("returnApplyId","") ?: ""
        isTianmao = intent.extras?.getInt("isTianmao") ?: 0
        orderItemId = intent.extras?.getString("orderItemId","") ?: ""
        serviceType = intent.extras?.getInt("serviceType") ?: 0
        orderStatus = intent.extras?.getInt("orderStatus") ?: 0
        orderId = intent.extras?.getString("orderId","") ?: ""
        productId = intent.extras?.getInt("productId") ?: 0
        pic = intent.extras?.getString("pic","") ?: ""
        attr = intent.extras?.getString("attr","") ?: ""
        name = intent.extras?.getString("name","") ?: ""

        Glide.with(applicationContext).load(pic).into(binding.ivCover)
        binding.tvName.text = name
        binding.tvAttr.text = attr
        // Must follow the serviceType read above, since the title text is chosen from it.
        setTitle()
        // The subclass swaps its own layout into the placeholder before any data arrives.
        loadContentView(binding.placeHolder)
        binding.sbNegotiate.setOnItemClickListener { topName, bottomName ->
            startActivity(
                Intent(that, NegotiateHistoryActivity::class.java)
                    .putExtra("applyId", returnApplyId)
            )
        }
        // Called during initView, before the detail has loaded, so a subclass can only build this
        // text from fields filled from extras, such as orderStatus.
        binding.tvStatus.text = getStatusText()
        Log.e("BaseReturn", "getStatusText === ${getStatusText()}")
    }

    open override fun initData() {
        // Reading this property runs its getter, which fires the request; the value itself is only
        // Unit.
        refundDetail
    }

    protected fun isTianmao(): Int { // 是否天猫订单
        return isTianmao
    }

    /**
     * 售后详情
     */
    private val refundDetail: Unit
        /**
         * Every access sends a new request whose JSON body is {"returnApplyId": id}, with the
         * stored token passed alongside it.
         */
        private get() {
            val map = HashMap<String, String?>()
            map["returnApplyId"] = returnApplyId
            val json = JSONObject(map)
            val body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
            val observable: Observable<BaseResponse<RefundReturnDetail>> =
                ApiAppClient.getApiService().getRefundDetail(PrefTool.getString("token"), body)
            observable.compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<RefundReturnDetail>(this, true) {
                    override fun onSuccess(entity: RefundReturnDetail) {
                        // Stored before handleContent runs, so the subclass can already read the
                        // new limit there.
                        maxExchangeNum = entity.maxProductNum
                        handleContent(entity)
                        handleFooterData(entity)
                    }
                })
        }

    /**
     * 设置头部信息
     * @param result
     */
    protected abstract fun handleContent(result: RefundReturnDetail)

    /**
     * 加载父类布局
     * @param toBeReplacedView
     */
    protected abstract fun loadContentView(toBeReplacedView: View?)
    /**
     * returnApply!! throws if the response has no returnApply. deductionAtoy takes precedence when
     * both deductions are positive, and if neither is positive lb6 and tvDkNum keep their layout
     * visibility.
     */
    protected open fun handleFooterData(result: RefundReturnDetail) {
        if (result.returnApply!!.deductionAtoy > 0){
            binding.lb6.visibility = View.VISIBLE
            binding.tvDkNum.visibility = View.VISIBLE
            binding.lb6.text = "ATOY数量："
            binding.tvDkNum.text =result.returnApply!!.deductionAtoy.toString()
        }
        else if (result.returnApply!!.deductionAtos > 0){
            binding.lb6.visibility = View.VISIBLE
            binding.tvDkNum.visibility = View.VISIBLE
            binding.lb6.text = "ATOS数量："
            binding.tvDkNum.text =result.returnApply!!.deductionAtos.toString()
        }
        when (serviceType) {
            1 -> {
                binding.lb1.setText("退款原因：")
                binding.lb2.setText("退款金额：")
                binding.lb7.setText("退回能量：")
                binding.lb3.setText("退款数量：")
                binding.lb4.setText("申请时间：")
                binding.lb5.setText("退款编号：")
                binding.tvNo.text = result.returnApply!!.returnApplyId
                binding.tvReason.text = result.returnApply!!.returnReason
                // The amount is truncated rather than rounded, so "12.345" shows as "¥12.34". A
                // null amount shows 未知金额, and a non-numeric string makes BigDecimal throw.
                binding.tvMoney.text =
                    if (null == result.returnApply!!.returnAmount) "未知金额" else "¥" + BigDecimal(
                        result.returnApply!!.returnAmount
                    ).setScale(2, BigDecimal.ROUND_DOWN)

                val energyAmount = result.returnApply!!.returnEnergyAmount
                // The energy row appears only for a positive amount: "0" or an empty value leaves
                // it at its layout default, while "3.999" shows as "3.99".
                if (!energyAmount.isNullOrEmpty() && BigDecimal(energyAmount).compareTo(
                        BigDecimal.ZERO
                    ) > 0
                ) {
                    binding.lb7.visibility = View.VISIBLE
                    binding.tvEnergy.visibility = View.VISIBLE
                    binding.tvEnergy.text = BigDecimal(energyAmount).setScale(
                        2,
                        BigDecimal.ROUND_DOWN
                    ).toString()
                }
                binding.tvNum.text = result.returnApply!!.productNum.toString() + "个"
                binding.tvTime.text = result.returnApply!!.applyTime?.replace("T", " ")
            }
            // Exchange reuses the same views under shifted labels: tvMoney holds the count, tvNum
            // the time, tvTime the application id and tvNo the address. lb7 keeps its layout text
            // here.
            3 -> {
                binding.tvChangeToAttr.visibility = View.VISIBLE
                binding.tvChangeToAttr.text =
                    "换成“" + result.returnApply!!.productAttrValue + "”"
                binding.lb1.setText("换货原因：")
                binding.lb2.setText("换货数量：")
                binding.lb3.setText("申请时间：")
                binding.lb4.setText("换货编号：")
                binding.lb5.setText("收货地址：")
                binding.tvReason.text = result.returnApply!!.returnReason
                binding.tvMoney.text = result.returnApply!!.productNum.toString() + "个"
                binding.tvNum.text = result.returnApply!!.applyTime?.replace("T", " ")
                binding.tvTime.text = result.returnApply!!.returnApplyId
                // Each part is concatenated as it stands, so a null field, or a null
                // consigneeSnap, appears as the text "null".
                binding.tvNo.text =
                    "" + result.consigneeSnap?.province + result.consigneeSnap?.city + result.consigneeSnap?.area + result.consigneeSnap?.addressDetail
            }
            else -> {
                // Reached for any serviceType other than 1 or 3, including the 0 that results from
                // a missing extra.
                binding.lb1.setText("退货原因：")
                binding.lb2.setText("退款金额：")
                binding.lb7.setText("退回能量：")
                binding.lb3.setText("退货数量：")
                binding.lb4.setText("申请时间：")
                binding.lb5.setText("退货编号：")
                binding.tvNo.text = result.returnApply!!.returnApplyId
                binding.tvReason.text = result.returnApply!!.returnReason
                binding.tvMoney.text =
                    if (null == result.returnApply!!.returnAmount) "未知金额" else "¥" + BigDecimal(
                        result.returnApply!!.returnAmount
                    ).setScale(2, BigDecimal.ROUND_DOWN)

                val energyAmount = result.returnApply!!.returnEnergyAmount
                if (!energyAmount.isNullOrEmpty() && BigDecimal(energyAmount).compareTo(
                        BigDecimal.ZERO
                    ) > 0
                ) {
                    binding.lb7.visibility = View.VISIBLE
                    binding.tvEnergy.visibility = View.VISIBLE
                    binding.tvEnergy.text = BigDecimal(energyAmount).setScale(
                        2,
                        BigDecimal.ROUND_DOWN
                    ).toString()
                }
                binding.tvNum.text = result.returnApply!!.productNum.toString() + "个"
                binding.tvTime.text = result.returnApply!!.applyTime?.replace("T", " ")
            }
        }
    }

    /**
     * 撤销申请
     */
    protected fun revokeApply() {
        // The revoke request is sent only from sure(), so dismissing the dialog or choosing the
        // negative button changes nothing.
        LcsDialog(this)
            .setTitle("本次申请撤销后，您仅能再发起两次，请您确认是否撤销本次申请")
            .setNegative("再想想").setPositive("撤销")
            .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
            .setListener(object : LcsDialog.LcsSimpleListener() {
                override fun sure() {
                    val map = HashMap<String, String?>()
                    map["returnApplyId"] = returnApplyId
                    val json = JSONObject(map)
                    val body =
                        RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            json.toString()
                        )
                    val observable = ApiAppClient.getApiService()
                        .revokeReturnApply(PrefTool.getString("token"), body)
                    observable.compose(RxHelper.observableIO2Main(this@BaseReturnRefundDetailActivity))
                        .subscribe(object : MyObserver<Empty>(applicationContext) {
                            override fun onSuccess(entity: Empty) {
                                // The event is posted before finish() so that other EventBus
                                // subscribers learn of the revoke while this screen closes.
                                EventBus.getDefault().post("revokeApply")
                                toast("撤销成功！")
                                finish()
                            }
                        })
                }
            }).show()
    }

    /**
     * 修改申请
     */
    protected fun updateReturnApply() {
        // serviceType 3 opens the exchange editor and every other value opens the refund/return
        // editor, in edit mode and with the current fields copied into extras.
        startActivity(Intent(this, if (serviceType == 3) ApplyExchangeActivity::class.java else ApplyReturnRefundActivity::class.java)
                .putExtra("returnApplyId", returnApplyId)
                .putExtra("orderItemId", orderItemId)
                .putExtra("orderId", orderId)
                .putExtra("isUpdate", true)
                .putExtra("orderStatus", orderStatus)
                .putExtra("productId", productId)
            .putExtra("maxExchangeNum", maxExchangeNum)
            .putExtra("pic",pic)
            .putExtra("serviceType",serviceType)
            .putExtra("name",name)
            .putExtra("attr",attr)
        )
    }

    /**
     * Both texts follow the same mapping: 2 gives return, 3 gives exchange, and anything else
     * gives refund.
     */
    private fun setTitle() {
        binding.titleBar.tvTitle.text = when (serviceType) {
            2 -> "退货详情"
            3 -> "换货详情"
            else -> "退款详情"
        }
        binding.lbReturn.text = when (serviceType) {
            2 -> "退货商品"
            3 -> "换货商品"
            else -> "退款商品"
        }
    }

    /**
     * 子类根据不同状态返回不同的状态文字
     * @return
     */
    protected abstract fun getStatusText(): String
    protected val statusText: String
        @JvmName("statusTextOf") get() = getStatusText()
    /**
     * Receives every String event on the main thread, but only "expressFilled" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        if (msg == "expressFilled") {
            finish()
        }
    }
}
