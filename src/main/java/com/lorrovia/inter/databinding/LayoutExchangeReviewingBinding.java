/*
 * Binds a card layout with two buttons and six labels into typed public fields, with no nested
 * include. The inflate overloads build the view from its layout resource and pass the root to
 * bind. bind resolves every child by ID in a fixed order. It returns a filled instance or throws
 * naming the first ID it could not find.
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
 * Holds the exchange-goods reviewing card layout.
 */
public final class LayoutExchangeReviewingBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind casts its argument to ConstraintLayout only at
     * construction time.
     */
    private final ConstraintLayout rootView;

    public final Button btnChange;

    public final Button btnRevoke;

    public final TextView lb1;

    public final TextView lb2;

    public final TextView lb3;

    public final TextView lb4;

    public final TextView lb5;

    public final TextView lb6;

    private LayoutExchangeReviewingBinding(ConstraintLayout rootView, Button btnChange, Button btnRevoke, TextView lb1,
            TextView lb2, TextView lb3, TextView lb4, TextView lb5, TextView lb6) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnRevoke = btnRevoke;
        this.lb1 = lb1;
        this.lb2 = lb2;
        this.lb3 = lb3;
        this.lb4 = lb4;
        this.lb5 = lb5;
        this.lb6 = lb6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExchangeReviewingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent; attaching the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExchangeReviewingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that the inflater returns the layout root; passing
        // true here would return the parent instead.
        View root = inflater.inflate(R.layout.layout_exchange_reviewing, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExchangeReviewingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported.
        int id = 0;
        findMissing: {
            // The order of these lookups sets which ID is reported: if lb3 and lb5 are both
            // missing, the chain stops at lb3 and only lb3 is named.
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
            // Reached only when all eight children were found, so none of the public fields is
            // ever null.
            return new LayoutExchangeReviewingBinding((ConstraintLayout) rootView, btnChange, btnRevoke, lb1, lb2,
                    lb3, lb4, lb5, lb6);
        }
        // id holds the ID of the lookup that returned null, and getResourceName gives its full
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
