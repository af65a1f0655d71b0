/*
 * Builds a non-cancelable popup from the dialog_rules layout that shows a title and up to seven
 * text lines and closes only through its cancel icon. Callers set optional texts, an optional
 * screen fraction and a listener on RulesDialog.Builder, then call create(). create() inflates the
 * layout, copies in each non-null text, wires the cancel icon and sizes the window. A listener
 * must be set before the icon is tapped, because the click handler calls it without a check.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldetec.yuanzi.module.mall.R;

public class RulesDialog extends Dialog {

    /**
     * 接口
     */
    public interface ILuckyDialogEvent {
        /**
         * Called right after the cancel icon has dismissed the dialog.
         */
        void commit();
    }

    public RulesDialog(Context context) {
        super(context);
    }

    public RulesDialog(Context context, int theme) {
        super(context, theme);
    }

    protected RulesDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 构建器
     */
    public static class Builder {
        /**
         * Fractions of the display width and height for the window; the default 0 leaves that
         * dimension as the window's own layout params have it.
         */
        private float x;
        private float y;
        private Context context;
        private String title;
        private String tvContent1;
        private String tvContent2;
        private String tvContent3;
        private String tvContent4;
        private String tvContent5;
        private String tvContent6;
        private String tvContent7;
        private ILuckyDialogEvent event;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * For example, setProperties(0.8f, 0) on a 1080-pixel-wide display makes the window 864
         * pixels wide and leaves its height unchanged.
         */
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setTitle(String tvContent) {
            this.title = tvContent;
            return this;
        }

        public Builder setTv1(String tvContent1) {
            this.tvContent1 = tvContent1;
            return this;
        }

        public Builder setTv2(String tvContent2) {
            this.tvContent2 = tvContent2;
            return this;
        }

        public Builder setTv3(String tvContent3) {
            this.tvContent3 = tvContent3;
            return this;
        }

        public Builder setTv4(String tvContent4) {
            this.tvContent4 = tvContent4;
            return this;
        }

        public Builder setTv5(String tvContent5) {
            this.tvContent5 = tvContent5;
            return this;
        }

        public Builder setTv6(String tvContent6) {
            this.tvContent6 = tvContent6;
            return this;
        }

        public Builder setTv7(String tvContent7) {
            this.tvContent7 = tvContent7;
            return this;
        }

        public Builder setEventListener(ILuckyDialogEvent event) {
            this.event = event;
            return this;
        }

        /**
         * Each call inflates a fresh layout and builds a new dialog from the builder's current
         * fields, so one builder can produce several dialogs.
         */
        public RulesDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final RulesDialog dialog = new RulesDialog(context);
            final View layout = inflater.inflate(R.layout.dialog_rules, null);

            dialog.setContentView(layout);

            final TextView tvTitle = layout.findViewById(R.id.tv_title);
            final TextView tv1 = layout.findViewById(R.id.tv_1);
            final TextView tv2 = layout.findViewById(R.id.tv_2);
            final TextView tv3 = layout.findViewById(R.id.tv_3);
            final TextView tv4 = layout.findViewById(R.id.tv_4);
            final TextView tv5 = layout.findViewById(R.id.tv_5);
            final TextView tv6 = layout.findViewById(R.id.tv_6);
            final TextView tv7 = layout.findViewById(R.id.tv_7);
            final ImageView ivCancel = layout.findViewById(R.id.ivCancel);

            // The null checks let callers fill only some lines; any line left unset keeps the text
            // the layout already holds.
            if(title!=null){
                tvTitle.setText(title);
            }
            if (tvContent1 != null) {
                tv1.setText(tvContent1);
            }

            if (tvContent2 != null) {
                tv2.setText(tvContent2);
            }

            if (tvContent3 != null) {
                tv3.setText(tvContent3);
            }

            if (tvContent4 != null) {
                tv4.setText(tvContent4);
            }

            if (tvContent5 != null) {
                tv5.setText(tvContent5);
            }

            if (tvContent6 != null) {
                tv6.setText(tvContent6);
            }

            if (tvContent7 != null) {
                tv7.setText(tvContent7);
            }

            // The dialog is dismissed before the callback runs, so the listener always sees it
            // already closing.
            ivCancel.setOnClickListener(v -> {
                dialog.dismiss();
                event.commit();
            });

            // Back presses and outside taps are both disabled, so the cancel icon is the only way
            // to close the dialog, and closing it always calls commit.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                // The int cast truncates: a fraction of 0.33 on a 1080-pixel display gives 356.4,
                // which becomes 356.
                if (x != 0) {
                    attr.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * x);
                }
                if (y != 0) {
                    attr.height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * y);
                }
                window.setAttributes(attr);
                // A transparent window background means only what the inflated layout draws is
                // visible around the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }

}
