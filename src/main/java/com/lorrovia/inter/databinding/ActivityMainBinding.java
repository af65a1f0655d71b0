/*
 * Binds the activity_main layout, rooted in a RelativeLayout, to an object exposing two
 * BottomBarItem views, a BottomBarLayout, two FrameLayouts and the root. bind finds five children
 * by id in order and stops at the first absent one. It then takes mainLayout straight from the
 * root and builds the instance that inflate returns.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomBarItem barMall;

    @NonNull
    public final BottomBarLayout bottomBar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout frameCoverLayout;

    @NonNull
    public final BottomBarItem itemMall;

    /**
     * Same object as rootView and as getRoot's result. It is set from the cast root rather than
     * from a lookup, so it cannot be reported missing.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull BottomBarItem barMall,
            @NonNull BottomBarLayout bottomBar, @NonNull FrameLayout content,
            @NonNull FrameLayout frameCoverLayout, @NonNull BottomBarItem itemMall,
            @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.barMall = barMall;
        this.bottomBar = bottomBar;
        this.content = content;
        this.frameCoverLayout = frameCoverLayout;
        this.itemMall = itemMall;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent shapes layout params only. Attaching is a separate step, so bind always receives
        // the inflated root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If frame_cover_layout is absent, bar_mall, bottom_bar and content are found first, and
        // id holds R.id.frame_cover_layout when the block is left.
        missingId: {
            id = R.id.bar_mall;
            BottomBarItem barMall = ViewBindings.findChildViewById(rootView, id);
            if (barMall == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            BottomBarLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // R is the app's resource class, so this is the layout's own content id, distinct from
            // the platform's android.R.id.content.
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.frame_cover_layout;
            FrameLayout frameCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameCoverLayout == null) {
                break missingId;
            }

            id = R.id.item_mall;
            BottomBarItem itemMall = ViewBindings.findChildViewById(rootView, id);
            if (itemMall == null) {
                break missingId;
            }

            // Not a lookup, so this step cannot fail through the missing-view path. The cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            return new ActivityMainBinding((RelativeLayout) rootView, barMall, bottomBar, content,
                    frameCoverLayout, itemMall, mainLayout);
        }
        // Resolves the failed id to its full resource name so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
