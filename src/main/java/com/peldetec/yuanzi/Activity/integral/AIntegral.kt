/*
 * Shows the user's points QR code and lets them save it as an image. initData fetches the user's
 * record and fills two name and avatar pairs. It then builds one text payload and, after layout,
 * renders it as two QR codes, each with a logo drawn from a container view. initView colours the
 * title bar and wires two buttons, each ignoring taps within 500 ms of the last one. The binding
 * is created in getContentView, and both initData and initView read it, so they rely on that
 * method having run first.
 */
package com.peldetec.yuanzi.Activity.integral

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.Integral
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAintegralBinding
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.Utils.ImageUtils
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.constants.WebLink
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.web.WebActivity
import com.yzq.zxinglibrary.encode.CodeCreator

class AIntegral : BaseActivity2() {

    lateinit var aintegralBinding: ActivityAintegralBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_aintegral
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Separator placed between the payload fields; a reader of the code has to split on the
        // same constant.
        val split = Constants.INTEGRAL_CODE_SPLIT

        ApiAppClient.apiService.integralCode
            .compose(
                RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Integral>(this) {
                override fun onSuccess(integral: Integral?) {
                    // A null result leaves the screen with its layout defaults and starts no QR
                    // rendering.
                    if(integral==null)return
                    aintegralBinding.tvScanName.text = integral.userName +"("+integral.hideUserMobile+")"
                    Glide.with(this@AIntegral).load(integral.userHead).into(aintegralBinding.ivScanHead)
                    // The payload is four fields in a fixed order. With fields Q, N, M and H and
                    // separator S it becomes "QSNSMSH".
                    val url  = integral.qrCode + split + integral.userName+ split+integral.hideUserMobile+ split+integral.userHead
                    aintegralBinding.tvScanName1.text = integral.userName+"("+integral.hideUserMobile+")"
                    Glide.with(this@AIntegral).load(integral.userHead).into(aintegralBinding.ivScanHead1)
                    // Render once laid out, using the logo container as the QR code's centre image
                    aintegralBinding.ivScanHead1.post {
                        // The whole logo container, at its laid-out size, becomes the centre image
                        // passed to both QR codes.
                        val width = aintegralBinding.rlQrLogoContainer.width
                        val bitmap = Bitmap.createBitmap(width,aintegralBinding.rlQrLogoContainer.height,Bitmap.Config.ARGB_8888)
                        val canvas =  Canvas(bitmap)
                        aintegralBinding.rlQrLogoContainer.draw(canvas)
                        // Each code is generated at its own ImageView's size, which is why the
                        // same text is encoded twice.
                        val b = CodeCreator.createQRCode(url, aintegralBinding.ivScanQr.width,aintegralBinding.ivScanQr.height,bitmap)
                        val b1 = CodeCreator.createQRCode(url, aintegralBinding.ivScanQr1.width,aintegralBinding.ivScanQr1.height,bitmap)
                        aintegralBinding.ivScanQr.setImageBitmap(b)
                        aintegralBinding.ivScanQr1.setImageBitmap(b1)
                    }
                }
            })
    }

    override fun getContentView(): View {
        aintegralBinding = ActivityAintegralBinding.inflate(layoutInflater)
        return aintegralBinding.root
    }

    override fun initTitle(): String {
        return "我的积分码"
    }

    override fun initView() {
        titlebar.setBackgroundColor(Color.parseColor("#3F79F7"))
        aintegralBinding.tvScanCode.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                // The snapshot is screen width by 4/3 of that width, using integer math: 1080 px
                // gives 1080/3×4 = 1440 px. Any part of clQrRoot outside that area is cut off.
                val bitmap = Bitmap.createBitmap(resources.displayMetrics.widthPixels,resources.displayMetrics.widthPixels/3*4,Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                aintegralBinding.clQrRoot.draw(canvas)
                ImageUtils.saveBmp2Gallery(
                    this@AIntegral,
                    bitmap,
                    "我的积分码"
                )
                toast("保存成功")
            }
        }
        aintegralBinding.tvScanAgreement.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                // Opens the fixed agreement page in the in-app web view.
                WebActivity.start(this, WebLink.URL_RED_PKG_USE_STAND)
            }
        }
    }
}
