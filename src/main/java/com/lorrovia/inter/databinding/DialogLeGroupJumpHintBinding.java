/*
 * Exposes the dialog_le_group_jump_hint layout, rooted in a ConstraintLayout, as one LinearLayout
 * and five TextViews held in final public fields. Inflation and binding share one path. inflate
 * creates the view tree, and bind resolves each child by id in a fixed order, then either builds
 * the binding or throws naming the missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 进入其他平台弹窗样式
 */
public final class DialogLeGroupJumpHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field is non-null after construction because bind throws before creating an instance
     * when any of these views is absent.
     */
    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFailHint;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DialogLeGroupJumpHintBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBtn,
                                         @NonNull TextView tvCancel, @NonNull TextView tvContent,
                                         @NonNull TextView tvFailHint, @NonNull TextView tvSure,
                                         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvFailHint = tvFailHint;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeGroupJumpHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeGroupJumpHintBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. The root is attached separately below, so
        // this call returns the root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_le_group_jump_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeGroupJumpHintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so if both tv_cancel and tv_title are absent, the
            // exception names tv_cancel.
            id = R.id.ll_btn;
            // findChildViewById returns null rather than throwing when no view below the root has
            // the id, and the null checks rely on that.
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fail_hint;
            TextView tvFailHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFailHint == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, after
            // all lookups have passed.
            return new DialogLeGroupJumpHintBinding((ConstraintLayout) rootView, llBtn, tvCancel, tvContent, tvFailHint,
                    tvSure, tvTitle);
        }
        // Reached only through a break, and id still holds the value set just before the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
