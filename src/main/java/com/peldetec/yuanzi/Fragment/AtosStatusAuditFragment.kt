/*
 * Shows a take-out record still under audit and lets the user withdraw it. The start time comes
 * from the first list entry. The cancel button opens a confirm dialog, and confirming posts the
 * record id to cancelAtosTakeOut. On success the screen shows a toast, posts
 * AtosTakeOutListActivity.REFRESH on EventBus and finishes its activity.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View
import android.widget.TextView
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.peldetec.yuanzi.AtosTakeOutListActivity
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class AtosStatusAuditFragment : BaseAtosStatusFragment() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_atos_status_audit
    }

    override fun initView() {
        super.initView()
        content.findViewById<TextView>(R.id.tv_start_time).text =
            bean?.list?.get(0)?.time
        content.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this::onClick)
    }

    /**
     * Only tv_cancel is routed here. Any other view id passed in is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                showDialogHint()
            }
        }
    }

    /**
     * 提示对话框
     *
     */
    private fun showDialogHint() {
        val viewContent =
            View.inflate(activity, R.layout.dialog_atos_take_out_cancel_hint, null)
        val dialog = CustomDialog.Builder(activity).setView(viewContent).create()
        // These ids are looked up in the dialog's own view, so they do not clash with the
        // fragment's tv_cancel that opened the dialog.
        viewContent.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        viewContent.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // The request starts before the dialog closes. Dismissing does not stop it, and its
            // result arrives through the observer.
            setNetCancelAtosTakeOut()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 网络请求，取消提款
     *
     */
    private fun setNetCancelAtosTakeOut() {
        // Without a bean there is no id to send, so confirming does nothing beyond closing the
        // dialog.
        bean?.let {
            val map = HashMap<String, Any>()
            map["id"] = it.id
            ApiAppClient.apiService
                .cancelAtosTakeOut(map.mapToRequestBody()).compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty?) {
                        toast(getString(R.string.repeal_success))
                        // Posted before finish, so any subscriber to REFRESH learns of the cancel
                        // before this screen closes.
                        EventBus.getDefault().post(AtosTakeOutListActivity.REFRESH)
                        activity?.finish()
                    }
                })
        }
    }
}
