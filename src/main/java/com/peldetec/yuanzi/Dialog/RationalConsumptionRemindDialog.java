/*
 * Builds a plain Android dialog that shows caller-supplied reminder text with a single confirm
 * button. The nested Builder collects the context, the text, an optional click callback and an
 * optional width fraction. create() then inflates the layout, fills in the text, wires the button
 * and sizes the window. Pressing confirm dismisses the dialog first and only then runs the
 * callback, if one was set.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorrovia.inter.R;

import java.util.Objects;

/**
 * 理性消费提醒弹框
 */
public class RationalConsumptionRemindDialog extends Dialog {
    public interface IWhiteDialogClick {
        void confirm();
    }

    public RationalConsumptionRemindDialog(Context context) {
        super(context);
    }

    public RationalConsumptionRemindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RationalConsumptionRemindDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private IWhiteDialogClick iWhiteDialogClick;
        private float x;
        private float y;
        private String remind;

        public Builder(Context context, String remind) {
            this.context = context;
            this.remind = remind;
        }

        public Builder setClick(IWhiteDialogClick iWhiteDialogClick) {
            this.iWhiteDialogClick = iWhiteDialogClick;
            return this;
        }

        /**
         * x is a fraction of the screen width that create() uses. y only acts as a switch, since
         * the width is applied only when both values are non-zero. Leaving either at its default
         * of 0 keeps the layout's own width.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public RationalConsumptionRemindDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RationalConsumptionRemindDialog dialog = new RationalConsumptionRemindDialog(context);

            View layout = inflater.inflate(R.layout.dialog_rational_consumption, null);
            // The window is fetched right after construction so its background can be made
            // transparent, letting the layout's own shape show. requireNonNull throws at once if
            // the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setContentView(layout);
            //设置提醒内容
            TextView textView = (TextView) layout.findViewById(R.id.content_view);
            textView.setText(remind);

            // The dismiss runs before the callback, so the callback sees an already closed dialog.
            layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                if (iWhiteDialogClick != null) {
                    iWhiteDialogClick.confirm();
                }
            });

            final Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                // Example: x = 0.8 on a 1080-pixel-wide display gives params.width = 864; the int
                // cast drops any fraction.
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
