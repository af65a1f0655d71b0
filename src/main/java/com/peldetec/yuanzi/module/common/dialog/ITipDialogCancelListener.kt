/*
 * Callback for a tip dialog's cancel click, passed the dialog.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog

interface ITipDialogCancelListener {
    fun onTipCancelEvent(dialog: Dialog)
}
