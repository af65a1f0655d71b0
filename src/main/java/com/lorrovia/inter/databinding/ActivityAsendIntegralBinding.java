/*
 * Binds activity_asend_integral, whose LinearLayout root holds an EditText, an
 * XCRoundRectImageView and four TextViews. The inflate overloads build the tree and pass it to
 * bind. bind requires all six children and throws, naming the first absent id, so a binding exists
 * only after every lookup has succeeded.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

/**
 * 发送积分界面
 */
public final class ActivityAsendIntegralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the live view in the tree, so reading its text gives whatever is currently
     * entered.
     */
    @NonNull
    public final EditText etSendLines;

    /**
     * Typed as XCRoundRectImageView, so bind fails with ClassCastException unless the view under
     * iv_send_head is that class or a subclass.
     */
    @NonNull
    public final XCRoundRectImageView ivSendHead;

    @NonNull
    public final TextView tvSendBalance;

    @NonNull
    public final TextView tvSendConfirm;

    @NonNull
    public final TextView tvSendName;

    @NonNull
    public final TextView tvSendSend;

    /**
     * Private, so only bind creates instances. It passes the views in the order it looked them up.
     */
    private ActivityAsendIntegralBinding(@NonNull LinearLayout rootView, @NonNull EditText etSendLines,
            @NonNull XCRoundRectImageView ivSendHead, @NonNull TextView tvSendBalance, @NonNull TextView tvSendConfirm,
            @NonNull TextView tvSendName, @NonNull TextView tvSendSend) {
        this.rootView = rootView;
        this.etSendLines = etSendLines;
        this.ivSendHead = ivSendHead;
        this.tvSendBalance = tvSendBalance;
        this.tvSendConfirm = tvSendConfirm;
        this.tvSendName = tvSendName;
        this.tvSendSend = tvSendSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAsendIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAsendIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout params and never attaches the root itself. The
        // optional addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_asend_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves et_send_lines first and tv_send_send last. The first required id found absent stops
     * the search and is the one the exception names.
     */
    @NonNull
    public static ActivityAsendIntegralBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break skips the constructor call and leaves id on the failed lookup. For example, if
        // only tv_send_name is missing, id ends as R.id.tv_send_name.
        missingId: {
            id = R.id.et_send_lines;
            EditText etSendLines = ViewBindings.findChildViewById(rootView, id);
            if (etSendLines == null) {
                break missingId;
            }

            id = R.id.iv_send_head;
            XCRoundRectImageView ivSendHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSendHead == null) {
                break missingId;
            }

            id = R.id.tv_send_balance;
            TextView tvSendBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvSendBalance == null) {
                break missingId;
            }

            id = R.id.tv_send_confirm;
            TextView tvSendConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvSendConfirm == null) {
                break missingId;
            }

            id = R.id.tv_send_name;
            TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
            if (tvSendName == null) {
                break missingId;
            }

            id = R.id.tv_send_send;
            TextView tvSendSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSend == null) {
                break missingId;
            }

            return new ActivityAsendIntegralBinding((LinearLayout) rootView, etSendLines, ivSendHead, tvSendBalance,
                    tvSendConfirm, tvSendName, tvSendSend);
        }
        // Converts that id to its "package:id/name" form for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
