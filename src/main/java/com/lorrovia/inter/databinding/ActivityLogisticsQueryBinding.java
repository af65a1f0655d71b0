/*
 * Binds the activity_logistics_query layout, rooted in a LinearLayout, to an object holding seven
 * child views and one nested binding. bind looks the children up in a fixed order and leaves at
 * the first absent id. It then hands the title_bar view to TitleBarBinding.bind, so the included
 * title bar is reached through its own binding rather than as a bare view. inflate only creates
 * the tree and delegates to bind, and nothing changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ActivityLogisticsQueryBinding implements ViewBinding {
    /**
     * The LinearLayout cast from the view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView giftModelTitleView;

    @NonNull
    public final RecyclerView giftView;

    @NonNull
    public final ConstraintLayout goodsContainer;

    @NonNull
    public final TextView goodsDescView;

    @NonNull
    public final XCRoundRectImageView goodsLogoView;

    @NonNull
    public final TextView goodsTitleView;

    /**
     * Holds a binding, not a view: callers reach the included title bar through this nested
     * object.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    private ActivityLogisticsQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
            @NonNull TextView giftModelTitleView, @NonNull RecyclerView giftView,
            @NonNull ConstraintLayout goodsContainer, @NonNull TextView goodsDescView,
            @NonNull XCRoundRectImageView goodsLogoView, @NonNull TextView goodsTitleView,
            @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.giftModelTitleView = giftModelTitleView;
        this.giftView = giftView;
        this.goodsContainer = goodsContainer;
        this.goodsDescView = goodsDescView;
        this.goodsLogoView = goodsLogoView;
        this.goodsTitleView = goodsTitleView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticsQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens after inflation, so bind always
        // gets the inflated root itself.
        View root = inflater.inflate(R.layout.activity_logistics_query, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsQueryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If goods_container is absent, arrow_view, gift_model_title_view and gift_view are found
        // first, and id holds R.id.goods_container when the block is left.
        missingId: {
            id = R.id.arrow_view;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.gift_model_title_view;
            TextView giftModelTitleView = ViewBindings.findChildViewById(rootView, id);
            if (giftModelTitleView == null) {
                break missingId;
            }

            id = R.id.gift_view;
            RecyclerView giftView = ViewBindings.findChildViewById(rootView, id);
            if (giftView == null) {
                break missingId;
            }

            id = R.id.goods_container;
            ConstraintLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (goodsContainer == null) {
                break missingId;
            }

            id = R.id.goods_desc_view;
            TextView goodsDescView = ViewBindings.findChildViewById(rootView, id);
            if (goodsDescView == null) {
                break missingId;
            }

            id = R.id.goods_logo_view;
            // The generic lookup casts to XCRoundRectImageView, so a view with this id of another
            // class throws ClassCastException here.
            XCRoundRectImageView goodsLogoView = ViewBindings.findChildViewById(rootView, id);
            if (goodsLogoView == null) {
                break missingId;
            }

            id = R.id.goods_title_view;
            TextView goodsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitleView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Fetched as a plain View, since this step only checks that the id exists. The view is
            // then handed whole to the nested bind.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a view. Any
            // exception it throws propagates directly and bypasses the message built below.
            TitleBarBinding binding_title_bar = TitleBarBinding.bind(titleBar);

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new ActivityLogisticsQueryBinding((LinearLayout) rootView, arrowView,
                    giftModelTitleView, giftView, goodsContainer, goodsDescView, goodsLogoView, goodsTitleView,
                    binding_title_bar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
