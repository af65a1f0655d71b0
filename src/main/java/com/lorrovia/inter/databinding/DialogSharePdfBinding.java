/*
 * Binds the dialog_share_pdf layout to a ConstraintLayout root and nine required children: a
 * cancel TextView, a RadioGroup, an ImageView, four RadioButtons, a title TextView and a nested
 * binding for the included view under R.id.view. Compared with DialogShareBinding it has no rbMore
 * field and no rb_more lookup, so its constructor takes one argument fewer. inflate hands the root
 * to bind, which checks the ids in order and throws on the first one missing.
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

public final class DialogSharePdfBinding implements ViewBinding {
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
    public final RadioButton rbSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the result of LayoutDividerBinding.bind on the R.id.view child, not the child View.
     */
    @NonNull
    public final LayoutDividerBinding view;

    @NonNull
    public final RadioButton wechat;

    @NonNull
    public final RadioButton weibo;

    /**
     * Parameter order mirrors the lookup order in bind and the final constructor call; keep all
     * three aligned when adding a view.
     */
    private DialogSharePdfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancle,
            @NonNull RadioGroup center, @NonNull ImageView ivStep, @NonNull RadioButton moment,
            @NonNull RadioButton rbSave, @NonNull TextView tvTitle,
            @NonNull LayoutDividerBinding view, @NonNull RadioButton wechat,
            @NonNull RadioButton weibo) {
        this.rootView = rootView;
        this.btCancle = btCancle;
        this.center = center;
        this.ivStep = ivStep;
        this.moment = moment;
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
    public static DialogSharePdfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSharePdfBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order; when more than one id is missing, only the earliest
            // in this sequence is reported.
            id = R.id.bt_cancle;
            TextView btCancle = ViewBindings.findChildViewById(rootView, id);
            if (btCancle == null) {
                break missingId;
            }

            id = R.id.center;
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

            // There is no rb_more lookup for this layout; the checks go from moment straight to
            // rb_save.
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
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Exceptions from the nested bind are not routed through missingId; they propagate as
            // thrown, before the last two RadioButtons are looked up.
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

            // The root element of dialog_share_pdf must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new DialogSharePdfBinding((ConstraintLayout) rootView, btCancle, center, ivStep,
                    moment, rbSave, tvTitle, binding_view, wechat, weibo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. with every view present except the last one checked, id is R.id.weibo and the
        // exception message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
