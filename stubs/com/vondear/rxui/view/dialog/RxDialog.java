// Stands in for RxUI (com.vondear.rxui), which no registry serves (JitPack only): the base dialog,
// without a title, whose window attributes (mLayoutParams) subclasses may change before it shows.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class RxDialog extends Dialog {

    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context) {
        this(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /** A dialog at the given gravity, its window at the given alpha. */
    public RxDialog(Context context, float alpha, int gravity) {
        this(context);
        mLayoutParams.alpha = alpha;
        mLayoutParams.gravity = gravity;
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLayoutParams = window.getAttributes();
        mLayoutParams.gravity = Gravity.CENTER;
    }
}
