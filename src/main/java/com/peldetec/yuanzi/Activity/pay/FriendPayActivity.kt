/*
 * A screen for paying someone else's order from an energy balance. The order id read in initData
 * drives two independent requests: one fills the adapter with pay methods, the other fills the
 * amount, owner and a countdown. The countdown lives in mRemainingTimestamp, and each TimerHelper
 * tick lowers it; once it reaches zero the pay button is disabled. A pay click needs pay type 19
 * to be checked and a trade password to be set. The PIN from PinDialog is passed through
 * SecurityUtils.getCString, sent with energyProxyPay, and a successful result opens
 * PayResultActivity. isCanPay gates the click and changes only through setPayButtonEnable.
 */
package com.peldetec.yuanzi.Activity.pay

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.app.EnergyPayResult
import com.lorrovia.data.app.ProxyPayMethodBean
import com.lorrovia.data.app.ProxyPayMethodData
import com.lorrovia.data.app.ProxyPayOrderInfoBean
import com.lorrovia.data.app.TradePsdStatus
import com.lorrovia.data.base.BaseBean
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.liuchunshuang.lcsdialog.LcsDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.peldetec.yuanzi.Adapter.FriendPayTypeAdapter
import com.peldetec.yuanzi.SetPayPsdActivity
import com.peldetec.yuanzi.Utils.DataCallBack
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.AppApiHelper
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper
import com.peldetec.yuanzi.module.common.utils.NumberUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.TimerHelper
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import com.peldetec.yuanzi.module.common.widget.TimeTextView
import com.peldetec.yuanzi.view.PinDialog

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * The class is reachable through the router path shown, and it registers itself with TimerHelper
 * for the countdown ticks.
 */
@Route(path = "/app/friendPay")
class FriendPayActivity : BaseActivity2(), TimerHelper.TimerListener {

    override fun initTitle(): String = "好友代付"

    private lateinit var mTvOrderUser: TextView
    private lateinit var mTvPayMoney: TextView
    private lateinit var mTvRemainingTxt: TextView
    private lateinit var mTvRemainingTime: TimeTextView
    private lateinit var mRvList: RecyclerView
    private lateinit var mTvPay: TextView

    /**
     * Holds the loaded pay methods and the checked position that payOrder reads back as a pay
     * type.
     */
    @JvmField
    var mAdapter: FriendPayTypeAdapter? = null


    /**
     * Empty when the intent has no "orderId" extra; it is sent unchanged to both order requests
     * and forwarded to the result screen.
     */
    @JvmField
    var mOrderId = ""
    /**
     * The remaining countdown, shown by mTvRemainingTime; onTimeTick takes 1000 off it per tick.
     */
    private var mRemainingTimestamp = 0L
    /**
     * Read by the pay click, and changed only inside setPayButtonEnable so it matches the button's
     * enabled state and background.
     */
    private var isCanPay = true
    /**
     * Parsed from orderAmount rather than payAmount, with 0.0 passed as the fallback, and
     * forwarded to PayResultActivity.
     */
    @JvmField
    var energyAmount = 0.0
    override fun getLayoutId(): Int = R.layout.activity_friend_pay

    override fun initData(savedInstanceState: Bundle?) {
        mOrderId = intent.getStringExtra("orderId") ?: ""
    }

    override fun initView() {
        mTvOrderUser = findViewById(R.id.tv_order_user)
        mTvPayMoney = findViewById(R.id.tv_pay_money)
        mTvRemainingTxt = findViewById(R.id.tv_txt_remaining_time)
        mTvRemainingTime = findViewById(R.id.tv_remaining_time)
        mRvList = findViewById(R.id.rv_list)
        mTvPay = findViewById(R.id.tv_pay)

        mAdapter = FriendPayTypeAdapter(this@FriendPayActivity)
        mRvList.layoutManager = LinearLayoutManager(this)
        mRvList.adapter = mAdapter
        // The listeners are attached after the adapter is set.
        initListener()

        // Runs at the end of initView because the result callbacks write to the views bound above.
        requestData()
    }

    private fun initListener() {
        mTvPay.setOnClickListener {
            if (isCanPay)
                payOrder()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemPayClickEvent(position)
        }
    }

