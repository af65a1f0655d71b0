/*
 * Maps the dialog_live_withdraw_confirm_layout layout onto a ConstraintLayout root plus one
 * ImageView and three TextViews. bind checks the four children in the order iv_close, tv_cancel,
 * tv_content_tip, tv_withdraw and throws on the first one absent. Both inflate overloads build the
 * view tree and then defer to bind.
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
 * 申请提现确认弹窗
 */
public final class DialogLiveWithdrawConfirmLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContentTip;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Stores references only. Callers reach it through bind, which ensures none of the arguments
     * is null.
     */
    private DialogLiveWithdrawConfirmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                                   @NonNull TextView tvCancel, @NonNull TextView tvContentTip,
                                                   @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvContentTip = tvContentTip;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveWithdrawConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor given container layout params. Place it through
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveWithdrawConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets its layout params apply to the root and keeps
        // the returned View the root itself. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_live_withdraw_confirm_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveWithdrawConfirmLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If tv_content_tip is missing, the break happens with id equal to R.id.tv_content_tip,
        // and the lookup for tv_withdraw never runs.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content_tip;
            TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTip == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // The cast expects the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new DialogLiveWithdrawConfirmLayoutBinding((ConstraintLayout) rootView, ivClose, tvCancel,
                    tvContentTip, tvWithdraw);
        }
        // getResourceName resolves the id left by the failing step into its package:id/name form
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
