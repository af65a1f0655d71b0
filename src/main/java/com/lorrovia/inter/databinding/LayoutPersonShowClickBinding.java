/*
 * Binds a ConstraintLayout-rooted layout to its one required child, a RelativeLayout, and also
 * exposes the root as a public field. With only one lookup, bind checks it directly instead of
 * using a labeled block. It throws a NullPointerException that names the id if the child is
 * absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout coinContainer;

  /**
   * Same object as rootView; kept public so callers can use it without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutPersonShowClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout coinContainer, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.coinContainer = coinContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; adding it to parent is a separate
    // step.
    View root = inflater.inflate(R.layout.layout_person_show_click, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowClickBinding bind(@NonNull View rootView) {
    int id = R.id.coin_container;
    RelativeLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
    if (coinContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is never searched for by id. This line casts rootView itself, so root and rootView
    // always refer to the same view.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new LayoutPersonShowClickBinding((ConstraintLayout) rootView, coinContainer, root);
  }
}
