/*
 * Binds activity_classification: its ConstraintLayout root plus a divider, a back image, a
 * NestedScrollView, three RecyclerViews and three TextViews, with the root also exposed a second
 * time as rootContainer. The inflate overloads build the tree and bind checks each id in turn,
 * throwing NullPointerException with the resource name of the first missing view, so a returned
 * binding has every field filled.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

@SuppressWarnings("rawtypes")
public final class ActivityClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClassBack;

  @NonNull
  public final NestedScrollView nsvRight;

  /**
   * Same object as rootView, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvSubClass;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPopular;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivClassBack, @NonNull NestedScrollView nsvRight,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvPopular, @NonNull RecyclerView rvSubClass,
      @NonNull TextView searchBar, @NonNull TextView tvNotFound, @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClassBack = ivClassBack;
    this.nsvRight = nsvRight;
    this.rootContainer = rootContainer;
    this.rvLeft = rvLeft;
    this.rvPopular = rvPopular;
    this.rvSubClass = rvSubClass;
    this.searchBar = searchBar;
    this.tvNotFound = tvNotFound;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root parent-built LayoutParams; the add happens
    // below only on request.
    View root = inflater.inflate(R.layout.activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id set to the view that failed, and the throw after the
    // block names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_class_back;
      ImageView ivClassBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClassBack == null) {
        break missingId;
      }

      id = R.id.nsv_right;
      NestedScrollView nsvRight = ViewBindings.findChildViewById(rootView, id);
      if (nsvRight == null) {
        break missingId;
      }

      // rootContainer is the root itself, taken by cast instead of lookup, because
      // findChildViewById searches only below the root; no missing-id check applies to it.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_popular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.rv_sub_class;
      RecyclerView rvSubClass = ViewBindings.findChildViewById(rootView, id);
      if (rvSubClass == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // search_bar is declared as a TextView here, so any TextView or subclass under that id is
      // accepted.
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // rootView is passed twice in this call, once as the root and once as rootContainer.
      return new ActivityClassificationBinding((ConstraintLayout) rootView, divider, ivClassBack,
          nsvRight, rootContainer, rvLeft, rvPopular, rvSubClass, searchBar, tvNotFound,
          tvPopular);
    }
    // Only a break reaches this line, so id is the lookup that failed and the exception names its
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
