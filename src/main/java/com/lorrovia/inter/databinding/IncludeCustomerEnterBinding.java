/*
 * Binds the include_customer_enter layout: a RelativeLayout root, two image views and a linear
 * layout found by ID, with the root itself exposed a second time as rlMainWindow. inflate creates
 * the layout and delegates to bind, which checks the three child lookups in order and throws,
 * naming the first missing ID, if any is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class IncludeCustomerEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMineKefu;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * Refers to the same object as rootView; bind sets both from one cast.
   */
  @NonNull
  public final RelativeLayout rlMainWindow;

  private IncludeCustomerEnterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMineKefu, @NonNull LinearLayout llKefu,
      @NonNull RelativeLayout rlMainWindow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMineKefu = ivMineKefu;
    this.llKefu = llKefu;
    this.rlMainWindow = rlMainWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomerEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomerEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so the call returns the layout root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.include_customer_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomerEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error message: if every child is missing, only iv_close is
      // reported, because the first break ends the block.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mine_kefu;
      ImageView ivMineKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivMineKefu == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only the views
      // below rootView, not rootView itself.
      RelativeLayout rlMainWindow = (RelativeLayout) rootView;

      return new IncludeCustomerEnterBinding((RelativeLayout) rootView, ivClose, ivMineKefu,
          llKefu, rlMainWindow);
    }
    // id here is the first of the three IDs that was not found, e.g. R.id.ll_kefu when both images
    // exist but the linear layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
