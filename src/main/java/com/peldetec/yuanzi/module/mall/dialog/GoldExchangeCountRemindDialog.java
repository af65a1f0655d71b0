/*
 * Builds a confirmation dialog that shows a message supplied by the caller and cannot be dismissed
 * by the back key or by an outside tap. It has a cancel button that only closes it and a confirm
 * button that closes it and then notifies an optional listener. The Builder collects the message,
 * the listener and optional size fractions. create() inflates the layout, wires both buttons and
 * sizes the window from the display dimensions.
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

public class GoldExchangeCountRemindDialog extends Dialog {

    public GoldExchangeCountRemindDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * Fraction of the display width; 0, the default, leaves the window's width unchanged.
         */
        private float x;
        private float y;
        private IExchangeGoldenBean event;
        private String content;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setEventListener(IExchangeGoldenBean eventListener) {
            event = eventListener;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Each call builds a new dialog from the values set so far; the caller still has to show
         * it.
         */
        public GoldExchangeCountRemindDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GoldExchangeCountRemindDialog builder = new GoldExchangeCountRemindDialog(context);
            View layout = inflater.inflate(R.layout.dialog_gold_exchange_count_remind, null);
            builder.setContentView(layout);

            TextView cancelView = layout.findViewById(R.id.cancel_view);
            TextView sureView = layout.findViewById(R.id.sure_view);
            TextView contentView = layout.findViewById(R.id.content_view);
            // A null content is passed straight to setText rather than skipped.
            contentView.setText(content);

            cancelView.setOnClickListener(v -> {
                builder.dismiss();
            });

            sureView.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs. The listener is optional here,
                // so confirming with none set just closes the dialog.
                builder.dismiss();
                if(event != null) {
                    event.bind();
                }
            });
            // With both flags off, the two buttons are the only way to close the dialog.
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            Window win = builder.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                if(x != 0){
                    // Example: x = 0.8 on a display 1080 pixels wide gives (int)(1080 * 0.8) =
                    // 864; the cast truncates any fraction.
                    params.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if(y != 0){
                    params.height = (int) (win.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                win.setAttributes(params);
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                win.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return builder;
        }
    }

    /**
     * Fired only by the confirm button, after the dismiss.
     */
    public interface IExchangeGoldenBean {
        void bind();
    }
}
