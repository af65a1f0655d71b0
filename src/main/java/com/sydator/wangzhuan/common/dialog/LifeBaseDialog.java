package com.sydator.wangzhuan.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the life dialogs: createDialog inflates getLayoutRes(), wraps it in a LifeCustomDialog
 * getWidthScale() of the screen wide, lets the subclass bind it in initView and shows it.
 */
public abstract class LifeBaseDialog {

    public View mView;
    public Dialog mDialog;

    public abstract int getLayoutRes();

    public abstract void initView(Activity activity);

    /** The share of the screen width the dialog takes. */
    public float getWidthScale() {
        return 0.8f;
    }

    public View getMView() {
        return mView;
    }

    public Dialog getMDialog() {
        return mDialog;
    }

    /** Nothing is shown without an activity or while it is finishing. */
    public void createDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mView = View.inflate(activity, getLayoutRes(), null);
        mDialog = new LifeCustomDialog.Builder(activity).setView(mView).create();
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * getWidthScale());
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        initView(activity);
        mDialog.show();
    }
}
