/*
 * Builds a custom dialog but does not show it. The dialog shows rule text in a TextView that can
 * scroll and closes when its confirm view is tapped. The caller gets the Dialog and decides when
 * to show it.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.sydator.life.R
import com.sydator.wangzhuan.common.dialog.LifeCustomDialog

class LifeDialogOrderRule {

    fun showDialogRule(context: Activity, rule: String?): Dialog {
        val inflate = View.inflate(context, R.layout.module_life_abc_dialog_life_order_rule, null)

        val tvContent = inflate.findViewById<TextView>(R.id.tv_rule_content)

        val dialog = LifeCustomDialog.Builder(context).setView(inflate).create()
        inflate.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dialog?.dismiss()
        }

        tvContent?.text = rule
        // Long rule text scrolls inside the TextView instead of being cut off.
        tvContent?.movementMethod = ScrollingMovementMethod.getInstance()

        return dialog!!
    }

}
