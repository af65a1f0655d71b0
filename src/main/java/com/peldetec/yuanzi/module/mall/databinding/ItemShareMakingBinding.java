/*
 * Binds item_share_making, a LinearLayout root, also exposed as llShareAtoshi, that contains one
 * TextView, tvShareAtoshi. The inflate overloads inflate, optionally attach, and call bind. With
 * only one child to find, bind throws directly instead of breaking out of a labeled block.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemShareMakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so llShareAtoshi and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llShareAtoshi;

  @NonNull
  public final TextView tvShareAtoshi;

  private ItemShareMakingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareAtoshi, @NonNull TextView tvShareAtoshi) {
    this.rootView = rootView;
    this.llShareAtoshi = llShareAtoshi;
    this.tvShareAtoshi = tvShareAtoshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching happens below. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_share_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMakingBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException before
    // the child lookup.
    LinearLayout llShareAtoshi = (LinearLayout) rootView;

    int id = R.id.tv_share_atoshi;
    // Returns null when no view under the root has tv_share_atoshi.
    TextView tvShareAtoshi = ViewBindings.findChildViewById(rootView, id);
    if (tvShareAtoshi == null) {
      // The message carries the resource name, such as "…:id/tv_share_atoshi", so a mismatched
      // layout is easy to trace.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is passed twice, as rootView and as llShareAtoshi.
    return new ItemShareMakingBinding((LinearLayout) rootView, llShareAtoshi, tvShareAtoshi);
  }
}
