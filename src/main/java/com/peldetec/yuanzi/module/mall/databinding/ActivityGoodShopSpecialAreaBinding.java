/*
 * Binds the activity_good_shop_special_area layout: a ConstraintLayout root holding a
 * SmartRefreshLayout, a RecyclerView, image buttons and text views. inflate produces the tree and
 * passes its root to bind, which resolves seven ids in order and constructs the instance only when
 * every one is found. A missing child aborts binding with an exception naming that id, so all
 * public fields are non-null on any instance.
 */
package com.peldetec.yuanzi.module.mall.databinding;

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
import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoodShopSpecialAreaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackZhuanqu;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivToTop;

    /**
     * SmartRefreshLayout from the SmartRefreshLayout library; only the reference is kept, and
     * refresh or load-more listeners are not set here.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Held as found; no adapter or layout manager is assigned in this class.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitleZhuanqu;

    private ActivityGoodShopSpecialAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBackZhuanqu, @NonNull ImageView ivBg, @NonNull ImageView ivToTop,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv,
            @NonNull TextView tvNoData, @NonNull TextView tvTitleZhuanqu) {
        this.rootView = rootView;
        this.ivBackZhuanqu = ivBackZhuanqu;
        this.ivBg = ivBg;
        this.ivToTop = ivToTop;
        this.refresh = refresh;
        this.rv = rv;
        this.tvNoData = tvNoData;
        this.tvTitleZhuanqu = tvTitleZhuanqu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodShopSpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodShopSpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching is separate so bind gets this
        // layout's root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_good_shop_special_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodShopSpecialAreaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each lookup so a break carries the id that failed; with
            // iv_to_top and rv both absent, iv_to_top is the one reported.
            id = R.id.iv_back_zhuanqu;
            ImageView ivBackZhuanqu = ViewBindings.findChildViewById(rootView, id);
            if (ivBackZhuanqu == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_to_top;
            ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.refresh;
            // A view under this id that is not a SmartRefreshLayout throws ClassCastException from
            // the typed assignment rather than being reported as missing.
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

            id = R.id.tv_title_zhuanqu;
            TextView tvTitleZhuanqu = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleZhuanqu == null) {
                break missingId;
            }

            // All seven children were found; the cast throws if the layout's root is not a
            // ConstraintLayout.
            return new ActivityGoodShopSpecialAreaBinding((ConstraintLayout) rootView,
                    ivBackZhuanqu, ivBg, ivToTop, refresh, rv, tvNoData, tvTitleZhuanqu);
        }
        // Converts the first missing id to its full resource name so the exception says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