    private fun onItemPayClickEvent(position: Int) {
        // A null adapter gives -1, so the range below is empty and the tap is ignored; with 3
        // items, position 3 also fails the check.
        val size = mAdapter?.data?.size ?: -1
        if (position in 0 until size) {
            val item = mAdapter?.data?.get(position)
            item?.apply {
                // Only items whose flag is 1 can become checked; taps on other items change
                // nothing.
                if (flag == 1) {
                    mAdapter?.setCheckPosition(position)
                }
            }
        }
    }

    private fun payOrder() {
        val checkedPayType = mAdapter?.getCheckedPayType()
        // Any other type, including null when nothing is checked, only shows the
        // unsupported-method toast.
        if (checkedPayType == 19)
            payEnergy()
        else
            ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.pay_txt_pay_un_support))
    }

    private fun payEnergy() {
        // Asks the server, using the stored token and an empty body, whether a trade password
        // exists before any PIN is requested.
        val call = ApiAppClient.getApiService().isSetTradePsd(PrefTool.getString("token"), Empty())
        call.enqueue(object : DataCallBack<BaseBean<TradePsdStatus>>(applicationContext) {
            override fun succeed(response: Response<BaseBean<TradePsdStatus>>) {
                // A missing body or data does nothing, so no popup and no dialog appear.
                response.body()?.data?.apply {
                    // The PIN popup opens only when the status is true. Otherwise the dialog
                    // offering to set a trade password is shown.
                    if (isStatus) {
                        showPayPopup()
                    } else {
                        showLcsDialog("")
                    }
                }
            }
        })
    }

    private fun showPayPopup() {
        // moveUpToKeyboard keeps the PIN popup above the soft keyboard.
        XPopup.Builder(this@FriendPayActivity)
                .moveUpToKeyboard(true)
                .asCustom(PinDialog(this@FriendPayActivity, object : PinDialog.OnCheckListener {
                    override fun onRight(pin: String) {
                        afterPasswordPayEnergy(pin)
                    }

                    override fun onError(msg: String) {
                        // PinDialog errors lead to the same set-password dialog used when no trade
                        // password exists.
                        showLcsDialog(msg)
                    }
                }) as BasePopupView).show()
    }

    private fun afterPasswordPayEnergy(pin: String) {
        // An empty PIN is sent as an empty string instead of being passed through getCString.
        val tradePsd = if (!TextUtils.isEmpty(pin)) {
            SecurityUtils.getCString(pin)
        } else ""
        AppApiHelper.energyProxyPay(mOrderId, tradePsd, object : MyObserver<EnergyPayResult>(this@FriendPayActivity, true) {
            override fun onSuccess(result: EnergyPayResult?) {
                // "DISMISS" is posted on success, failure and error, so every EventBus subscriber
                // to it is told however the payment ends.
                EventBus.getDefault().post("DISMISS")
                result?.apply {
                    val intent = Intent(this@FriendPayActivity, PayResultActivity::class.java)
                    // The cash amount is fixed at "0", while the energy amount comes from the
                    // order data and the award number and power come from the response.
                    intent.putExtra("orderId", this@FriendPayActivity.mOrderId)
                            .putExtra("payAmount", "0")
                            .putExtra("energyAmount", this@FriendPayActivity.energyAmount)
                            .putExtra("pay_way", "PAY_WAY_ENERGY")
                            .putExtra("number", awardAtoshiNumber)
                            .putExtra("power", calculatePower.toString())
                            .putExtra("PAY_WAY_ENERGY", true)
                    startActivity(intent)
                    // Finishing means Back from the result screen does not return to this spent
                    // order.
                    finish()
                } ?: ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_data))
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // The base handling runs first, then subscribers are told to dismiss.
                super.onFailure(code, errorMsg)
                EventBus.getDefault().post("DISMISS")
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                EventBus.getDefault().post("DISMISS")
            }
        })
    }

    private fun showLcsDialog(msg: String) {
        // The title does not depend on msg. Confirming opens SetPayPsdActivity, and the next pay
        // tap checks the status again.
        LcsDialog(this@FriendPayActivity)
                .setTitle("您还未设置支付密码，是否现在设置？")
                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Orange)
                .setPositive("设置")
                .setListener(object : LcsDialog.LcsSimpleListener() {
                    override fun sure() {
                        startActivity(Intent(this@FriendPayActivity, SetPayPsdActivity::class.java))
                    }

                }).show()
    }

    private fun requestData() {
        // The two requests run without any ordering, so the adapter may fill before or after the
        // order info.
        requestPayMethod()
        requestProxyPayOrderInfo()
    }

    private fun requestPayMethod() {
        CommonApiHelper.getProxyPayMethod(object : MyObserver<ProxyPayMethodData?>(this, false) {
            override fun onSuccess(result: ProxyPayMethodData?) {
                // A null result or a null list is treated as empty: a toast is shown and the
                // adapter keeps its earlier contents.
                val payMethods = result?.payMethods ?: ArrayList<ProxyPayMethodBean>()
                if (payMethods.isEmpty()) {
                    ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_pay_method_empty))
                } else {
                    mAdapter?.setList(payMethods)
                }
            }
        })
    }

    private fun requestProxyPayOrderInfo() {
        CommonApiHelper.proxyPayOrderInfo(mOrderId, object : MyObserver<ProxyPayOrderInfoBean>(this, true) {
            override fun onSuccess(result: ProxyPayOrderInfoBean?) {
                // A non-null result is handled and returns early; a null result falls through to a
                // toast and a disabled button.
                result?.let {
                    onProxyDataResult(it)
                    return
                }
                ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_result_empty))
                setPayButtonEnable(false)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // Failures and errors also disable paying, so only a successful order lookup
                // leaves the button usable.
                setPayButtonEnable(false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                setPayButtonEnable(false)
            }

        })
    }

    // 订单数据请求结果
    fun onProxyDataResult(orderData: ProxyPayOrderInfoBean) {
        // A missing amount shows "--" and a missing owner name shows blank.
        mTvPayMoney.text = orderData.payAmount ?: "--"
        mTvOrderUser.text = orderData.orderOwnerName
                ?: ""
        setRemainingTime(orderData.countDownTime)
        energyAmount = NumberUtil.stringToDouble(orderData.orderAmount, 0.0)
    }

    /**
     * A null countdown means no limit: the countdown views are hidden and paying is enabled. A
     * non-null value is shown; if it is zero or less, paying is disabled at once with an
     * invalid-order toast. A positive value starts the ticks. Example: 2500 becomes 1500, then
     * 500, then -500, which disables paying on the third tick.
     */
    private fun setRemainingTime(timestamp: Long?) {
        timestamp?.let {
            mRemainingTimestamp = it
            mTvRemainingTime.setText(mRemainingTimestamp)
            mTvRemainingTime.visibility = View.VISIBLE
            mTvRemainingTxt.visibility = View.VISIBLE
            if (mRemainingTimestamp <= 0) {
                setPayButtonEnable(false)
                ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_order_invalid))
            } else {
                TimerHelper.addListener(this@FriendPayActivity)
            }
            return
        }
        setPayButtonEnable(true)
        mTvRemainingTime.visibility = View.GONE
        mTvRemainingTxt.visibility = View.GONE
    }

    override fun onTimeTick(elapsedSeconds: Long) {
        // The same 1000 is subtracted whatever elapsedSeconds holds, and the label updates before
        // the check, so it can show a value of zero or below once.
        mRemainingTimestamp -= 1000L
        mTvRemainingTime.setText(mRemainingTimestamp)
        finishedPayTime()
    }

    private fun finishedPayTime() {
        if (mRemainingTimestamp <= 0) {
            // Removing the listener stops further ticks, so the timeout toast appears only once.
            TimerHelper.removeListener(this)
            ToastUtils.centerToast(getString(com.lorrovia.resource.R.string.error_tip_order_timeout))
            setPayButtonEnable(false)
        }
    }

    private fun setPayButtonEnable(isEnable: Boolean) {
        isCanPay = isEnable
        // The enabled state and background change together with isCanPay, so the pay button's
        // look, its clickability and the guard stay in step.
        mTvPay.isEnabled = isEnable
        if (isEnable) {
            mTvPay.setBackgroundResource(com.lorrovia.resource.R.drawable.shape_f2160c_f24a0c_r20)
        } else {
            mTvPay.setBackgroundResource(com.lorrovia.resource.R.drawable.shape_bg_cccccc_r20)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal is unconditional, including when the countdown never registered this activity,
        // so TimerHelper does not keep a reference to it after destroy.
        TimerHelper.removeListener(this)
    }


}
