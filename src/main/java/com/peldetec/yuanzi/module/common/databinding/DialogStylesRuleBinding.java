/*
 * Binds the rule dialog layout: a close icon, a title, a content text, a
 * ScrollViewWithMaxHeightView and a sure text under a ConstraintLayout root. inflate builds the
 * view tree and hands its root to bind, which resolves the five ids in declaration order and
 * either returns a fully filled instance or throws naming the first missing id. All fields are
 * final and set once in the private constructor, so a binding never changes which views it points
 * at.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.widget.ScrollViewWithMaxHeightView;

public final class DialogStylesRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared with the module's own scroll widget type, so the view under sv_content must be that
     * class and not a plain ScrollView.
     */
    @NonNull
    public final ScrollViewWithMaxHeightView svContent;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvSure;

    private DialogStylesRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ScrollViewWithMaxHeightView svContent,
            @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.svContent = svContent;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStylesRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStylesRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build layout params for the root
        // that suit the parent's type, without adding it yet.
        View root = inflater.inflate(R.layout.dialog_styles_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStylesRuleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Order decides only the error: a layout lacking both sv_content and tv_sure reports
            // sv_content, the earlier lookup.
            id = R.id.sv_content;
            // The generic lookup casts to the declared type at assignment, so a wrong view class
            // here throws ClassCastException instead of the missing-view error.
            ScrollViewWithMaxHeightView svContent = ViewBindings.findChildViewById(rootView, id);
            if (svContent == null) {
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

            return new DialogStylesRuleBinding((ConstraintLayout) rootView, ivClose, svContent,
                    tvDialogContent, tvDialogTitle, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
