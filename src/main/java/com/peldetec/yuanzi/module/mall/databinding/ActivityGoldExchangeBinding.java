/*
 * Wraps the activity_gold_exchange layout so callers reach its fifteen child views through typed
 * final fields instead of repeated id lookups. Both inflate methods end in bind, and bind can also
 * take a root inflated elsewhere. bind finds every required child under the root and only then
 * calls the private constructor. If any child is absent it throws instead of returning a partly
 * filled object, so every public field is non-null once an instance exists.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoldExchangeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given root to LinearLayout, so a layout whose
     * root is another class fails there with ClassCastException rather than at the lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allCountView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final LinearLayout bindContainer;

    @NonNull
    public final LinearLayout bindRemindContainer;

    @NonNull
    public final ImageView clearView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView exchangeView;

    @NonNull
    public final LinearLayout goldContainer;

    @NonNull
    public final TextView goldCountView;

    /**
     * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView remindView;

    @NonNull
    public final TextView scaleView;

    @NonNull
    public final LinearLayout yzbContainer;

    @NonNull
    public final TextView yzbCountView;

    /**
     * Private, so instances come only from bind after all fifteen lookups have succeeded; it
     * stores the references without checking them again.
     */
    private ActivityGoldExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView allCountView,
            @NonNull ImageView backView, @NonNull LinearLayout bindContainer,
            @NonNull LinearLayout bindRemindContainer, @NonNull ImageView clearView,
            @NonNull TextView countView, @NonNull EditText editText, @NonNull TextView exchangeView,
            @NonNull LinearLayout goldContainer, @NonNull TextView goldCountView,
            @NonNull RecyclerView recyclerView, @NonNull TextView remindView,
            @NonNull TextView scaleView, @NonNull LinearLayout yzbContainer,
            @NonNull TextView yzbCountView) {
        this.rootView = rootView;
        this.allCountView = allCountView;
        this.backView = backView;
        this.bindContainer = bindContainer;
        this.bindRemindContainer = bindRemindContainer;
        this.clearView = clearView;
        this.countView = countView;
        this.editText = editText;
        this.exchangeView = exchangeView;
        this.goldContainer = goldContainer;
        this.goldCountView = goldCountView;
        this.recyclerView = recyclerView;
        this.remindView = remindView;
        this.scaleView = scaleView;
        this.yzbContainer = yzbContainer;
        this.yzbCountView = yzbCountView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoldExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no layout params from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoldExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // Attaching is always false here and done separately below, because with attachToRoot true
        // the inflater would return the parent instead of the layout's own root, and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.activity_gold_exchange, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, since it is
        // dereferenced directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoldExchangeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before each lookup so it still names the view that was not found
            // when a break leaves the block. For example, if back_view and clear_view are both
            // absent, the search stops at back_view and only that id is reported.
            id = R.id.all_count_view;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null on no match. The result is cast to the declared type, so a view of another
            // class under this id throws ClassCastException instead of yielding null.
            TextView allCountView = ViewBindings.findChildViewById(rootView, id);
            if (allCountView == null) {
                break missingId;
            }

            id = R.id.back_view;
            ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.bind_container;
            LinearLayout bindContainer = ViewBindings.findChildViewById(rootView, id);
            if (bindContainer == null) {
                break missingId;
            }

            id = R.id.bind_remind_container;
            LinearLayout bindRemindContainer = ViewBindings.findChildViewById(rootView, id);
            if (bindRemindContainer == null) {
                break missingId;
            }

            id = R.id.clear_view;
            ImageView clearView = ViewBindings.findChildViewById(rootView, id);
            if (clearView == null) {
                break missingId;
            }

            id = R.id.count_view;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.exchange_view;
            TextView exchangeView = ViewBindings.findChildViewById(rootView, id);
            if (exchangeView == null) {
                break missingId;
            }

            id = R.id.gold_container;
            LinearLayout goldContainer = ViewBindings.findChildViewById(rootView, id);
            if (goldContainer == null) {
                break missingId;
            }

            id = R.id.gold_count_view;
            TextView goldCountView = ViewBindings.findChildViewById(rootView, id);
            if (goldCountView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.remind_view;
            TextView remindView = ViewBindings.findChildViewById(rootView, id);
            if (remindView == null) {
                break missingId;
            }

            id = R.id.scale_view;
            TextView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            id = R.id.yzb_container;
            LinearLayout yzbContainer = ViewBindings.findChildViewById(rootView, id);
            if (yzbContainer == null) {
                break missingId;
            }

            id = R.id.yzb_count_view;
            TextView yzbCountView = ViewBindings.findChildViewById(rootView, id);
            if (yzbCountView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; arguments must follow the constructor's
            // parameter order, since several share a type and a swap would still compile.
            return new ActivityGoldExchangeBinding((LinearLayout) rootView, allCountView, backView,
                    bindContainer, bindRemindContainer, clearView, countView, editText,
                    exchangeView, goldContainer, goldCountView, recyclerView, remindView,
                    scaleView, yzbContainer, yzbCountView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
