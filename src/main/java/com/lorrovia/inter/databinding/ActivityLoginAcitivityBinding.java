/*
 * Binds the activity_login_acitivity layout, whose root is a ConstraintLayout, to an object
 * holding nine views. inflate creates the tree and hands it to bind. bind looks up eight children
 * by id in a fixed order and stops at the first absent one. The ninth field, top, is the root
 * itself, and the finished object exposes that root through getRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityLoginAcitivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clChangeUseUrl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChangeUrl;

    @NonNull
    public final ImageView ivChangeUseUrl;

    @NonNull
    public final ImageView loginbg;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final CommonTabLayout tab;

    /**
     * Same object as rootView: bind fills it from the cast root rather than from a lookup, so it
     * cannot be reported missing.
     */
    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final ViewPager vp;

    private ActivityLoginAcitivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChangeUseUrl, @NonNull ImageView ivBack, @NonNull ImageView ivChangeUrl,
            @NonNull ImageView ivChangeUseUrl, @NonNull ImageView loginbg, @NonNull ImageView logo,
            @NonNull CommonTabLayout tab, @NonNull ConstraintLayout top, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.clChangeUseUrl = clChangeUseUrl;
        this.ivBack = ivBack;
        this.ivChangeUrl = ivChangeUrl;
        this.ivChangeUseUrl = ivChangeUseUrl;
        this.loginbg = loginbg;
        this.logo = logo;
        this.tab = tab;
        this.top = top;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginAcitivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. The false flag keeps the inflater from
        // attaching, so the inflated root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.activity_login_acitivity, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginAcitivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If iv_change_url is absent, cl_change_use_url and iv_back are found first, and id holds
        // R.id.iv_change_url when the block is left.
        missingId: {
            id = R.id.cl_change_use_url;
            ConstraintLayout clChangeUseUrl = ViewBindings.findChildViewById(rootView, id);
            if (clChangeUseUrl == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_change_url;
            ImageView ivChangeUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeUrl == null) {
                break missingId;
            }

            id = R.id.iv_change_use_url;
            ImageView ivChangeUseUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeUseUrl == null) {
                break missingId;
            }

            id = R.id.loginbg;
            ImageView loginbg = ViewBindings.findChildViewById(rootView, id);
            if (loginbg == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tab;
            // The generic lookup casts to CommonTabLayout, so a view with id tab of any other
            // class throws ClassCastException rather than counting as missing.
            CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // No lookup and no change to id, so this step cannot fail through the missing-view
            // path. The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout top = (ConstraintLayout) rootView;

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityLoginAcitivityBinding((ConstraintLayout) rootView, clChangeUseUrl,
                    ivBack, ivChangeUrl, ivChangeUseUrl, loginbg, logo, tab, top, vp);
        }
        // Resolves the failed id to its resource name, so the message ends in something like id/vp
        // when only the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
