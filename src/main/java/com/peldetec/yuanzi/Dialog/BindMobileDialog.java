/*
 * Builds a dialog from one layout with the delete_mark theme; the layout has a close icon and a
 * confirm button. The close icon dismisses. Confirm leaves the dialog open and calls a listener
 * kept in a static field, so one listener set through setGoWebListener serves every instance until
 * it is replaced. Callers set the listener, call Builder.create(), and show the dialog it returns.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldetec.yuanzi.module.mall.R;

public class BindMobileDialog extends Dialog {
    public BindMobileDialog(@NonNull Context context) {
        super(context);
    }

    public BindMobileDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BindMobileDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder{
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BindMobileDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final BindMobileDialog dialog = new BindMobileDialog(context, R.style.delete_mark);
            View layout = inflater.inflate(com.lorrovia.inter.R.layout.dialog_bind_mobile, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Outside taps do nothing; the close icon closes the dialog.
            dialog.setCanceledOnTouchOutside(false);
            layout.findViewById(com.lorrovia.inter.R.id.iv_close).setOnClickListener(v->dialog.dismiss());
            layout.findViewById(com.lorrovia.inter.R.id.btn_confirm).setOnClickListener(v -> goWeb());
            dialog.setContentView(layout);
            return dialog;
        }
    }

    /**
     * Static, so it is shared by all instances and outlives any one dialog; pass null to
     * setGoWebListener to drop it.
     */
    private static GoWebListener goWebListener;

    /**
     * Does nothing when no listener has been set.
     */
    private static void goWeb() {
        if (goWebListener != null) goWebListener.onGoWebClicked();
    }

    public static void setGoWebListener(GoWebListener goWebListener) {
        BindMobileDialog.goWebListener = goWebListener;
    }

    public interface GoWebListener {
        void onGoWebClicked();
    }


}
