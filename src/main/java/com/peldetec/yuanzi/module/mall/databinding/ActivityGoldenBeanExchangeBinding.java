/*
 * Binds the activity_golden_bean_exchange layout, whose root is a ConstraintLayout, to thirteen
 * typed fields. A caller obtains an instance from inflate, which creates the tree and passes its
 * root on, or directly from bind with an existing root. bind resolves every id in a fixed order,
 * returns a fully populated instance when all are found, and otherwise throws naming the first one
 * missing. No state beyond these view references is kept.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoldenBeanExchangeBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout here, unlike the LinearLayout roots of the gold exchange
     * layouts, so getRoot and the cast in bind use that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EditText editExchange;

    @NonNull
    public final ImageView ivExchangeBack;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final TextView tvExchangeRatio;

    @NonNull
    public final TextView tvExchangeable;

    @NonNull
    public final TextView tvExchangeableNum;

    @NonNull
    public final TextView tvGoldBeansExchangedNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalBean;

    @NonNull
    public final TextView tvTotalBeanNum;

    /**
     * clBottom and clTop share a type, as do the several TextViews; only bind calls this
     * constructor, and its argument order is what keeps each reference in the right field.
     */
    private ActivityGoldenBeanExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clTop, @NonNull EditText editExchange,
            @NonNull ImageView ivExchangeBack, @NonNull ImageView ivQuestion,
            @NonNull TextView tvExchangeRatio, @NonNull TextView tvExchangeable,
            @NonNull TextView tvExchangeableNum, @NonNull TextView tvGoldBeansExchangedNum,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalBean,
            @NonNull TextView tvTotalBeanNum) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.editExchange = editExchange;
        this.ivExchangeBack = ivExchangeBack;
        this.ivQuestion = ivQuestion;
        this.tvExchangeRatio = tvExchangeRatio;
        this.tvExchangeable = tvExchangeable;
        this.tvExchangeableNum = tvExchangeableNum;
        this.tvGoldBeansExchangedNum = tvGoldBeansExchangedNum;
        this.tvTitle = tvTitle;
        this.tvTotalBean = tvTotalBean;
        this.tvTotalBeanNum = tvTotalBeanNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoldenBeanExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoldenBeanExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only lets the inflater size the root with proper layout params;
        // attaching is done by hand afterwards so bind always receives this layout's own root.
        View root = inflater.inflate(R.layout.activity_golden_bean_exchange, parent, false);
        // Requires a non-null parent when attachToParent is true, as it is used directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoldenBeanExchangeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first records its id so a break reports the right view; with
            // edit_exchange and tv_title both absent, id holds edit_exchange when the block is
            // left.
            id = R.id.btn_confirm;
            // A Button under btn_confirm is required; a view of an unrelated class with that id
            // throws ClassCastException from the cast rather than being treated as missing.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.edit_exchange;
            EditText editExchange = ViewBindings.findChildViewById(rootView, id);
            if (editExchange == null) {
                break missingId;
            }

            id = R.id.iv_exchange_back;
            ImageView ivExchangeBack = ViewBindings.findChildViewById(rootView, id);
            if (ivExchangeBack == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.tv_exchange_ratio;
            TextView tvExchangeRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRatio == null) {
                break missingId;
            }

            id = R.id.tv_exchangeable;
            TextView tvExchangeable = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeable == null) {
                break missingId;
            }

            id = R.id.tv_exchangeable_num;
            TextView tvExchangeableNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeableNum == null) {
                break missingId;
            }

            id = R.id.tv_gold_beans_exchanged_num;
            TextView tvGoldBeansExchangedNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldBeansExchangedNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_bean;
            TextView tvTotalBean = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBean == null) {
                break missingId;
            }

            id = R.id.tv_total_bean_num;
            TextView tvTotalBeanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBeanNum == null) {
                break missingId;
            }

            // All thirteen views are non-null at this point; the root cast throws if the layout's
            // root is not a ConstraintLayout.
            return new ActivityGoldenBeanExchangeBinding((ConstraintLayout) rootView, btnConfirm,
                    clBottom, clTop, editExchange, ivExchangeBack, ivQuestion, tvExchangeRatio,
                    tvExchangeable, tvExchangeableNum, tvGoldBeansExchangedNum, tvTitle,
                    tvTotalBean, tvTotalBeanNum);
        }
        // Turns the numeric id of the first missing view into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
