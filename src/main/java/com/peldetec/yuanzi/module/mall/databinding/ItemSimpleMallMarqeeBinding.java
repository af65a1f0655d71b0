/*
 * Binds item_simple_mall_marqee, a ConstraintLayout root with two TextViews, tvCheck and
 * tvSimpleMard. Both inflate overloads produce the view and pass it to bind. bind checks tv_check,
 * then tv_simple_mard, and the first one missing ends the block with a NullPointerException naming
 * that id. Only a layout containing both views produces a binding, so callers never see a null
 * field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemSimpleMallMarqeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvSimpleMard;

  private ItemSimpleMallMarqeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheck, @NonNull TextView tvSimpleMard) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvSimpleMard = tvSimpleMard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleMallMarqeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleMallMarqeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. When attachToParent is true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_simple_mall_marqee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleMallMarqeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_check;
      // A null result means tv_check is absent. Control then leaves the block, and tv_simple_mard
      // is never looked up.
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_simple_mard;
      // If only tv_simple_mard is missing, tv_check has passed, id now holds tv_simple_mard, and
      // the error names that view.
      TextView tvSimpleMard = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleMard == null) {
        break missingId;
      }

      // Both views were found. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ItemSimpleMallMarqeeBinding((ConstraintLayout) rootView, tvCheck, tvSimpleMard);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
