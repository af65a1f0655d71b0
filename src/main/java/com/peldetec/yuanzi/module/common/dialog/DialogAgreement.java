package com.peldetec.yuanzi.module.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.peldetec.yuanzi.module.common.R;

/**
 * The privacy-agreement dialog of the first start: a given view in a dialog of a share of the
 * screen width, moved down by a y offset (dp) and kept a margin (dp) above the screen bottom.
 */
public class DialogAgreement extends Dialog {

    public DialogAgreement(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private float widthScale;
        private int yOffsetDp;
        private int marginBottomDp;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Width as a share of the screen width, e.g. 0.92f. */
        public Builder setWidth(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        /** How far (dp) the dialog sits below the screen's centre. */
        public Builder setYOffset(int yOffsetDp) {
            this.yOffsetDp = yOffsetDp;
            return this;
        }

        /** Space (dp) kept under the dialog's view. */
        public Builder setMarginBottom_2(int marginBottomDp) {
            this.marginBottomDp = marginBottomDp;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DialogAgreement create() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            DialogAgreement dialog = new DialogAgreement(context, R.style.custom_dialog);
            if (view != null) {
                FrameLayout holder = new FrameLayout(context);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = (int) (marginBottomDp * metrics.density);
                holder.addView(view, lp);
                dialog.setContentView(holder);
            }
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.y = (int) (yOffsetDp * metrics.density);
                params.width = widthScale > 0 ? (int) (metrics.widthPixels * widthScale) : WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
