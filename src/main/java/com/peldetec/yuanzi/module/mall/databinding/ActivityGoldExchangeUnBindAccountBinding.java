/*
 * Binds the activity_gold_exchange_un_bind_account layout: inflate creates the view tree and hands
 * its root to bind, which looks up six required children in order. bind builds the instance only
 * if all six are present and throws on the first missing one. Each public field then holds a
 * non-null reference into that tree, and getRoot returns the LinearLayout root itself.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoldExchangeUnBindAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText accountView;

    @NonNull
    public final TextView bindView;

    @NonNull
    public final LinearLayout inputContainer;

    /**
     * Typed as plain View, so any view class carrying line_view satisfies the lookup; the other
     * fields require their exact widget types.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final EditText passView;

    @NonNull
    public final ImageView switchView;

    private ActivityGoldExchangeUnBindAccountBinding(@NonNull LinearLayout rootView,
            @NonNull EditText accountView, @NonNull TextView bindView,
            @NonNull LinearLayout inputContainer, @NonNull View lineView,
            @NonNull EditText passView, @NonNull ImageView switchView) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.bindView = bindView;
        this.inputContainer = inputContainer;
        this.lineView = lineView;
        this.passView = passView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoldExchangeUnBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, leaving the root without parent layout params
        // and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoldExchangeUnBindAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root; attaching, when
        // asked, happens next and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_gold_exchange_un_bind_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoldExchangeUnBindAccountBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow field order. If account_view and pass_view are both absent, id holds
            // account_view at the break, so only that one is named.
            id = R.id.account_view;
            EditText accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.bind_view;
            TextView bindView = ViewBindings.findChildViewById(rootView, id);
            if (bindView == null) {
                break missingId;
            }

            id = R.id.input_container;
            LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.pass_view;
            EditText passView = ViewBindings.findChildViewById(rootView, id);
            if (passView == null) {
                break missingId;
            }

            id = R.id.switch_view;
            ImageView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or this cast throws ClassCastException, even
            // though every child was found.
            return new ActivityGoldExchangeUnBindAccountBinding((LinearLayout) rootView, accountView,
                    bindView, inputContainer, lineView, passView, switchView);
        }
        // id here is always the first unresolved one, converted to its package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
