/*
 * Shows a failed take-out record. With at least three list entries, entries 0, 1 and 2 fill the
 * start, audit-pass and fail times, and entry 2's ref_reason is appended to the error text.
 */
package com.peldetec.yuanzi.Fragment

import android.widget.TextView
import com.lorrovia.inter.R

/**
 * 审核失败
 *
 */
class AtosStatusFailFragment : BaseAtosStatusFragment() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_atos_status_fail
    }

    override fun initView() {
        super.initView()
        // A null bean or list counts as size 0, so the fields keep their layout text. With only
        // two entries, 2 > 2 is false and nothing is set.
        if (bean?.list?.size ?: 0 > 2) {
            content.findViewById<TextView>(R.id.tv_start_time).text =
                bean?.list?.get(0)?.time
            content.findViewById<TextView>(R.id.tv_atos_audit_pass_time).text =
                bean?.list?.get(1)?.time
            content.findViewById<TextView>(R.id.tv_atos_fail_time).text =
                bean?.list?.get(2)?.time
            content.findViewById<TextView>(R.id.tv_atos_error_msg).append(
                bean?.list?.get(2)?.ref_reason ?: ""
            )
        }
    }
}
