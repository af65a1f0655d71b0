/*
 * Binds a list layout under a ConstraintLayout root. It holds a SmartRefreshLayout and a
 * RecyclerView, a hint container with countdown and hint TextViews, a no-data TextView, the
 * ImageView ivToTop, and a plain View called line. inflate creates the tree and defers to bind,
 * which resolves eight child IDs in a fixed order and aborts on the first one that is absent. Once
 * built, the binding only exposes these final references and the root.
 */
package com.peldetec.yuanzi.module.common.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.R;

public final class ActivityBaseLoadDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView ivToTop;

  /**
   * This field is typed as a plain View, so bind accepts any view class under the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * This is the same object as rootView, so the root is exposed both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoData;

  private ActivityBaseLoadDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ImageView ivToTop, @NonNull View line,
      @NonNull SmartRefreshLayout refresh, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView rv, @NonNull TextView tvCountdown, @NonNull TextView tvHint,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.ivToTop = ivToTop;
    this.line = line;
    this.refresh = refresh;
    this.rootContainer = rootContainer;
    this.rv = rv;
    this.tvCountdown = tvCountdown;
    this.tvHint = tvHint;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLoadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLoadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to the addView below, so the
    // method always binds the inflated root. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_base_load_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLoadDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup result is assigned to a SmartRefreshLayout without a type check. A view of
      // another class under this ID therefore fails with ClassCastException, not the missing-ID
      // message.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This view is taken from the root by a cast rather than a lookup, so it never breaks out.
      // The cast fails if the root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityBaseLoadDataBinding((ConstraintLayout) rootView, clHint, ivToTop, line,
          refresh, rootContainer, rv, tvCountdown, tvHint, tvNoData);
    }
    // This is reached only by a break, with id holding the ID whose lookup returned null. For
    // example, if the first seven views are present and tv_no_data is missing, the message names
    // tv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
