/*
 * Wraps the dialog_login_finger layout, a LinearLayout root holding a Button and a TextView that
 * bind looks up by id. Both inflate overloads feed the freshly inflated root to bind. bind throws
 * a NullPointerException naming whichever of the two ids it fails to find first.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 指纹登录提示
 */
public final class DialogLoginFingerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    private DialogLoginFingerBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
                                     @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates against the parent only for layout params, then attaches with addView when
        // requested. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.dialog_login_finger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginFingerBinding bind(@NonNull View rootView) {
        int id;
        // With two lookups there are three outcomes. btn_confirm missing reports btn_confirm; only
        // tv_content missing reports tv_content; both present returns a binding.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogLoginFingerBinding((LinearLayout) rootView, btnConfirm, tvContent);
        }
        // The message carries the full resource name, for example ending in :id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
