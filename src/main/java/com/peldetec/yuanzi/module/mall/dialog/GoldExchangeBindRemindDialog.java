/*
 * Builds a non-cancelable bind reminder with cancel and confirm text views. The Builder takes
 * window size fractions and an optional listener. create inflates
 * dialog_gold_exchange_bind_remind, wires both views and sizes the window. Both taps dismiss the
 * dialog, and only confirm goes on to call bind().
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

/**
 * 绑定提醒弹窗，确认后回调 bind()
 */
public class GoldExchangeBindRemindDialog extends Dialog {
    public GoldExchangeBindRemindDialog(Context context) {
        super(context);
    }

    /**
     * Called only from the confirm view, after the dialog has been dismissed.
     */
    public interface IExchangeGoldenBean {
        void bind();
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
         * Each value scales its display dimension, and zero leaves that dimension unchanged.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setEventListener(IExchangeGoldenBean event) {
            this.event = event;
            return this;
        }

        public GoldExchangeBindRemindDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GoldExchangeBindRemindDialog dialog =
                    new GoldExchangeBindRemindDialog(context);
            View layout = inflater.inflate(R.layout.dialog_gold_exchange_bind_remind, null);
            dialog.setContentView(layout);

            TextView cancelView = layout.findViewById(R.id.cancel_view);
            TextView sureView = layout.findViewById(R.id.sure_view);

            // Cancel dismisses without calling the listener.
            cancelView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            sureView.setOnClickListener(v -> {
                dialog.dismiss();
                // Thanks to this null check, confirm without a listener only dismisses the dialog.
                if (event != null) {
                    event.bind();
                }
            });

            // Back presses and outside taps are ignored, so one of the two views must be tapped to
            // close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // For example, x = 0.9 on a display 1080 px wide gives 972.0, which is cast to
                // 972; a zero x skips this step.
                if (x != 0) {
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay()
                            .getWidth() * x);
                }
                if (y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay()
                            .getHeight() * y);
                }
                window.setAttributes(lp);
                // The transparent background lets the layout's own shape show in place of the
                // default window background.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
