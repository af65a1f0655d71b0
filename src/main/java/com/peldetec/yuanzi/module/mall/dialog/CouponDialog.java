/*
 * Builds a coupon dialog that shows price, title and validity text and has a single action button.
 * Callers chain the Builder setters and then call create. create inflates dialog_coupon, fills the
 * three text views, wires the button, makes the dialog non-cancelable and sizes its window as a
 * fraction of the display. The dialog comes back unshown, and tapping the button dismisses it
 * before calling the IGetCoupon listener.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class CouponDialog extends Dialog {
    public CouponDialog(Context context) {
        super(context);
    }

    /**
     * Called after the dialog has been dismissed by the action button.
     */
    public interface IGetCoupon {
        void commit();
    }

    public static class Builder {
        private Context context;
        private float x;
        private float y;
        private String price;
        private String title;
        private String time;
        private IGetCoupon event;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * x and y are fractions of the display width and height. Zero, the default when this is
         * never called, leaves that window dimension as it was.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setEventListener(IGetCoupon event) {
            this.event = event;
            return this;
        }

        public CouponDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CouponDialog dialog =
                    new CouponDialog(context);
            View layout = inflater.inflate(R.layout.dialog_coupon, null);
            dialog.setContentView(layout);

            TextView tvPrice = layout.findViewById(R.id.tv_price);
            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvTime = layout.findViewById(R.id.tv_time);
            Button btnAction = layout.findViewById(R.id.btn_action);

            // Any field left unset shows a default: a null price shows "0", and a null title or
            // time shows an empty string.
            tvPrice.setText(price == null ? "0" : price);
            tvTitle.setText(title == null ? "" : title);
            tvTime.setText(time == null ? "" : time);

            // The listener is called without a null check, so setEventListener must be called
            // before the button can be tapped.
            btnAction.setOnClickListener(v -> {
                dialog.dismiss();
                event.commit();
            });

            // With both set, the back key and outside taps do nothing, and the action button is
            // the only way to close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            // getWindow can return null, and then both the sizing and the transparent background
            // are skipped.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (x != 0) {
                    // The cast truncates the product. For example, x = 0.85 on a display 1080 px
                    // wide gives 918.0, which becomes 918.
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay()
                            .getWidth() * x);
                }
                if (y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay()
                            .getHeight() * y);
                }
                window.setAttributes(lp);
                // Replacing the window background with transparent leaves only the inflated
                // layout's own drawing visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
