/*
 * Shows an order-confirmation screen for one auction product, lets the user choose a delivery
 * address, submits the order and then opens the payment screen with the returned order. initData
 * reads the auction id and asks mModel for the product. The getBidDetail callback records the
 * product id, requests addresses for it, fills the views and builds the single order item.
 * Addresses from mModel, from the picker's activity result, or after an "ADDRESS" event all go
 * through setAddress. setAddress and the end-time countdown both feed setAddressSupport, which
 * enables the submit button only while the address can be delivered to and the auction has not
 * ended.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.common.AddressList.ConsigneeListBean
import com.lorrovia.data.mall.AutionBean.AuctionProduct
import com.lorrovia.data.mall.OrderBean
import com.lorrovia.data.mall.SubmitBean
import com.bumptech.glide.Glide
import com.vondear.rxtool.RxTool
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.utils.StringUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.formatAtoshi
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.contract.CSubmitOderBid
import com.peldetec.yuanzi.module.mall.databinding.ActivitySubmitOrderBidBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The ISubmitOderBid callbacks (getBidDetail, getAddress, getOrderData) are where mModel's results
 * come back to this screen.
 */
class ASubmitOderBid :
    BaseMvpActivity<CSubmitOderBid.PSubmitOderBid, CSubmitOderBid.MSubmitOderBid>(),
    CSubmitOderBid.ISubmitOderBid {

    private lateinit var submitOrderBidBinding: ActivitySubmitOrderBidBinding

    /**
     * Stays 0 until an address is set; submitOder sends it only once isExistAddress is true.
     */
    private var consigneeId = 0
    private var isEnd = false
    /**
     * Overwritten in initData by the "auctionId" extra, which becomes 0 when the extra is absent.
     */
    private var mAuctionId = 1738
    /**
     * Starts true so the "not supported" notice stays hidden until an address reports otherwise.
     */
    private var isDeliver = true
    private var isExistAddress = false
    /**
     * Product ids sent with every address request and to the picker; getBidDetail appends one id
     * each time it runs.
     */
    private var ids = arrayListOf<Int>()
    /**
     * Built in getBidDetail with quantity 1; submitOder dereferences it with !!.
     */
    private var submitBean: SubmitBean? = null
    private var serviceFee = 0f
    /**
     * Reused for every submission and cleared first, so it always holds exactly one item when
     * sent.
     */
    private val submitList = ArrayList<SubmitBean>()


    // Fires when the auction ends, disabling submission
    private val mHandler = object : Handler() {
        // The message content is ignored; any delivered message marks the auction ended and
        // recomputes the button.
        override fun handleMessage(msg: Message) {
            isEnd = true
            setAddressSupport()
        }
    }


    override fun onDestroy() {
        // Drops the pending end-of-auction message so it cannot run against this screen's views
        // after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun initTitle(): String? {
        return "提交订单"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_submit_order_bid
    }

    /**
     * Stores the binding as a side effect, so this must run before any method reads
     * submitOrderBidBinding.
     */
    override fun getContentView(): View = ActivitySubmitOrderBidBinding.inflate(layoutInflater)
        .also { submitOrderBidBinding = it }.root

    override fun initView() {
        super.initView()
        //设置删除线
        submitOrderBidBinding.tvOriginalPrice.paintFlags = submitOrderBidBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        submitOrderBidBinding.tvOriginalPrice.paint.isAntiAlias = true

        submitOrderBidBinding.btSubmit.setOnClickListener {
            submitOder()
        }

        submitOrderBidBinding.address.setOnClickListener {
            // With an address, opens the picker in selection mode under request code 0, and the
            // choice comes back in onActivityResult; without one, it opens the add screen, whose
            // result is not read here.
            if (isExistAddress) {
                ARouter.getInstance().build("/app/MyAddress").withBoolean("select", true)
                    .withSerializable("goods_ids", ids).navigation(this, 0)
            } else {
                ARouter.getInstance().build("/app/addAddress").navigation()
            }
        }

        ViewUtils.handleSystemBarInsets(this, submitOrderBidBinding.rootView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A missing extra gives 0, which is still passed to getAuctionProduct.
        mAuctionId = intent.getIntExtra("auctionId", 0)
        mModel.getAuctionProduct(mAuctionId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the picker launch in initView.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Null data, a missing extra or a wrong type all throw here and are swallowed, keeping
            // the current address.
            try {
                val bean = data!!.getSerializableExtra("position") as ConsigneeListBean
                setAddress(bean)
            } catch (ignored: Exception) {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProductData(data: AuctionProduct) {

        serviceFee = data.serviceFee

        Glide.with(this)
            .load(data.productImg)
            .into(submitOrderBidBinding.ivCover)

        submitOrderBidBinding.tvCommodityName.text = data.productName
        submitOrderBidBinding.tvOriginalPrice.text = getString(R.string.origin_price) + data.skuPrice

        // The same end price fills three views, so all three stay equal.
        submitOrderBidBinding.tvTotalAtoshi.text = formatAtoshi(data.endPrice)
        submitOrderBidBinding.tvEndPrice.text = formatAtoshi(data.endPrice)
        submitOrderBidBinding.tvAtoshiNum.text = formatAtoshi(data.endPrice)

        submitOrderBidBinding.tvFee.text = "¥" + StringUtils.floatToString(data.serviceFee)
        submitOrderBidBinding.tvServerFee.text = StringUtils.floatToString(data.serviceFee)

        submitOrderBidBinding.tvUnit.text = "枚 + ¥"

        // Only an exact zero freight shows the free-shipping label; nothing here hides it again.
        if (data.freightAmount == 0.0) {
            submitOrderBidBinding.tvBaoyou.visibility = View.VISIBLE
        }

        setCountdown(data.endTimeLong)
    }

    private fun setCountdown(endTime: Long) {
        // Milliseconds left. For example, an end 90,000 ms away sends the end message after 90 s,
        // and the views tick every 1000 ms.
        val countdown = endTime - System.currentTimeMillis()
        if (countdown > 0) {
            mHandler.sendEmptyMessageDelayed(1, countdown)
            // No day view is passed to the countdown helper.
            val mDay: TextView? = null
            val mHour = submitOrderBidBinding.minute
            val mMin: TextView = submitOrderBidBinding.second
            RxTool.countDownForHMS(mDay, mHour, mMin, countdown, 1000, null)
        } else {
            isEnd = true
            setAddressSupport()
        }
    }

    private fun submitOder() {
        // An address is the only check here; ended or undeliverable cases are blocked by the
        // disabled button.
        if (isExistAddress) {
            submitList.clear()
            submitList.add(submitBean!!)
            mModel.submitOrder(mAuctionId, submitList, consigneeId, serviceFee)
        } else {
            toast("请填写收货信息")
        }
    }

    override fun getBidDetail(auctionProduct: AuctionProduct) {
        // Runs before setProductData, so the address request goes out while the views are being
        // filled.
        ids.add(auctionProduct.productId)
        mModel.getAddress(ids)
        setProductData(auctionProduct)
        submitBean = SubmitBean(auctionProduct.skuId, auctionProduct.productId, 1)
    }

    override fun getAddress(list: List<ConsigneeListBean>) {
        // The first address in the list becomes the default.
        if (list.isNotEmpty()) {
            setAddress(list[0])
        } else {
            setAddress(null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAddress(bean: ConsigneeListBean?) {
        if (bean != null) {
            consigneeId = bean.consigneeId
            submitOrderBidBinding.tvName.text = "收件人:  " + bean.consigneeName
            submitOrderBidBinding.tvPhone.text = "联系电话: " + bean.consigneeMobile
            submitOrderBidBinding.tvAddress.text =
                "收货地址: " + bean.province + bean.city + bean.area + bean.addressDetail
            isExistAddress = true
            submitOrderBidBinding.tvName.visibility = View.VISIBLE
            submitOrderBidBinding.tvPhone.visibility = View.VISIBLE
            submitOrderBidBinding.tvAddress.visibility = View.VISIBLE
            submitOrderBidBinding.mailView.visibility = View.VISIBLE
            submitOrderBidBinding.write.visibility = View.GONE
            submitOrderBidBinding.location.visibility = View.GONE
            // Only this branch updates isDeliver and the button; the null branch below leaves both
            // as they were.
            isDeliver = bean.isDeliver
            setAddressSupport()
        } else {
            isExistAddress = false
            submitOrderBidBinding.tvName.visibility = View.GONE
            submitOrderBidBinding.tvPhone.visibility = View.GONE
            submitOrderBidBinding.tvAddress.visibility = View.GONE
            submitOrderBidBinding.mailView.visibility = View.GONE
            submitOrderBidBinding.write.visibility = View.VISIBLE
            submitOrderBidBinding.location.visibility = View.VISIBLE

        }
    }

    private fun setAddressSupport() {
        // An ended auction disables the button, but the notice below depends on isDeliver alone,
        // so it stays hidden after the auction ends.
        if (!isDeliver || isEnd) {
            submitOrderBidBinding.btSubmit.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.lorrovia.resource.R.color.color_E28586
                )
            )
            submitOrderBidBinding.btSubmit.isEnabled = false
        } else {
            submitOrderBidBinding.btSubmit.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.lorrovia.resource.R.color.color_910914
                )
            )
            submitOrderBidBinding.btSubmit.isEnabled = true
        }

        if (isDeliver) {
            submitOrderBidBinding.tvNoSupport.visibility = View.GONE
        } else {
            submitOrderBidBinding.tvNoSupport.visibility = View.VISIBLE
        }
    }

    override fun getOrderData(data: OrderBean) {
        // Navigates only when a transaction order is present; otherwise the screen stays open with
        // no message.
        if (data.orderInfo?.transactionOrder != null) {
            ARouter.getInstance()
                .build("/app/payCenter")
                .withString("money", data.orderInfo!!.transactionOrder!!.orderAmount.toString())
                .withString(
                    "number",
                    data.orderInfo!!.transactionOrder!!.totalAtoshiAward.toString()
                )
                .withString(
                    "power",
                    data.orderInfo!!.transactionOrder!!.totalCalculatePower.toString()
                )
                .withString(
                    "payDiscountAtoshi",
                    data.orderInfo!!.transactionOrder!!.payDiscountAtoshi.toString()
                )
                .withString(
                    "payDiscountAtoshiText",
                    data.orderInfo!!.transactionOrder!!.payDiscountAtoshiText
                )
                .withString("orderId", data.orderInfo!!.transactionOrder!!.orderId.toString())
                .withBoolean(
                    "isSelectDeduct",
                    1 == data.orderInfo!!.transactionOrder!!.discountType
                )
                .withBoolean(
                    "isRealname",
                    2 == data.orderInfo!!.transactionOrder!!.discountType
                )
                .navigation()
            // Closing here means going back from the payment screen does not return to this form.
            finish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        if (type == "ADDRESS") {
            mModel.getAddress(ids)
        }
    }
}
