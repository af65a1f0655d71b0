/*
 * Binds a fragment layout holding a SmartRefreshLayout, a to-top image, a no-data text and rv
 * under a ConstraintLayout root. inflate produces the view tree and bind looks up the four ids in
 * declaration order; a built binding holds all four, and the first id that cannot be found ends
 * bind with an exception naming it.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.R;

public final class FragmentRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToTop;

    /**
     * Typed with SmartRefreshLayout from the com.scwang.smartrefresh library, so the view under id
     * refresh must be that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvNoData;

    private FragmentRecyclerviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivToTop, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rv, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivToTop = ivToTop;
        this.refresh = refresh;
        this.rv = rv;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added to parent afterwards,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_to_top;
            ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
            if (ivToTop == null) {
                break missingId;
            }

            // A layout lacking both refresh and tv_no_data reports refresh, since the lookups stop
            // at the first gap.
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // All four lookups passed; the cast still needs a ConstraintLayout root or it throws
            // ClassCastException.
            return new FragmentRecyclerviewBinding((ConstraintLayout) rootView, ivToTop, refresh,
                    rv, tvNoData);
        }
        // Builds the message from the name of the id that broke the block, so a missing iv_to_top
        // yields a name ending in id/iv_to_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
