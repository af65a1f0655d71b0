/*
 * Wraps the activity_input_pay_psd layout so callers reach its views through typed final fields. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated tree to bind, and both paths end in bind. bind looks up every required child by id and
 * builds the binding only when all of them exist. The included title bar is exposed as a nested
 * TitleBarBinding rather than as a raw view. Instances never change after construction, and
 * getRoot returns the ConstraintLayout that was passed to bind.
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

import com.andrognito.pinlockview.PinLockView;
import com.lorrovia.inter.R;

/**
 * The only constructor is private, so every instance comes from bind, which passes all seventeen
 * child references after checking each for null.
 */
public final class ActivityInputPayPsdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The six dot views and the six et views are declared as plain View, so a caller that needs a
     * more specific type must cast them itself.
     */
    @NonNull
    public final View dot1;

    @NonNull
    public final View dot2;

    @NonNull
    public final View dot3;

    @NonNull
    public final View dot4;

    @NonNull
    public final View dot5;

    @NonNull
    public final View dot6;

    @NonNull
    public final View et1;

    @NonNull
    public final View et2;

    @NonNull
    public final View et3;

    @NonNull
    public final View et4;

    @NonNull
    public final View et5;

    @NonNull
    public final View et6;

    @NonNull
    public final TextView lb;

    @NonNull
    public final ConstraintLayout llEts;

    @NonNull
    public final PinLockView pinLockView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvHint;

    private ActivityInputPayPsdBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
                                       @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
                                       @NonNull View dot5, @NonNull View dot6, @NonNull View et1,
                                       @NonNull View et2, @NonNull View et3, @NonNull View et4,
                                       @NonNull View et5, @NonNull View et6, @NonNull TextView lb,
                                       @NonNull ConstraintLayout llEts, @NonNull PinLockView pinLockView,
                                       @NonNull TitleBarBinding titleBar, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.et5 = et5;
        this.et6 = et6;
        this.lb = lb;
        this.llEts = llEts;
        this.pinLockView = pinLockView;
        this.titleBar = titleBar;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputPayPsdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere, so the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputPayPsdBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when the caller asked to attach;
        // parent is still passed so the root's layout params are generated from it.
        View root = inflater.inflate(R.layout.activity_input_pay_psd, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputPayPsdBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so after a break this variable names
        // exactly the view that was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path with
        // break; a complete pass returns from inside the block instead.
        missingId: {
            // Lookups run in this fixed order and stop at the first absence, so if dot1 and
            // tv_hint are both missing, only dot1 is reported.
            id = R.id.dot1;
            View dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            View dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot4;
            View dot4 = ViewBindings.findChildViewById(rootView, id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.dot5;
            View dot5 = ViewBindings.findChildViewById(rootView, id);
            if (dot5 == null) {
                break missingId;
            }

            id = R.id.dot6;
            View dot6 = ViewBindings.findChildViewById(rootView, id);
            if (dot6 == null) {
                break missingId;
            }

            id = R.id.et1;
            View et1 = ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et2;
            View et2 = ViewBindings.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.et3;
            View et3 = ViewBindings.findChildViewById(rootView, id);
            if (et3 == null) {
                break missingId;
            }

            id = R.id.et4;
            View et4 = ViewBindings.findChildViewById(rootView, id);
            if (et4 == null) {
                break missingId;
            }

            id = R.id.et5;
            View et5 = ViewBindings.findChildViewById(rootView, id);
            if (et5 == null) {
                break missingId;
            }

            id = R.id.et6;
            View et6 = ViewBindings.findChildViewById(rootView, id);
            if (et6 == null) {
                break missingId;
            }

            id = R.id.lb;
            TextView lb = ViewBindings.findChildViewById(rootView, id);
            if (lb == null) {
                break missingId;
            }

            id = R.id.ll_ets;
            ConstraintLayout llEts = ViewBindings.findChildViewById(rootView, id);
            if (llEts == null) {
                break missingId;
            }

            id = R.id.pin_lock_view;
            PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
            if (pinLockView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is created before tv_hint is looked up, so anything thrown while
            // binding the title bar surfaces before tv_hint is checked.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; binding a tree with
            // another root type throws ClassCastException here even after every child was found.
            return new ActivityInputPayPsdBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4,
                    dot5, dot6, et1, et2, et3, et4, et5, et6, lb, llEts, pinLockView, binding_titleBar,
                    tvHint);
        }
        // Reached only through a break. The message carries the full resource name, for example
        // "com.lorrovia.inter:id/tv_hint".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
