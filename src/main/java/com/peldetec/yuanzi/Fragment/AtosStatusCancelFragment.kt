/*
 * Shows a cancelled take-out record's timeline. When the list holds at least two entries, entry 0
 * fills the start time and entry 1 the cancel time.
 */
package com.peldetec.yuanzi.Fragment

import android.widget.TextView
import com.lorrovia.inter.R

/**
 * 撤销
 *
 */
class AtosStatusCancelFragment : BaseAtosStatusFragment() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_atos_status_cancel
    }

    override fun initView() {
        super.initView()
        if (bean?.list?.size ?: 0 > 1) {
            content.findViewById<TextView>(R.id.tv_start_time).text =
                bean?.list?.get(0)?.time
            content.findViewById<TextView>(R.id.tv_atos_cancel_time).text =
                bean?.list?.get(1)?.time
        }
    }
}
