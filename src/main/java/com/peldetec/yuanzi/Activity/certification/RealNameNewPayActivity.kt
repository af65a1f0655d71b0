/*
 * Shows a real-name certification order received through the intent, fetches the payment methods
 * the server allows for it, and sends the chosen one to a WeChat, Alipay, mini-program, web-page
 * or helper-app payment route. orderId and price are read from the order in initData and then go
 * into every request and launch. The picked method code is kept in checkedPayType, which is set
 * either by a list click or by preselecting the first allowed method. Routes that leave the app
 * set a flag or create mLaunchAppHelper first. onResume then checks these and queries the payment
 * status, which on success opens IDCardVerifyActivity and closes this screen.
 */
package com.peldetec.yuanzi.Activity.certification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.data.app.PayPreAdapay
import com.lorrovia.data.app.PayStatus
import com.lorrovia.data.app.PayTypeOrder
import com.lorrovia.data.app.RealNameOrder
import com.lorrovia.data.app.WePay
import com.lorrovia.data.app.WechatPrePay
import com.lorrovia.data.base.BaseBean
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityRealNameNewPayBinding
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.peldetec.yuanzi.Activity.pay.H5PayActivity
import com.peldetec.yuanzi.Activity.pay.YeePayActivity
import com.peldetec.yuanzi.Adapter.PayWayOrderAdapter
import com.peldetec.yuanzi.Dialog.DialogAlipay
import com.peldetec.yuanzi.Dialog.RealNameCouponDetailsDialog
import com.peldetec.yuanzi.Helper.LaunchAppHelper
import com.peldetec.yuanzi.Utils.DataCallBack
import com.peldetec.yuanzi.Utils.PayUtils
import com.peldetec.yuanzi.Utils.WeChatHelper
import com.peldetec.yuanzi.module.ad.x5web.X5WebXieChengActivity
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import retrofit2.Response

class RealNameNewPayActivity : BaseActivity2() {
    /**
     * -1 means no method chosen yet; pressing pay with it falls through to the "choose another
     * method" toast.
     */
    var checkedPayType = -1
    lateinit var price: String
    lateinit var productUrl: String
    /**
     * Holds only the methods left after flag filtering, in adapter order, so a clicked position i
     * maps directly to list[i].
     */
    var list: MutableList<PayTypeOrder.PayTypeBean>? = null

    private lateinit var order: RealNameOrder
    var adapter: PayWayOrderAdapter? = null
    var minLimit = 0.0
    var orderId = ""

    /**
     * Set by the "PAYED" event; along with isAliPay and isWeChatPay it makes onResume query the
     * payment status.
     */
    private var isWeChatH5Payed = false
    //alipay
    var isAliPay = false
    private var payInfo = ""
    var helper: WeChatHelper? = null
    private var isWeChatPay = false

    /**
     * Created only by pay type 2 or by a WeChat response with flag "1"; onResume checks its isJump
     * to decide whether to query status.
     */
    var mLaunchAppHelper: LaunchAppHelper? = null


    override fun getLayoutId(): Int = R.layout.activity_real_name_new_pay


    override fun initTitle(): String {
        return "实名认证"
    }

    private lateinit var realNameNewPayBinding: ActivityRealNameNewPayBinding
    /**
     * Every later use of realNameNewPayBinding needs this inflation to have run first, because the
     * lateinit field throws if read before it is assigned.
     */
    override fun getContentView(): View {
        realNameNewPayBinding = ActivityRealNameNewPayBinding.inflate(layoutInflater)
        return realNameNewPayBinding.root
    }

