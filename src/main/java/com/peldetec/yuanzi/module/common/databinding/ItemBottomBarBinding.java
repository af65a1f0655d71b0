/*
 * Binds one bottom bar item layout whose RelativeLayout root holds nine required children: a
 * FrameLayout, three image views, a LinearLayout and four text views, one of them a
 * MarqueeTextView. inflate hands the inflated root to bind, which looks up the nine ids in
 * declaration order; a binding is built only when all nine are found, so every field is non-null,
 * and the first missing id ends bind with an exception naming it.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.widget.bottombar.MarqueeTextView;

public final class ItemBottomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field FlContent is bound to id _fl_content; searching the layout for the field name will not
     * find it.
     */
    @NonNull
    public final FrameLayout FlContent;

    @NonNull
    public final ImageView gui;

    /**
     * Unlike the snake_case ids around it, this view's id is ivBigIcon, and bind requires it
     * alongside iv_icon.
     */
    @NonNull
    public final ImageView ivBigIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvPoint;

    /**
     * Typed as the module's MarqueeTextView, so the view under tv_text must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView tvText;

    @NonNull
    public final TextView tvUnredNum;

    /**
     * Takes the nine children in the same order bind looks them up; only bind calls it.
     */
    private ItemBottomBarBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout FlContent, @NonNull ImageView gui, @NonNull ImageView ivBigIcon,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llTab, @NonNull TextView tvMsg,
            @NonNull TextView tvPoint, @NonNull MarqueeTextView tvText,
            @NonNull TextView tvUnredNum) {
        this.rootView = rootView;
        this.FlContent = FlContent;
        this.gui = gui;
        this.ivBigIcon = ivBigIcon;
        this.ivIcon = ivIcon;
        this.llTab = llTab;
        this.tvMsg = tvMsg;
        this.tvPoint = tvPoint;
        this.tvText = tvText;
        this.tvUnredNum = tvUnredNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params here; adding the root to parent happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Nine lookups run in turn; if both _fl_content and tv_unred_num are absent, only
            // _fl_content is reported.
            id = R.id._fl_content;
            FrameLayout FlContent = ViewBindings.findChildViewById(rootView, id);
            if (FlContent == null) {
                break missingId;
            }

            id = R.id.gui;
            ImageView gui = ViewBindings.findChildViewById(rootView, id);
            if (gui == null) {
                break missingId;
            }

            id = R.id.ivBigIcon;
            ImageView ivBigIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBigIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_text;
            MarqueeTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_unred_num;
            TextView tvUnredNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnredNum == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root must be a RelativeLayout for
            // this cast.
            return new ItemBottomBarBinding((RelativeLayout) rootView, FlContent, gui, ivBigIcon,
                    ivIcon, llTab, tvMsg, tvPoint, tvText, tvUnredNum);
        }
        // id still holds the value that broke the block, so a missing tv_point yields a name
        // ending in id/tv_point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
