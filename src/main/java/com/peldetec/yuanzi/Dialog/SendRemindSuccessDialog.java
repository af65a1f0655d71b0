/*
 * Builds a plain Android dialog from a fixed layout whose only button closes it. The nested
 * Builder takes the context and an optional width fraction. create() inflates the layout, makes
 * the window background transparent, wires the button to dismiss the dialog and, when both
 * fraction values are non-zero, sets the window width from the screen width.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorrovia.inter.R;

import java.util.Objects;

/**
 * 已提醒成功弹框
 */
public class SendRemindSuccessDialog extends Dialog {
    public interface IWhiteDialogClick {
        void confirm();
    }

    public SendRemindSuccessDialog(Context context) {
        super(context);
    }

    public SendRemindSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SendRemindSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private IWhiteDialogClick iWhiteDialogClick;
        private float x;
        private float y;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setClick(IWhiteDialogClick iWhiteDialogClick) {
            this.iWhiteDialogClick = iWhiteDialogClick;
            return this;
        }

        /**
         * x is the share of screen width used by create(); y only has to be non-zero for that
         * width to be applied.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public SendRemindSuccessDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            SendRemindSuccessDialog dialog = new SendRemindSuccessDialog(context);

            View layout = inflater.inflate(R.layout.dialog_send_remind_success, null);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setContentView(layout);

            // Pressing the button just closes the dialog.
            layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> dialog.dismiss());

            final Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                // Example: x = 0.9 on a 720-pixel-wide display gives 648; the int cast drops any
                // fraction.
                if (x != 0 && y != 0) {
                    int screenWidth = window.getWindowManager().getDefaultDisplay().getWidth();// 获取屏幕宽
                    window.getWindowManager().getDefaultDisplay().getHeight();// 获取屏幕高
                    //计算出窗体宽
                    params.width = (int) (screenWidth * x);
                }
                window.setAttributes(params);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
