/*
 * Shows the timeline of a completed take-out request. The base class binds the shared amount and
 * address header, and this class then fills three timestamps from the detail bean's list.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View
import android.widget.TextView
import com.lorrovia.inter.R

class AtosStatusSuccessFragment: BaseAtosStatusFragment() {
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_atos_status_success
    }

    override fun initView() {
        super.initView()
        bean?.list?.size?.let {
            // Needs at least three entries because indexes 0 to 2 are read. With two or fewer
            // entries, all three time fields keep their layout text.
            if (it > 2) {
                content.findViewById<TextView>(R.id.tv_start_time).text = bean?.list?.get(0)?.time
                content.findViewById<TextView>(R.id.tv_atos_audit_pass_time).text = bean?.list?.get(1)?.time
                content.findViewById<TextView>(R.id.atos_take_out_success_time).text = bean?.list?.get(2)?.time
            }
        }
    }

}
