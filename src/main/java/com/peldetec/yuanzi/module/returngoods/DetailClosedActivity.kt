/*
 * Shows the closed state of a refund, return-refund or exchange request and lets the user reach
 * customer service from it. initView picks the closing message from statusText, then starts
 * getOrderDetail, which caches the order in `order`. The service button calls
 * getShopInfoByOrderId, which needs that cached order and asks the "mall" domain for the shop
 * behind the first order item. For a shop with a nonzero app user id and supplierType 1, it stores
 * the shop fields and calls initDataForIM. In every other case it calls contactService. Both
 * requests go through RxHelper.observableIO2Main and report back through MyObserver.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View
import com.lorrovia.data.app.OrderDetail
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.data.mall.ShopInfoBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.LayoutReturnRefundDetailTimeOutBinding
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.model.entity.CardInfo
import com.peldetec.yuanzi.Helper.ReplaceViewHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.config.ShopAppConfig
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.HashMap

class DetailClosedActivity : BaseReturnRefundDetailActivity() {
    private lateinit var detailTimeOutBinding: LayoutReturnRefundDetailTimeOutBinding
    override fun loadContentView(toBeReplacedView: View?) {
        val helper = ReplaceViewHelper(this)
        val view: View = layoutInflater.inflate(R.layout.layout_return_refund_detail_time_out, null, false)
        detailTimeOutBinding = LayoutReturnRefundDetailTimeOutBinding.bind(view)
        helper.toReplaceView(toBeReplacedView, view)
        // The listener is attached when the layout is inflated, but what it does depends on the
        // order that initView fetches later.
        detailTimeOutBinding.btnService.setOnClickListener {
            getShopInfoByOrderId()
        }
    }

    /**
     * Initialises the customer-service chat SDK with the stored user id, passed as both user
     * arguments. It then attaches a card built from the base class's picture, order id and name.
     */
    fun contactService() {
        KfStartHelper.getInstance().initSdkChat("YOUR_KF_ACCESS_ID", PrefTool.getString("userid"), PrefTool.getString("userid"))
        val mCardInfo = CardInfo(
            getPic(),
            "订单编号" + getOrderId(),  // 标题
            getName(),  // 描述
            "",
            ""
        )
        IMChatManager.getInstance().setCardInfo(mCardInfo)
    }

    /**
     * Service types 1, 2 and 3 each map to their own closed label. Any other value falls back to
     * the same text as type 2.
     */
    override fun getStatusText(): String {
        when (getServiceType()) {
            1 -> {
                return "退款关闭"
            }
            2 -> {
                return "退货退款关闭"
            }
            3 -> {
                return "换货关闭"
            }
        }
        return "退货退款关闭"
    }

    override fun initView() {
        super.initView()
        // statusText is matched against the same literals that getStatusText returns. A value
        // outside them leaves tvCloseMsg as the layout set it.
        when (statusText) {
            "退货退款关闭" -> {
                detailTimeOutBinding.tvCloseMsg.text = getString(com.peldetec.yuanzi.module.mall.R.string.return_close)
            }
            "退款关闭" -> {
                detailTimeOutBinding.tvCloseMsg.text = getString(com.peldetec.yuanzi.module.mall.R.string.refund_close)
            }
            "换货关闭" -> {
                detailTimeOutBinding.tvCloseMsg.text = getString(com.peldetec.yuanzi.module.mall.R.string.change_close)
            }
        }
        // Runs after super.initView and fills `order`, which the service button needs.
        getOrderDetail()
    }

    /**
     * A closed request shows the apply's formatted modification time instead of a countdown.
     */
    override fun handleContent(result: RefundReturnDetail) {
        binding.tvStatusTime.text = DateUtils.formatDate(result.returnApply.longMTime)
    }

    /**
     * Stays null until the order-detail request succeeds. A response without an order keeps it
     * null.
     */
    var order: OrderDetail.OrderBean? = null

    private fun getOrderDetail() {
        val map = HashMap<String, Any?>(1)
        map["orderId"] = getOrderId()
        val jsonObject = JSONObject(map)
        // The body is the JSON object {"orderId": ...}, sent with the stored token.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        ApiAppClient.getApiService().getOrderDetail(PrefTool.getString("token"), requestBody).compose(
            RxHelper.observableIO2Main(
                this
            )
        ).subscribe(object : MyObserver<OrderDetail?>(this@DetailClosedActivity) {
            override fun onSuccess(t: OrderDetail?) {
                order = t?.order
            }
        })
    }

    /**
     * These fields are written only on the branch where the shop passes both checks.
     */
    var mShopId = 0
    var mShopName: String? = null
    var mAppUserId: Long = 0
    var mSupplierType = 0

    private fun getShopInfoByOrderId() {
        // The early return comes before showLoading, so no loading indicator appears when there is
        // no order item.
        val firstItem = order?.orderItemList?.firstOrNull() ?: return
        showLoading()
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = getOrderId()
        // Does nothing until getOrderDetail has stored an order with at least one item; only the
        // first item's id is sent.
        map["newOrderItemId"] = firstItem.newOrderItemId
        val jsonObject = JSONObject(map)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )
        // Registers the "mall" domain's base URL before the call, so the lookup below is sent
        // there.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        ApiAppClient.getApiService().getAppUserIdByOrderItemId(requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ShopInfoBean?>(this@DetailClosedActivity) {
                override fun onSuccess(result: ShopInfoBean?) {
                    hideLoading()
                    // Worked cases: appUserId 0 or supplierType 2 goes to contactService. A null
                    // result also does, because a null supplierType is not equal to 1.
                    if (result?.appUserId == 0L || result?.supplierType != 1) {
                        contactService()
                    } else {
                        mShopId = result.shopId
                        mShopName = result.shopName
                        mAppUserId = result.appUserId
                        mSupplierType = result.supplierType
                        if (mAppUserId == 0L || mSupplierType != 1) {
                            contactService()
                        } else {
                            initDataForIM()
                        }
                    }
                }
            })
    }

    fun initDataForIM() {
        // A repeated tap within the double-click window returns without opening the dialog.
        if (ViewUtils.isFastDoubleClick()) {
            return
        }
        showDialog()
    }
}
