/*
 * Collects a refund complaint and submits it. It loads the list of refund reasons and preselects
 * the first one, then checks the description, the contact and the chosen reason before posting the
 * appeal. Once submission succeeds, it broadcasts "REAL_NAME_SUCCESS", opens the success screen
 * and finishes. getContentView must inflate the binding before initView reads it.
 */
package com.peldetec.yuanzi.Activity.certification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrovia.inter.databinding.ActivityRealNameRefunBinding
import com.peldetec.yuanzi.Activity.OnlineService.BaseOnlineServiceActivity
import com.peldetec.yuanzi.Bean.RefundCause
import com.peldetec.yuanzi.Utils.request
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import org.greenrobot.eventbus.EventBus

class RealNameRefundActivity : BaseOnlineServiceActivity() {

    /**
     * Read from preferences on first access and used to prefill the contact field.
     */
    private val userAccount: String by lazy {
        PrefTool.getString("accountId")
    }

    /**
     * The same list instance is handed to RefundCaseAdapter, so changes made here show after
     * notifyDataSetChanged.
     */
    private val mCauseList = mutableListOf<RefundCause>()

    private val mAdapter by lazy {
        RefundCaseAdapter(this, mCauseList)
    }

    private lateinit var realNameRefunBinding: ActivityRealNameRefunBinding

    override fun getLayoutId(): Int {
        return com.lorrovia.inter.R.layout.activity_real_name_refun
    }

    override fun getContentView(): View {
        // The binding is created here; initView dereferences realNameRefunBinding, so this must
        // run first.
        realNameRefunBinding = ActivityRealNameRefunBinding.inflate(layoutInflater)
        return realNameRefunBinding.root
    }

    override fun initView() {
        realNameRefunBinding.etAccount.setText(userAccount)
        realNameRefunBinding.rvList.layoutManager = LinearLayoutManager(this)
        realNameRefunBinding.rvList.adapter = mAdapter
        getRefundCause()
        initEvent()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initTitle(): String {
        return "投诉退款"
    }

    private fun getRefundCause() {
        request(this, BaseRetrofitClient.getInstance().createService(ICommonApi::class.java).getRealNameRefundCause()) { data ->
            data.list?.let { list ->
                if (list.isNotEmpty()) {
                    mCauseList.addAll(list)
                    // The first reason is preselected so a choice exists by default; an empty or
                    // null list adds nothing, and submitting then stops at the reason check.
                    mCauseList[0].isChoose = true
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initEvent() {
        realNameRefunBinding.tvRefund.setOnClickListener {
            startRefund()
        }
    }

    private fun startRefund() {
        // Collects every reason flagged isChoose, but only the first one's id is sent.
        val chooseCase = mCauseList.filter {
            it.isChoose
        }
        val causeInput = realNameRefunBinding.etRefundCase.text.toString().trim()
        // Checks run in order: description, then contact, then reason. The first one that fails
        // shows its toast and stops the submit.
        if (causeInput.isEmpty()) {
            ToastUtils.showToast("请详细描述退款原因")
            return
        }
        val account = realNameRefunBinding.etAccount.text.toString().trim()
        if (account.isEmpty()) {
            ToastUtils.showToast("请填写联系方式")
            return
        }
        if (chooseCase.isEmpty()) {
            ToastUtils.showToast("请选择退款原因")
            return
        }
        submitRefund(chooseCase[0].id, causeInput, account)
    }

    private fun submitRefund(id: String, causeInput: String, account: String) {
        val bodyMap = mutableMapOf<String, String>()
        // reason carries the cause id, and mobile carries the contact field text, which starts as
        // accountId but can be edited.
        bodyMap["reason"] = id
        bodyMap["details"] = causeInput
        bodyMap["mobile"] = account
        request(this, BaseRetrofitClient.getInstance().createService(ICommonApi::class.java).submitRefundAppeal(mapToRequestBody(bodyMap))) {
            // The event is posted before the success screen opens and this screen finishes, so
            // subscribers are told in the same callback.
            EventBus.getDefault().post("REAL_NAME_SUCCESS")
            val intent = Intent(this, RealNameRefundSuccessActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

}
