/*
 * Click listener that closes the CustomDialog given to it on every click, with no other check.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View

import com.peldetec.yuanzi.module.common.dialog.CustomDialog

/**
 * 通用dismissClickListener
 */
class DismissOnClickListener(private val dialog: CustomDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