    override fun initView() {
        realNameNewPayBinding.btnDetails.setOnClickListener {
            val dialog = RealNameCouponDetailsDialog()
            dialog.show(this, productUrl)
        }

        realNameNewPayBinding.btnGopay.setOnClickListener {
            // Drops rapid repeat taps so the same payment request or launch is not sent twice.
            if (ViewUtils.isFastDoubleClick()) return@setOnClickListener
            // Only codes 1, 2, 8, 9, 10 and 12 are handled; any other code, including the initial
            // -1, just shows a toast.
            when (checkedPayType) {
                1 -> shopPayByWechatAppOrH5()

                2 -> {
                    mLaunchAppHelper = LaunchAppHelper(this)
                    val bundle = Bundle()
                    bundle.putString("type", "shop")
                    bundle.putString("orderId", orderId)
                    bundle.putString("price", price)
                    bundle.putInt("payType", checkedPayType)
                    mLaunchAppHelper!!.launchShopPay(bundle)
                }
                // Hands the order to RealNameWXpayActivity; no resume flag is set here, so this
                // screen does not query status for this route.
                12 -> {
                    val intent = Intent(this, RealNameWXpayActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("type", 0)
                    startActivity(intent)
                }
                8 -> shopPayByYeeAppOrH5()
                9 -> getPreAdapay()
                10 -> setNetWechatID()
                else -> showToast("请选择其他支付方式")

            }
        }

        adapter = PayWayOrderAdapter(applicationContext)
        realNameNewPayBinding.rvPay.layoutManager = LinearLayoutManager(applicationContext)
        // Moves the check mark to the tapped row and takes its payType as the code the pay button
        // will act on.
        adapter?.setOnItemClick { _, i ->
            adapter?.setCheckPosition(i)
            val bean = list?.get(i)
            checkedPayType = bean!!.payType
        }
        realNameNewPayBinding.rvPay.adapter = adapter
    }

    /**
     * The cast throws if the caller did not put a RealNameOrder under "order", so this screen
     * cannot start without one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //获取传入参数
        order = intent.getSerializableExtra("order") as RealNameOrder

        realNameNewPayBinding.tvMoney.text = order.productAmount
        realNameNewPayBinding.tvHaowujuTitle.text = order.productName
        realNameNewPayBinding.tvHaowujuTime.text = order.productInfo
        realNameNewPayBinding.tvBecarefulTips.text = order.productDesc
        realNameNewPayBinding.tvMoneyTips.text = order.productBase

        // These must be assigned before getPayType reads orderId and before a details tap reads
        // the lateinit productUrl.
        productUrl = order.productUrl
        orderId = order.orderId
        price = order.payAmount

        //查询支付方式
        getPayType()
    }

    /**
     * 获取可用余额和支付方式
     */
    private fun getPayType() = ApiAppClient.apiService.getPayType(PrefTool.getString("token"),
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSONObject(HashMap<String, Any>(1).apply {
                // The request body is the JSON {"payMethod":3,"orderId":orderId}.
                put("payMethod", 3)
                put("orderId", orderId)
            } as Map<*, *>).toString())
    )
        .compose(RxHelper.observableIO2Main(this))
        .subscribe(object : MyObserver<PayTypeOrder>(this) {
            override fun onSuccess(result: PayTypeOrder?) {
                // A null result throws here; list is the server's mutable list and is filtered in
                // place below.
                list = result!!.payType
                minLimit = result.coinMaxLimit

                list?.let {
                    //过滤 flag 为 0 的支付方式
                    if (it.size > 0) {
                        // Walking from the end means removeAt never shifts an element that is
                        // still to be checked; for [A(flag 0), B(flag 0)] a forward pass would
                        // remove A at index 0 and then skip B.
                        for (i in it.size - 1 downTo 0) {
                            if (it[i].flag == 0) {
                                it.removeAt(i)
                                continue
                            }
                        }
                    }

                    // If any method is left, the first row is checked and its code preselected; if
                    // none is left, the adapter keeps its old data and checkedPayType stays -1.
                    if (list?.size!! > 0) {
                        // adapter is created in initView, so that must have run before this
                        // callback arrives.
                        adapter!!.setCheckPosition(0)
                        adapter!!.updata(list)
                        val bean = list?.get(0)
                        checkedPayType = bean!!.payType
                    }
                }
            }
        })


