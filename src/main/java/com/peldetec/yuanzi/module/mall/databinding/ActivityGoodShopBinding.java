/*
 * Binds the activity_good_shop layout to seven typed fields under a ConstraintLayout root,
 * including a CommonTabLayout and a ViewPager. inflate creates the tree and passes its root to
 * bind, which finds each child in field order. An instance exists only if all seven were found, so
 * callers may use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.peldetec.yuanzi.module.mall.R;

/**
 * <pre>
 * desc   :   精品店
 * </pre>
 */

public final class ActivityGoodShopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGoodShopBack;

    @NonNull
    public final ImageView ivShare;

    /**
     * CommonTabLayout from the FlycoTabLayout library; only the reference is stored, no tabs are
     * added and vp is not connected to it in this class.
     */
    @NonNull
    public final CommonTabLayout tab;

    /**
     * Despite its name this is an ImageView, and bind requires the view under R.id.title to be
     * one.
     */
    @NonNull
    public final ImageView title;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager vp;

    private ActivityGoodShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivGoodShopBack, @NonNull ImageView ivShare,
            @NonNull CommonTabLayout tab, @NonNull ImageView title, @NonNull TextView tvSearch,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivGoodShopBack = ivGoodShopBack;
        this.ivShare = ivShare;
        this.tab = tab;
        this.title = title;
        this.tvSearch = tvSearch;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned root is this layout's, not the parent; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_good_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodShopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_good_shop_back;
            ImageView ivGoodShopBack = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodShopBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // A view with id tab that is not a CommonTabLayout makes this assignment throw
            // ClassCastException instead of being reported as missing.
            id = R.id.tab;
            CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout
            // for the cast to pass.
            return new ActivityGoodShopBinding((ConstraintLayout) rootView, ivBg, ivGoodShopBack,
                    ivShare, tab, title, tvSearch, vp);
        }
        // id holds the first id that came back null, e.g. iv_share if it and vp are both absent,
        // and is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
