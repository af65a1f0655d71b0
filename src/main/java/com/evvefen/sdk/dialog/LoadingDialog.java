/*
 * Builds a full-screen loading dialog from a Lottie layout whose content stays hidden for the
 * first 300 ms, so short loads show no animation at all.
 */
package com.evvefen.sdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evvefen.sdk.R;

public class LoadingDialog {
    /**
     * creatDialog
     *
     * @param activity activity
     * @return Dialog
     */
    public static Dialog creatDialog(final Activity activity) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_lottie, null);
        layout.setVisibility(View.GONE);
        // The layout is inflated at once but kept gone until this delayed post runs, which keeps
        // quick operations from flashing the animation briefly.
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.setVisibility(View.VISIBLE);
            }
        }, 300);
        Dialog loadingDialog = new Dialog(activity, R.style.ls_video_lottie_loadingDialog);
        // The back key can cancel the dialog, but a tap outside it cannot.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

}