    /**
     * 微信app或h5支付
     */
    private fun shopPayByWechatAppOrH5() {
        helper = WeChatHelper(this)

        ApiAppClient.apiService.wechatAppOrH5Pay(PrefTool.getString("token"),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(HashMap<String, Any>().apply {
                    put("orderId", orderId)
                    put("mall", 3)
                } as Map<*, *>).toString()))
                .enqueue(object : DataCallBack<BaseBean<WechatPrePay>>(this) {
                    override fun succeed(response: Response<BaseBean<WechatPrePay>>?) {
                        // The install and support checks run only after the order request has
                        // succeeded, so the request is sent even when WeChat is missing.
                        if (!helper!!.isWXAppInstalled) {
                            Toast.makeText(this@RealNameNewPayActivity, "您还未安装微信", Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (!helper!!.isPaySupported) {
                            Toast.makeText(this@RealNameNewPayActivity, "您的微信版本不支持支付", Toast.LENGTH_SHORT).show()
                            return
                        }

                        val data = response?.body()!!.data
                        val flag = data?.result?.flag
                        // Flag "1" takes the same helper-app route as pay type 2, and "2" opens
                        // the web payment page; any other flag does nothing.
                        if ("1" == flag) {
                            //开始原子能量支付页面
                            mLaunchAppHelper = LaunchAppHelper(this@RealNameNewPayActivity)
                            val bundle = Bundle()
                            bundle.putString("type", "shop")
                            bundle.putString("orderId", orderId)
                            bundle.putString("price", price)
                            bundle.putInt("payType", checkedPayType)
                            mLaunchAppHelper?.launchShopPay(bundle)

                        } else if ("2" == flag) {
                            //微信H5支付
                            val mwebUrl = data?.result?.mwebUrl
                            if (TextUtils.isEmpty(mwebUrl)) {
                                Toast.makeText(this@RealNameNewPayActivity, "获取支付参数失败", Toast.LENGTH_SHORT).show()
                                return
                            }

                            val intent = Intent(this@RealNameNewPayActivity, H5PayActivity::class.java)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("INTENT_WX_H5_PAY_URL", mwebUrl)
                            // backUrl from the response goes along as the "Referer" extra for the
                            // web payment page.
                            intent.putExtra("Referer", data?.result?.backUrl)
                            startActivity(intent)
                        }
                    }
                })
    }

    /**
     * 易宝app或h5支付
     */
    private fun shopPayByYeeAppOrH5() {
        //易宝支付
        ApiAppClient.apiService.yeePayAppOrH5Pay(PrefTool.getString("token"),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(HashMap<String, Any>().apply {
                    // This route sends mall 1, while the WeChat and status requests send mall 3.
                    put("orderId", orderId)
                    put("mall", 1)
                } as Map<*, *>).toString()))
                .enqueue(object : DataCallBack<BaseBean<WechatPrePay>>(this) {

                    override fun succeed(response: Response<BaseBean<WechatPrePay>>?) {

                        // Ends quietly when the response or its body is null.
                        if (response == null || response.body() == null) return

                        val data = response.body()!!.data
                        val yeePayUrl = data?.yeePayUrl
                        // Only a non-null URL is passed on; an empty one is caught in jumpYeepay.
                        yeePayUrl?.let {
                            jumpYeepay(it)
                        }
                    }
                })
    }

