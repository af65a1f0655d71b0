/*
 * Shows a rejected take-out record. With at least two list entries, entry 0 gives the start time
 * and entry 1 gives the fail time plus the reason, added after the error label's existing text.
 */
package com.peldetec.yuanzi.Fragment

import android.widget.TextView
import com.lorrovia.inter.R

/**
 * 拒绝
 *
 */
class AtosStatusRejectFragment : BaseAtosStatusFragment() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_atos_status_reject
    }

    override fun initView() {
        super.initView()
        // Parsed as (size ?: 0) > 1. For example, a single entry gives 1 > 1, which is false, so
        // nothing is filled.
        if (bean?.list?.size ?: 0 > 1) {
            content.findViewById<TextView>(R.id.tv_start_time).text =
                bean?.list?.get(0)?.time
            content.findViewById<TextView>(R.id.tv_atos_fail_time).text =
                bean?.list?.get(1)?.time
            content.findViewById<TextView>(R.id.tv_atos_error_msg).append(
                bean?.list?.get(1)?.ref_reason ?: ""
            )
        }
    }
}
