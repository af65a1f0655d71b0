/*
 * Binds the activity_remark_center layout: a CommonTabLayout, a ViewPager and an included title
 * bar wrapped in its own TitleBarBinding. Either inflate overload inflates the layout and passes
 * the root to bind. bind checks the three children in order and throws with the resource name of
 * the first one missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityRemarkCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTabLayout tab;

    /**
     * A nested binding for the included title bar, so its views are reached through titleBar
     * rather than through a bare View.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final ViewPager vp;

    private ActivityRemarkCenterBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTabLayout tab,
            @NonNull TitleBarBinding titleBar, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.tab = tab;
        this.titleBar = titleBar;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemarkCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemarkCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params. Attaching is done separately so that bind
        // receives this layout's root and not parent.
        View root = inflater.inflate(R.layout.activity_remark_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemarkCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.tab;
            CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wraps the found view. Any exception TitleBarBinding.bind throws for its own missing
            // views propagates out of this method unchanged.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityRemarkCenterBinding((ConstraintLayout) rootView, tab, binding_titleBar, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
