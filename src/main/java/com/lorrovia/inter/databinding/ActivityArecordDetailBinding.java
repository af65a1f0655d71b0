/*
 * Holds typed references to the activity_arecord_detail layout's LinearLayout root and its sixteen
 * TextViews, so callers can reach them without their own lookups. Both inflate overloads turn the
 * layout into a view tree and pass it to bind. bind finds every required child by id and only then
 * calls the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * All fields are final, so a binding stays tied to the one tree it was built from and must be
 * rebuilt if that tree is replaced.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 记录详情界面
 */
public final class ActivityArecordDetailBinding implements ViewBinding {
    /**
     * Returned only through getRoot. bind casts the view it receives to LinearLayout, so a tree
     * whose root is another type cannot produce a binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public TextView is non-null on a returned binding, because bind throws before
     * construction if any of them is missing. Names ending in 0 or 1 are separate views with their
     * own ids, not aliases of the unsuffixed ones.
     */
    @NonNull
    public final TextView tvDetailFee;

    @NonNull
    public final TextView tvDetailFee1;

    @NonNull
    public final TextView tvDetailFrom;

    @NonNull
    public final TextView tvDetailFrom1;

    @NonNull
    public final TextView tvDetailNumber;

    @NonNull
    public final TextView tvDetailNumber1;

    @NonNull
    public final TextView tvDetailRemark;

    @NonNull
    public final TextView tvDetailRemark1;

    @NonNull
    public final TextView tvDetailSuccess;

    @NonNull
    public final TextView tvDetailTime;

    @NonNull
    public final TextView tvDetailTime0;

    @NonNull
    public final TextView tvDetailTime1;

    @NonNull
    public final TextView tvDetailTo;

    @NonNull
    public final TextView tvDetailTo1;

    @NonNull
    public final TextView tvDetailType;

    @NonNull
    public final TextView tvDetailType1;

    /**
     * Private, so bind is the only way to get an instance. It receives the views in the same order
     * bind looks them up.
     */
    private ActivityArecordDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetailFee,
            @NonNull TextView tvDetailFee1, @NonNull TextView tvDetailFrom, @NonNull TextView tvDetailFrom1,
            @NonNull TextView tvDetailNumber, @NonNull TextView tvDetailNumber1, @NonNull TextView tvDetailRemark,
            @NonNull TextView tvDetailRemark1, @NonNull TextView tvDetailSuccess, @NonNull TextView tvDetailTime,
            @NonNull TextView tvDetailTime0, @NonNull TextView tvDetailTime1, @NonNull TextView tvDetailTo,
            @NonNull TextView tvDetailTo1, @NonNull TextView tvDetailType, @NonNull TextView tvDetailType1) {
        this.rootView = rootView;
        this.tvDetailFee = tvDetailFee;
        this.tvDetailFee1 = tvDetailFee1;
        this.tvDetailFrom = tvDetailFrom;
        this.tvDetailFrom1 = tvDetailFrom1;
        this.tvDetailNumber = tvDetailNumber;
        this.tvDetailNumber1 = tvDetailNumber1;
        this.tvDetailRemark = tvDetailRemark;
        this.tvDetailRemark1 = tvDetailRemark1;
        this.tvDetailSuccess = tvDetailSuccess;
        this.tvDetailTime = tvDetailTime;
        this.tvDetailTime0 = tvDetailTime0;
        this.tvDetailTime1 = tvDetailTime1;
        this.tvDetailTo = tvDetailTo;
        this.tvDetailTo1 = tvDetailTo1;
        this.tvDetailType = tvDetailType;
        this.tvDetailType1 = tvDetailType1;
    }

    /**
     * Returns the same LinearLayout object that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller places it.
     */
    @NonNull
    public static ActivityArecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the inflater returns the
        // layout's own root rather than parent. Passing parent still lets the inflater build
        // layout params for that root.
        View root = inflater.inflate(R.layout.activity_arecord_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order and stops at the first one that is
     * absent. Each lookup's generic result is cast on assignment, so a view of the wrong class
     * under a known id raises ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityArecordDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first writes its id into id, so a break leaves id naming exactly the child
        // that was not found. Only the path where all lookups succeed returns from inside the
        // block.
        missingId: {
            id = R.id.tv_detail_fee;
            TextView tvDetailFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFee == null) {
                break missingId;
            }

            id = R.id.tv_detail_fee1;
            TextView tvDetailFee1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFee1 == null) {
                break missingId;
            }

            id = R.id.tv_detail_from;
            TextView tvDetailFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFrom == null) {
                break missingId;
            }

            id = R.id.tv_detail_from1;
            TextView tvDetailFrom1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFrom1 == null) {
                break missingId;
            }

            id = R.id.tv_detail_number;
            TextView tvDetailNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNumber == null) {
                break missingId;
            }

            id = R.id.tv_detail_number1;
            TextView tvDetailNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNumber1 == null) {
                break missingId;
            }

            id = R.id.tv_detail_remark;
            TextView tvDetailRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailRemark == null) {
                break missingId;
            }

            id = R.id.tv_detail_remark1;
            TextView tvDetailRemark1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailRemark1 == null) {
                break missingId;
            }

            id = R.id.tv_detail_success;
            TextView tvDetailSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailSuccess == null) {
                break missingId;
            }

            id = R.id.tv_detail_time;
            TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTime == null) {
                break missingId;
            }

            id = R.id.tv_detail_time0;
            TextView tvDetailTime0 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTime0 == null) {
                break missingId;
            }

            id = R.id.tv_detail_time1;
            TextView tvDetailTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTime1 == null) {
                break missingId;
            }

            id = R.id.tv_detail_to;
            TextView tvDetailTo = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTo == null) {
                break missingId;
            }

            id = R.id.tv_detail_to1;
            TextView tvDetailTo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTo1 == null) {
                break missingId;
            }

            id = R.id.tv_detail_type;
            TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailType == null) {
                break missingId;
            }

            id = R.id.tv_detail_type1;
            TextView tvDetailType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailType1 == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityArecordDetailBinding((LinearLayout) rootView, tvDetailFee, tvDetailFee1, tvDetailFrom,
                    tvDetailFrom1, tvDetailNumber, tvDetailNumber1, tvDetailRemark, tvDetailRemark1, tvDetailSuccess,
                    tvDetailTime, tvDetailTime0, tvDetailTime1, tvDetailTo, tvDetailTo1, tvDetailType, tvDetailType1);
        }
        // Turns the numeric id into its full resource name. For example, if tv_detail_fee is
        // present but tv_detail_fee1 is absent, the second check breaks and the message ends with
        // ":id/tv_detail_fee1".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
