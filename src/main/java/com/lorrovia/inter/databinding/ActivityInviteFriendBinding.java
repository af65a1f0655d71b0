/*
 * Binds the activity_invite_friend layout. The inflate methods create the view tree and pass it to
 * bind, which finds each required child by id. bind either returns a binding holding typed final
 * references or throws when a child is absent. The root LinearLayout is exposed twice, through
 * getRoot and as llParent, because it is itself one of the named views. Once built, the binding
 * only holds references and does no further work.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;

/**
 * 邀請好友主頁
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomLayout;

    @NonNull
    public final ViewPager inviteVp;

    @NonNull
    public final ImageView ivInviteBg;

    /**
     * This is the same object as rootView, since bind assigns it from the root rather than looking
     * it up by id.
     */
    @NonNull
    public final LinearLayout llParent;

    /**
     * This is unrelated to the parent argument of inflate; it is the ConstraintLayout found under
     * the parent id.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopyCode;

    @NonNull
    public final TextView tvCopyUrl;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShareBtn;

    private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBottomLayout, @NonNull ViewPager inviteVp,
            @NonNull ImageView ivInviteBg, @NonNull LinearLayout llParent,
            @NonNull ConstraintLayout parent, @NonNull RecyclerView rv, @NonNull TextView tvCopy,
            @NonNull TextView tvCopyCode, @NonNull TextView tvCopyUrl, @NonNull TextView tvShare,
            @NonNull TextView tvShareBtn) {
        this.rootView = rootView;
        this.clBottomLayout = clBottomLayout;
        this.inviteVp = inviteVp;
        this.ivInviteBg = ivInviteBg;
        this.llParent = llParent;
        this.parent = parent;
        this.rv = rv;
        this.tvCopy = tvCopy;
        this.tvCopyCode = tvCopyCode;
        this.tvCopyUrl = tvCopyUrl;
        this.tvShare = tvShare;
        this.tvShareBtn = tvShareBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with false and attached separately below, while passing parent
        // still lets it generate layout params for the root.
        View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true; with a null parent this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
        // The id is assigned before each lookup, so after a break it holds the id of the view that
        // failed, which the error message reports.
        int id;
        missingId: {
            // Lookups follow the order of the fields, and the first absent view ends the search,
            // so only that view is named in the exception.
            id = R.id.cl_bottom_layout;
            ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLayout == null) {
                break missingId;
            }

            id = R.id.invite_vp;
            ViewPager inviteVp = ViewBindings.findChildViewById(rootView, id);
            if (inviteVp == null) {
                break missingId;
            }

            id = R.id.iv_invite_bg;
            ImageView ivInviteBg = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteBg == null) {
                break missingId;
            }

            // findChildViewById searches only the root's descendants, so the root itself cannot be
            // found by id. It is cast and used directly with no null check, and a root that is not
            // a LinearLayout throws ClassCastException here.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_copy_code;
            TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyCode == null) {
                break missingId;
            }

            id = R.id.tv_copy_url;
            TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyUrl == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_share_btn;
            TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvShareBtn == null) {
                break missingId;
            }

            // This is reached only when all ten lookups succeed; rootView and llParent receive the
            // same cast object.
            return new ActivityInviteFriendBinding((LinearLayout) rootView, clBottomLayout, inviteVp,
                    ivInviteBg, llParent, parent, rv, tvCopy, tvCopyCode, tvCopyUrl, tvShare,
                    tvShareBtn);
        }
        // The resource name is read only on failure, so a successful bind never calls
        // getResources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
