package com.peldetec.yuanzi.module.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.peldetec.yuanzi.module.common.R;

/**
 * A dialog around a given view. The Builder sets its theme (custom_dialog by default), its width
 * and height as shares of the screen (0 keeps the view's own size) and whether an outside touch
 * closes it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context) {
        this(context, R.style.custom_dialog);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private float widthScale;
        private float heightScale;
        private boolean canceledOnTouchOutside = true;
        private int themeResId = R.style.custom_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Width as a share of the screen width, e.g. 0.8f. */
        public Builder setWidth(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        /** Height as a share of the screen height, e.g. 0.5f. */
        public Builder setHeight(float heightScale) {
            this.heightScale = heightScale;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context, themeResId);
            if (view != null) {
                dialog.setContentView(view);
            }
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = widthScale > 0 ? (int) (metrics.widthPixels * widthScale) : WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = heightScale > 0 ? (int) (metrics.heightPixels * heightScale) : WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
