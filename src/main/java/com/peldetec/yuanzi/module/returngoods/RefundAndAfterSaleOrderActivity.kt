/*
 * Lists a user's refund, return and exchange requests, using the paged loading in
 * BaseLoadDataActivity. getNetworkMethod supplies the request and handleData passes each page back
 * with its page count. convertItemView builds every row's status text from the service type and
 * the verification status. A detail button opens one of eight detail screens, picked by
 * verifyStatus. The list reloads on every resume and when certain EventBus strings arrive.
 */
package com.peldetec.yuanzi.module.returngoods

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.app.OrderAfterSale
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.utils.PrefTool
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class RefundAndAfterSaleOrderActivity :
    BaseLoadDataActivity<OrderAfterSale, OrderAfterSale.MapPageInfoBean.ListBean>() {
    /**
     * Detail screens in verifyStatus order: status n opens the entry at index n - 1, so the order
     * of the adds below must not change.
     */
    private var orderDetailActivitys: MutableList<Class<*>> = ArrayList<Class<*>>()


    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener { finish() }
        orderDetailActivitys.add(DetailReviewingActivity::class.java)
        orderDetailActivitys.add(DetailReviewPassActivity::class.java)
        orderDetailActivitys.add(DetailBuyerReturnActivity::class.java)
        orderDetailActivitys.add(DetailSellerSendActivity::class.java)
        orderDetailActivitys.add(DetailRefuseActivity::class.java)
        orderDetailActivitys.add(DetailClosedActivity::class.java)
        orderDetailActivitys.add(DetailExchangeFinishActivity::class.java)
        orderDetailActivitys.add(DetailSellerReceivedActivity::class.java)
        adapter.addChildClickViewIds(R.id.btn_return_detail)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            Logger.i(
                "OrderserviceType" + list[position].returnServiceType
            )
            // Only statuses 1 to 8 have a screen; for example, verifyStatus 3 opens index 2,
            // DetailBuyerReturnActivity, and anything else shows an error toast.
            if (1 <= list[position].verifyStatus && list[position].verifyStatus < 9) {
                startActivity(
                    Intent(
                        this, orderDetailActivitys[list[position].verifyStatus - 1]
                    ).putExtra(
                        "returnApplyId", list[position].returnApplyId
                    ).putExtra(
                        "orderItemId", list[position].newOrderItemId
                    ).putExtra(
                        "orderId", list[position].orderId
                    ).putExtra(
                        "orderStatus", list[position].orderStatus
                    ).putExtra(
                        "productId", list[position].productId
                    ).putExtra(
                        "serviceType", list[position].returnServiceType
                    ).putExtra(
                        "pic", list[position].img_Url
                    ).putExtra(
                        "name", list[position].productName
                    ).putExtra("attr", list[position].product_attr_value)
                )
            } else {
                toast("售后状态异常！")
            }
        })
        setRefreshEnable(true)
    }


    /**
     * Reloading here also covers coming back from a detail screen, where the status may have
     * changed.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Revoking an application, filling in express details and an explicit refresh request all
     * reload the list; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            "revokeApply" -> {
                refreshData()
            }
            "expressFilled" -> {
                refreshData()
            }
            "refreshAfterSaleOrder" -> {
                refreshData()
            }
        }
    }

    override fun initTitle(): String {
        return getString(R.string.return_goods)
    }

    override fun getNetworkMethod(): Observable<BaseResponse<OrderAfterSale>> {
        // Serializes the request map into the JSON body and sends it with the stored token.
        val jsonObject = JSONObject(map)
        val jsonObjectString = jsonObject.toString()
        val body = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"), jsonObjectString
        )
        return ApiAppClient.getApiService()
            .getAfterSaleOrders(PrefTool.getString("token"), body)
    }

    override fun getItemView() = R.layout.item_refund_and_after_sale

    override fun convertItemView(
        helper: BaseViewHolder, item: OrderAfterSale.MapPageInfoBean.ListBean
    ) {
        helper.setText(
            R.id.tv_name, item.productName
        ).setText(
            R.id.tv_price, "¥" + item.skuPrice
        ).setText(
            R.id.tv_attr, item.product_attr_value
        ).setText(
            R.id.tv_num, "" + item.productNum
        ).setVisible(
            R.id.tv_num, true
        ).setVisible(
            R.id.tv_price, true
        ).setText(
            R.id.tv_status, item.return_type
        )
        val textView = helper.getView<TextView>(R.id.tv_status)
        // The row status reads return_type, then a service label, then a completion suffix.
        textView.append(
            when (item.returnServiceType) {
                1 -> {
                    "  退款"
                }
                2 -> {
                    "  退货"
                }
                3 -> {
                    "  换货"
                }
                else -> {
                    "  售后"
                }
            }
        )
        // Which status counts as finished depends on the service type: refunds (1) finish at 2,
        // returns (2) at 8, other types at 7. Status 6 is closed for every type, and anything else
        // reads as in progress. For example, type 2 with status 8 appends "  退货" and then "完成".
        val endStr = when (item.returnServiceType) {
            1 -> {
                when (item.verifyStatus) {
                    2 -> {
                        "完成"
                    }
                    6 -> {
                        "关闭"
                    }
                    else -> {
                        "中"
                    }
                }
            }
            2 -> {
                when (item.verifyStatus) {
                    8 -> {
                        "完成"
                    }
                    6 -> {
                        "关闭"
                    }
                    else -> {
                        "中"
                    }
                }
            }
            else -> {
                when (item.verifyStatus) {
                    7 -> {
                        "完成"
                    }
                    6 -> {
                        "关闭"
                    }
                    else -> {
                        "中"
                    }
                }
            }
        }
        textView.append(endStr)
        // The cover image is loaded with the application context rather than the activity.
        Glide.with(applicationContext).load(item.img_Url)
            .into(helper.getView<ImageView>(R.id.iv_cover))
    }

    override fun handleData(data: OrderAfterSale) {
        // An empty result shows the empty view instead of setting a page count.
        if (data.mapPageInfo.size == 0) {
            loadEmptyView()
        } else {
            setTotalPage(data.mapPageInfo.pages)
        }
        // The list is still passed on when it is empty, so the adapter is cleared or updated in
        // both cases.
        val list = data.mapPageInfo.list
        setList(list)
    }

}
