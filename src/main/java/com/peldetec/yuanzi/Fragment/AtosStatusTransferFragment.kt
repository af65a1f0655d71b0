/*
 * Shows the two-step timeline of an approved request waiting for transfer. It reuses the base
 * header and fills the start time and the audit-pass time from the bean's list.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View
import android.widget.TextView
import com.lorrovia.inter.R

class AtosStatusTransferFragment: BaseAtosStatusFragment() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_atos_status_transfer
    }

    override fun initView() {
        super.initView()
        bean?.list?.size?.let {
            // Needs at least two entries because indexes 0 and 1 are read. A shorter or null list
            // leaves both fields unchanged.
            if (it > 1) {
                content.findViewById<TextView>(R.id.tv_start_time).text =
                    bean?.list?.get(0)?.time
                content.findViewById<TextView>(R.id.tv_atos_audit_pass_time).text =
                    bean?.list?.get(1)?.time
            }
        }
    }
}
