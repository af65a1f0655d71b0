/*
 * Shows the module's common dialogs through static companion methods callable from Kotlin or Java.
 * Each method checks the context with isValidContext and returns null if that check fails, so
 * callers must handle a null result. Otherwise it configures a builder or constructs the dialog
 * directly, shows it at once and returns the shown instance. TipDialog serves tip and confirm
 * prompts, DescDialog serves longer text, and JumpUnionPlatformDialog takes only a platform
 * string.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context

import com.peldetec.yuanzi.module.common.global.isValidContext

class DialogHelper {

    companion object {
        /**
         * Shows a tip with content only and no cancel button. A two-argument Kotlin call resolves
         * here rather than to the next overload, because Kotlin prefers the candidate that needs
         * no default values.
         */
        @JvmStatic
        fun showTipDialog(
            context: Context?, content: String
        ): TipDialog? {
            if (!isValidContext(context)) {
                return null
            }
            val builder =
                TipDialog.TipBuilder().setContent(content).hideCancelBtn()
            // The !! assumes that any context passing isValidContext is non-null.
            val dialog = builder.build(context!!)
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showTipDialog(
            context: Context?, content: String, confirmTxt: String? = null
        ): TipDialog? {
            if (!isValidContext(context)) {
                return null
            }
            val builder =
                TipDialog.TipBuilder().setContent(content).setConfirmTxt(confirmTxt)
                    .hideCancelBtn()
            val dialog = builder.build(context!!)
            dialog.show()
            return dialog
        }

        /**
         * Passes every optional text and listener straight to the builder, nulls included. Unlike
         * the other tip overloads, it does not call hideCancelBtn.
         */
        @JvmStatic
        fun showTipDialog(
            context: Context?,
            content: String,
            cancelTxt: String? = null,
            confirmTxt: String? = null,
            title: String? = null,
            cancelListener: ITipDialogCancelListener? = null,
            confirmListener: ITipDialogConfirmListener? = null
        ): TipDialog? {
            if (!isValidContext(context)) {
                return null
            }
            val builder =
                TipDialog.TipBuilder().setContent(content).setCancelTxt(cancelTxt)
                    .setConfirmTxt(confirmTxt).setTitle(title)
                    .setOnCancelClickListener(cancelListener)
                    .setOnConfirmClickListener(confirmListener)
            val dialog = builder.build(context!!)
            dialog.show()
            return dialog
        }

        @JvmStatic
        @JvmOverloads
        fun showDescDialog(
            context: Context?,
            content: String,
            title: String? = null,
            isCanceledOnTouchOutside: Boolean = true,
            widthScale: Float = 0.8f,
            heightScale: Float = 0.0f
        ): DescDialog? {
            if (!isValidContext(context)) {
                return null
            }
            val builder =
                DescDialog.DescBuilder().setTitle(title).setContent(content)
                    .setWidthScale(widthScale).setHeightScale(heightScale)
                    .setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            val dialog = builder.build(context!!)
            dialog.show()
            return dialog
        }

        /**
         * Shows a tip with the cancel button hidden that also takes a title and a confirm
         * listener.
         */
        @JvmStatic
        fun showConfirmDialog(
            context: Context?, content: String, confirmTxt: String? = null,
            title: String? = null,
            confirmListener: ITipDialogConfirmListener? = null
        ): TipDialog? {
            if (!isValidContext(context)) {
                return null
            }
            val builder =
                TipDialog.TipBuilder().setContent(content).hideCancelBtn()
                    .setConfirmTxt(confirmTxt).setTitle(title)
                    .setOnConfirmClickListener(confirmListener)
            val dialog = builder.build(context!!)
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showJumpPlatformDialog(
            context: Context?, platform: String
        ): Dialog? {
            if (!isValidContext(context)) {
                return null
            }
            val dialog = JumpUnionPlatformDialog(context!!, platform)
            dialog.show()
            return dialog
        }
    }
}
