/*
 * Binds the white rounded image dialog layout: an image, a message text, a LinearLayout and cancel
 * and confirm texts under a ConstraintLayout root. Either inflate overload ends in bind, which
 * checks the five ids in order and returns a binding only when all are found beneath the root.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogWhiteRoundImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    /**
     * bind checks only that ll_btn exists beneath the root, not what it contains.
     */
    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMessage;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private DialogWhiteRoundImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
            @NonNull LinearLayout llBtn, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWhiteRoundImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWhiteRoundImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate arrives here with parent null and attachToParent false, so the
        // root gets no container-based layout params.
        View root = inflater.inflate(R.layout.dialog_white_round_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWhiteRoundImgBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            // tv_cancel is the same resource id the right-sure dialog binding uses; the search is
            // limited to views beneath this rootView, so it finds only this layout's copy.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new DialogWhiteRoundImgBinding((ConstraintLayout) rootView, ivImg, llBtn,
                    tvCancel, tvConfirm, tvMessage);
        }
        // Only reached through a break; for a layout without tv_confirm the message reads Missing
        // required view with ID: followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
