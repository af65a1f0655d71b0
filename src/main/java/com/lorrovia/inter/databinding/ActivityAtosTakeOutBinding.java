/*
 * Binds activity_atos_take_out, a ConstraintLayout root with two EditTexts, two ImageViews, a
 * nested ConstraintLayout and thirteen TextViews. The inflate overloads pass the tree to bind,
 * which finds eighteen children by id and casts the root itself for the public rootView field.
 * Only when all of that succeeds does bind call the private constructor. The root is held twice:
 * privately as rootView_ for getRoot, and publicly as rootView. bind sets both to the same object.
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
 * 提币页面
 */
public final class ActivityAtosTakeOutBinding implements ViewBinding {
    /**
     * Backs getRoot. bind passes the same ConstraintLayout both here and to the public rootView
     * field, so the two always refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final EditText etTakeOutAddress;

    @NonNull
    public final EditText etTakeOutCount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownArrow;

    /**
     * Found by id like the other children rather than taken from the root, so a view with id
     * layout_content must exist under rootView.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    /**
     * Public reference to the root, filled from a cast in bind rather than an id lookup. Reading
     * it gives the same object as getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tv00;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDownWallet;

    @NonNull
    public final TextView tvMinerFee;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameAddress;

    @NonNull
    public final TextView tvNameAmount;

    @NonNull
    public final TextView tvNameMinerFee;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvRuleAlert;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * The first parameter goes to the private rootView_, and rootView0 goes to the public
     * rootView. bind passes the same cast root for both.
     */
    private ActivityAtosTakeOutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etTakeOutAddress,
            @NonNull EditText etTakeOutCount, @NonNull ImageView ivBack, @NonNull ImageView ivDownArrow,
            @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout rootView0, @NonNull TextView tv00,
            @NonNull TextView tvAmount, @NonNull TextView tvDownWallet, @NonNull TextView tvMinerFee,
            @NonNull TextView tvName, @NonNull TextView tvNameAddress, @NonNull TextView tvNameAmount,
            @NonNull TextView tvNameMinerFee, @NonNull TextView tvRight, @NonNull TextView tvRule,
            @NonNull TextView tvRuleAlert, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        // The names cross here: the parameter rootView lands in rootView_, while the public field
        // rootView takes rootView0. Both are ConstraintLayout, so swapping them would still
        // compile.
        this.rootView_ = rootView;
        this.etTakeOutAddress = etTakeOutAddress;
        this.etTakeOutCount = etTakeOutCount;
        this.ivBack = ivBack;
        this.ivDownArrow = ivDownArrow;
        this.layoutContent = layoutContent;
        this.rootView = rootView0;
        this.tv00 = tv00;
        this.tvAmount = tvAmount;
        this.tvDownWallet = tvDownWallet;
        this.tvMinerFee = tvMinerFee;
        this.tvName = tvName;
        this.tvNameAddress = tvNameAddress;
        this.tvNameAmount = tvNameAmount;
        this.tvNameMinerFee = tvNameMinerFee;
        this.tvRight = tvRight;
        this.tvRule = tvRule;
        this.tvRuleAlert = tvRuleAlert;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityAtosTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtosTakeOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's root. The addView below attaches
        // it only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_atos_take_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in the order shown and stops at the first absent id. The root cast falls
     * between the layout_content and tv_00 lookups.
     */
    @NonNull
    public static ActivityAtosTakeOutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.et_take_out_address;
            EditText etTakeOutAddress = ViewBindings.findChildViewById(rootView, id);
            if (etTakeOutAddress == null) {
                break missingId;
            }

            id = R.id.et_take_out_count;
            EditText etTakeOutCount = ViewBindings.findChildViewById(rootView, id);
            if (etTakeOutCount == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_down_arrow;
            ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Cast without a lookup because this field is the root itself. A root that is not a
            // ConstraintLayout throws ClassCastException here, after the first five children were
            // found but before tv_00 and later ids are checked.
            ConstraintLayout rootView0 = (ConstraintLayout) rootView;

            // Later ids are searched under the same root. For example, with tv_rule missing, the
            // fourteen lookups before it succeed, the break leaves id at R.id.tv_rule, and the
            // message ends ":id/tv_rule".
            id = R.id.tv_00;
            TextView tv00 = ViewBindings.findChildViewById(rootView, id);
            if (tv00 == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_down_wallet;
            TextView tvDownWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvDownWallet == null) {
                break missingId;
            }

            id = R.id.tv_miner_fee;
            TextView tvMinerFee = ViewBindings.findChildViewById(rootView, id);
            if (tvMinerFee == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_address;
            TextView tvNameAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAddress == null) {
                break missingId;
            }

            id = R.id.tv_name_amount;
            TextView tvNameAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAmount == null) {
                break missingId;
            }

            id = R.id.tv_name_miner_fee;
            TextView tvNameMinerFee = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMinerFee == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_rule_alert;
            TextView tvRuleAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleAlert == null) {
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

            // The root is cast again for the first argument. It is the same object as rootView0,
            // so both root fields end up equal.
            return new ActivityAtosTakeOutBinding((ConstraintLayout) rootView, etTakeOutAddress, etTakeOutCount, ivBack,
                    ivDownArrow, layoutContent, rootView0, tv00, tvAmount, tvDownWallet, tvMinerFee, tvName,
                    tvNameAddress, tvNameAmount, tvNameMinerFee, tvRight, tvRule, tvRuleAlert, tvSure, tvTitle);
        }
        // Reached only through a break. getResourceName gives the package-qualified name of the
        // missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
