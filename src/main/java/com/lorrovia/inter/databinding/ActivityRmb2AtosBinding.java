/*
 * Binds the activity_rmb2_atos layout, exposing 24 required child views: three EditText inputs, a
 * Button, a group of images and labels, and an included title bar wrapped in its own
 * TitleBarBinding. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each child by ID, in the order of its steps, and builds the binding only if every lookup
 * succeeds. Otherwise it throws with the resource name of the first ID not found. The fields are
 * final and set once by the private constructor, so each binding stays tied to a single view tree.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRmb2AtosBinding implements ViewBinding {
    /**
     * Exposed only through getRoot(). Unlike some sibling bindings, the root has no second public
     * field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balance;

    @NonNull
    public final View bottom;

    @NonNull
    public final Button btContinue;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etNumer;

    @NonNull
    public final ImageView ivChangeAtos;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView number;

    @NonNull
    public final ImageView rmb;

    /**
     * A nested binding rather than a View, so the title bar's own children are reached through
     * titleBar.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final ImageView top;

    @NonNull
    public final TextView tvAtomicCurrency;

    @NonNull
    public final TextView tvAward;

    @NonNull
    public final TextView tvChangeCoin;

    @NonNull
    public final TextView tvCheckAtos;

    @NonNull
    public final TextView tvCheckRmb;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumber2;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvPowerNumber;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView unit2;

    /**
     * Only bind calls this private constructor, and it passes arguments in declaration order.
     * Adding a view means changing the field, this signature and the call in bind together.
     */
    private ActivityRmb2AtosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
            @NonNull View bottom, @NonNull Button btContinue, @NonNull EditText etAddress,
            @NonNull EditText etMoney, @NonNull EditText etNumer, @NonNull ImageView ivChangeAtos,
            @NonNull ImageView ivSwitch, @NonNull TextView number, @NonNull ImageView rmb,
            @NonNull TitleBarBinding titleBar, @NonNull ImageView top, @NonNull TextView tvAtomicCurrency,
            @NonNull TextView tvAward, @NonNull TextView tvChangeCoin, @NonNull TextView tvCheckAtos,
            @NonNull TextView tvCheckRmb, @NonNull TextView tvGame, @NonNull TextView tvNumber,
            @NonNull TextView tvNumber2, @NonNull TextView tvPower, @NonNull TextView tvPowerNumber,
            @NonNull TextView unit, @NonNull TextView unit2) {
        this.rootView = rootView;
        this.balance = balance;
        this.bottom = bottom;
        this.btContinue = btContinue;
        this.etAddress = etAddress;
        this.etMoney = etMoney;
        this.etNumer = etNumer;
        this.ivChangeAtos = ivChangeAtos;
        this.ivSwitch = ivSwitch;
        this.number = number;
        this.rmb = rmb;
        this.titleBar = titleBar;
        this.top = top;
        this.tvAtomicCurrency = tvAtomicCurrency;
        this.tvAward = tvAward;
        this.tvChangeCoin = tvChangeCoin;
        this.tvCheckAtos = tvCheckAtos;
        this.tvCheckRmb = tvCheckRmb;
        this.tvGame = tvGame;
        this.tvNumber = tvNumber;
        this.tvNumber2 = tvNumber2;
        this.tvPower = tvPower;
        this.tvPowerNumber = tvPowerNumber;
        this.unit = unit;
        this.unit2 = unit2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRmb2AtosBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are ignored and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRmb2AtosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns this layout's root and not parent;
        // bind must search the layout's own tree. parent still lets the inflater build matching
        // layout params.
        View root = inflater.inflate(R.layout.activity_rmb2_atos, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any binding exists.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRmb2AtosBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            // Lookups stop at the first null. For example, if et_money and tv_game are both
            // missing, only et_money is reported, because it is checked earlier. Each result is
            // cast to the declared type on assignment, so a type mismatch throws
            // ClassCastException instead.
            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.bottom;
            // bottom is held as a plain View, so any view type with this ID passes the lookup.
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bt_continue;
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.et_address;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_numer;
            EditText etNumer = ViewBindings.findChildViewById(rootView, id);
            if (etNumer == null) {
                break missingId;
            }

            id = R.id.iv_change_atos;
            ImageView ivChangeAtos = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeAtos == null) {
                break missingId;
            }

            id = R.id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.rmb;
            ImageView rmb = ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // findChildViewById searches only the children of rootView, and returns null when
            // rootView is not a ViewGroup, which sends control to the missing-view exception.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Binding the title bar happens mid-sequence, so an exception from
            // TitleBarBinding.bind stops the lookups before top and the later views are checked.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.top;
            ImageView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_atomic_currency;
            TextView tvAtomicCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvAtomicCurrency == null) {
                break missingId;
            }

            id = R.id.tv_award;
            TextView tvAward = ViewBindings.findChildViewById(rootView, id);
            if (tvAward == null) {
                break missingId;
            }

            id = R.id.tv_change_coin;
            TextView tvChangeCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCoin == null) {
                break missingId;
            }

            id = R.id.tv_check_atos;
            TextView tvCheckAtos = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckAtos == null) {
                break missingId;
            }

            id = R.id.tv_check_rmb;
            TextView tvCheckRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckRmb == null) {
                break missingId;
            }

            id = R.id.tv_game;
            TextView tvGame = ViewBindings.findChildViewById(rootView, id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_number2;
            TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber2 == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = ViewBindings.findChildViewById(rootView, id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.tv_power_number;
            TextView tvPowerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerNumber == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.unit2;
            TextView unit2 = ViewBindings.findChildViewById(rootView, id);
            if (unit2 == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null. The root cast happens only here,
            // so a non-ConstraintLayout root surfaces as ClassCastException after every view was
            // found.
            return new ActivityRmb2AtosBinding((ConstraintLayout) rootView, balance, bottom, btContinue, etAddress,
                    etMoney, etNumer, ivChangeAtos, ivSwitch, number, rmb, binding_titleBar, top, tvAtomicCurrency,
                    tvAward, tvChangeCoin, tvCheckAtos, tvCheckRmb, tvGame, tvNumber, tvNumber2, tvPower,
                    tvPowerNumber, unit, unit2);
        }
        // id holds the ID of the failed lookup, because each step assigns id before searching.
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying the resource name, not
        // as a null field in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
