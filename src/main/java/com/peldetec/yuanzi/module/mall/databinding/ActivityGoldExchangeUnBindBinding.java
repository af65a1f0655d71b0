/*
 * Binds the small activity_gold_exchange_un_bind layout, exposing its two TextViews as non-null
 * fields under a LinearLayout root. inflate feeds the new root to bind, which checks account_view
 * and then bind_view and throws naming the first one missing.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoldExchangeUnBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountView;

    @NonNull
    public final TextView bindView;

    private ActivityGoldExchangeUnBindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountView, @NonNull TextView bindView) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.bindView = bindView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoldExchangeUnBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoldExchangeUnBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout's own root; parent, if given, only
        // supplies layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gold_exchange_un_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoldExchangeUnBindBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Unlike the account binding, account_view is a TextView here, so binding this class
            // to a layout where that id is an EditText would still find it because EditText
            // extends TextView.
            id = R.id.account_view;
            TextView accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.bind_view;
            TextView bindView = ViewBindings.findChildViewById(rootView, id);
            if (bindView == null) {
                break missingId;
            }

            // Built only after both lookups returned non-null; the cast requires a LinearLayout
            // root.
            return new ActivityGoldExchangeUnBindBinding((LinearLayout) rootView, accountView,
                    bindView);
        }
        // Converts the missing id to its resource name so the thrown message says which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
