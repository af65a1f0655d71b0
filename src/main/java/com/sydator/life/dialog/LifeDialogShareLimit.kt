/*
 * Shows content text passed in by the caller. Tapping the confirm view dismisses the dialog and
 * then passes the tapped view to the caller's listener.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.dialog.LifeBaseDialog

class LifeDialogShareLimit( var content:String?, var listener: View.OnClickListener) : LifeBaseDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_dialog_life_share_limit
    }

    override fun initView(activity: Activity?) {
        getMView().findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {

            getMDialog()?.dismiss()
            listener.onClick(it)
        }

        // A null content leaves the TextView empty.
        getMView().findViewById<TextView>(R.id.tv_content).text=content

    }
}
