/*
 * Binds a balance card layout with the same child IDs and field set as the D variant; only the
 * layout resource it inflates differs. bind casts the root to ConstraintLayout and keeps it as
 * clParent, then resolves the background image and three text views by ID. It returns the instance
 * or throws naming the first ID not found. The inflate overloads create the view and pass its root
 * through bind.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Keeps the balance replacement card layout, variant O.
 */
public final class LayoutMyBalanceReplaceViewOBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, exposed under a second name.
     */
    public final ConstraintLayout clParent;

    public final ImageView ivBg;

    public final TextView lbTotal;

    public final TextView tvIsAboutToArrive;

    public final TextView tvTotal;

    private LayoutMyBalanceReplaceViewOBinding(ConstraintLayout rootView, ConstraintLayout clParent, ImageView ivBg,
            TextView lbTotal, TextView tvIsAboutToArrive, TextView tvTotal) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivBg = ivBg;
        this.lbTotal = lbTotal;
        this.tvIsAboutToArrive = tvIsAboutToArrive;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyBalanceReplaceViewOBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent, so attaching the root is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyBalanceReplaceViewOBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the card root; passing true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.layout_my_balance_replace_view_o, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyBalanceReplaceViewOBinding bind(@NonNull View rootView) {
        // The root view itself is the parent container.
        final ConstraintLayout clParent = (ConstraintLayout) rootView;

        // The cast before this block already rejected roots that are not a ConstraintLayout,
        // before any child is checked.
        int id = 0;
        findMissing: {
            // Lookups run in field order; with both tv_is_about_to_arrive and tv_total missing,
            // only tv_is_about_to_arrive is reported.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break findMissing;
            }
            id = R.id.lb_total;
            TextView lbTotal = ViewBindings.findChildViewById(rootView, id);
            if (lbTotal == null) {
                break findMissing;
            }
            id = R.id.tv_is_about_to_arrive;
            TextView tvIsAboutToArrive = ViewBindings.findChildViewById(rootView, id);
            if (tvIsAboutToArrive == null) {
                break findMissing;
            }
            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break findMissing;
            }
            // Every child was found by this point, so no public field is null; the cast repeats
            // one that already succeeded.
            return new LayoutMyBalanceReplaceViewOBinding((ConstraintLayout) rootView, clParent, ivBg, lbTotal,
                    tvIsAboutToArrive, tvTotal);
        }
        // id still holds the ID that returned null, and its package:type/entry name is put into
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
