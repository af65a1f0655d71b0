/*
 * Lets the user pick an after-sale service type for one order item, then opens the matching
 * application screen. initData reads the order extras and shows the product, then posts the item
 * id as JSON to the after-sale service endpoint. On success the returned rows are stored in list,
 * checked by verify, and handed to the adapter. Tapping a row forwards the same extras to
 * ApplyExchangeActivity for service type 3, or to ApplyReturnRefundActivity for any other type. An
 * "afterSaleApply" string event closes this screen.
 */
package com.peldetec.yuanzi.module.returngoods

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.AfterSaleService
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAfterSaleSelectBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.base.BaseActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.widget.SettingBar
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class SelectServiceActivity : BaseActivity() {

    private var orderItemId: String? = null
    private var orderId: String? = null
    private var orderStatus: Int = 0
    private var productId = 0
    /**
     * Only the exchange screen receives this value; the refund intent does not carry it.
     */
    private var maxExchangeNum: Int = 0
    private lateinit var binding: ActivityAfterSaleSelectBinding
    /**
     * Starts empty and is replaced with the rows from each successful request. The click handler
     * indexes it by adapter position, so it must stay the same list the adapter shows.
     */
    var list: List<AfterSaleService.ListBean> = ArrayList(3)

    override fun getLayoutId(): Int {
        return R.layout.activity_after_sale_select
    }

    override fun initView() {
        binding = ActivityAfterSaleSelectBinding.bind(getInflate())
        setContentView(binding.root)
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "选择服务类型"
        binding.rv.layoutManager = LinearLayoutManager(applicationContext)
        binding.rv.adapter = adapter
        // Position i indexes list directly. This matches the rows on screen because onSuccess
        // passes that same list to replaceData.
        adapter?.setOnItemClickListener { _, _, i ->
            if (list[i].serviceType == 3) {
                startActivity(Intent(this, ApplyExchangeActivity::class.java)
                        .putExtra("orderItemId", orderItemId)
                        .putExtra("orderId", orderId)
                        .putExtra("productId", productId)
                        .putExtra("serviceType", list[i].serviceType)
                        .putExtra("orderStatus", orderStatus)
                        .putExtra("maxExchangeNum", maxExchangeNum)
                        .putExtra("pic", intent.extras?.getString("pic"))
                        .putExtra("name", intent.extras?.getString("name"))
                        .putExtra("attr", intent.extras?.getString("attr"))
                )
            } else {
                startActivity(Intent(this, ApplyReturnRefundActivity::class.java)
                        .putExtra("orderItemId", orderItemId)
                        .putExtra("orderId", orderId)
                        .putExtra("productId", productId)
                        .putExtra("serviceType", list[i].serviceType)
                        .putExtra("orderStatus", orderStatus)
                        .putExtra("pic", intent.extras?.getString("pic"))
                        .putExtra("name", intent.extras?.getString("name"))
                        .putExtra("attr", intent.extras?.getString("attr"))
                )
            }
        }
    }

    override fun initData() {
        orderItemId = intent.extras?.getString("orderItemId", "")
        orderId = intent.extras?.getString("orderId", "")
        // getInt returns 0 for a missing key, and ?: 0 covers a null bundle, so these three ints
        // all fall back to 0.
        orderStatus = intent.extras?.getInt("orderStatus") ?: 0
        productId = intent.extras?.getInt("productId") ?: 0
        maxExchangeNum = intent.extras?.getInt("maxExchangeNum") ?: 0
        Glide.with(applicationContext).load(intent.extras?.getString("pic")).into(binding.ivCover)
        binding.tvName.text = intent.extras!!.getString("name")
        binding.tvAttr.text = intent.extras!!.getString("attr")
        // Runs last because the request body is built from the orderItemId read above.
        getServiceList()
    }

    // 获取售后服务列表
    private fun getServiceList() {
        val params: MutableMap<String, Any?> = object :
            HashMap<String, Any?>(1) {
            init {
                put("orderItemId", orderItemId)
            }
        }
        val jsonObject = JSONObject(params as Map<*, *>?)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString())
        ApiAppClient.getApiService().getAfterSaleService(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<AfterSaleService>(this) {
                    override fun onSuccess(result: AfterSaleService) {
                        // list is assigned before replaceData so the click handler and the adapter
                        // work from the same rows.
                        list = result.list
                        // verify may hide the list, but replaceData still runs afterwards, so the
                        // rows are loaded behind the hint.
                        verify(result.isOk)
                        adapter?.replaceData(list)
                    }
                })
    }

    /**
     * 验证是否能申请售后
     */
    internal fun verify(isOk: Int) {
        // A value of 1 means after-sale is allowed and leaves the layout unchanged. Any other
        // value hides the product card and the list, and shows the blocked image and hint.
        if (isOk == 1) return
        binding.ivNot.visibility = View.VISIBLE
        binding.tvHint.visibility = View.VISIBLE
        binding.clProduct.visibility = View.GONE
        binding.rv.visibility = View.GONE
        // Codes -1 to -4 each set a hint text, for example -2 gives the message about more than
        // three applications. Any other value that is not 1 still shows the hint view, keeping
        // whatever text it already had.
        when (isOk) {
            -1 -> binding.tvHint.text = "亲爱的，订单奖励已发放，不能申请售后了"
            -2 -> binding.tvHint.text = "亲爱的，您已经申请售后超过3次，不能申请售后了"
            -3 -> binding.tvHint.text = "亲爱的，距您确认收货已超过7天，不能申请售后了"
            -4 -> binding.tvHint.text = "亲爱的，订单已提交给仓库了，不能申请售后了~  \n 如需帮助，请联系在线客服~"
        }
    }

    /**
     * The adapter is created when the activity is constructed, so it already exists when initView
     * attaches it and sets the click listener.
     */
    var adapter: BaseQuickAdapter<AfterSaleService.ListBean, BaseViewHolder>? = object :
        BaseQuickAdapter<AfterSaleService.ListBean, BaseViewHolder>(R.layout.item_after_sale_service) {
        override fun convert(helper: BaseViewHolder, item: AfterSaleService.ListBean) {
            val sb = helper.getView<SettingBar>(R.id.sb)
            sb.setOnItemClickListener(null)
            sb.setSubTitle(item.desc)
            // Types 1 and 2 get the refund and return titles and icons. Every other type,
            // including 3, is drawn as an exchange.
            if (item.serviceType == 1) {
                sb.setTitle("我要退款（无需退货）")
                sb.setLeftIcon(getDrawable(R.drawable.ic_mall_refund))
            } else if (item.serviceType == 2) {
                sb.setTitle("我要退货退款")
                sb.setLeftIcon(getDrawable(R.drawable.ic_mall_return))
            } else {
                sb.setTitle("我要换货")
                sb.setLeftIcon(getDrawable(R.drawable.ic_mall_exchange))
            }
        }
    }

    /**
     * Delivered on the main thread. Only the "afterSaleApply" string finishes this chooser and
     * removes it from the back stack; all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if ("afterSaleApply" == event) finish()
    }
}
