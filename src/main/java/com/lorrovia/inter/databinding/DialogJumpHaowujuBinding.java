/*
 * Wraps the root of the dialog_jump_haowuju layout in a ViewBinding that exposes no child views,
 * only its ConstraintLayout root. Callers get an instance either by inflating the layout through
 * inflate or by passing an already inflated root to bind.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

/**
 * 好物聚跳转弹窗
 */
public final class DialogJumpHaowujuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogJumpHaowujuBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJumpHaowujuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJumpHaowujuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done by
        // addView below, so a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_jump_haowuju, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static DialogJumpHaowujuBinding bind(@NonNull View rootView) {
        // This check makes a null root fail with the message rootView even though the parameter is
        // annotated NonNull, which is why the constant-condition warning is suppressed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DialogJumpHaowujuBinding((ConstraintLayout) rootView);
    }
}
