/*
 * Binds a dialog layout holding a content text, cancel and sure texts and two plain View children
 * under a ConstraintLayout root. Both inflate overloads pass the freshly inflated root to bind,
 * which checks the five ids in declaration order and throws on the first one absent, so every
 * field of a built instance is set.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogStylesRightSureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Typed only as View, so any view class under view_line is accepted; viewLine2 works the same
     * way with view_line_2.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    private DialogStylesRightSureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDialogContent, @NonNull TextView tvSure,
            @NonNull View viewLine, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDialogContent = tvDialogContent;
        this.tvSure = tvSure;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStylesRightSureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller gets a detached root and must add it to a
        // container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStylesRightSureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_styles_right_sure, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStylesRightSureBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // view_line_2 is a separate id from view_line; if the layout drops it, bind throws for
            // this id rather than reusing the first line view.
            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast then needs the layout root to
            // be a ConstraintLayout, otherwise it throws ClassCastException.
            return new DialogStylesRightSureBinding((ConstraintLayout) rootView, tvCancel,
                    tvDialogContent, tvSure, viewLine, viewLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
