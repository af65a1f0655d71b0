/*
 * Holds typed references to the views of the activity_red_send_details layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind, the only caller of the private constructor. bind looks up each required child by ID and
 * throws, naming the resource, at the first one it cannot find. Every field is final and set once,
 * so a binding stays tied to the one view tree it was built from, and getRoot returns the top of
 * that tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRedSendDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final View bgCenter;

    @NonNull
    public final ConstraintLayout consTop;

    @NonNull
    public final ImageView ivBack2;

    /**
     * The lookup's generic result is cast to CircleImageView on assignment, so a view with this ID
     * but another type makes bind throw ClassCastException instead of returning.
     */
    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final View line1;

    /**
     * This is the same object as rootView. bind casts the root itself rather than searching for
     * it, so parent and getRoot() return one view.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    private ActivityRedSendDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull View bgCenter, @NonNull ConstraintLayout consTop, @NonNull ImageView ivBack2,
            @NonNull CircleImageView ivHead, @NonNull View line1, @NonNull ConstraintLayout parent,
            @NonNull RecyclerView recycler, @NonNull TextView tvHint, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvShare,
            @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.bg = bg;
        this.bgCenter = bgCenter;
        this.consTop = consTop;
        this.ivBack2 = ivBack2;
        this.ivHead = ivHead;
        this.line1 = line1;
        this.parent = parent;
        this.recycler = recycler;
        this.tvHint = tvHint;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvShare = tvShare;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedSendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater ignores the root's own layout_* attributes, and the root
        // is left unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedSendDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the inflater can build the root's layout params for it, but
        // attaching is always false here. With attaching on, inflate would return parent, and bind
        // would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_red_send_details, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedSendDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        // Lookups run in this fixed order and stop at the first miss. If both bg and tv_type are
        // absent, only bg is reported.
        missingId: {
            id = R.id.bg;
            // findChildViewById searches the children of rootView but not rootView itself, and
            // returns null when rootView is not a ViewGroup.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_center;
            View bgCenter = ViewBindings.findChildViewById(rootView, id);
            if (bgCenter == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups. A root of another type throws
            // ClassCastException here, even if later views are missing.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Every local has passed its null check by this point, so all fields of the new
            // binding are non-null.
            return new ActivityRedSendDetailsBinding((ConstraintLayout) rootView, bg, bgCenter, consTop, ivBack2,
                    ivHead, line1, parent, recycler, tvHint, tvMoney, tvName, tvNumber, tvShare, tvStatus, tvTitle,
                    tvType);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
