/*
 * Binds the dialog_sign_in_now layout to a ConstraintLayout root, a coin ImageView and a TextView
 * under tv_coin_num. The inflate overloads build the view tree and defer to bind, which looks up
 * iv_coin, then tv_coin_num, and throws NullPointerException naming the first id it cannot find.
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

public final class DialogSignInNowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvCoinNum;

    private DialogSignInNowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
            @NonNull TextView tvCoinNum) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvCoinNum = tvCoinNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignInNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignInNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflated root; it is only written to when
        // attachToParent is true, and then must be non-null.
        View root = inflater.inflate(R.layout.dialog_sign_in_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignInNowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_coin;
            // Returns null, not an exception, when iv_coin is absent below rootView, which is why
            // each result is checked.
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a ConstraintLayout for the
            // cast to hold.
            return new DialogSignInNowBinding((ConstraintLayout) rootView, ivCoin, tvCoinNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
