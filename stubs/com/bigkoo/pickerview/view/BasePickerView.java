// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry serves (JCenter
// only): the window of a picker. Its content is the caller's layout (setLayoutRes) or a plain one
// with cancel and confirm; the wheels are the layout's WheelViews in order. It shows as a dialog
// at the bottom of the screen, or in the middle for isDialog(true).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final List<WheelView> wheels = new ArrayList<>();
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options, String... wheelIds) {
        this.options = options;
        Context context = options.context;
        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, null);
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            content = defaultLayout(context, wheelIds.length);
        }
        collectWheels(content);
        // Android-PickerView finds its wheels by these id names; here, when any of them is
        // missing, the wheels stay in the order the layout holds them.
        orderWheels(wheelIds);
        for (WheelView wheel : wheels) {
            wheel.setTextSize(options.contentTextSize);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.isCenterLabel(options.centerLabel);
        }
        // Unlike Android-PickerView, which without isDialog adds the picker to the activity's
        // decor view and slides it in, this stub always uses a Dialog, set at the bottom and full
        // width unless isDialog is true.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!options.isDialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Only the alpha of outSideColor counts here, as the dim behind the dialog, while
            // Android-PickerView paints the backdrop in the color itself.
            if (options.outSideColor != null) {
                int alpha = Color.alpha(options.outSideColor);
                if (alpha == 0) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.setDimAmount(alpha / 255f);
                }
            }
        }
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    /** Puts the wheels in the order of their id names, where the layout names them so. */
    private void orderWheels(String[] ids) {
        List<WheelView> named = new ArrayList<>();
        for (String id : ids) {
            for (WheelView wheel : wheels) {
                if (wheel.getId() != View.NO_ID && id.equals(entryName(wheel))) {
                    named.add(wheel);
                }
            }
        }
        if (named.size() == ids.length) {
            wheels.clear();
            wheels.addAll(named);
        }
    }

    private static String entryName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    private View defaultLayout(Context context, int wheelCount) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(12 * dp);
        TextView cancel = barText(context, "取消", options.cancelColor, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(context, options.titleText, options.titleColor, pad);
        TextView submit = barText(context, "确定", options.submitColor, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(44 * dp)));
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheelCount; i++) {
            row.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    protected WheelView wheel(int index) {
        return index < wheels.size() ? wheels.get(index) : null;
    }

    /** Tells the select listener what the wheels show now. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