    /**
     * 跳转到易宝支付
     */
    fun jumpYeepay(yeePayUrl: String) {
        // Also guards direct callers passing an empty string, since this method is public.
        if (TextUtils.isEmpty(yeePayUrl)) {
            Toast.makeText(this, "获取支付参数失败", Toast.LENGTH_SHORT).show()
            return
        }

        // No resume flag is set for this route, so onResume does not query status after it.
        val intent = Intent(this, YeePayActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("INTENT_YEE_H5_PAY_URL", yeePayUrl)
        startActivity(intent)
    }

    /**
     * 支付宝支付
     */
    private fun getPreAdapay() = ApiAppClient.apiService.getPreAdapay(PrefTool.getString("token"),
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSONObject(HashMap<String, Any>().apply {
                // The request body is the JSON {"orderId":orderId,"payChannel":"alipay"}.
                put("orderId", orderId)
                put("payChannel", "alipay")
            } as Map<*, *>).toString()))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<PayPreAdapay>(this) {
                override fun onSuccess(result: PayPreAdapay?) {
                    if (result?.payInfo != null) {
                        payInfo = result.payInfo ?: ""
                        // Without Alipay installed, a toast is shown and the download dialog
                        // receives payInfo.
                        if (!PayUtils.checkAliPayInstalled(applicationContext)) {
                            ToastUtils.showToast("您还未安装支付宝")
                            initDialog(payInfo)
                        } else {
                            if (payInfo != null) {
                                // Set before leaving the app so that onResume queries the payment
                                // status when the user comes back.
                                isAliPay = true
                                // payInfo is appended to the query string unencoded.
                                jumpAliPay("alipays://platformapi/startapp?saId=10000007&qrcode=" + payInfo)
                            }

                        }
                    }
                }
            })

    /**
     * 跳转到支付宝应用
     */
    internal fun jumpAliPay(jumpUrl: String) {
        // Opens whatever app handles the URL's scheme; getPreAdapay only calls this after checking
        // that Alipay is installed.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(jumpUrl)
        startActivity(intent)
    }

    /**
     * 下载支付宝
     */
    internal fun initDialog(payInfo: String) {
        val builder = DialogAlipay.Builder(this@RealNameNewPayActivity)
        // The download button passes payInfo as the first argument to X5WebXieChengActivity.start
        // and then closes the dialog.
        builder.setPositiveButton("立即下载") { dialog, which ->
            X5WebXieChengActivity.start(this@RealNameNewPayActivity, payInfo, "", false)
            dialog.dismiss()
        }

        builder.setNegativeButton("稍后再说") { dialog, which -> dialog.dismiss() }

        val dl = builder.create()
        dl.show()
    }

    /**
     * 微信小程序支付，获取原子能量小程序 id
     */
    private fun setNetWechatID() {
        // Checks that WeChat is installed before any network call, so nothing is requested without
        // it.
        if (!PayUtils.isWeixinAvilible(applicationContext)) {
            ToastUtils.showToast("请先安装微信客户端")
            return
        }

        ApiAppClient.apiService.getWechatPayID(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<WePay>(this) {
                    override fun onSuccess(result: WePay?) {
                        goWXProgram(result)
                    }
                })
    }

    /**
     * go to 微信小程序
     */
    internal fun goWXProgram(result: WePay?) {
        // A null result leaves isWeChatPay false, so onResume will not query status.
        if (result == null) return

        // Set before the request is sent, so that returning from the mini program triggers a
        // status query.
        isWeChatPay = true
        val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") // 填应用AppId
        val req = WXLaunchMiniProgram.Req()
        val orginId = result.orginId
        val pageUrl = result.pageUrl
        req.userName = orginId // 填小程序原始id
        // For pageUrl "pages/pay" and orderId "123" the path becomes "pages/pay?orderId=123".
        req.path = "$pageUrl?orderId=$orderId"
        // In the WeChat SDK, type 0 selects the release build of the mini program.
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    private fun showToast(message: String?) {
        ToastUtils.centerToast(message) }



    /**
     * The helper check comes first and returns early, so one resume sends at most one status query
     * even when a flag is also set.
     */
    override fun onResume() {
        super.onResume()
        if (mLaunchAppHelper != null) {
            if (mLaunchAppHelper!!.isJump) {
                getPayStatus()
                return
            }
        }
        if (isWeChatH5Payed || isAliPay || isWeChatPay) {
            //H5、支付宝或小程序支付后查询支付状态
            getPayStatus();
        }
    }


    /**
     * Delivered on the main thread, so it can change flags and finish the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        // "PAYED" only marks the web payment as done; the status query happens at the next
        // onResume.
        if (type == "PAYED") {
            //H5支付
            isWeChatH5Payed = true
        } else if (type == "QCODEPAYSUCCESS") {
            //二维码支付退出支付页面
            finish()
        }
    }

    /**
     * 获取支付状态
     */
    private fun getPayStatus() {
        // The loading indicator shown here is also hidden in onDestroy, because this method
        // finishes the activity on success.
        showLoading()
        ApiAppClient.apiService.payStatus(PrefTool.getString("token"),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(HashMap<String, Any>().apply {
                    put("orderId", orderId)
                    put("mall", 3)
                } as Map<*, *>).toString()))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<PayStatus>(this, true) {
                    // Any successful response counts as paid; this opens ID card verification and
                    // closes this screen.
                    override fun onSuccess(result: PayStatus?) {
                        ToastUtils.centerToast("支付成功")
                        startActivity(Intent(this@RealNameNewPayActivity, IDCardVerifyActivity::class.java))
                        this@RealNameNewPayActivity.finish()
                    }
                })
    }

    /**
     * Hides the loading indicator started by getPayStatus so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
    }
}
