/*
 * Binds the views of the fragment_mall layout to typed final fields. The inflate overloads inflate
 * the layout and hand the root to bind. bind looks up eight required children by id in a fixed
 * order and fails on the first one that is missing, so a built binding never has a null field.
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
 * Instances are created only through bind, because the constructor is private. Each field refers
 * into the tree under rootView.
 */
public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group gpNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivSwitchLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  private FragmentMallBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpNot,
      @NonNull ImageView ivBack, @NonNull ImageView ivNotFound, @NonNull ImageView ivSwitchLayout,
      @NonNull RecyclerView rv, @NonNull TextView searchBar, @NonNull TextView tvNot1,
      @NonNull TextView tvNot2) {
    this.rootView = rootView;
    this.gpNot = gpNot;
    this.ivBack = ivBack;
    this.ivNotFound = ivNotFound;
    this.ivSwitchLayout = ivSwitchLayout;
    this.rv = rv;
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
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, leaving the root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens in the next step, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.gp_not;
      // A lookup that returns null breaks out with id still set to that view's id. The checks stop
      // there, so if gp_not and search_bar are both absent, only gp_not is named.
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

      id = R.id.iv_switch_layout;
      ImageView ivSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Execution reaches this point only after all eight lookups succeed. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMallBinding((ConstraintLayout) rootView, gpNot, ivBack, ivNotFound,
          ivSwitchLayout, rv, searchBar, tvNot1, tvNot2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id held here names the failed lookup. For example, an absent search_bar gives "Missing
    // required view with ID: com.lorrovia.inter:id/search_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
