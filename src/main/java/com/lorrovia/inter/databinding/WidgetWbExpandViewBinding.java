/*
 * Wraps the expandable list layout in typed references to a more button, a RecyclerView and the
 * LinearLayout root. The root is also exposed as the field parent. inflate builds the tree and
 * passes its root to bind, which throws on the first child id it cannot find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class WidgetWbExpandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  /**
   * The parent field holds the layout root, the same object getRoot returns. It is not the
   * container passed to inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rv;

  private WidgetWbExpandViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull LinearLayout parent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.parent = parent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWbExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWbExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter parent here is the outer container, unrelated to the parent field. It only
    // provides layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_wb_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWbExpandViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException before rv is ever searched for.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new WidgetWbExpandViewBinding((LinearLayout) rootView, btnMore, parent, rv);
    }
    // Example: if btn_more is found but rv is missing, id is R.id.rv and the message names its
    // package:id/rv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
