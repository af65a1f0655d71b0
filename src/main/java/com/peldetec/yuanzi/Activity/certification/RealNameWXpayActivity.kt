/*
 * Shows a payment QR code for an order and polls the server until payment is confirmed. The
 * integer extra "type" picks the path: 1 asks mModel for a pay code, which arrives in
 * getNearPayInfo, and any other value requests a WeChat QR through ApiAppClient. Once a QR image
 * is drawn, runnable checks the payment every 5000 ms until onDestroy removes it. A paid WeChat
 * result opens IDCardVerifyActivity, posts an EventBus string and closes this screen. The save
 * button turns the QR layout into a bitmap and writes it to the gallery on a worker thread.
 */
package com.peldetec.yuanzi.Activity.certification

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.lorrovia.data.app.WxpaySuccessResult
import com.lorrovia.data.app.WxpayQrcodeResult
import com.lorrovia.data.app.near.NearPayInfo
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityRealNameWxpayBinding
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.peldetec.yuanzi.Activity.near.CNear
import com.peldetec.yuanzi.Utils.ImageUtils
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.yzq.zxinglibrary.encode.CodeCreator

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import okhttp3.MediaType
import okhttp3.RequestBody

import pub.devrel.easypermissions.EasyPermissions

import java.io.IOException
import java.util.HashMap

class RealNameWXpayActivity : BaseMvpActivity<CNear.PNear, CNear.MNear>(), CNear.INearImpl {
    /**
     * Read from the intent in initData, which falls back to "" when the extra is missing, and sent
     * as "orderId" when the WeChat QR is requested.
     */
    lateinit var orderId: String

