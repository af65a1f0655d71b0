/*
 * Binds a return-money-rule dialog layout to typed fields: the LinearLayout root, a close
 * ImageView and an inner LinearLayout. Both inflate overloads end in bind, which finds each
 * required child once and throws if one is absent, so every field is non-null once an instance
 * exists.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogReturnMoneyRulePddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Bound to R.id.layout, not to an id named layout_2.
     */
    @NonNull
    public final LinearLayout layout_2;

    private DialogReturnMoneyRulePddBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layout_2 = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReturnMoneyRulePddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReturnMoneyRulePddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets its layout params apply while bind still receives the
        // inflated root; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_return_money_rule_pdd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReturnMoneyRulePddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // The layout's root element must be a LinearLayout or this cast throws
            // ClassCastException.
            return new DialogReturnMoneyRulePddBinding((LinearLayout) rootView, ivClose, layout);
        }
        // id is the last id tried: with iv_close present but layout missing it is R.id.layout, so
        // the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
