// Stands in for LcsDialog (com.liuchunshuang.lcsdialog), which no registry serves: a small alert
// dialog with an optional heading (setHint), a message (setTitle) and two buttons, "取消" and "确定"
// unless the caller gives other words (an empty text hides a button); a button closes the dialog
// and then tells the listener (sure / cancel), as does the back key (cancel).
// withStyle takes the colour of the confirm button from the style's android:colorAccent.
package com.liuchunshuang.lcsdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LcsDialog {

    private static final int DEFAULT_ACCENT = 0xFF2D7CF6;

    private final Context context;
    private final Dialog dialog;
    private final TextView hint;
    private final TextView title;
    private final View divider;
    private final LinearLayout buttons;
    private final TextView negative;
    private final TextView positive;
    private LcsSimpleListener listener;

    public LcsDialog(Context context) {
        this(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
    }

    public LcsDialog(Context context, int themeResId) {
        this.context = context;
        dialog = new Dialog(context, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(Math.round(280 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * dp);
        root.setBackground(background);

        int pad = Math.round(20 * dp);
        hint = text(context, 17, Color.BLACK);
        hint.setTypeface(Typeface.DEFAULT_BOLD);
        hint.setPadding(pad, pad, pad, 0);
        hint.setVisibility(View.GONE);
        root.addView(hint, matchWrap());

        title = text(context, 15, 0xFF333333);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title, matchWrap());

        divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(dp / 2))));

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = Math.round(48 * dp);
        negative = text(context, 16, 0xFF666666);
        negative.setText("取消");
        negative.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
        buttons.addView(negative, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        positive = text(context, 16, DEFAULT_ACCENT);
        positive.setText("确定");
        positive.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.sure();
            }
        });
        buttons.addView(positive, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, matchWrap());
        updateButtons();

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.cancel();
            }
        });
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void updateButtons() {
        boolean any = negative.getVisibility() == View.VISIBLE || positive.getVisibility() == View.VISIBLE;
        buttons.setVisibility(any ? View.VISIBLE : View.GONE);
        divider.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    /** A heading above the message. */
    public LcsDialog setHint(CharSequence text) {
        hint.setText(text);
        hint.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** The message. */
    public LcsDialog setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /** The view that shows the message. */
    public TextView getTitleView() {
        return title;
    }

    /** The confirm button's text ("确定" until given); an empty one hides the button. */
    public LcsDialog setPositive(CharSequence text) {
        positive.setText(text);
        positive.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        updateButtons();
        return this;
    }

    /** The cancel button's text ("取消" until given); an empty one hides the button. */
    public LcsDialog setNegative(CharSequence text) {
        negative.setText(text);
        negative.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        updateButtons();
        return this;
    }

    /** Whether the back key and a touch outside close the dialog. */
    public LcsDialog cancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Takes the confirm button's colour from the style's android:colorAccent, where it gives one. */
    public LcsDialog withStyle(int styleResId) {
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{android.R.attr.colorAccent});
        try {
            TypedValue value = a.peekValue(0);
            if (value != null && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                positive.setTextColor(value.data);
            }
        } finally {
            a.recycle();
        }
        return this;
    }

    public LcsDialog setListener(LcsSimpleListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Told which button closed the dialog; override the ones wanted. */
    public static class LcsSimpleListener {

        public void sure() {
        }

        public void cancel() {
        }
    }
}
