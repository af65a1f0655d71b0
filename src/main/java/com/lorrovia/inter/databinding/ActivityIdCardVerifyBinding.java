/*
 * Binds the ID-card verification layout to typed fields: inflate parses
 * R.layout.activity_id_card_verify and passes the tree to bind. bind looks up ten required child
 * views by ID and stores them, with the root, in one holder whose fields are final. The title-bar
 * child is wrapped by TitleBarBinding.bind rather than kept as a plain View, so its inner views
 * are reached through the nested titleBar field. A missing ID aborts with a NullPointerException
 * naming it, so a caller gets either every field set or no binding.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityIdCardVerifyBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it already typed as
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnRefund;

    @NonNull
    public final EditText etCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final LinearLayout llMainLand;

    @NonNull
    public final LinearLayout llOverseas;

    @NonNull
    public final RadioButton rbMainLand;

    @NonNull
    public final RadioButton rbOverSeas;

    @NonNull
    public final RadioGroup rgNative;

    /**
     * A nested binding rather than a View, so title-bar children need no second lookup.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    private ActivityIdCardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnRefund, @NonNull EditText etCard, @NonNull EditText etName,
            @NonNull LinearLayout llMainLand, @NonNull LinearLayout llOverseas,
            @NonNull RadioButton rbMainLand, @NonNull RadioButton rbOverSeas,
            @NonNull RadioGroup rgNative, @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnRefund = btnRefund;
        this.etCard = etCard;
        this.etName = etName;
        this.llMainLand = llMainLand;
        this.llOverseas = llOverseas;
        this.rbMainLand = rbMainLand;
        this.rbOverSeas = rbOverSeas;
        this.rgNative = rgNative;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and the caller places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the next step, so this
        // method adds the root at most once. When attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdCardVerifyBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error path after the block can name the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.btnNext;
            // findChildViewById searches below the root, not the root itself; lookups run in field
            // order and the first miss breaks out.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_refund;
            Button btnRefund = ViewBindings.findChildViewById(rootView, id);
            if (btnRefund == null) {
                break missingId;
            }

            id = R.id.etCard;
            EditText etCard = ViewBindings.findChildViewById(rootView, id);
            if (etCard == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.llMainLand;
            LinearLayout llMainLand = ViewBindings.findChildViewById(rootView, id);
            if (llMainLand == null) {
                break missingId;
            }

            id = R.id.llOverseas;
            LinearLayout llOverseas = ViewBindings.findChildViewById(rootView, id);
            if (llOverseas == null) {
                break missingId;
            }

            id = R.id.rbMainLand;
            RadioButton rbMainLand = ViewBindings.findChildViewById(rootView, id);
            if (rbMainLand == null) {
                break missingId;
            }

            id = R.id.rbOverSeas;
            RadioButton rbOverSeas = ViewBindings.findChildViewById(rootView, id);
            if (rbOverSeas == null) {
                break missingId;
            }

            id = R.id.rgNative;
            RadioGroup rgNative = ViewBindings.findChildViewById(rootView, id);
            if (rgNative == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            // The cast requires a RelativeLayout root; any other type fails here with
            // ClassCastException, after every lookup has succeeded.
            return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, btnNext, btnRefund,
                    etCard, etName, llMainLand, llOverseas, rbMainLand, rbOverSeas, rgNative,
                    binding_titleBar);
        }
        // Example: if etName is absent, id is R.id.etName at the break, and the message reads
        // "Missing required view with ID: <package>:id/etName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
