/*
 * Builds a confirm-or-cancel dialog that shows a message, three number strings and two further
 * counts. It cannot be dismissed by the back key or by an outside tap. The Builder stores the
 * strings, the listener and optional screen fractions. create() inflates the layout and gives all
 * five numeric views the shared typeface. It fills only the values that are non-null and wires
 * commit and cancel. It then sizes the window against the display. Cancel only closes the dialog,
 * while commit also calls the listener.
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

public class LuckySelectDialog extends Dialog {

    /**
     * The Builder creates its dialog through this one-argument constructor only.
     */
    public LuckySelectDialog(Context context) {
        super(context);
    }

    public LuckySelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LuckySelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        /**
         * Fractions of the display size; 0 leaves that dimension at the window's existing value.
         */
        private float x;
        private float y;
        private String title;
        private String message;
        private String number1;
        private String number2;
        private String number3;
        /**
         * Shown in the tv_bats_num view; null leaves the layout's text.
         */
        private String bats;
        /**
         * Shown in the tv_coin_num view; null leaves the layout's text.
         */
        private String atoshi;
        /**
         * Required before commit is tapped, because the handler calls commit() with no null check;
         * cancel never uses it.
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

        public Builder setBats(String bats) {
            this.bats = bats;
            return this;
        }

        public Builder setAtoshi(String atoshi) {
            this.atoshi = atoshi;
            return this;
        }


        public Builder setEventListener(ILuckyDialogEvent eventListener) {
            event = eventListener;
            return this;
        }

        /**
         * Returns a new dialog that has not been shown. The Builder can be reused, but each dialog
         * reflects the fields at the time of the call.
         */
        public LuckySelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LuckySelectDialog builder = new LuckySelectDialog(context);
            View layout = inflater.inflate(R.layout.dialog_lucky_select, null);
            builder.setContentView(layout);

            TextView tvTitle = layout.findViewById(R.id.tv_title);
            TextView tvNumber1 = layout.findViewById(R.id.tv_number_1);
            TextView tvNumber2 = layout.findViewById(R.id.tv_number_2);
            TextView tvNumber3 = layout.findViewById(R.id.tv_number_3);
            TextView tvBats = layout.findViewById(R.id.tv_bats_num);
            TextView tvCoin = layout.findViewById(R.id.tv_coin_num);
            TextView commitView = layout.findViewById(R.id.tv_commit);
            TextView cancelView = layout.findViewById(R.id.tv_cancel);

            // All five numeric views share the helper's typeface, while the title keeps the
            // layout's font.
            tvNumber1.setTypeface(FontChangeHelper.instance().getHeijianti());
            tvNumber2.setTypeface(FontChangeHelper.instance().getHeijianti());
            tvNumber3.setTypeface(FontChangeHelper.instance().getHeijianti());
            tvBats.setTypeface(FontChangeHelper.instance().getHeijianti());
            tvCoin.setTypeface(FontChangeHelper.instance().getHeijianti());

            if(message != null){
                // The message, not the title field, fills the title view.
                tvTitle.setText(message);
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

            if(bats != null) {
                tvBats.setText(bats);
            }

            if(atoshi != null) {
                tvCoin.setText(atoshi);
            }

            commitView.setOnClickListener(v -> {
                // Dismiss runs first, then the listener.
                builder.dismiss();
                event.commit();
            });

            cancelView.setOnClickListener(v -> {
                // Cancel closes the dialog without calling the listener.
                builder.dismiss();
            });

            // Back and outside taps are disabled, so commit or cancel must be pressed to close.
            builder.setCanceledOnTouchOutside(false);
            builder.setCancelable(false);
            Window win = builder.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();
                if(x != 0){
                    // Example: x = 0.75 on a display 1080 pixels wide gives a width of (int)810.0
                    // = 810.
                    params.width = (int) (win.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if(y != 0){
                    params.height = (int) (win.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                win.setAttributes(params);
                // A transparent background hides the default dialog frame behind the layout.
                win.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return builder;
        }
    }

    /**
     * Invoked only by the commit button, after dismissal.
     */
    public interface ILuckyDialogEvent {
        void commit();
    }
}
