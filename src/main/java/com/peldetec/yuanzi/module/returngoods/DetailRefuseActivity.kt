/*
 * Shows the after-sale detail screen for a request the merchant refused. It inflates a refusal
 * layout into the base detail activity and wires its buttons to revoke the request, change it, or
 * contact service. initData first runs the base load and then fetches the order detail, caching it
 * in order. The service button later reads the first order item from that cache to ask which app
 * user and supplier type serve it. A supplier type of 1 with a nonzero app user id leads to the
 * dialog in initDataForIM; any other reply goes to the customer-service chat setup instead.
 */
package com.peldetec.yuanzi.module.returngoods

import android.view.View

import com.lorrovia.data.app.OrderDetail
import com.lorrovia.data.app.RefundReturnDetail
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.LayoutAfterSaleDetailRefuseBinding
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

import com.lorrovia.data.mall.ShopInfoBean

import java.util.HashMap

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class DetailRefuseActivity : BaseReturnRefundDetailActivity() {

    private lateinit var saleDetailRefuseBinding: LayoutAfterSaleDetailRefuseBinding

    /**
     * Inflates the refusal layout without a parent, binds it, then swaps it in for
     * toBeReplacedView; the binding must be assigned before the click listeners below, because
     * they are set through it.
     */
    override fun loadContentView(toBeReplacedView: View?) {

        ReplaceViewHelper(this).apply {
            val view = layoutInflater.inflate(R.layout.layout_after_sale_detail_refuse, null, false)
            saleDetailRefuseBinding = LayoutAfterSaleDetailRefuseBinding.bind(view)
            toReplaceView(toBeReplacedView, view)
        }

        saleDetailRefuseBinding.btnRevoke.setOnClickListener { revokeApply() } // 撤销申请

        // Does nothing until getOrderDetail has filled order, because getShopInfoByOrderId reads it.
        saleDetailRefuseBinding.btnService.setOnClickListener {
            getShopInfoByOrderId()
        }

        saleDetailRefuseBinding.btnChange.setOnClickListener { updateReturnApply() }
    }

    /**
     * 联系客服
     */
    private fun contactService() {
        // Initialises the chat SDK with the tenant id and the stored userid, passed for both user
        // arguments, then sets a card built from pic, the order number text and name.
        val tenantid = "YOUR_KF_ACCESS_ID"
        KfStartHelper.getInstance()
            .initSdkChat(tenantid, PrefTool.getString("userid"), PrefTool.getString("userid"))
        val cardInfo = CardInfo(pic, "订单编号$orderId", name, "", "")
        IMChatManager.getInstance().setCardInfo(cardInfo)
    }

    /**
     * Filled only by getOrderDetail's success callback; it stays null when the reply or its order
     * is null, which keeps the service button inert.
     */
    var order: OrderDetail.OrderBean? = null

    override fun getStatusText(): String {
        return "商家拒绝"
    }

    /**
     * Shows the refusal reason and a remaining time of longMTime + 432000000 − now; e.g. a refusal
     * made one day ago gives 432000000 − 86400000 = 345600000 ms passed to stringForDay.
     */
    override fun handleContent(result: RefundReturnDetail) {
        saleDetailRefuseBinding.apply {
            tvRefuse.text = result.returnApply.refuseReason
        }
        binding.tvStatusTime.text =
            "还剩${DateUtils.stringForDay(result.returnApply.longMTime + 432000000 - System.currentTimeMillis())}"
    }

    override fun initData() {
        super.initData()
        // Called after super.initData, so the base data load starts before the order request.
        getOrderDetail()
    }

    private fun getOrderDetail() {
        // Sends only orderId as a JSON body with the stored token; the result must arrive before
        // getShopInfoByOrderId can do anything.
        val map: HashMap<String, Any> = HashMap(1)
        map["orderId"] = orderId
        val jsonObject = JSONObject(map)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        ApiAppClient.getApiService().getOrderDetail(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(this)).subscribe(object : MyObserver<OrderDetail>(this) {
                override fun onSuccess(result: OrderDetail?) {
                    order = result?.order
                }
            })

    }

    private fun getShopInfoByOrderId() {
        // Returns before the loading indicator is shown, so a tap before the order arrives leaves
        // no spinner up.
        val firstItem = order?.orderItemList?.firstOrNull() ?: return
        showLoading()
        val map: HashMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // Does nothing until order has loaded with at least one item.
        map["newOrderItemId"] = firstItem.newOrderItemId
        val jsonObject = JSONObject(map)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())
        // Registers the "mall" domain with RetrofitUrlManager before the call, so a request bound
        // to that domain name is routed to the shop base URL.
        RetrofitUrlManager.getInstance().putDomain("mall", ShopAppConfig().baseUrl)
        ApiAppClient.getApiService().getAppUserIdByOrderItemId(requestBody).compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<ShopInfoBean?>(this) {

                override fun onSuccess(result: ShopInfoBean?) {
                    hideLoading()
                    // Falls back to customer service when the reply is null, has app user id 0, or
                    // has a supplier type other than 1; e.g. appUserId 5 with supplierType 2 still
                    // goes to contactService.
                    if (result == null || result.appUserId == 0L || result.supplierType != 1) {
                        contactService()
                    } else {
                        // Stores the shop fields on the activity so code outside this callback can
                        // read them after the reply.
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

    /**
     * Zero and null here mean no shop reply has been stored yet.
     */
    var mShopId: Int = 0
    var mShopName: String? = null
    var mAppUserId: Long = 0
    var mSupplierType: Int = 0

    fun initDataForIM() {
        // Skips the dialog when ViewUtils reports a fast double click, so a rapid repeat tap shows
        // nothing.
        if (!ViewUtils.isFastDoubleClick()) {
            showDialog()
        }
    }
}
