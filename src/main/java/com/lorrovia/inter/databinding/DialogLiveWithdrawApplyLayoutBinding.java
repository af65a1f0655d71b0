/*
 * Binds the dialog_live_withdraw_apply_layout layout to two EditText fields, one ImageView and
 * eight TextViews under a ConstraintLayout root. Callers either inflate it through an inflate
 * overload or wrap an existing root with bind. Both paths run the same eleven lookups, and all of
 * them must succeed before the private constructor runs. Any absent child aborts binding with a
 * NullPointerException naming that child's resource, so dropping or renaming one of these ids in
 * the layout surfaces on the first bind rather than on a later field access.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 申请提现弹窗
 */
public final class DialogLiveWithdrawApplyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view found under each id must really have the field's type. findChildViewById returns it
     * through an unchecked generic cast, and the typed local assignment in bind then throws
     * ClassCastException for any other type.
     */
    @NonNull
    public final EditText etAlipayAccount;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmountValue;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTxtAmount;

    @NonNull
    public final TextView tvTxtName;

    @NonNull
    public final TextView tvTxtPay;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawDesc;

    /**
     * Takes the eleven child views in the same order bind finds them. Keeping the argument order
     * in step with the fields matters, because many parameters share the TextView type and a swap
     * would still compile.
     */
    private DialogLiveWithdrawApplyLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull EditText etAlipayAccount, @NonNull EditText etRealName,
                                                 @NonNull ImageView ivClose, @NonNull TextView tvAmountValue,
                                                 @NonNull TextView tvCancel, @NonNull TextView tvTitle,
                                                 @NonNull TextView tvTxtAmount, @NonNull TextView tvTxtName,
                                                 @NonNull TextView tvTxtPay, @NonNull TextView tvWithdraw,
                                                 @NonNull TextView tvWithdrawDesc) {
        this.rootView = rootView;
        this.etAlipayAccount = etAlipayAccount;
        this.etRealName = etRealName;
        this.ivClose = ivClose;
        this.tvAmountValue = tvAmountValue;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvTxtAmount = tvTxtAmount;
        this.tvTxtName = tvTxtName;
        this.tvTxtPay = tvTxtPay;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawDesc = tvWithdrawDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveWithdrawApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, no layout params from a container,
        // and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveWithdrawApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, so root is always the
        // inflated layout. addView below does the attaching, and with a null parent that call
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_live_withdraw_apply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveWithdrawApplyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks on null. Control cannot fall off the end
        // of the block, because its last statement returns.
        missingId: {
            id = R.id.et_alipay_account;
            EditText etAlipayAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAlipayAccount == null) {
                break missingId;
            }

            id = R.id.et_real_name;
            EditText etRealName = ViewBindings.findChildViewById(rootView, id);
            if (etRealName == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // tv_amount_value is the fourth lookup. If it and tv_withdraw were both missing, only
            // tv_amount_value would be reported, since the first break ends the search.
            id = R.id.tv_amount_value;
            TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValue == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_txt_amount;
            TextView tvTxtAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTxtAmount == null) {
                break missingId;
            }

            id = R.id.tv_txt_name;
            TextView tvTxtName = ViewBindings.findChildViewById(rootView, id);
            if (tvTxtName == null) {
                break missingId;
            }

            id = R.id.tv_txt_pay;
            TextView tvTxtPay = ViewBindings.findChildViewById(rootView, id);
            if (tvTxtPay == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_desc;
            TextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawDesc == null) {
                break missingId;
            }

            // Reached only once all eleven views are found. A root of any type other than
            // ConstraintLayout throws ClassCastException at this cast.
            return new DialogLiveWithdrawApplyLayoutBinding((ConstraintLayout) rootView, etAlipayAccount, etRealName,
                    ivClose, tvAmountValue, tvCancel, tvTitle, tvTxtAmount, tvTxtName, tvTxtPay, tvWithdraw,
                    tvWithdrawDesc);
        }
        // Turns the numeric id into its full name, such as package:id/et_real_name, so the message
        // identifies the missing view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
