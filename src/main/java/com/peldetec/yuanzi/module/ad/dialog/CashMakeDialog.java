/*
 * Builds a dialog that shows a cash amount followed by 元, with a close icon and a confirm button.
 * The Builder takes an optional Callback at construction and the amount and size fractions through
 * setters. create() inflates dialog_cash_make, wires both buttons and sizes the window from the
 * default display. Back key and outside touches are disabled, so the two buttons are the only way
 * out.
 */
package com.peldetec.yuanzi.module.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.socks.library.KLog;
import com.peldetec.yuanzi.module.ad.R;

/**
 * 提现弹窗
 */
public class CashMakeDialog extends Dialog {

    public CashMakeDialog(Context context) {
        super(context);
    }

    public CashMakeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CashMakeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Fired only from the close icon, after the dialog is cancelled; the confirm button never
     * calls it.
     */
    public interface Callback{
        void dialogClose();
    }

    /**
     * Delegates with a null callback.
     */
    public static void getCashMake(Context context){
        getCashMake(context,null);
    }

    public static void getCashMake(Context context, Callback callBack){

    }

    public static class Builder {

        private float x, y;
        private Context context;
        private String mCashNum;
        /**
         * May be null; the close handler checks it before calling.
         */
        private final Callback callBack;

        public Builder(Context context, Callback callBack) {
            this.context = context;
            this.callBack = callBack;
        }

        public Builder setProperties(float setX, float setY) {
            this.x = setX;
            this.y = setY;
            return this;
        }

        public Builder setCashNum(String cashNum){
            mCashNum = cashNum;
            return this;
        }


        public CashMakeDialog create() {
            KLog.d("","cashNum: "+mCashNum);
            final CashMakeDialog dialog = new CashMakeDialog(context);
            // The amount is shown as mCashNum plus 元, so an amount that was never set displays as
            // "null元".
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_cash_make, null);
            ((TextView)layout.findViewById(R.id.tv_cash)).setText(mCashNum+"元");

            layout.findViewById(R.id.iv_close).setOnClickListener(v -> {
                // cancel() rather than dismiss(), so an OnCancelListener set on the dialog also
                // runs before it closes.
                dialog.cancel();
                if (callBack != null) {
                    callBack.dialogClose();
                }
            });

            // Closes the dialog without notifying the callback.
            layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.cancel();
            });

            dialog.setContentView(layout);

            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();// 获得对话框当前的参数值
                // For example, x 0.85 on a 1080-pixel display width gives 918; 0 keeps the layout
                // width.
                if (x != 0) {
                    lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * x);// 设置对话框宽度
                }
                if (y != 0) {
                    lp.height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * y);// 设置对话框高度
                }

                window.setAttributes(lp);// 设置生效给对话框
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }
    }
}
