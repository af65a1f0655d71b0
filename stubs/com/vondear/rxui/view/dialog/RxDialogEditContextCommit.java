// Stands in for RxUI (com.vondear.rxui), which no registry serves (JitPack only): a dialog with a
// title, an explaining text, a text field and a commit button whose click the caller sets.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogEditContextCommit extends RxDialog {

    private final TextView titleView;
    private final TextView contextView;
    private final EditText editText;
    private final TextView commit;

    public RxDialogEditContextCommit(Context context) {
        super(context);
        LinearLayout root = DialogViews.card(context);
        titleView = DialogViews.title(context, "");
        root.addView(titleView, DialogViews.matchWrap());
        contextView = DialogViews.text(context, 14, 0xFF666666);
        root.addView(contextView, DialogViews.matchWrap());
        editText = new EditText(context);
        root.addView(editText, DialogViews.matchWrap());
        commit = DialogViews.button(context, "提交");
        root.addView(commit, DialogViews.matchWrap());
        setContentView(root);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The text shown between the title and the field. */
    public void setContext(String text) {
        contextView.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getCommit() {
        return commit;
    }
}
