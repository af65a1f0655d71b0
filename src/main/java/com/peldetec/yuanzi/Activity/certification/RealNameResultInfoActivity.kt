/*
 * Shows the user's real-name verification details and, depending on a server flag, a refund entry
 * point. initData calls getRealNameResult, which sends two separate getResultInfo requests through
 * observableIO2Main. The first request carries the stored "token" preference and fills in the
 * name, document number and document type. The second request is sent without the token, and its
 * only use is to show or hide tvRefund. Tapping tvRefund opens RealNameRefundDialog, and that
 * dialog's listener navigates to RealNameRefundActivity.
 */
package com.peldetec.yuanzi.Activity.certification

import android.os.Bundle
import android.view.View
import com.lorrovia.data.app.RealNameResultInfo
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityRealNameResultBinding
import com.peldetec.yuanzi.Dialog.RealNameRefundDialog
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class RealNameResultInfoActivity: BaseActivity2() {


    private lateinit var realNameResultBinding:ActivityRealNameResultBinding

    override fun getLayoutId(): Int = R.layout.activity_real_name_result

    override fun getContentView(): View {
        realNameResultBinding = ActivityRealNameResultBinding.inflate(layoutInflater)
        return realNameResultBinding.root
    }

    override fun initView() {
        realNameResultBinding.tvRefund.setOnClickListener {

            // The value 500 is passed as the window for the double-click guard. A second tap
            // inside that window is ignored, so only one dialog opens.
            if (!ViewUtils.isFastDoubleClick(500)){
                RealNameRefundDialog.Builder(this)
                        .setListener {
                            navi(RealNameRefundActivity::class.java)
                        }
                        .create()
                        .show()
            }

        }
    }

    private fun getRealNameResult(){


        // The two requests run independently and can finish in either order. That is fine because
        // each one writes different views.
        ApiAppClient.getApiService()
                .getResultInfo(PrefTool.getString("token"),Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object :MyObserver<RealNameResultInfo>(this){
                    override fun onSuccess(result: RealNameResultInfo) {
                        realNameResultBinding.sbName.setValue(result.shiMingInfo.name)
                        realNameResultBinding.sbNo.setValue(result.shiMingInfo.papersNum)
                        // Only type 1 gets the first label. Every other value, such as 2 or 0,
                        // falls through to the second label.
                        realNameResultBinding.sbType.setValue(if (result.shiMingInfo.type  == 1) "身份证" else "护照")
                    }
                })


        ApiAppClient.getApiService()
                .getResultInfo(Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object :MyObserver<RealNameResultInfo>(this){
                    override fun onSuccess(result: RealNameResultInfo) {
                        // Only flag 2 shows the refund button. For example, a flag of 1 or 3 hides
                        // it with GONE, which also removes the space it takes in the layout.
                        realNameResultBinding.tvRefund.visibility = if (result.flag == 2) View.VISIBLE else View.GONE
                    }
                })


    }

    /**
     * Both requests are sent every time initData runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getRealNameResult()
    }

    override fun initTitle(): String  = "实名认证信息"
}
