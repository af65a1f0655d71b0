/*
 * Binds the dialog layout that has a title text, a content text, cancel and sure texts and two
 * divider views, and exposes each one as a typed field. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every child by id and builds the binding only when all
 * of them are found. Otherwise it throws with the resource name of the first missing id. The
 * binding keeps no state beyond these view references.
 */
package com.sydator.wangzhuan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.wangzhuan.common.R;

public final class ModuleLifeAbcDialogStylesRightSureWithTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so instances come only from bind after every lookup has returned a view, which is
     * why every field can be non-null.
     */
    private ModuleLifeAbcDialogStylesRightSureWithTitleBinding(@NonNull ConstraintLayout rootView,
          @NonNull TextView tvCancel, @NonNull TextView tvDialogContent,
          @NonNull TextView tvDialogTitle, @NonNull TextView tvSure, @NonNull View viewLine,
          @NonNull View viewLine2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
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
    public static ModuleLifeAbcDialogStylesRightSureWithTitleBinding inflate(
          @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // own layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLifeAbcDialogStylesRightSureWithTitleBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is always the
        // layout root rather than the parent, and bind receives the right view; the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.module_life_abc_dialog_styles_right_sure_with_title, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is then called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLifeAbcDialogStylesRightSureWithTitleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups run in field order, so when several views are absent the error names the first
        // of them; for example, with tv_dialog_content and view_line both absent it reports
        // tv_dialog_content.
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

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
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

            id = R.id.view_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a ConstraintLayout; any other type
            // fails here with a ClassCastException.
            return new ModuleLifeAbcDialogStylesRightSureWithTitleBinding((ConstraintLayout) rootView,
                    tvCancel, tvDialogContent, tvDialogTitle, tvSure, viewLine, viewLine2);
        }
        // Turns the numeric id into its package-qualified resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
