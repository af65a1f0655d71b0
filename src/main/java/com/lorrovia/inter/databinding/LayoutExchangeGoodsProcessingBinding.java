/*
 * Binds the views of one inflated card layout into typed public fields, so callers reach each
 * child without repeated lookups. The inflate overloads build the layout from its resource and
 * hand the root to bind. bind looks up each required child by ID in a fixed order and builds the
 * instance only when all of them are found. The include2 child is wrapped in its own divider
 * binding rather than exposed as a plain view. A missing child stops binding with an exception
 * naming its resource, so a layout edit that drops or renames an ID fails on first inflation.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Holds the exchange-goods processing card layout.
 */
public final class LayoutExchangeGoodsProcessingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns the same object that bind cast
     * from its argument.
     */
    private final ConstraintLayout rootView;

    public final Button btnChange;

    public final Button btnRevoke;

    /**
     * A nested binding, not a raw view: the children of the included layout are resolved by its
     * own bind call, not by this class.
     */
    public final LayoutDividerBinding include2;

    public final TextView lb1;

    public final TextView lb2;

    public final TextView lb3;

    public final TextView lb4;

    public final TextView lb5;

    public final TextView lb6;

    public final View view1;

    public final View view2;

    public final View view3;

    private LayoutExchangeGoodsProcessingBinding(ConstraintLayout rootView, Button btnChange, Button btnRevoke,
            LayoutDividerBinding include2, TextView lb1, TextView lb2, TextView lb3, TextView lb4, TextView lb5,
            TextView lb6, View view1, View view2, View view3) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnRevoke = btnRevoke;
        this.include2 = include2;
        this.lb1 = lb1;
        this.lb2 = lb2;
        this.lb3 = lb3;
        this.lb4 = lb4;
        this.lb5 = lb5;
        this.lb6 = lb6;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExchangeGoodsProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExchangeGoodsProcessingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand below, because inflating with attach true would
        // return the parent instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.layout_exchange_goods_processing, parent, false);
        // attachToParent true needs a non-null parent; even when not attaching, the parent above
        // still supplies layout params for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExchangeGoodsProcessingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported.
        int id = 0;
        findMissing: {
            // Lookups run in field order, so when several children are absent only the first is
            // reported; if btn_change is present and btn_revoke is absent, the block is left with
            // id set to R.id.btn_revoke.
            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break findMissing;
            }
            id = R.id.btn_revoke;
            Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
            if (btnRevoke == null) {
                break findMissing;
            }
            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break findMissing;
            }
            // Binding the include right after its lookup runs the included layout's own checks
            // before lb1 to lb6 are looked up.
            LayoutDividerBinding binding_include2 = LayoutDividerBinding.bind(include2);
            id = R.id.lb1;
            TextView lb1 = ViewBindings.findChildViewById(rootView, id);
            if (lb1 == null) {
                break findMissing;
            }
            id = R.id.lb2;
            TextView lb2 = ViewBindings.findChildViewById(rootView, id);
            if (lb2 == null) {
                break findMissing;
            }
            id = R.id.lb3;
            TextView lb3 = ViewBindings.findChildViewById(rootView, id);
            if (lb3 == null) {
                break findMissing;
            }
            id = R.id.lb4;
            TextView lb4 = ViewBindings.findChildViewById(rootView, id);
            if (lb4 == null) {
                break findMissing;
            }
            id = R.id.lb5;
            TextView lb5 = ViewBindings.findChildViewById(rootView, id);
            if (lb5 == null) {
                break findMissing;
            }
            id = R.id.lb6;
            TextView lb6 = ViewBindings.findChildViewById(rootView, id);
            if (lb6 == null) {
                break findMissing;
            }
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break findMissing;
            }
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break findMissing;
            }
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break findMissing;
            }
            // The cast to ConstraintLayout happens only after every child is found, so a root of
            // another type passes all the checks above and then fails here with a
            // ClassCastException.
            return new LayoutExchangeGoodsProcessingBinding((ConstraintLayout) rootView, btnChange, btnRevoke,
                    binding_include2, lb1, lb2, lb3, lb4, lb5, lb6, view1, view2, view3);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
