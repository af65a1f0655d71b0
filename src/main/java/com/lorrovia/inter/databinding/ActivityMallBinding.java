/*
 * Binds the activity_mall layout, rooted in a RelativeLayout, to an object exposing its
 * BottomBarLayout, two BottomBarItem views, two FrameLayout containers and the root. bind resolves
 * five children by id in a fixed order and stops at the first absent one. It then reuses the root
 * itself as rootContainer. Callers get an instance through inflate or by calling bind on an
 * existing view, and the fields stay fixed once built.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarItem;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

public final class ActivityMallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomBarLayout bottomBar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout flGoldenEggContainer;

    @NonNull
    public final BottomBarItem itemLive;

    @NonNull
    public final BottomBarItem itemMall;

    /**
     * Same object as rootView: bind assigns it from the cast root, so it is never looked up and
     * never reported missing.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    private ActivityMallBinding(@NonNull RelativeLayout rootView, @NonNull BottomBarLayout bottomBar,
            @NonNull FrameLayout content, @NonNull FrameLayout flGoldenEggContainer,
            @NonNull BottomBarItem itemLive, @NonNull BottomBarItem itemMall,
            @NonNull RelativeLayout rootContainer) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.content = content;
        this.flGoldenEggContainer = flGoldenEggContainer;
        this.itemLive = itemLive;
        this.itemMall = itemMall;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params. Attaching is done afterwards, so the inflated root,
        // not parent, goes to bind.
        View root = inflater.inflate(R.layout.activity_mall, parent, false);
        // When attachToParent is true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If only item_mall is missing, the four earlier lookups succeed, and id holds
        // R.id.item_mall when control leaves the block.
        missingId: {
            id = R.id.bottom_bar;
            BottomBarLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.fl_golden_egg_container;
            // The generic lookup casts to FrameLayout, so a view with this id of another class
            // throws ClassCastException instead of counting as missing.
            FrameLayout flGoldenEggContainer = ViewBindings.findChildViewById(rootView, id);
            if (flGoldenEggContainer == null) {
                break missingId;
            }

            id = R.id.item_live;
            BottomBarItem itemLive = ViewBindings.findChildViewById(rootView, id);
            if (itemLive == null) {
                break missingId;
            }

            id = R.id.item_mall;
            BottomBarItem itemMall = ViewBindings.findChildViewById(rootView, id);
            if (itemMall == null) {
                break missingId;
            }

            // No lookup and no change to id. The cast throws ClassCastException if the root is not
            // a RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new ActivityMallBinding((RelativeLayout) rootView, bottomBar, content, flGoldenEggContainer,
                    itemLive, itemMall, rootContainer);
        }
        // Converts the failed numeric id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
