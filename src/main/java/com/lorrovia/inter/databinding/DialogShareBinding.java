/*
 * Binds the dialog_share layout to typed fields: a ConstraintLayout root, a cancel TextView, a
 * RadioGroup, an ImageView, five RadioButtons, a title TextView and a nested binding for an
 * included layout. Inflation always funnels into bind, which looks up ten child ids in a fixed
 * order and throws at the first that is missing. The view under R.id.view is not kept as a raw
 * View but wrapped through LayoutDividerBinding.bind.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btCancle;

    @NonNull
    public final RadioGroup center;

    @NonNull
    public final ImageView ivStep;

    @NonNull
    public final RadioButton moment;

    @NonNull
    public final RadioButton rbMore;

    @NonNull
    public final RadioButton rbSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the LayoutDividerBinding built from the view with id R.id.view, not that view itself.
     */
    @NonNull
    public final LayoutDividerBinding view;

    @NonNull
    public final RadioButton wechat;

    @NonNull
    public final RadioButton weibo;

    /**
     * Argument order must match the call at the end of bind; several parameters share the
     * RadioButton type, so a swap still compiles.
     */
    private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancle,
            @NonNull RadioGroup center, @NonNull ImageView ivStep, @NonNull RadioButton moment,
            @NonNull RadioButton rbMore, @NonNull RadioButton rbSave, @NonNull TextView tvTitle,
            @NonNull LayoutDividerBinding view, @NonNull RadioButton wechat,
            @NonNull RadioButton weibo) {
        this.rootView = rootView;
        this.btCancle = btCancle;
        this.center = center;
        this.ivStep = ivStep;
        this.moment = moment;
        this.rbMore = rbMore;
        this.rbSave = rbSave;
        this.tvTitle = tvTitle;
        this.view = view;
        this.wechat = wechat;
        this.weibo = weibo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToParent false so that bind always receives the inflated root;
        // attaching, if asked, happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bt_cancle;
            TextView btCancle = ViewBindings.findChildViewById(rootView, id);
            if (btCancle == null) {
                break missingId;
            }

            id = R.id.center;
            // The RadioGroup is looked up from the root like the buttons, so these lookups do not
            // require the buttons to sit inside it.
            RadioGroup center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.iv_step;
            ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
            if (ivStep == null) {
                break missingId;
            }

            id = R.id.moment;
            RadioButton moment = ViewBindings.findChildViewById(rootView, id);
            if (moment == null) {
                break missingId;
            }

            id = R.id.rb_more;
            RadioButton rbMore = ViewBindings.findChildViewById(rootView, id);
            if (rbMore == null) {
                break missingId;
            }

            id = R.id.rb_save;
            RadioButton rbSave = ViewBindings.findChildViewById(rootView, id);
            if (rbSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            // Fetched as a plain View, since it is handed to LayoutDividerBinding.bind rather than
            // stored directly.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Any exception from this call propagates out of bind before the last two RadioButton
            // lookups run, and is not routed through the missingId block.
            LayoutDividerBinding binding_view = LayoutDividerBinding.bind(view);

            id = R.id.wechat;
            RadioButton wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            id = R.id.weibo;
            RadioButton weibo = ViewBindings.findChildViewById(rootView, id);
            if (weibo == null) {
                break missingId;
            }

            return new DialogShareBinding((ConstraintLayout) rootView, btCancle, center, ivStep,
                    moment, rbMore, rbSave, tvTitle, binding_view, wechat, weibo);
        }
        // id holds the last id attempted: e.g. if bt_cancle through tv_title are found but view is
        // absent, it is R.id.view and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
