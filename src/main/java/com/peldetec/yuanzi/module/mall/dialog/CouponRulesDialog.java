/*
 * Builds a non-cancelable dialog that shows coupon rule text, with a close icon as its only
 * control. The Builder collects the rule text, the window size fractions and a listener. create
 * inflates dialog_coupon_rules, fills in the text, wires the icon and sizes the window. Tapping
 * the icon dismisses the dialog and then calls the listener.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class CouponRulesDialog extends Dialog {
    public CouponRulesDialog(Context context) {
        super(context);
    }

    public interface IGetCoupon {
        void commit();
    }

    public static class Builder {
        private Context context;
        private float x;
        private float y;
        /**
         * This is shown as-is in tv_content; a null value shows an empty string.
         */
        private String rules;
        private IGetCoupon event;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These are fractions of the display size, and zero leaves that dimension unchanged. For
         * example, y = 0.5 on a display 2000 px tall gives a height of 1000.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setRules(String rules) {
            this.rules = rules;
            return this;
        }

        public Builder setEventListener(IGetCoupon event) {
            this.event = event;
            return this;
        }

        public CouponRulesDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CouponRulesDialog dialog =
                    new CouponRulesDialog(context);
            View layout = inflater.inflate(R.layout.dialog_coupon_rules, null);
            dialog.setContentView(layout);

            TextView tvContent = layout.findViewById(R.id.tv_content);
            ImageView ivClose = layout.findViewById(R.id.iv_close);

            tvContent.setText(rules == null ? "" : rules);

            // commit is called with no null check, so a listener must be set before the close icon
            // is tapped.
            ivClose.setOnClickListener(v -> {
                dialog.dismiss();
                event.commit();
            });

            // Back presses and outside taps are ignored, so the close icon is the only exit.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Each dimension is set only when its fraction is non-zero, and the cast truncates
                // toward zero.
                if (x != 0) {
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay()
                            .getWidth() * x);
                }
                if (y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay()
                            .getHeight() * y);
                }
                window.setAttributes(lp);
                // The transparent window background lets the layout's own background shape show.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
