/*
 * Binds the views of the fragment_mall_classify layout, including three RecyclerViews, to typed
 * final fields. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * ten required children by id in a fixed order and throws on the first one that is missing, so a
 * binding that is returned has every field filled.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Instances come only from bind, because the constructor is private. All fields point into the
 * single tree held by rootView.
 */
public final class FragmentMallClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so any kind of view with the id divider_1 satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  /**
   * This is a ConstraintLayout Group; its visibility setting is applied to each view it
   * references.
   */
  @NonNull
  public final Group gpNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  private FragmentMallClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull Group gpNot, @NonNull ImageView ivBack,
      @NonNull ImageView ivNotFound, @NonNull RecyclerView rv, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TextView searchBar, @NonNull TextView tvNot1,
      @NonNull TextView tvNot2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.gpNot = gpNot;
    this.ivBack = ivBack;
    this.ivNotFound = ivNotFound;
    this.rv = rv;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.searchBar = searchBar;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false, so the inflater
    // returns the layout root itself. Attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_mall_classify, parent, false);
    // When attachToParent is true, parent cannot be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallClassifyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.divider_1;
      // Lookups run in the order of these fields, and the first null result leaves the block. For
      // example, with rv_left and tv_not2 both absent, only rv_left reaches the error.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.gp_not;
      Group gpNot = ViewBindings.findChildViewById(rootView, id);
      if (gpNot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_not_found;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv, rv_left and rv_right are three separate lookups. Each id must resolve to a
      // RecyclerView of its own.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_not1;
      TextView tvNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot1 == null) {
        break missingId;
      }

      id = R.id.tv_not2;
      TextView tvNot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot2 == null) {
        break missingId;
      }

      // Execution reaches this point only when all ten lookups succeed. The ConstraintLayout cast
      // throws ClassCastException for a layout root of another type.
      return new FragmentMallClassifyBinding((ConstraintLayout) rootView, divider1, gpNot, ivBack,
          ivNotFound, rv, rvLeft, rvRight, searchBar, tvNot1, tvNot2);
    }
    // Example message for an absent rv_left: "Missing required view with ID:
    // com.lorrovia.inter:id/rv_left".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time keeps a missing view from becoming a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
