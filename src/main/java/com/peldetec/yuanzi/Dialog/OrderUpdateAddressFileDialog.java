/*
 * Builder for a two-button confirmation popup from the order-update-address layout. create() makes
 * a SendRemindEndDialog with a transparent window background and wires cancel to dismiss. Confirm
 * dismisses, then calls the IWhiteDialogClick callback. Resizing happens only when both values
 * given to setProperties are nonzero, and then the window width becomes that fraction of the
 * display width.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorrovia.inter.R;

import java.util.Objects;

public class OrderUpdateAddressFileDialog extends Dialog {
    public OrderUpdateAddressFileDialog(Context context) {
        super(context);
    }

    public OrderUpdateAddressFileDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected OrderUpdateAddressFileDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface IWhiteDialogClick {
        void confirm();
    }


    public static class Builder {
        private Context context;
        private IWhiteDialogClick iWhiteDialogClick;
        /**
         * Both default to 0, which leaves the window size untouched.
         */
        private float y;
        private float x;

        public Builder(Context context) {
            this.context = context;
        }

        //用户点击事件
        public Builder setClick(IWhiteDialogClick iWhiteDialogClick) {
            this.iWhiteDialogClick = iWhiteDialogClick;
            return this;
        }

        //动态设置窗口更改的大小
        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public SendRemindEndDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SendRemindEndDialog dialog = new SendRemindEndDialog(context);
            View view = inflater.inflate(R.layout.dialog_order_update_address_file, null);
            //这一语句就可以去除边框区域。
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(view);

            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                // Dismissed before the callback runs, so the callback finds the dialog already
                // closing.
                dialog.dismiss();
                //点击回调
                if (iWhiteDialogClick != null) {
                    iWhiteDialogClick.confirm();
                }
            });

            Window dialogWindow = dialog.getWindow();
            if (Objects.nonNull(dialogWindow)) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                //判断是否动态设置窗口大小
                if (x != 0 && y != 0) {
                    // Example: on a 1080-pixel-wide display, x 0.8f gives lp.width (int) 864.0 =
                    // 864; lp.height is not changed.
                    int width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
                    int height = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
                    //按比例更改
                    lp.width = (int) (width * (x));

                }
                //设置窗口大小
                dialogWindow.setAttributes(lp);
                // Reapplies the same transparent background after the attributes are set.
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }
    }
}
