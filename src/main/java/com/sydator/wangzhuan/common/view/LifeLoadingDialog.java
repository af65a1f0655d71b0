/*
 * Each call builds a new loading dialog and returns it unshown, so the caller shows and dismisses
 * it.
 */
package com.sydator.wangzhuan.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydator.wangzhuan.common.R;

/**
 * The loading dialog of the life screens: a spinner over the (here empty) loading text. Back
 * cancels it, an outside touch does not.
 */
public class LifeLoadingDialog {

    public static Dialog creatDialog(Context context) {
        // The root of the layout must be a LinearLayout, or the cast throws.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.module_life_abc_dialog_loading, null);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Index 0 puts the spinner above every view the layout already holds.
        layout.addView(new ProgressBar(context), 0, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = layout.findViewById(R.id.id_tv_loading_dialog_text);
        // If the layout has no such text view, nothing is hidden and the spinner stays alone only
        // if the layout holds nothing else.
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        Dialog loadingDialog = new Dialog(context, R.style.life_custom_dialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The content fills the dialog window, and the centred gravity keeps the spinner in its
        // middle.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }
}
