/*
 * Builds a gold-bean exchange dialog in one of three forms, chosen by type: background image, hint
 * text and button label differ per form. The Builder stores type, window size fractions, a message
 * and a listener. create inflates dialog_exchange_gold_bean, applies the form for the type, makes
 * the dialog non-cancelable and sizes its window. The single button dismisses the dialog and then
 * calls the listener.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class ExchangeGoldenBeanDialog extends Dialog {
    public ExchangeGoldenBeanDialog(Context context) {
        super(context);
    }

    public interface IExchangeGoldenBean {
        void commit();
    }

    public static class Builder {
        private Context context;
        private float x;
        private float y;
        // Selects background and button text: 1, 2, anything else
        private int type;
        private String ruleMsg;
        private IExchangeGoldenBean event;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * Left unset, type stays 0 and create uses the third form.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * The text is stored in ruleMsg, while the hint shown comes from the string resources that
         * type selects.
         */
        public Builder setMessage(String message) {
            this.ruleMsg = message;
            return this;
        }

        public Builder setEventListener(IExchangeGoldenBean event) {
            this.event = event;
            return this;
        }

        public ExchangeGoldenBeanDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ExchangeGoldenBeanDialog dialog =
                    new ExchangeGoldenBeanDialog(context);
            View layout = inflater.inflate(R.layout.dialog_exchange_gold_bean, null);
            dialog.setContentView(layout);

            ImageView ivBg = layout.findViewById(R.id.iv_bg);
            TextView tvHint = layout.findViewById(R.id.tv_hint);
            Button btnAction = layout.findViewById(R.id.btn_action);

            // Type 1 shows background 1, the I_know label and the plain hint. Type 2 shows
            // background 2, confirm and the success hint. Any other value, for example 0 or 3,
            // shows background 3, confirm and the failure hint.
            if (type == 1) {
                ivBg.setImageResource(R.mipmap.bg_golden_bean_dialog_1);
                btnAction.setText(R.string.I_know);
                tvHint.setText(R.string.gold_beans_dialog);
            } else if (type == 2) {
                ivBg.setImageResource(R.mipmap.bg_golden_bean_dialog_2);
                // The confirm label comes from the common module's resources, not this module's R.
                btnAction.setText(com.peldetec.yuanzi.module.common.R.string.confirm);
                tvHint.setText(R.string.gold_beans_dialog_success);
            } else {
                ivBg.setImageResource(R.mipmap.bg_golden_bean_dialog_3);
                btnAction.setText(com.peldetec.yuanzi.module.common.R.string.confirm);
                tvHint.setText(R.string.gold_beans_dialog_fail);
            }

            // The same button closes every form, and the listener is called without a null check,
            // so one must be set first.
            btnAction.setOnClickListener(v -> {
                dialog.dismiss();
                event.commit();
            });

            // The dialog ignores back presses and outside taps, so the button is the only way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width is set only for a non-zero x. For example, 0.75 on a display 1440 px
                // wide gives 1080.
                if (x != 0) {
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay()
                            .getWidth() * x);
                }
                if (y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay()
                            .getHeight() * y);
                }
                window.setAttributes(lp);
                // The transparent background leaves only the layout's own artwork visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }
}
