/*
 * Binds the fragment_live_goods_list layout, a LinearLayout root holding a CustomRecyclerView, to
 * typed fields. Both inflate methods inflate that layout and pass its root to bind. bind looks the
 * list up by id and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.CustomRecyclerView;

public final class FragmentLiveGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view the binding exposes, and it is non-null in any binding that bind
   * returns.
   */
  @NonNull
  public final CustomRecyclerView rvLiveGoodsList;

  private FragmentLiveGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rvLiveGoodsList) {
    this.rootView = rootView;
    this.rvLiveGoodsList = rvLiveGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added below only when attachToParent
    // is true, and in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGoodsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.rv_live_goods_list;
      CustomRecyclerView rvLiveGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveGoodsList == null) {
        // The break leaves id set to R.id.rv_live_goods_list, so the error message names that
        // list.
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even after
      // the list lookup has succeeded.
      return new FragmentLiveGoodsListBinding((LinearLayout) rootView, rvLiveGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
