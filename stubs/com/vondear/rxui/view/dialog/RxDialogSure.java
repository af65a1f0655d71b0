// Stands in for RxUI (com.vondear.rxui), which no registry serves (JitPack only): a dialog with a
// title, a message and one confirm button, which closes it unless the caller sets its own click.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSure extends RxDialog {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;

    public RxDialogSure(Context context) {
        super(context);
        LinearLayout root = DialogViews.card(context);
        titleView = DialogViews.title(context, "提示");
        root.addView(titleView, DialogViews.matchWrap());
        contentView = DialogViews.text(context, 15, 0xFF333333);
        root.addView(contentView, DialogViews.matchWrap());
        sureView = DialogViews.button(context, "确定");
        sureView.setOnClickListener(v -> dismiss());
        root.addView(sureView, DialogViews.matchWrap());
        setContentView(root);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }
}
