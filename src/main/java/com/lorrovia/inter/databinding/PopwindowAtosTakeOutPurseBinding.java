/*
 * Inflates or wraps the popwindow_atos_take_out_purse layout, a ConstraintLayout root holding one
 * required LinearLayout with ID container. The inflate overloads create or attach the view and
 * hand it to bind. bind finds the child first and casts the root only when building the holder, so
 * a missing child is reported by a NullPointerException naming its ID.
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

public final class PopwindowAtosTakeOutPurseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child view found by ID R.id.container under the root; never null once the binding exists.
   */
  @NonNull
  public final LinearLayout container;

  private PopwindowAtosTakeOutPurseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAtosTakeOutPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAtosTakeOutPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, while addView below attaches only if asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popwindow_atos_take_out_purse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAtosTakeOutPurseBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the code after the block can name it if the search fails.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only here, after the child was found; a root of the wrong type then fails
      // with ClassCastException.
      return new PopwindowAtosTakeOutPurseBinding((ConstraintLayout) rootView, container);
    }
    // Reached only through the break; the int ID is turned into its resource name of the form
    // package:id/container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
