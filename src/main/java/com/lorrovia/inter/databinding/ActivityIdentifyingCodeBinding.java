/*
 * Binds R.layout.activity_identifying_code: inflate parses it, and bind finds eight required views
 * under the root and keeps them with the root in a holder whose fields are final. The lookups run
 * in the same order as the constructor's parameters. The first ID that cannot be found ends
 * binding with a NullPointerException that names it, so no partly filled binding is returned.
 * verifyCode is typed as the library's VerificationCodeView, so the view found under verify_code
 * must be of that class or the assignment throws ClassCastException.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.tuo.customview.VerificationCodeView;

public final class ActivityIdentifyingCodeBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnGet is typed TextView, not Button, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView btnGet;

    @NonNull
    public final TextView lbNoGetSmsCode;

    @NonNull
    public final TextView lbPleaseInputCode;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountLogin;

    @NonNull
    public final TextView tvChangeBindEmail;

    @NonNull
    public final TextView tvContactService;

    @NonNull
    public final VerificationCodeView verifyCode;

    private ActivityIdentifyingCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnGet, @NonNull TextView lbNoGetSmsCode,
            @NonNull TextView lbPleaseInputCode, @NonNull TextView tvAccount,
            @NonNull TextView tvAccountLogin, @NonNull TextView tvChangeBindEmail,
            @NonNull TextView tvContactService, @NonNull VerificationCodeView verifyCode) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.lbNoGetSmsCode = lbNoGetSmsCode;
        this.lbPleaseInputCode = lbPleaseInputCode;
        this.tvAccount = tvAccount;
        this.tvAccountLogin = tvAccountLogin;
        this.tvChangeBindEmail = tvChangeBindEmail;
        this.tvContactService = tvContactService;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only shapes the layout params; the root is added in the next step. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_identifying_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentifyingCodeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the ID that came back
        // null.
        int id;
        missingId: {
            id = R.id.btn_get;
            // findChildViewById looks only among the root's descendants, never at the root itself.
            TextView btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.lb_no_get_sms_code;
            TextView lbNoGetSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (lbNoGetSmsCode == null) {
                break missingId;
            }

            id = R.id.lb_please_input_code;
            TextView lbPleaseInputCode = ViewBindings.findChildViewById(rootView, id);
            if (lbPleaseInputCode == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_login;
            TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogin == null) {
                break missingId;
            }

            id = R.id.tv_change_bind_email;
            TextView tvChangeBindEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeBindEmail == null) {
                break missingId;
            }

            id = R.id.tv_contact_service;
            TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
            if (tvContactService == null) {
                break missingId;
            }

            id = R.id.verify_code;
            VerificationCodeView verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityIdentifyingCodeBinding((ConstraintLayout) rootView, btnGet,
                    lbNoGetSmsCode, lbPleaseInputCode, tvAccount, tvAccountLogin, tvChangeBindEmail,
                    tvContactService, verifyCode);
        }
        // Example: if tv_account is absent, the chain breaks with id equal to R.id.tv_account, and
        // the message ends with ":id/tv_account".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
