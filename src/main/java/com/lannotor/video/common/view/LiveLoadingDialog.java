package com.lannotor.video.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannotor.video.R;

/**
 * The loading spinner of the live screens; it can be closed with back, not by a tap outside.
 */
public class LiveLoadingDialog {

    public static Dialog creatDialog2(final Activity activity) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_lottie, null);
        Dialog loadingDialog = new Dialog(activity, R.style.loadingDialog);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }
}
