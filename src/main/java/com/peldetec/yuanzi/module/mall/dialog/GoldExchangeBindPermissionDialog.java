/*
 * Builds a non-cancelable dialog with cancel and confirm text views, sized by setProperties, the
 * only setter. Both views dismiss the dialog. Confirm then opens GoldExchangeBindAccountActivity
 * from the builder's context, and no callback is notified on either path.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.activity.GoldExchangeBindAccountActivity;

/**
 * 无法兑换提示弹窗
 */
public class GoldExchangeBindPermissionDialog extends Dialog {
    public GoldExchangeBindPermissionDialog(Context context) {
        super(context);
    }

    public interface IExchangeGoldenBean {
        void commit();
    }

    public static class Builder {
        private Context context;
        private float x;
        private float y;
        private String content;
        private IExchangeGoldenBean event;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These are fractions of the display width and height, and zero leaves a dimension as it
         * was.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public GoldExchangeBindPermissionDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GoldExchangeBindPermissionDialog dialog =
                    new GoldExchangeBindPermissionDialog(context);
            View layout = inflater.inflate(R.layout.dialog_gold_exchange_bind_permission, null);
            dialog.setContentView(layout);

            TextView cancelView = layout.findViewById(R.id.cancel_view);
            TextView sureView = layout.findViewById(R.id.sure_view);

            // Cancel only dismisses; nothing else is notified.
            cancelView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // The dialog is dismissed before the activity starts. The Intent carries no extras and
            // no FLAG_ACTIVITY_NEW_TASK, so the builder's context is expected to be an Activity.
            sureView.setOnClickListener(v -> {
                dialog.dismiss();
                // 打开绑定账号页面
                context.startActivity(new Intent(context, GoldExchangeBindAccountActivity.class));
            });

            // Only the two text views can close this dialog, because back presses and outside taps
            // are ignored.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The product is truncated by the int cast. For example, x = 0.8 on a display 1080
                // px wide gives 864.
                if (x != 0) {
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay()
                            .getWidth() * x);
                }
                if (y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay()
                            .getHeight() * y);
                }
                window.setAttributes(lp);
                // The transparent window background keeps only the layout's drawing visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
