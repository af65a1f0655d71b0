/*
 * Callback for a tip dialog's confirm click, passed the dialog.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog

interface ITipDialogConfirmListener {
    fun onTipConfirmEvent(dialog: Dialog)
}
