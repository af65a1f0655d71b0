package com.sydator.wangzhuan.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sydator.wangzhuan.common.R;

/**
 * A plain dialog in the life dialog style (no title, transparent window). The Builder wraps a
 * view the caller has inflated.
 */
public class LifeCustomDialog extends Dialog {

    public LifeCustomDialog(Context context) {
        this(context, R.style.life_custom_dialog);
    }

    public LifeCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public LifeCustomDialog create() {
            LifeCustomDialog dialog = new LifeCustomDialog(context, R.style.life_custom_dialog);
            if (view != null) {
                dialog.setContentView(view);
            }
            return dialog;
        }
    }
}
