/*
 * Wraps the activity_live_withdraw_order layout in an object whose final fields hold the root and
 * its fourteen child views, so callers reach them without repeated lookups. Control runs from
 * inflate to bind to the private constructor: inflate builds the view tree, bind finds each
 * required child by id and stops at the first one that is absent, and only then is an instance
 * built. No field changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLiveWithdrawOrderBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind casts the View it receives, so this is the same object the
     * caller passed in, and getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOrderListLayout;

    @NonNull
    public final ImageView ivBlackBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final TextView tvAnchorCommission;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSaleAmount;

    @NonNull
    public final TextView tvTitleFilter;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewTitleBg;

    private ActivityLiveWithdrawOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOrderListLayout, @NonNull ImageView ivBlackBack,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvView,
            @NonNull TextView tvAnchorCommission, @NonNull TextView tvNoData, @NonNull TextView tvOrderNo,
            @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitle, @NonNull TextView tvProductName,
            @NonNull TextView tvSaleAmount, @NonNull TextView tvTitleFilter, @NonNull View viewBg,
            @NonNull View viewTitleBg) {
        this.rootView = rootView;
        this.clOrderListLayout = clOrderListLayout;
        this.ivBlackBack = ivBlackBack;
        this.refreshLayout = refreshLayout;
        this.rvView = rvView;
        this.tvAnchorCommission = tvAnchorCommission;
        this.tvNoData = tvNoData;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTitle = tvOrderTitle;
        this.tvProductName = tvProductName;
        this.tvSaleAmount = tvSaleAmount;
        this.tvTitleFilter = tvTitleFilter;
        this.viewBg = viewBg;
        this.viewTitleBg = viewTitleBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout width and height attributes are dropped until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveWithdrawOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params of the parent's type
        // without attaching. Attaching is done separately so the inflated root, not parent, is
        // what reaches bind.
        View root = inflater.inflate(R.layout.activity_live_withdraw_order, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveWithdrawOrderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores the id before searching, so leaving the block still holds the id that
        // failed. If rv_view is absent, the three earlier lookups succeed and id ends as
        // R.id.rv_view.
        missingId: {
            id = R.id.cl_order_list_layout;
            // The lookup is generic, so its result is cast to the declared local type. A view with
            // this id but another class throws ClassCastException here instead of yielding null.
            ConstraintLayout clOrderListLayout = ViewBindings.findChildViewById(rootView, id);
            if (clOrderListLayout == null) {
                break missingId;
            }

            id = R.id.iv_black_back;
            ImageView ivBlackBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBlackBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_view;
            RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
            if (rvView == null) {
                break missingId;
            }

            id = R.id.tv_anchor_commission;
            TextView tvAnchorCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorCommission == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_sale_amount;
            TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleAmount == null) {
                break missingId;
            }

            id = R.id.tv_title_filter;
            TextView tvTitleFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFilter == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_title_bg;
            View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleBg == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast assumes the layout's root
            // is a ConstraintLayout.
            return new ActivityLiveWithdrawOrderBinding((ConstraintLayout) rootView, clOrderListLayout, ivBlackBack,
                    refreshLayout, rvView, tvAnchorCommission, tvNoData, tvOrderNo, tvOrderTime, tvOrderTitle,
                    tvProductName, tvSaleAmount, tvTitleFilter, viewBg, viewTitleBg);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in something like id/rv_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
