/*
 * Shows the screen that follows a submitted real-name refund complaint and lets the user either
 * leave or withdraw the complaint. Confirm opens MyInfoActivity directly. Cancel runs a chain of
 * calls: checkIsCanRevoke, then revokeRealNameRefund, then showRevokeDialog. Each step runs only
 * from the success callback of the request before it. The binding is assigned in getContentView
 * and read by the click listeners set in initView, so getContentView has to run before initView.
 */
package com.peldetec.yuanzi.Activity.certification

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityRealNameRefundSuccessBinding
import com.peldetec.yuanzi.MyInfoActivity
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.dialog.CommonTitleContentDialog
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import org.greenrobot.eventbus.EventBus

class RealNameRefundSuccessActivity:BaseActivity2() {

    /**
     * Assigned only in getContentView. Any access before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameRefundSuccessBinding:ActivityRealNameRefundSuccessBinding

    override fun getLayoutId(): Int = R.layout.activity_real_name_refund_success

    override fun getContentView(): View {
        nameRefundSuccessBinding = ActivityRealNameRefundSuccessBinding.inflate(layoutInflater)
        return nameRefundSuccessBinding.root
    }

    override fun initView() {
        nameRefundSuccessBinding.tvCancel.setOnClickListener {
            checkIsCanRevoke()
        }

        nameRefundSuccessBinding.tvConfirm.setOnClickListener {
            startActivity(Intent(this@RealNameRefundSuccessActivity,MyInfoActivity::class.java))
        }
    }

    private fun checkIsCanRevoke(){
        // The revoke request is sent from inside this check's success callback. If the check does
        // not succeed, nothing is revoked and no event or dialog follows.
        request(this,BaseRetrofitClient.getInstance().createService(ICommonApi::class.java).checkIsCanRefundAppeal()){
            revokeRealNameRefund()
        }
    }


    private fun revokeRealNameRefund(){
        request(this,BaseRetrofitClient.getInstance().createService(ICommonApi::class.java).revokeRefundAppeal()){
            // The plain string "REAL_NAME_SUCCESS" is posted on the default EventBus before the
            // dialog opens. Subscribers to that string get it whether or not the user closes the
            // dialog.
            EventBus.getDefault().post("REAL_NAME_SUCCESS")
            showRevokeDialog()
        }
    }

    /**
     * The button listener and the close listener both start MyInfoActivity, so the user goes there
     * whichever way the dialog is dismissed.
     */
    private fun showRevokeDialog(){
        CommonTitleContentDialog.Builder(this)
                .setDialogTitle("撤销投诉成功")
                .setDialogButtonTitle("我知道了")
                .setDialogContent("您的投诉已成功撤回。有任何问题请联系客服")
                .setListener {
                    startActivity(Intent(this@RealNameRefundSuccessActivity,MyInfoActivity::class.java))
                }
                .setCloseListener {

                    startActivity(Intent(this@RealNameRefundSuccessActivity,MyInfoActivity::class.java))
                }
                .create()
                .show()
    }

    /**
     * Left empty: this screen loads nothing on creation, and all its requests start from clicks.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle(): String = "投诉成功"
}
