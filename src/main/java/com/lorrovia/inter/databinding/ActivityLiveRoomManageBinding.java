/*
 * Holds typed references into the activity_live_room_manage layout under a RelativeLayout root.
 * These are a FragmentContainerView, plus three ImageViews, three RelativeLayouts and three
 * TextViews that share the anchor_commission, create_live_room and live_manager name stems. A
 * title area with its own back button and title is also bound. Both inflate methods build the tree
 * and hand it to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * fourteen ids in a fixed order and either returns a fully populated, unchanging binding or throws
 * for the first id it cannot resolve.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 直播间的管理首页
 */
public final class ActivityLiveRoomManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the container view is bound here; any fragment shown inside it is not reachable through
     * this binding.
     */
    @NonNull
    public final FragmentContainerView contentView;

    @NonNull
    public final ImageView imgAnchorCommission;

    @NonNull
    public final ImageView imgCreateLiveRoom;

    @NonNull
    public final ImageView imgLiveManager;

    @NonNull
    public final LinearLayout liveRoomBottomView;

    @NonNull
    public final FrameLayout liveRoomTitleView;

    @NonNull
    public final RelativeLayout selectAnchorCommissionView;

    @NonNull
    public final RelativeLayout selectCreateLiveRoomView;

    @NonNull
    public final RelativeLayout selectLiveManagerView;

    /**
     * Its id is titleBack in camelCase, unlike the snake_case ids used by most other views in this
     * layout.
     */
    @NonNull
    public final Button titleBack;

    @NonNull
    public final TextView tvAnchorCommission;

    @NonNull
    public final TextView tvCreateLiveRoom;

    @NonNull
    public final TextView tvLiveManager;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and called only from bind, so every field it sets was checked for
     * null before a binding exists.
     */
    private ActivityLiveRoomManageBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView contentView, @NonNull ImageView imgAnchorCommission,
            @NonNull ImageView imgCreateLiveRoom, @NonNull ImageView imgLiveManager,
            @NonNull LinearLayout liveRoomBottomView, @NonNull FrameLayout liveRoomTitleView,
            @NonNull RelativeLayout selectAnchorCommissionView,
            @NonNull RelativeLayout selectCreateLiveRoomView,
            @NonNull RelativeLayout selectLiveManagerView, @NonNull Button titleBack,
            @NonNull TextView tvAnchorCommission, @NonNull TextView tvCreateLiveRoom,
            @NonNull TextView tvLiveManager, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imgAnchorCommission = imgAnchorCommission;
        this.imgCreateLiveRoom = imgCreateLiveRoom;
        this.imgLiveManager = imgLiveManager;
        this.liveRoomBottomView = liveRoomBottomView;
        this.liveRoomTitleView = liveRoomTitleView;
        this.selectAnchorCommissionView = selectAnchorCommissionView;
        this.selectCreateLiveRoomView = selectCreateLiveRoomView;
        this.selectLiveManagerView = selectLiveManagerView;
        this.titleBack = titleBack;
        this.tvAnchorCommission = tvAnchorCommission;
        this.tvCreateLiveRoom = tvCreateLiveRoom;
        this.tvLiveManager = tvLiveManager;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the three-argument form with a null parent and no attaching, so the
        // caller must add getRoot to its window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveRoomManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate; passing parent only supplies layout params for
        // the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_live_room_manage, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or addView throws
            // NullPointerException; the root is attached before bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveRoomManageBinding bind(@NonNull View rootView) {
        // The id is declared outside the labeled block so the code after the block can still read
        // it.
        int id;
        // Any break jumps past the return to the shared error path, and the block cannot be
        // completed normally because it ends in return.
        missingId: {
            // Lookups stop at the first absent view, so if several ids are missing, only the
            // earliest one in this sequence is reported.
            id = R.id.content_view;
            // findChildViewById is generic and takes its return type from the variable, so a view
            // of a different class under this id fails with ClassCastException rather than the
            // missing-view error.
            FragmentContainerView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.img_anchor_commission;
            ImageView imgAnchorCommission = ViewBindings.findChildViewById(rootView, id);
            if (imgAnchorCommission == null) {
                break missingId;
            }

            id = R.id.img_create_live_room;
            ImageView imgCreateLiveRoom = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateLiveRoom == null) {
                break missingId;
            }

            id = R.id.img_live_manager;
            ImageView imgLiveManager = ViewBindings.findChildViewById(rootView, id);
            if (imgLiveManager == null) {
                break missingId;
            }

            id = R.id.live_room_bottom_view;
            LinearLayout liveRoomBottomView = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomBottomView == null) {
                break missingId;
            }

            id = R.id.live_room_title_view;
            FrameLayout liveRoomTitleView = ViewBindings.findChildViewById(rootView, id);
            if (liveRoomTitleView == null) {
                break missingId;
            }

            id = R.id.select_anchor_commission_view;
            RelativeLayout selectAnchorCommissionView = ViewBindings.findChildViewById(rootView, id);
            if (selectAnchorCommissionView == null) {
                break missingId;
            }

            id = R.id.select_create_live_room_view;
            RelativeLayout selectCreateLiveRoomView = ViewBindings.findChildViewById(rootView, id);
            if (selectCreateLiveRoomView == null) {
                break missingId;
            }

            id = R.id.select_live_manager_view;
            RelativeLayout selectLiveManagerView = ViewBindings.findChildViewById(rootView, id);
            if (selectLiveManagerView == null) {
                break missingId;
            }

            id = R.id.titleBack;
            Button titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.tv_anchor_commission;
            TextView tvAnchorCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorCommission == null) {
                break missingId;
            }

            id = R.id.tv_create_live_room;
            TextView tvCreateLiveRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateLiveRoom == null) {
                break missingId;
            }

            id = R.id.tv_live_manager;
            TextView tvLiveManager = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveManager == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only after all fourteen lookups succeed; the root cast requires a
            // RelativeLayout root, else ClassCastException is thrown here.
            return new ActivityLiveRoomManageBinding((RelativeLayout) rootView, contentView,
                    imgAnchorCommission, imgCreateLiveRoom, imgLiveManager, liveRoomBottomView,
                    liveRoomTitleView, selectAnchorCommissionView, selectCreateLiveRoomView,
                    selectLiveManagerView, titleBack, tvAnchorCommission, tvCreateLiveRoom,
                    tvLiveManager, tvTitle);
        }
        // Reached only through a break. id holds the failed lookup, so the message names that
        // view, for example "com.lorrovia.inter:id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind or of either inflate method see a missing view as this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
