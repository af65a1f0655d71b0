/*
 * Binds a recommendation item layout, made of an icon, a split-line image and three text views,
 * into typed public fields. bind resolves the five children by ID in declaration order and builds
 * the instance only when every one is present; otherwise it throws with the name of the first
 * missing ID. The inflate overloads produce the view from its layout resource and route it through
 * bind, optionally adding it to a parent.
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
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class LayoutItemTravelLeRecommendBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivLeRecommendIcon;

    public final ImageView ivSplitLine;

    public final TextView tvCenter;

    public final TextView tvLifeDesc;

    public final TextView tvLifeFunctionName;

    private LayoutItemTravelLeRecommendBinding(ConstraintLayout rootView, ImageView ivLeRecommendIcon,
            ImageView ivSplitLine, TextView tvCenter, TextView tvLifeDesc, TextView tvLifeFunctionName) {
        this.rootView = rootView;
        this.ivLeRecommendIcon = ivLeRecommendIcon;
        this.ivSplitLine = ivSplitLine;
        this.tvCenter = tvCenter;
        this.tvLifeDesc = tvLifeDesc;
        this.tvLifeFunctionName = tvLifeFunctionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemTravelLeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemTravelLeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the item root rather than the parent; attaching,
        // when requested, happens separately below.
        View root = inflater.inflate(R.layout.layout_item_travel_le_recommend, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemTravelLeRecommendBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and its ID is reported.
        int id = 0;
        findMissing: {
            // The image views are checked first; if iv_le_recommend_icon is absent, id keeps that
            // value and the text views are never looked up.
            id = R.id.iv_le_recommend_icon;
            ImageView ivLeRecommendIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeRecommendIcon == null) {
                break findMissing;
            }
            id = R.id.iv_split_line;
            ImageView ivSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (ivSplitLine == null) {
                break findMissing;
            }
            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break findMissing;
            }
            id = R.id.tv_life_desc;
            TextView tvLifeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeDesc == null) {
                break findMissing;
            }
            id = R.id.tv_life_function_name;
            TextView tvLifeFunctionName = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeFunctionName == null) {
                break findMissing;
            }
            // The root is cast only here, after all five lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new LayoutItemTravelLeRecommendBinding((ConstraintLayout) rootView, ivLeRecommendIcon, ivSplitLine,
                    tvCenter, tvLifeDesc, tvLifeFunctionName);
        }
        // getResourceName maps the stored id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
