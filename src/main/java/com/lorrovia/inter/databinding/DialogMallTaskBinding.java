/*
 * Binds the dialog_mall_task layout, under a ConstraintLayout root, to a TextView, a RadioGroup,
 * three RadioButtons, a title TextView and a nested LayoutDividerBinding. bind resolves the plain
 * views by id. For the view with id view, it wraps the found view with LayoutDividerBinding.bind,
 * so the included layout is reached through its own binding. Any id not found stops binding with a
 * NullPointerException naming it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * 商城任务分享对话框
 */
public final class DialogMallTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btCancle;

    @NonNull
    public final RadioGroup center;

    @NonNull
    public final RadioButton moment;

    @NonNull
    public final RadioButton rbSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Unlike the other fields, this holds a binding object rather than a View, built from the
     * child with id view.
     */
    @NonNull
    public final LayoutDividerBinding view;

    @NonNull
    public final RadioButton wechat;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private DialogMallTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancle,
                                  @NonNull RadioGroup center, @NonNull RadioButton moment,
                                  @NonNull RadioButton rbSave, @NonNull TextView tvTitle,
                                  @NonNull LayoutDividerBinding view, @NonNull RadioButton wechat) {
        this.rootView = rootView;
        this.btCancle = btCancle;
        this.center = center;
        this.moment = moment;
        this.rbSave = rbSave;
        this.tvTitle = tvTitle;
        this.view = view;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMallTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMallTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens in the next step, so bind
        // receives the root, not the parent, and a true flag with a null parent throws in addView.
        View root = inflater.inflate(R.layout.dialog_mall_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMallTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order bt_cancle, center, moment, rb_save, tv_title, view, wechat,
            // and id always names the step in progress.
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

            id = R.id.moment;
            RadioButton moment = ViewBindings.findChildViewById(rootView, id);
            if (moment == null) {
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
            // Looked up as a plain View and checked for null before wrapping, so an absent child
            // is reported by its own id rather than reaching LayoutDividerBinding.bind.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Wrapping happens before the wechat lookup, so the included view is already bound
            // when a missing wechat makes the call throw.
            LayoutDividerBinding viewBinding = LayoutDividerBinding.bind(view);

            id = R.id.wechat;
            RadioButton wechat = ViewBindings.findChildViewById(rootView, id);
            if (wechat == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root other than ConstraintLayout.
            return new DialogMallTaskBinding((ConstraintLayout) rootView, btCancle, center, moment, rbSave, tvTitle,
                    viewBinding, wechat);
        }
        // For a missing wechat view, the message ends in :id/wechat, taken from the id set just
        // before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
