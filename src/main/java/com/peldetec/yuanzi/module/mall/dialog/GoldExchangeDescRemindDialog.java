/*
 * Builds a single-button notice dialog that cannot be dismissed by the back key or by an outside
 * tap. Its one button closes it and then calls the optional listener's commit(). The Builder holds
 * a listener and optional width and height fractions. create() inflates the fixed layout, wires
 * the button and sizes the window from the display. Any text shown comes from the layout itself.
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

public class GoldExchangeDescRemindDialog extends Dialog {

    public GoldExchangeDescRemindDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * Fraction of the display width; 0 keeps the window's current width.
         */
        private float x;
        private float y;
        private IExchangeGoldenBean event;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public GoldExchangeDescRemindDialog.Builder setEventListener(GoldExchangeDescRemindDialog.IExchangeGoldenBean eventListener) {
            event = eventListener;
            return this;
        }

        public Builder setContent(String content) {
            return this;
        }

        /**
         * Returns a new, unshown dialog built from the Builder's current state.
         */
        public GoldExchangeDescRemindDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final GoldExchangeDescRemindDialog builder = new GoldExchangeDescRemindDialog(context);
            View layout = inflater.inflate(R.layout.dialog_gold_exchange_desc_remind, null);
            builder.setContentView(layout);

            TextView sureView = layout.findViewById(R.id.sure_view);
            sureView.setOnClickListener(v -> {
                // Dismiss first, then notify; with no listener set, tapping only closes the
                // dialog.
                builder.dismiss();
                if (event != null) {
                    event.commit();
                }
            });
            builder.setCanceledOnTouchOutside(false);
            // The single button is the only way out, because back and outside taps are disabled.
            builder.setCancelable(false);
            Window win = builder.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                if(x != 0){
                    params.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if(y != 0){
                    // Example: y = 0.5 on a display 1920 pixels tall sets the height to 960.
                    params.height = (int) (win.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                win.setAttributes(params);
                // A transparent background removes the default dialog frame behind the layout.
                win.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return builder;
        }
    }

    /**
     * Called once per button tap, after the dialog is dismissed.
     */
    public interface IExchangeGoldenBean {
        void commit();
    }
}
