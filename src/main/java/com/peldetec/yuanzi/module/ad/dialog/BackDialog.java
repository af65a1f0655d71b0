/*
 * Builds a dialog from dialog_back_red with a back action and two ways to close it, and reports
 * each tap to an IBackDialogEvent. The Builder collects the size fractions, the message and the
 * listener, then create() inflates the layout, wires the three click handlers and sizes the
 * window. Every handler calls the listener directly, so setEventListener must be called before the
 * dialog is shown.
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.ad.R;

public class BackDialog extends Dialog {


    public BackDialog(Context context) {
        super(context);
    }

    public BackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BackDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Callbacks fired after the dialog is dismissed: back() for the back text, and cancel() for
     * both the close icon and the receive text.
     */
    public interface IBackDialogEvent {
        void back();
        void cancel();
    }
    public static class Builder {

        /**
         * Fractions of the default display's width and height; 0 leaves that dimension at the
         * layout's own size.
         */
        private float x, y;
        private Context context;
        private String title;
        private String message;
        private IBackDialogEvent event;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * For example, setX 0.8f on a 1080-pixel-wide display gives a window width of 864 in
         * create().
         */
        public Builder setProperties(float setX, float setY) {
            this.x = setX;
            this.y = setY;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setEventListener(IBackDialogEvent event) {
            this.event = event;
            return this;
        }

        public BackDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final BackDialog dialog = new BackDialog(context);

            View layout = inflater.inflate(R.layout.dialog_back_red, null);

            dialog.setContentView(layout);

            TextView messageTv = layout.findViewById(R.id.tv_dialog_message);
            TextView backTv = layout.findViewById(R.id.tv_dialog_back);
            TextView receiveTv = layout.findViewById(R.id.tv_dialog_receive);
            View close = layout.findViewById(R.id.iv_dialog_back);
            // Dismisses first, then reports cancel(); a null listener would throw here after the
            // dialog is already gone.
            close.setOnClickListener(v -> {
                dialog.dismiss();
                event.cancel();
            });
            // set the dialog message
            if(message != null) {
                // A null message keeps whatever text the layout defines.
                messageTv.setText(message);
            }


            backTv.setOnClickListener(v -> {
                dialog.dismiss();
                event.back();
            });
            // The receive text reports cancel(), the same as the close icon, not back().
            receiveTv.setOnClickListener(v -> {
                dialog.dismiss();
                event.cancel();
            });
            // Back key and outside touches cannot close the dialog, so only the three handlers
            // above can.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // A zero fraction leaves lp unchanged in that dimension.
                if(x != 0) {
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if(y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * y);
                }

                window.setAttributes(lp);
                // The transparent window background removes the default dialog background behind
                // the inflated layout.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }
    }
}
