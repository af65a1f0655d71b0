/*
 * Holds typed references into the dialog_live_withdraw_success_layout layout: a ConstraintLayout
 * root, two ImageViews and one TextView. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id and either returns a binding or throws naming the first id not
 * found.
 */
package com.lorrovia.inter.databinding;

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

import com.lorrovia.inter.R;

/**
 * 申请提现成功提示
 */
public final class DialogLiveWithdrawSuccessLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSuccessIcon;

    @NonNull
    public final TextView tvTip;

    private DialogLiveWithdrawSuccessLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                                   @NonNull ImageView ivSuccessIcon, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSuccessIcon = ivSuccessIcon;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveWithdrawSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to produce layout params
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveWithdrawSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than by inflate, so root here is always
        // the inflated view. With a null parent and a true flag, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_withdraw_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveWithdrawSuccessLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order iv_close, iv_success_icon, tv_tip, so for a layout missing
            // both icons the message names iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_success_icon;
            ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessIcon == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // All three views were found. The cast throws ClassCastException when the root is not
            // a ConstraintLayout.
            return new DialogLiveWithdrawSuccessLayoutBinding((ConstraintLayout) rootView, ivClose, ivSuccessIcon,
                    tvTip);
        }
        // id still holds the value from the step that broke out, so the reported name matches the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
