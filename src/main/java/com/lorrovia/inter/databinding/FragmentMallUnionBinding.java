/*
 * Binds the fragment_mall_union layout, giving typed access to a scroll-to-top image, a
 * RecyclerView, a SmartRefreshLayout and an empty-state text. inflate builds the layout and passes
 * its root to bind. bind finds all four views by ID or throws a NullPointerException naming the
 * first one missing, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMallUnionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView recyclerMall;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNoData;

  private FragmentMallUnionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToTop,
      @NonNull RecyclerView recyclerMall, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.recyclerMall = recyclerMall;
    this.refresh = refresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallUnionBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the throw after the block can report which view was absent.
    int id;
    // The four lookups run in the order iv_to_top, recycler_mall, refresh, tv_no_data. The first
    // that returns null breaks out, so, for example, with refresh and tv_no_data both missing,
    // only refresh is named.
    missingId: {
      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.recycler_mall;
      RecyclerView recyclerMall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMall == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMallUnionBinding((ConstraintLayout) rootView, ivToTop, recyclerMall,
          refresh, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
