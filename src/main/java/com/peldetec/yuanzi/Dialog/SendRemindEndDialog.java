/*
 * Builds a plain Android dialog from a fixed layout with a cancel button and a confirm button. The
 * nested Builder takes the context, an optional confirm callback and an optional width fraction.
 * create() inflates the layout, makes the window background transparent, wires both buttons and,
 * when asked, sets the window width from the screen width. Cancel only closes the dialog, while
 * confirm closes it and then runs the callback if one was set.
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

public class SendRemindEndDialog extends Dialog {
    public interface IWhiteDialogClick {
        void confirm();
    }

    public SendRemindEndDialog(Context context) {
        super(context);
    }

    public SendRemindEndDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SendRemindEndDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
         * x is the share of screen width. y is only tested for being non-zero, and the width
         * changes only when both values are non-zero.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public SendRemindEndDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            SendRemindEndDialog dialog = new SendRemindEndDialog(context);

            View layout = inflater.inflate(R.layout.dialog_ease_buy, null);
            // requireNonNull throws at once if the new dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setContentView(layout);

            // Cancel closes the dialog without reaching the callback.
            layout.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

            // dismiss comes before confirm(), so the callback runs with the dialog already closed.
            layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                if (iWhiteDialogClick != null) {
                    iWhiteDialogClick.confirm();
                }
            });

            final Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                // Example: x = 0.75 on a 1440-pixel-wide display gives a width of 1080. With x or
                // y left at 0, the existing width in the params is kept.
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
