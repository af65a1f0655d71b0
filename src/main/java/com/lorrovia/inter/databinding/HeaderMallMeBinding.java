/*
 * Binds the header_mall_me layout to typed references for its two named children, a
 * CircleImageView and a TextView, in the same way as the other header bindings. inflate builds the
 * tree and calls bind, which finds each id in turn and throws on the first absent one.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderMallMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView tvNickname;

    private HeaderMallMeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
        @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderMallMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderMallMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_mall_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderMallMeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The image view is checked first, so if both ids are absent the message names iv_head.
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of any other class
            // throws ClassCastException even when both children exist.
            return new HeaderMallMeBinding((ConstraintLayout) rootView, ivHead, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
