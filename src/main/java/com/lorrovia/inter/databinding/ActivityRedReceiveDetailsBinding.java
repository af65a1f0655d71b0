/*
 * Binds the activity_red_receive_details layout, whose root is a ConstraintLayout, to typed
 * references. inflate creates the tree and hands it to bind; bind finds each descendant by id and
 * builds the holder; getRoot returns the outermost view. Views of library classes, such as
 * ConstraintLayout's Group, RecyclerView and CircleImageView, are looked up the same way as plain
 * ImageView and TextView. The root is exposed twice, through getRoot and through the public parent
 * field, and bind throws, naming the first absent id, rather than returning a partial object.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRedReceiveDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ConstraintLayout consReceive;

    @NonNull
    public final ConstraintLayout consTop;

    /**
     * A ConstraintLayout Group draws nothing itself; it controls the visibility of the views it
     * references. It is found like any other child.
     */
    @NonNull
    public final Group groupRedpacketNumber;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivPin;

    @NonNull
    public final TextView lb1;

    /**
     * Declared as plain View, so bind accepts a view of any class under line_1, and callers get
     * only View methods; line2 works the same way for line_2.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * The same object as rootView, not a separate child: bind sets it by casting the root, so
     * getRoot() and parent always refer to one instance.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvReceiveStatus;

    @NonNull
    public final TextView tvSendType;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so only bind creates instances, after each view has been found; the constructor
     * just stores the references.
     */
    private ActivityRedReceiveDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull ConstraintLayout consReceive, @NonNull ConstraintLayout consTop,
            @NonNull Group groupRedpacketNumber, @NonNull ImageView ivBack2, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivPin, @NonNull TextView lb1, @NonNull View line1, @NonNull View line2,
            @NonNull ConstraintLayout parent, @NonNull RecyclerView rv, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReceiveStatus,
            @NonNull TextView tvSendType, @NonNull TextView tvSource, @NonNull TextView tvStatus,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.bg = bg;
        this.consReceive = consReceive;
        this.consTop = consTop;
        this.groupRedpacketNumber = groupRedpacketNumber;
        this.ivBack2 = ivBack2;
        this.ivHead = ivHead;
        this.ivPin = ivPin;
        this.lb1 = lb1;
        this.line1 = line1;
        this.line2 = line2;
        this.parent = parent;
        this.rv = rv;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvReceiveStatus = tvReceiveStatus;
        this.tvSendType = tvSendType;
        this.tvSource = tvSource;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies LayoutParams and the inflater returns the
        // layout root; attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_red_receive_details, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException; when
        // bind throws later, the view stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout laid out from this file's layout, and
     * either returns a full binding or throws.
     */
    @NonNull
    public static ActivityRedReceiveDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id first, so a null result breaks out with id naming the missing
        // view, and no later view is searched.
        missingId: {
            id = R.id.bg;
            // findChildViewById searches only below rootView and returns null on no match, so an
            // id placed on the root itself would count as missing here.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.cons_receive;
            ConstraintLayout consReceive = ViewBindings.findChildViewById(rootView, id);
            if (consReceive == null) {
                break missingId;
            }

            id = R.id.cons_top;
            ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
            if (consTop == null) {
                break missingId;
            }

            id = R.id.group_redpacket_number;
            Group groupRedpacketNumber = ViewBindings.findChildViewById(rootView, id);
            if (groupRedpacketNumber == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The lookup is typed to CircleImageView, so a plain ImageView under iv_head throws
            // ClassCastException at this assignment instead of the missing-id error.
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_pin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.lb1;
            TextView lb1 = ViewBindings.findChildViewById(rootView, id);
            if (lb1 == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // No lookup here, because findChildViewById skips rootView itself, so the root is cast
            // directly. This step never reaches the missing-id path, and a root that is not a
            // ConstraintLayout throws ClassCastException here before rv is searched.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.rv;
            // The RecyclerView is only found here; nothing in this class gives it an adapter or a
            // layout manager.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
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

            id = R.id.tv_receive_status;
            TextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_send_type;
            TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
            if (tvSendType == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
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

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // rootView is cast a second time for the private root field, giving the same instance
            // already stored in parent.
            return new ActivityRedReceiveDetailsBinding((ConstraintLayout) rootView, bg, consReceive,
                    consTop, groupRedpacketNumber, ivBack2, ivHead, ivPin, lb1, line1, line2, parent,
                    rv, tvMoney, tvName, tvNumber, tvReceiveStatus, tvSendType, tvSource, tvStatus,
                    tvTitle, tvTotalMoney, tvType);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the stored
        // id, e.g. "Missing required view with ID: <package>:id/tv_money".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
