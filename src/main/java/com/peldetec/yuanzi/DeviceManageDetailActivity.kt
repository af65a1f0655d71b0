/*
 * Shows one trusted login device, using the name, last-login time, id and login flag passed as
 * intent extras, and lets the user remove it. The delete button opens a confirmation dialog, and
 * confirming sends the device id to the server. On success the screen sets result code 201 and
 * closes, so the caller can react. The button is hidden when the login flag is 1.
 */
package com.peldetec.yuanzi

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityDeviceManagerDetailBinding
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

class DeviceManageDetailActivity : BaseActivity2() {

    /**
     * The getter is exposed to the JVM as getDeviceId_2 instead of getDeviceId. Holds the id read
     * in initView, or an empty string when that extra is missing or empty.
     */
    @get:JvmName("getDeviceId_2")
    var deviceId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_device_manager_detail
    }

    /**
     * Sends the id as the loginDeviceId field of the request body. Only success is handled here:
     * it sets RESULT_CODE_DETAIL and finishes the screen, and any other outcome is left to
     * MyObserver.
     */
    private fun setNetDeleteDevice() {
        val params = hashMapOf<String, String>()
        params["loginDeviceId"] = deviceId
        ApiAppClient.apiService.deleteTrusDevice(params.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<Empty?>(this) {
                override fun onSuccess(t: Empty?) {
                    setResult(RESULT_CODE_DETAIL)
                    finish()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getContentView(): View {
        // The binding is created here and initView reads it, so initView needs this to have run
        // first.
        deviceManagerDetailBinding = ActivityDeviceManagerDetailBinding.inflate(layoutInflater)
        return deviceManagerDetailBinding.root
    }

    private lateinit var deviceManagerDetailBinding: ActivityDeviceManagerDetailBinding

    override fun initView() {
        val deviceName = intent.getStringExtra(BUNDLE_DEVICE_NAME)
        val lateLoginTime = intent.getStringExtra(BUNDLE_LATE_LOGIN_TIME)
        val deviceDeviceId = intent.getStringExtra(BUNDLE_DEVICE_ID)
        this.deviceId = if (deviceDeviceId.isNullOrEmpty()) {
            ""
        } else {
            deviceDeviceId
        }
        // The value is -1 when the extra is absent. Like any value other than 1, that keeps the
        // delete button visible.
        val isLogin = intent.getIntExtra(BUNDLE_IS_LOGIN, -1)
        deviceManagerDetailBinding.tvDeleteDevice.visibility = if (isLogin == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        deviceManagerDetailBinding.tvDeviceName.text = deviceName
        deviceManagerDetailBinding.tvLateLoginTime.text = lateLoginTime
        deviceManagerDetailBinding.tvDeleteDevice.setOnClickListener {
            showDialogDelete()
        }
    }

    override fun initTitle(): String {
        return "设备管理"
    }

    private fun showDialogDelete() {
        // Tapping outside does not close the dialog; only cancel or confirm closes it.
        val dialog = Dialog(this, com.peldetec.yuanzi.module.common.R.style.DialogTheme)
        val inflate =
            View.inflate(this, com.peldetec.yuanzi.module.ad.R.layout.dialog_delete_device, null)
        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        val tvOK = inflate.findViewById<TextView>(R.id.tv_commit)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvOK.setOnClickListener {
            // The dialog closes as soon as the request starts, not when it succeeds; the screen
            // itself closes only on success.
            setNetDeleteDevice()
            dialog.dismiss()
        }
        dialog.show()

    }

    companion object {
        const val BUNDLE_DEVICE_NAME = "bundle_device_name"
        const val BUNDLE_DEVICE_ID = "bundle_device_id"
        const val BUNDLE_IS_LOGIN = "bundle_is_login"
        const val BUNDLE_LATE_LOGIN_TIME = "bundle_late_login_time"
        /**
         * Result code set after a successful delete, separate from RESULT_OK.
         */
        const val RESULT_CODE_DETAIL = 201
    }
}
