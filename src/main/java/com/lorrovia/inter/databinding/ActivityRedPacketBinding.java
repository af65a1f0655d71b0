/*
 * Binds the activity_red_packet layout to typed view references. A caller either inflates the
 * layout through one of the two inflate overloads or passes an existing view tree to bind. bind
 * looks up each of the 27 child views by resource id and then builds the holder. The root must be
 * a RelativeLayout and every listed id must be present among its descendants; otherwise bind
 * throws rather than returning a partly filled object. The finished object holds no other state
 * and never searches the tree again: callers reach the views only through the public final fields
 * and getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRedPacketBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so the ViewBinding contract yields the layout's
     * outermost view; it is the same object bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final Button btCreat;

    /**
     * Typed as TextView, unlike the EditText fields etFwf, etMoney, etName and etNumber, so
     * callers get only TextView methods on it even if the layout holds an EditText under et_fee.
     */
    @NonNull
    public final TextView etFee;

    @NonNull
    public final EditText etFwf;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ImageView ivChose;

    @NonNull
    public final ImageView ivPin;

    @NonNull
    public final ImageView ivRedPackageAbout;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView redNumber;

    @NonNull
    public final TextView redTyep;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCoinType;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFwf;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvSxf;

    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final TextView tvType3;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUseRule;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView unit;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing and just stores the references.
     */
    private ActivityRedPacketBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
                                     @NonNull Button btCreat, @NonNull TextView etFee, @NonNull EditText etFwf,
                                     @NonNull EditText etMoney, @NonNull EditText etName, @NonNull EditText etNumber,
                                     @NonNull TextView hint, @NonNull ImageView ivChose, @NonNull ImageView ivPin,
                                     @NonNull ImageView ivRedPackageAbout, @NonNull LinearLayout llType,
                                     @NonNull TextView redNumber, @NonNull TextView redTyep, @NonNull TextView tvBalance,
                                     @NonNull TextView tvCoinType, @NonNull TextView tvFee, @NonNull TextView tvFwf,
                                     @NonNull TextView tvSum, @NonNull TextView tvSxf, @NonNull TextView tvType,
                                     @NonNull TextView tvType2, @NonNull TextView tvType3,@NonNull TextView tvUnit,
                                     @NonNull TextView tvUseRule, @NonNull TextView tvWarning,@NonNull TextView unit
                                     ) {
        this.rootView = rootView;
        this.balance = balance;
        this.btCreat = btCreat;
        this.etFee = etFee;
        this.etFwf = etFwf;
        this.etMoney = etMoney;
        this.etName = etName;
        this.etNumber = etNumber;
        this.hint = hint;
        this.ivChose = ivChose;
        this.ivPin = ivPin;
        this.ivRedPackageAbout = ivRedPackageAbout;
        this.llType = llType;
        this.redNumber = redNumber;
        this.redTyep = redTyep;
        this.tvBalance = tvBalance;
        this.tvCoinType = tvCoinType;
        this.tvFee = tvFee;
        this.tvFwf = tvFwf;
        this.tvSum = tvSum;
        this.tvSxf = tvSxf;
        this.tvType = tvType;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvUnit = tvUnit;
        this.tvUseRule = tvUseRule;
        this.tvWarning = tvWarning;
        this.unit = unit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no LayoutParams from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent is
        // still used to build the root's LayoutParams, but attaching is done by hand below, so the
        // inflater returns the layout root, which bind needs, instead of the parent.
        View root = inflater.inflate(R.layout.activity_red_packet, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException here, so this
        // overload needs a parent whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind runs, so if bind throws for a missing id, the view
        // stays added to the parent.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is this layout, not only one made by inflate; each view is
     * found by id under rootView and checked before the next lookup.
     */
    @NonNull
    public static ActivityRedPacketBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each lookup, so when a lookup returns null, break leaves the block
        // with id still naming the view that was not found, and every later lookup is skipped.
        missingId: {
            id = R.id.balance;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when nothing matches; null is the only signal used here for a missing
            // view.
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.bt_creat;
            // The result type comes from the variable, so a view under bt_creat that is not a
            // Button fails with ClassCastException at this assignment, not with the missing-id
            // exception.
            Button btCreat = ViewBindings.findChildViewById(rootView, id);
            if (btCreat == null) {
                break missingId;
            }

            id = R.id.et_fee;
            // Found as a TextView, so an EditText under et_fee is accepted too, because EditText
            // extends TextView.
            TextView etFee = ViewBindings.findChildViewById(rootView, id);
            if (etFee == null) {
                break missingId;
            }

            id = R.id.et_fwf;
            EditText etFwf = ViewBindings.findChildViewById(rootView, id);
            if (etFwf == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.iv_chose;
            ImageView ivChose = ViewBindings.findChildViewById(rootView, id);
            if (ivChose == null) {
                break missingId;
            }

            id = R.id.iv_pin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.iv_red_package_about;
            ImageView ivRedPackageAbout = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPackageAbout == null) {
                break missingId;
            }

            id = R.id.ll_type;
            // The linear container is stored as-is; any views inside it are reached through the
            // separate lookups, not through this field.
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.redNumber;
            TextView redNumber = ViewBindings.findChildViewById(rootView, id);
            if (redNumber == null) {
                break missingId;
            }

            id = R.id.redTyep;
            TextView redTyep = ViewBindings.findChildViewById(rootView, id);
            if (redTyep == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_coin_type;
            TextView tvCoinType = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinType == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_fwf;
            TextView tvFwf = ViewBindings.findChildViewById(rootView, id);
            if (tvFwf == null) {
                break missingId;
            }

            // Lookups run in field order, so only the first absent id is reported. For example, if
            // both tv_sum and tv_type were absent, the message names tv_sum and tv_type is never
            // searched.
            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            id = R.id.tv_sxf;
            TextView tvSxf = ViewBindings.findChildViewById(rootView, id);
            if (tvSxf == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // tv_type2 and tv_type3 are required exactly like tv_type; a layout without either one
            // makes bind throw.
            id = R.id.tv_type2;
            TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }
            id = R.id.tv_type3;
            TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvType3 == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_use_rule;
            TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRule == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // No lookup checks the root's class, so a root that is not a RelativeLayout throws
            // ClassCastException here, after all the children were found.
            return new ActivityRedPacketBinding((RelativeLayout) rootView, balance, btCreat, etFee,
                    etFwf, etMoney, etName, etNumber, hint, ivChose, ivPin, ivRedPackageAbout, llType,
                    redNumber, redTyep, tvBalance, tvCoinType, tvFee, tvFwf, tvSum, tvSxf, tvType,tvType2,tvType3,
                    tvUnit, tvUseRule, tvWarning, unit);
        }
        // Reached only through a break. getResourceName turns the stored int into the full
        // package:type/entry name, so the message reads like "Missing required view with ID:
        // <package>:id/tv_sum".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with an absent
        // field, which the @NonNull field annotations rely on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
