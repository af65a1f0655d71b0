/*
 * Fetches the user's deposit address once in initData, shows it as text beside a 300×300 QR bitmap
 * together with the deposit rules text, and only then attaches the copy and save-image click
 * handlers. The binding is created in getContentView, so the lateinit field must be set there
 * before any callback touches the views.
 */
package com.peldetec.yuanzi.Activity.balance

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.safe.SafeSave
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAsaveBinding
import com.vondear.rxtool.RxClipboardTool
import com.peldetec.yuanzi.Utils.ImageUtils
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.yzq.zxinglibrary.encode.CodeCreator

/**
 * 存入
 *
 */
class ASave : BaseActivity2() {
    /**
     * Assigned only in getContentView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var asaveBinding: ActivityAsaveBinding
    override fun initTitle(): String {
        return "存入"
    }

    override fun getLayoutId(): Int = R.layout.activity_asave
    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        ApiAppClient.getApiService().safeAddress
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<SafeSave>(this) {
                override fun onSuccess(save: SafeSave) {
                    asaveBinding.tvSaveAddress.text = save.atosCoinAddress.address
                    // Nullable because createQRCode may return null, and the same bitmap instance
                    // is captured by the save handler below.
                    val mBitmap: Bitmap? = CodeCreator.createQRCode(save.atosCoinAddress.address, 300, 300, null)
                    asaveBinding.ivSaveQrcode.setImageBitmap(mBitmap)
                    asaveBinding.tvSaveRules.text = save.configDes
                    // Listeners are set inside onSuccess, so until the address arrives, or if the
                    // request fails, both buttons have no click action.
                    asaveBinding.tvSaveAddressCopy.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Taps arriving within 500 ms of the previous one are ignored, so
                            // repeated taps do not copy or save twice.
                            if (!ViewUtils.isFastDoubleClick(500)) {
                                // Copies whatever the address TextView currently shows rather than
                                // re-reading the response object.
                                RxClipboardTool.copyText(
                                    this@ASave,
                                    asaveBinding.tvSaveAddress.text
                                )
                                toast("复制成功")
                            }
                        }
                    })
                    asaveBinding.tvSaveQrCopy.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (!ViewUtils.isFastDoubleClick(500)) {
                                // The bitmap is saved with a fixed title, so every save uses the
                                // same name.
                                ImageUtils.saveBmp2Gallery(this@ASave, mBitmap, "我的安全地址")
                                toast("保存成功")
                            }
                        }
                    })
                }
            })
    }

    override fun getContentView(): View {
        asaveBinding = ActivityAsaveBinding.inflate(layoutInflater)
        return asaveBinding.root
    }
}
