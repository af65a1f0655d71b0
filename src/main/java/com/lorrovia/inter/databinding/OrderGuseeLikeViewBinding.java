/*
 * Binds the order_gusee_like_view layout to typed fields, so callers reach its ConstraintLayout
 * root, the all_container LinearLayout and the guess_view RecyclerView without repeating id
 * lookups. Both inflate overloads end in bind. bind resolves each child once, then either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class OrderGuseeLikeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allContainer;

  @NonNull
  public final RecyclerView guessView;

  /**
   * Private, so instances come only from bind, which has already checked that neither child passed
   * in is null.
   */
  private OrderGuseeLikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allContainer, @NonNull RecyclerView guessView) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.guessView = guessView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGuseeLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGuseeLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because, with attach true, the inflater would return parent
    // instead of the layout's root. Attaching by hand keeps bind working on the inflated root, and
    // parent still supplies layout params. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.order_gusee_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGuseeLikeViewBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // The checks run in the order written. If all_container is found but guess_view is not, the
    // second check sets id and breaks here, and the exception names guess_view.
    missingId: {
      LinearLayout allContainer = ViewBindings.findChildViewById(rootView, R.id.all_container);
      if (allContainer == null) {
        id = R.id.all_container;
        break missingId;
      }

      RecyclerView guessView = ViewBindings.findChildViewById(rootView, R.id.guess_view);
      if (guessView == null) {
        id = R.id.guess_view;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new OrderGuseeLikeViewBinding((ConstraintLayout) rootView, allContainer, guessView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
