/*
 * Binds the activity_asave layout: a LinearLayout root, one ImageView and six TextViews. Both
 * inflate overloads end in bind, which resolves the seven children in declaration order and only
 * then calls the private constructor. As a result, every public field of a returned binding is
 * non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 币种收款界面
 */
public final class ActivityAsaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child that is not a TextView. If the view under iv_save_qrcode is not an ImageView
     * or a subclass, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView ivSaveQrcode;

    @NonNull
    public final TextView tvSaveAddress;

    @NonNull
    public final TextView tvSaveAddress0;

    @NonNull
    public final TextView tvSaveAddressCopy;

    @NonNull
    public final TextView tvSaveQrCopy;

    @NonNull
    public final TextView tvSaveQrcode;

    @NonNull
    public final TextView tvSaveRules;

    private ActivityAsaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaveQrcode,
            @NonNull TextView tvSaveAddress, @NonNull TextView tvSaveAddress0, @NonNull TextView tvSaveAddressCopy,
            @NonNull TextView tvSaveQrCopy, @NonNull TextView tvSaveQrcode, @NonNull TextView tvSaveRules) {
        this.rootView = rootView;
        this.ivSaveQrcode = ivSaveQrcode;
        this.tvSaveAddress = tvSaveAddress;
        this.tvSaveAddress0 = tvSaveAddress0;
        this.tvSaveAddressCopy = tvSaveAddressCopy;
        this.tvSaveQrCopy = tvSaveQrCopy;
        this.tvSaveQrcode = tvSaveQrcode;
        this.tvSaveRules = tvSaveRules;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAsaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so no layout params come from a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAsaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root rather than parent.
        // Attaching, if requested, is done by addView next, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_asave, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_save_qrcode first and tv_save_rules last. The first absent id ends the search, so
     * if two views are missing, only the earlier one is named in the message.
     */
    @NonNull
    public static ActivityAsaveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before every lookup, which lets the code after this block name the
        // failed view without tracking it separately.
        missingId: {
            id = R.id.iv_save_qrcode;
            ImageView ivSaveQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivSaveQrcode == null) {
                break missingId;
            }

            id = R.id.tv_save_address;
            TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAddress == null) {
                break missingId;
            }

            id = R.id.tv_save_address0;
            TextView tvSaveAddress0 = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAddress0 == null) {
                break missingId;
            }

            id = R.id.tv_save_address_copy;
            TextView tvSaveAddressCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAddressCopy == null) {
                break missingId;
            }

            id = R.id.tv_save_qr_copy;
            TextView tvSaveQrCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveQrCopy == null) {
                break missingId;
            }

            id = R.id.tv_save_qrcode;
            TextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveQrcode == null) {
                break missingId;
            }

            id = R.id.tv_save_rules;
            TextView tvSaveRules = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveRules == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. A root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ActivityAsaveBinding((LinearLayout) rootView, ivSaveQrcode, tvSaveAddress, tvSaveAddress0,
                    tvSaveAddressCopy, tvSaveQrCopy, tvSaveQrcode, tvSaveRules);
        }
        // getResourceName gives the package, type and entry name of the id. For example, a missing
        // tv_save_qr_copy yields a message ending in ":id/tv_save_qr_copy".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
