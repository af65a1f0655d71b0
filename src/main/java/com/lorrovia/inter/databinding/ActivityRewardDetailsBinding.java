/*
 * Binds the activity_reward_details layout, giving typed access to a radio group with two buttons,
 * a SmartRefreshLayout, a RecyclerView, a no-data label and two header views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds each required child by ID, in
 * a fixed order, and throws naming the first one absent. The root is exposed twice, as getRoot()
 * and as main, and every field is final and set once by the private constructor.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRewardDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToTop;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Not looked up: bind casts rootView into this field, so main and getRoot() are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The generic lookup result is cast to this library type on assignment. A view with the
     * refresh ID of another type makes bind throw ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvNoData;

    private ActivityRewardDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToTop,
            @NonNull LinearLayout llTop, @NonNull ConstraintLayout main, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup, @NonNull SmartRefreshLayout refresh,
            @NonNull RecyclerView rv, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivToTop = ivToTop;
        this.llTop = llTop;
        this.main = main;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.refresh = refresh;
        this.rv = rv;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are ignored and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false so that inflate returns this layout's root, which bind needs.
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_reward_details, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, as addView is called on it without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.iv_to_top;
            // The search covers the children of rootView but not rootView itself, which is why
            // main is taken from the root directly.
            ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
            if (ivToTop == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // This cast runs before radioButton1 is sought. A non-ConstraintLayout root that has
            // iv_to_top and ll_top fails here with ClassCastException, not with the missing-view
            // message.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.radioButton1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Each local here has passed its null check, so the binding's fields are all non-null.
            return new ActivityRewardDetailsBinding((ConstraintLayout) rootView, ivToTop, llTop, main, radioButton1,
                    radioButton2, radioGroup, refresh, rv, tvNoData);
        }
        // id still holds the first ID that failed. For example, if rv and tv_no_data are both
        // absent, rv is named. getResourceName gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
