/*
 * Binds a search panel layout whose root also serves as the search container. The panel holds two
 * tag flow layouts, clear-all controls and several labels. bind first casts the root to
 * ConstraintLayout, then resolves ten children by ID in a fixed order. It builds the binding only
 * when all are found and otherwise throws with the first missing resource name. The inflate
 * overloads produce the layout from its resource and send the root through bind. The root is
 * stored twice, as rootView and clSearch, so both fields point to one view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutMallSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same reference as rootView, so a change made through one, such as visibility or padding,
     * shows through the other.
     */
    public final ConstraintLayout clSearch;

    public final ImageView clearAllRecords;

    /**
     * findChildViewById returns a generic type that adapts to TagFlowLayout, so a view of another
     * class under this ID fails with a ClassCastException at assignment rather than with the
     * missing-view message.
     */
    public final TagFlowLayout flSearchRecommend;

    public final TagFlowLayout flSearchRecords;

    public final ImageView ivArrow;

    public final TextView lb;

    public final LinearLayout llCleanAll;

    public final TextView tvArrow;

    public final TextView tvCleanAll;

    public final TextView tvComplete;

    public final TextView tvSearchRecommend;

    private LayoutMallSearchBinding(ConstraintLayout rootView, ConstraintLayout clSearch, ImageView clearAllRecords,
            TagFlowLayout flSearchRecommend, TagFlowLayout flSearchRecords, ImageView ivArrow, TextView lb,
            LinearLayout llCleanAll, TextView tvArrow, TextView tvCleanAll, TextView tvComplete,
            TextView tvSearchRecommend) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.clearAllRecords = clearAllRecords;
        this.flSearchRecommend = flSearchRecommend;
        this.flSearchRecords = flSearchRecords;
        this.ivArrow = ivArrow;
        this.lb = lb;
        this.llCleanAll = llCleanAll;
        this.tvArrow = tvArrow;
        this.tvCleanAll = tvCleanAll;
        this.tvComplete = tvComplete;
        this.tvSearchRecommend = tvSearchRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent; the caller adds getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value as the panel root; passing true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.layout_mall_search, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMallSearchBinding bind(@NonNull View rootView) {
        // The root view itself is the search container.
        final ConstraintLayout clSearch = (ConstraintLayout) rootView;

        // The cast above runs before this block, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        int id = 0;
        findMissing: {
            // Lookup order decides which ID is reported: with both iv_arrow and tv_complete
            // absent, id holds R.id.iv_arrow when the block is left.
            id = R.id.clear_all_records;
            ImageView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
            if (clearAllRecords == null) {
                break findMissing;
            }
            id = R.id.fl_search_recommend;
            TagFlowLayout flSearchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (flSearchRecommend == null) {
                break findMissing;
            }
            id = R.id.fl_search_records;
            TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
            if (flSearchRecords == null) {
                break findMissing;
            }
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break findMissing;
            }
            id = R.id.lb;
            TextView lb = ViewBindings.findChildViewById(rootView, id);
            if (lb == null) {
                break findMissing;
            }
            id = R.id.ll_clean_all;
            LinearLayout llCleanAll = ViewBindings.findChildViewById(rootView, id);
            if (llCleanAll == null) {
                break findMissing;
            }
            id = R.id.tv_arrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break findMissing;
            }
            id = R.id.tv_clean_all;
            TextView tvCleanAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCleanAll == null) {
                break findMissing;
            }
            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break findMissing;
            }
            id = R.id.tv_search_recommend;
            TextView tvSearchRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRecommend == null) {
                break findMissing;
            }
            // rootView goes into both the root and the clSearch parameters; this second cast
            // always succeeds because the first one already did.
            return new LayoutMallSearchBinding((ConstraintLayout) rootView, clSearch, clearAllRecords,
                    flSearchRecommend, flSearchRecords, ivArrow, lb, llCleanAll, tvArrow, tvCleanAll, tvComplete,
                    tvSearchRecommend);
        }
        // id names the lookup that returned null; getResourceName renders it as package:type/entry
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
