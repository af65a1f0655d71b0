/*
 * Binds the live entry layout, whose root is a RelativeLayout rather than a ConstraintLayout; a
 * ConstraintLayout appears only as the child consLive. The inflate overloads feed the root to
 * bind, which finds the five children in declaration order and throws on the first one absent, and
 * getRoot returns the root typed as RelativeLayout.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeLiveEnterBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot hands callers the root without a further cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A child, not the root: bind finds it by id like the other views, and it must be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout consLive;

    @NonNull
    public final ImageView ivLiveClose;

    /**
     * Typed as CircleImageView from the de.hdodenhof library; an ordinary ImageView under
     * iv_live_head would fail the assignment in bind.
     */
    @NonNull
    public final CircleImageView ivLiveHead;

    @NonNull
    public final TextView tvLiveDesc;

    @NonNull
    public final TextView tvLiveTitle;

    private IncludeLiveEnterBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout consLive, @NonNull ImageView ivLiveClose,
            @NonNull CircleImageView ivLiveHead, @NonNull TextView tvLiveDesc,
            @NonNull TextView tvLiveTitle) {
        this.rootView = rootView;
        this.consLive = consLive;
        this.ivLiveClose = ivLiveClose;
        this.ivLiveHead = ivLiveHead;
        this.tvLiveDesc = tvLiveDesc;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLiveEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root comes back as a plain View; bind performs the cast to RelativeLayout.
        View root = inflater.inflate(R.layout.include_live_enter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveEnterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // cons_live is checked first, so a layout missing both it and tv_live_title reports
            // cons_live.
            id = R.id.cons_live;
            ConstraintLayout consLive = ViewBindings.findChildViewById(rootView, id);
            if (consLive == null) {
                break missingId;
            }

            id = R.id.iv_live_close;
            ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveClose == null) {
                break missingId;
            }

            id = R.id.iv_live_head;
            CircleImageView ivLiveHead = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveHead == null) {
                break missingId;
            }

            id = R.id.tv_live_desc;
            TextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDesc == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // Casting to RelativeLayout means this binding cannot wrap a root of another layout
            // class even when all five children exist.
            return new IncludeLiveEnterBinding((RelativeLayout) rootView, consLive, ivLiveClose,
                    ivLiveHead, tvLiveDesc, tvLiveTitle);
        }
        // For example, without tv_live_desc, id holds that id here and the message ends in
        // id/tv_live_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
