// Stands in for RxUI (com.vondear.rxui), which no registry serves (JitPack only): a dialog with a
// title, a text field and confirm and cancel buttons; cancel closes it unless the caller sets its
// own click, and the caller decides what confirm does.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogEditSureCancel extends RxDialog {

    private final TextView titleView;
    private final EditText editText;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        LinearLayout root = DialogViews.card(context);
        titleView = DialogViews.title(context, "");
        root.addView(titleView, DialogViews.matchWrap());
        editText = new EditText(context);
        root.addView(editText, DialogViews.matchWrap());
        LinearLayout buttons = new LinearLayout(context);
        cancelView = DialogViews.button(context, "取消");
        cancelView.setTextColor(0xFF666666);
        cancelView.setOnClickListener(v -> cancel());
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        sureView = DialogViews.button(context, "确定");
        buttons.addView(sureView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, DialogViews.matchWrap());
        setContentView(root);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
