package com.evvefen.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evvefen.sdk.R;

/**
 * A dialog holding one view, as wide (and, when given, as high) as the given part of the screen.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private float width;
        private float height;
        private int themeResId = R.style.ls_video_sdk_custom_dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Part of the screen width, 0 to 1; 0 keeps the view's own width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Part of the screen height, 0 to 1; 0 keeps the view's own height. */
        public Builder setHeight(float height) {
            this.height = height;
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
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width > 0 ? (int) (metrics.widthPixels * width) : ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = height > 0 ? (int) (metrics.heightPixels * height) : ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
