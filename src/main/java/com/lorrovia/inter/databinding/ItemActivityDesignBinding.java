/*
 * Binds the item_activity_design layout: a LinearLayout root holding one RadioButton found by ID.
 * inflate inflates the layout and passes the root to bind, which returns a binding only if that
 * button exists and otherwise throws naming its ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemActivityDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any instance, because bind refuses to construct the binding without it.
   */
  @NonNull
  public final RadioButton btContent;

  private ItemActivityDesignBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btContent) {
    this.rootView = rootView;
    this.btContent = btContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so the layout root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_activity_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDesignBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the block can name it; with a single lookup
    // it can only be R.id.bt_content there.
    int id;
    missingId: {
      id = R.id.bt_content;
      RadioButton btContent = ViewBindings.findChildViewById(rootView, id);
      if (btContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the
      // button was found.
      return new ItemActivityDesignBinding((LinearLayout) rootView, btContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
