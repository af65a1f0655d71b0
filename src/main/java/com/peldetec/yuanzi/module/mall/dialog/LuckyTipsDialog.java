/*
 * Builds a tips dialog with a title, an optional message, optional typefaces for each, and one
 * commit button that closes it and calls the listener. It cannot be dismissed by the back key or
 * by an outside tap. The Builder holds these values and optional screen fractions. create()
 * inflates the layout, applies only the values that are non-null, wires the button and sizes the
 * window against the display.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class LuckyTipsDialog extends Dialog {

    /**
     * The Builder always constructs its dialog with this one-argument constructor.
     */
    public LuckyTipsDialog(Context context) {
        super(context);
    }

    public LuckyTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LuckyTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Fractions of the display width and height; 0 leaves that dimension unchanged.
         */
        private float x;
        private float y;
        private String title;
        private String message;
        /**
         * When null, the title keeps the layout's typeface.
         */
        private Typeface titleTypeface;
        private Typeface messageTypeface;
        /**
         * Must be set before the commit button is tapped, since the click handler calls it
         * unconditionally.
         */
        private ILuckyDialogEvent event;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String msg) {
            this.message = msg;
            return this;
        }

        public Builder setTitleTypeface(Typeface typeface) {
            this.titleTypeface = typeface;
            return this;
        }

        public Builder setMessageTypeface(Typeface typeface) {
            this.messageTypeface = typeface;
            return this;
        }

        public Builder setEventListener(ILuckyDialogEvent eventListener) {
            event = eventListener;
            return this;
        }

        /**
         * Each call builds a new, unshown dialog from the current Builder fields.
         */
        public LuckyTipsDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LuckyTipsDialog builder = new LuckyTipsDialog(context);
            View layout = inflater.inflate(R.layout.dialog_lucky_tips, null);
            builder.setContentView(layout);

            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvMessage = layout.findViewById(R.id.tv_message);
            TextView commitView = layout.findViewById(R.id.tv_commit);

            if(message != null){
                tvMessage.setText(message);
                // The message view is made visible only when a message exists. Otherwise it keeps
                // the visibility given by the layout.
                tvMessage.setVisibility(View.VISIBLE);
            }

            if(title != null){
                tvTitle.setText(title);
            }

            // Typefaces are applied after the text, and only when set, so the layout's fonts stay
            // as the default.
            if(titleTypeface != null){
                tvTitle.setTypeface(titleTypeface);
            }

            if(messageTypeface != null){
                tvMessage.setTypeface(messageTypeface);
            }

            commitView.setOnClickListener(v -> {
                // Dismiss comes before commit(), so the listener runs with the dialog already
                // closing.
                builder.dismiss();
                event.commit();
            });
            // The button is the only way to close the dialog, because back and outside taps are
            // disabled.
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            Window win = builder.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                if(x != 0){
                    params.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if(y != 0){
                    // Example: y = 0.4 on a display 2000 pixels tall gives a height of 800.
                    params.height = (int) (win.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                win.setAttributes(params);
                // A transparent background lets the layout's own drawable form the visible shape.
                win.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return builder;
        }
    }

    /**
     * Fired only from the commit button.
     */
    public interface ILuckyDialogEvent {
        void commit();
    }
}
