/*
 * Binds the title bar layout: a back icon, two right-hand icons, a right text and a title text.
 * bind finds each child by id in order and, when one is absent, throws with that id's resource
 * name. The inflate overloads produce the root that bind works on. titleBar is not looked up like
 * the other children; it is the root view itself.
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

public final class ModuleLifeAbcTitleBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Same object that getRoot returns, since bind assigns the cast root view to it.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final ImageView toolbarIvRight;

    @NonNull
    public final ImageView toolbarIvRight2;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private ModuleLifeAbcTitleBarBinding(@NonNull ConstraintLayout rootView,
          @NonNull ImageView ivBack, @NonNull ConstraintLayout titleBar,
          @NonNull ImageView toolbarIvRight, @NonNull ImageView toolbarIvRight2,
          @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.toolbarIvRight = toolbarIvRight;
        this.toolbarIvRight2 = toolbarIvRight2;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleLifeAbcTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLifeAbcTitleBarBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind always receives the layout root; the parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.module_life_abc_title_bar, parent, false);
        // Needs a non-null parent when true, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLifeAbcTitleBarBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // The root is cast here, before the right-hand lookups, so a root that isn't a
            // ConstraintLayout throws a ClassCastException even if later ids are also missing.
            ConstraintLayout titleBar = (ConstraintLayout) rootView;

            // If toolbar_iv_right and tv_title are both absent, id holds R.id.toolbar_iv_right
            // when the block is left, so only that one is named in the error.
            id = R.id.toolbar_iv_right;
            ImageView toolbarIvRight = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIvRight == null) {
                break missingId;
            }

            id = R.id.toolbar_iv_right2;
            ImageView toolbarIvRight2 = ViewBindings.findChildViewById(rootView, id);
            if (toolbarIvRight2 == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view is passed twice, once as the root and once as titleBar.
            return new ModuleLifeAbcTitleBarBinding((ConstraintLayout) rootView, ivBack, titleBar,
                    toolbarIvRight, toolbarIvRight2, tvRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
