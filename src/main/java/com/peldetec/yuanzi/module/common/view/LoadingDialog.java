package com.peldetec.yuanzi.module.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldetec.yuanzi.module.common.R;

import java.lang.ref.WeakReference;

/**
 * The loading dialogs of the base screens: a spinner, optionally with a line of text under it.
 * {@link #setContent} changes the text of the last dialog made by {@link #createDialog}.
 */
public class LoadingDialog {

    private static WeakReference<TextView> lastText = new WeakReference<>(null);

    /** A spinner without text; back cancels it, an outside touch does not. */
    public static Dialog creatDialog(final Activity activity) {
        return build(activity, null, true);
    }

    /** A spinner with desc under it. */
    public static Dialog createDialog(Context context, String desc, boolean cancelable) {
        Dialog dialog = build(context, desc, cancelable);
        lastText = new WeakReference<>((TextView) dialog.findViewById(R.id.id_tv_loading_dialog_text));
        return dialog;
    }

    /** Sets the text of the last dialog made by createDialog; an empty text hides the line. */
    public static void setContent(String desc) {
        TextView textView = lastText.get();
        if (textView != null) {
            textView.setText(desc);
            textView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
    }

    private static Dialog build(Context context, String desc, boolean cancelable) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_base_dialog_loading, null);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context), 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = layout.findViewById(R.id.id_tv_loading_dialog_text);
        textView.setText(desc);
        textView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        if (desc != null) {
            lastText = new WeakReference<>(textView);
        }
        Dialog loadingDialog = new Dialog(context, R.style.loadingDialog);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }
}