    /**
     * 1 selects the near-pay path in both initView and runnable; any other value, including the
     * default 0, selects the WeChat path.
     */
    var type: Int = 0
    /**
     * Set from info.orderId in getNearPayInfo and passed to getPayResult on each poll.
     */
    var nearQrCode = ""
    var timehandler = Handler()
    /**
     * Each run posts itself again 5000 ms later, so polling goes on until onDestroy calls
     * removeCallbacks. It is first posted only after a QR image has been created.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            if (type == 1) {
                mModel.getPayResult(nearQrCode)
            } else {
                getWxpayIsSuccess()
            }
            timehandler.postDelayed(this, 5000)
        }
    }


    /**
     * Filled from the WeChat QR response and later sent as "orderId" when polling. If the result
     * or its qrCode is null, toString() stores the text "null".
     */
    private var qrCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_wxpay
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("orderId") ?: ""
        type = intent.getIntExtra("type", 0)
    }

    private lateinit var realNameWxpayBinding: ActivityRealNameWxpayBinding
    override fun getContentView(): View {
        realNameWxpayBinding = ActivityRealNameWxpayBinding.inflate(layoutInflater)
        return realNameWxpayBinding.root
    }

    override fun initTitle(): String? {
        return null
    }

    override fun initView() {
        ImmersionBar.with(this, false).reset().barColor("#FF9019")
            .statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(true) .init()

        realNameWxpayBinding!!.llBack.setOnClickListener{ finish() }

        // The path must be chosen after initData has read "type" from the intent.
        if (type == 1) {
            mModel.getPayCode()
        } else {
            getWechatQrcode()
        }


        // clickDelay ignores repeat taps on the same view within 3000 ms, so one tap does not
        // start several saves.
        realNameWxpayBinding.btnQrcode.clickDelay {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(applicationContext, "您未授予文件存储权限，请到设置中开启权限", Toast.LENGTH_LONG).show()
            } else {
                ToastUtils.showToast("正在保存二维码...")
                val bitName = System.currentTimeMillis().toString() + ".jpg"
                // Draws llQrcodeView at its current laid-out size, so the saved image is exactly
                // what the screen shows.
                val viewBitmap = createViewBitmap(realNameWxpayBinding.llQrcodeView)
                saveMyBitmap(bitName, viewBitmap)
            }
        }

        realNameWxpayBinding.llRefresh.setOnClickListener{

        }

    }


    private fun getWechatQrcode() {
        val map: MutableMap<String, Any> = HashMap(1)
        map["orderId"] = orderId
        val jsonObject = JSONObject(map)
        // The body is a JSON object holding only the orderId.
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())

        ApiAppClient.getApiService().getWxQrcode(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<WxpayQrcodeResult?>(this) {
                override fun onSuccess(result: WxpayQrcodeResult?) {
                    qrCode = result?.qrCode.toString()
                    // The QR encodes h5Url at 300 × 300 px, and the same bitmap is loaded into
                    // both image views.
                    val createQRImage = CodeCreator.createQRCode(result?.h5Url, 300, 300, null)
                    if (createQRImage != null) {
                        Glide.with(this@RealNameWXpayActivity).asBitmap().load(createQRImage).error(R.drawable.ic_no_picture).into(findViewById<View>(R.id.iv_qrcode) as ImageView)
                        Glide.with(this@RealNameWXpayActivity).asBitmap().load(createQRImage).error(R.drawable.ic_no_picture).into(findViewById<View>(R.id.iv_qrcode2) as ImageView)
                        // Polling starts only when a QR image was produced; if creation fails, no
                        // status checks are made.
                        timehandler.postDelayed(runnable, 5000)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the self-rescheduling poll, so no requests are sent after
        // the activity is gone.
        timehandler.removeCallbacks(runnable)
    }

    private fun getWxpayIsSuccess() {
        val map: MutableMap<String, Any> = HashMap(1)
        map["userId"] = PrefTool.getString("userid")
        // Sends the qrCode from the earlier QR response, not orderId.
        map["orderId"] = qrCode
        val jsonObject = JSONObject(map)
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString())

        ApiAppClient.getApiService().getWxpaySuccess(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<WxpaySuccessResult?>(this) {
                override fun onSuccess(result: WxpaySuccessResult?) {
                    // A null or false isPay does nothing, and the next poll tries again.
                    if (result?.isPay != null && result.isPay) {
                        ToastUtils.showToast("支付成功")
                        startActivity(Intent(this@RealNameWXpayActivity, IDCardVerifyActivity::class.java))
                        EventBus.getDefault().post("QCODEPAYSUCCESS")
                        PrefTool.putString("SP_FIRST_START_APP", "")
                        finish()
                    }
                }
            })
    }

    /*****************  二维码保存 start *******************/
    private fun saveMyBitmap(bitName: String, bitmap: Bitmap) {
        // Writing to the gallery runs off the main thread. Only IOException is caught, and a
        // caught failure shows a failure toast on the main thread.
        val thread = Thread {
            try {
                // 保存图片
                ImageUtils.saveBmp2Gallery(this, bitmap, "poster_" + System.currentTimeMillis())
                // Sends a message to handler so the success toast is shown on the main thread.
                handler.sendEmptyMessage(0)
            } catch (e: IOException) {
                e.printStackTrace()
                runOnUiThread { Toast.makeText(this@RealNameWXpayActivity, "二维码保存失败", Toast.LENGTH_LONG).show() }
            }
        }
        thread.start()
    }

    /**
     * Built during activity construction on the main thread, so handleMessage runs there.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Toast.makeText(this@RealNameWXpayActivity, "二维码保存成功", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A single object shared by every view that uses clickDelay, so a tap on one view resets the
     * tracking for all of them.
     */
    object ViewClickDelay {
        var hash = 0

        /* 记录上一次点击事件的时间 */
        var lastClickTime: Long = 0

        var SPACE_TIME: Long = 3000 // 设置默认两次点击间隔为3000ms
    }

    private fun createViewBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    fun View.clickDelay(clickAction: () -> Unit) {
        setOnClickListener {
            when {
                // Example: the first tap on view A runs at t=0. A second tap on A at t=2000 is
                // dropped because 2000 > 3000 is false, and a tap at t=3500 runs. A tap on a
                // different view always runs and becomes the tracked view.
                hashCode() != ViewClickDelay.hash -> {
                    ViewClickDelay.hash = hashCode()
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction()
                }
                System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME -> {
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction()
                }
            }
        }
    }

    /*****************  二维码保存 end *******************/
    override fun getNearPayInfo(info: NearPayInfo) {
        nearQrCode = info.orderId
        val qrcode = info.prePay
        // Encodes prePay, not the orderId kept for polling, as a 300 × 300 px QR shown in both
        // image views.
        val createQRImage = CodeCreator.createQRCode(qrcode, 300, 300, null)
        if (createQRImage != null) {
            Glide.with(this@RealNameWXpayActivity).asBitmap().load(createQRImage).error(R.drawable.ic_no_picture).into(findViewById<View>(R.id.iv_qrcode) as ImageView)
            Glide.with(this@RealNameWXpayActivity).asBitmap().load(createQRImage).error(R.drawable.ic_no_picture).into(findViewById<View>(R.id.iv_qrcode2) as ImageView)
            realNameWxpayBinding.tvNearPayMoney.setText(info.price)
            realNameWxpayBinding.tvNearPayDesc.setText(info.buyInfo)
            // Polling starts only after a QR image exists; each poll then sends nearQrCode to
            // getPayResult.
            timehandler.postDelayed(runnable, 5000)
        }

    }

    override fun paySuccess() {
        // Closing the screen triggers onDestroy, which stops the polling.
        finish()
    }


}
