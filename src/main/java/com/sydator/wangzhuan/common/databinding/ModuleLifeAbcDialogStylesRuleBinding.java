/*
 * Binds the rule dialog layout, which holds a close icon, a height-limited scroll container, title
 * and content texts and a sure text. The inflate overloads inflate the layout without attaching it
 * and pass the root to bind. bind resolves the five children in order and throws with the resource
 * name of the first missing id if any lookup returns null.
 */
package com.sydator.wangzhuan.common.databinding;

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

import com.sydator.wangzhuan.common.R;
import com.sydator.wangzhuan.common.weight.LifeScrollViewWithMaxHeightView;

public final class ModuleLifeAbcDialogStylesRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LifeScrollViewWithMaxHeightView svContent;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvSure;

    /**
     * Only bind calls this, and only after all five lookups have returned non-null views.
     */
    private ModuleLifeAbcDialogStylesRuleBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView ivClose, @NonNull LifeScrollViewWithMaxHeightView svContent,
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
    public static ModuleLifeAbcDialogStylesRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLifeAbcDialogStylesRuleBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root; any attaching is
        // done by hand below, and parent must not be null in that case.
        View root = inflater.inflate(R.layout.module_life_abc_dialog_styles_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLifeAbcDialogStylesRuleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Order decides the message: if iv_close is present but both sv_content and tv_sure are
        // absent, the block is left at sv_content and only that id is reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.sv_content;
            // svContent is typed as the module's own scroll view class, so the layout must declare
            // that class for this id or the assignment fails with a ClassCastException.
            LifeScrollViewWithMaxHeightView svContent = ViewBindings.findChildViewById(rootView, id);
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

            // Casts the root to ConstraintLayout, so the layout's top element must be one.
            return new ModuleLifeAbcDialogStylesRuleBinding((ConstraintLayout) rootView, ivClose,
                    svContent, tvDialogContent, tvDialogTitle, tvSure);
        }
        // getResourceName gives the package-qualified name of the id that failed, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
