/*
 * Confirm dialog with an optional rounded image, built through a Builder. The Builder gathers an
 * image URL, a message, a click callback and optional size fractions, and create assembles the
 * dialog. It loads the image with Glide, fills in the message, and routes the cancel and confirm
 * buttons to the callback before dismissing. The window is resized to fractions of the display
 * only when both fractions are non-zero.
 */
package com.peldetec.yuanzi.module.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldetec.yuanzi.module.common.R;

import java.util.Objects;

public class WhiteRoundImgDialog extends Dialog {

    public WhiteRoundImgDialog(Context context) {
        super(context);
    }

    public WhiteRoundImgDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WhiteRoundImgDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private IWhiteDialogClick iWhiteDialogClick;
        /**
         * Empty by default, so the message view is blank if setMessage is never called.
         */
        private String message = "";
        /**
         * x and y are fractions of display width and height. Their default of 0 keeps the window's
         * own size.
         */
        private float x;
        private float y;
        private String imgUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImg(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setClick(IWhiteDialogClick iWhiteDialogClick) {
            this.iWhiteDialogClick = iWhiteDialogClick;
            return this;
        }

        public Builder setProperties(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public WhiteRoundImgDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final WhiteRoundImgDialog dialog = new WhiteRoundImgDialog(context);
            @SuppressLint("InflateParams")
            View layout = inflater.inflate(R.layout.dialog_white_round_img, null);
            // Throws if the dialog has no window. Replaces the default window background with a
            // transparent one.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(layout);
            ImageView iv_img = layout.findViewById(R.id.iv_img);
            // A null or empty URL skips loading, so iv_img keeps whatever the layout gives it.
            if (imgUrl != null && imgUrl.length() != 0) {
                // RoundedCorners takes its radius in pixels, so corners stay 12 px whatever the
                // screen density.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(12));
                Glide.with(context).load(imgUrl).apply(requestOptions).into(iv_img);
            }

            ((TextView) layout.findViewById(R.id.tv_message)).setText(message);

            // The callback runs before the dismiss. setClick must have been called before either
            // button is tapped, because the callback is used here without a null check.
            layout.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        iWhiteDialogClick.cancel();
                        dialog.dismiss();
                    }
            );
            layout.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        iWhiteDialogClick.confirm();
                        dialog.dismiss();
                    }

            );
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                // Both fractions must be non-zero; if either is 0 the size is left as it is. For
                // example, x=0.8 and y=0.3 on a 1080×2340 display give a width of 864 and a height
                // of 702, and the int cast drops any fraction.
                if (x != 0 && y != 0) {
                    int windowsWidth = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
                    int windowsHeight = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
                    attributes.width = (int) (windowsWidth * x);
                    attributes.height = (int) (windowsHeight * y);
                }
                // Attributes are written back even when no size was changed, and the transparent
                // background is set again here.
                dialogWindow.setAttributes(attributes);
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
            return dialog;
        }
    }

    /**
     * Supplied through setClick. cancel and confirm match the two buttons, and each runs before
     * the dialog is dismissed.
     */
    public interface IWhiteDialogClick {
        void cancel();

        void confirm();
    }
}
