/*
 * Inflates or wraps the popwindow_history_user layout, a ConstraintLayout root with one required
 * LinearLayout, llHistoryUserContainer. The inflate overloads pass the root to bind, which looks
 * the child up by ID and builds the holder. If the child is not found, bind throws a
 * NullPointerException carrying the readable resource name instead of returning a binding with a
 * null field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class PopwindowHistoryUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the camel-case ID R.id.llHistoryUserContainer; guaranteed non-null in any built
   * binding.
   */
  @NonNull
  public final LinearLayout llHistoryUserContainer;

  private PopwindowHistoryUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHistoryUserContainer) {
    this.rootView = rootView;
    this.llHistoryUserContainer = llHistoryUserContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowHistoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowHistoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params; the manual
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.popwindow_history_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowHistoryUserBinding bind(@NonNull View rootView) {
    // Set before the lookup so the throw after the block can name the view that was not found.
    int id;
    missingId: {
      id = R.id.llHistoryUserContainer;
      LinearLayout llHistoryUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryUserContainer == null) {
        break missingId;
      }

      // Cast happens only after the lookup succeeds; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PopwindowHistoryUserBinding((ConstraintLayout) rootView, llHistoryUserContainer);
    }
    // Only the break path lands here; getResourceName maps the int ID to its full name for a
    // readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
