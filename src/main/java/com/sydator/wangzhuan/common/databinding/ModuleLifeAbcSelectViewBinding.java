/*
 * Binds a layout whose only required child is a RecyclerView, held next to the ConstraintLayout
 * root. With only one view to find, bind does a single lookup and throws at once instead of using
 * a labeled block. The inflate overloads inflate without attaching and then pass the root to bind.
 */
package com.sydator.wangzhuan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.wangzhuan.common.R;

public final class ModuleLifeAbcSelectViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView selectRecyclerView;

    private ModuleLifeAbcSelectViewBinding(@NonNull ConstraintLayout rootView,
          @NonNull RecyclerView selectRecyclerView) {
        this.rootView = rootView;
        this.selectRecyclerView = selectRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleLifeAbcSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleLifeAbcSelectViewBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens afterwards so the root,
        // not the parent, reaches bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.module_life_abc_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleLifeAbcSelectViewBinding bind(@NonNull View rootView) {
        int id = R.id.select_recyclerView;
        RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (selectRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to be a ConstraintLayout.
        return new ModuleLifeAbcSelectViewBinding((ConstraintLayout) rootView, selectRecyclerView);
    }
}
