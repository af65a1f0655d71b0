/*
 * Builds a result dialog that shows a message, three number strings and a time string. It cannot
 * be dismissed by the back key or by an outside tap. A single commit button closes it and calls
 * the listener. The Builder stores the strings, the listener and optional screen fractions.
 * create() inflates the layout, applies a shared typeface to the three number views, fills in only
 * the values that are non-null, and sizes the window against the display.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peldetec.yuanzi.module.common.helper.FontChangeHelper;
import com.peldetec.yuanzi.module.mall.R;

public class LuckyDialog extends Dialog {

    /**
     * The Builder constructs the dialog only through this one-argument constructor.
     */
    public LuckyDialog(Context context) {
        super(context);
    }

    public LuckyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LuckyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Fractions of the display width and height; a value of 0 keeps that dimension as the
         * window already has it.
         */
        private float x;
        private float y;
        private String title;
        private String message;
        /**
         * Number texts are shown as given; a null keeps the layout's default text.
         */
        private String number1;
        private String number2;
        private String number3;
        private String time;
        /**
         * Must be set before the commit button is tapped, because the click handler calls it
         * without a null check.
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

        public Builder setNumber1(String number1) {
            this.number1 = number1;
            return this;
        }

        public Builder setNumber2(String number2) {
            this.number2 = number2;
            return this;
        }

        public Builder setNumber3(String number3) {
            this.number3 = number3;
            return this;
        }

        public Builder setTime(String time) {
            this.time = time;
            return this;
        }

        public Builder setEventListener(ILuckyDialogEvent eventListener) {
            event = eventListener;
            return this;
        }

        /**
         * Each call creates a new, unshown dialog from the Builder's fields.
         */
        public LuckyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LuckyDialog builder = new LuckyDialog(context);
            View layout = inflater.inflate(R.layout.dialog_lucky, null);
            builder.setContentView(layout);

            TextView tvAtoshi = layout.findViewById(R.id.tv_atoshi);
            TextView tvNumber1 = layout.findViewById(R.id.tv_number_1);
            TextView tvNumber2 = layout.findViewById(R.id.tv_number_2);
            TextView tvNumber3 = layout.findViewById(R.id.tv_number_3);
            TextView tvNumberTime = layout.findViewById(R.id.tv_number_time);
            TextView commitView = layout.findViewById(R.id.tv_commit);

            // The three number views use the typeface returned by the shared FontChangeHelper
            // instance; the message and time views keep the layout's font.
            tvNumber1.setTypeface(FontChangeHelper.instance().getHeijianti());
            tvNumber2.setTypeface(FontChangeHelper.instance().getHeijianti());
            tvNumber3.setTypeface(FontChangeHelper.instance().getHeijianti());

            if(message != null){
                // The message goes into the tv_atoshi view.
                tvAtoshi.setText(message);
            }

            if(number1 != null) {
                tvNumber1.setText(number1);
            }

            if(number2 != null) {
                tvNumber2.setText(number2);
            }

            if(number3 != null) {
                tvNumber3.setText(number3);
            }

            if(time != null) {
                tvNumberTime.setText(time);
            }

            commitView.setOnClickListener(v -> {
                // Dismissing before commit() means the callback runs after the dialog has started
                // closing.
                builder.dismiss();
                event.commit();
            });
            // The back key and outside taps are disabled, so commit is the only way to close the
            // dialog.
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            Window win = builder.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                if(x != 0){
                    // Example: x = 0.9 on a display 720 pixels wide gives a width of 648.
                    params.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if(y != 0){
                    params.height = (int) (win.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                win.setAttributes(params);
                // A transparent background lets the layout's own shape replace the default dialog
                // frame.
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
