/*
 * Holds typed references to the bus_edit_dialog layout: its ConstraintLayout root, five TextViews
 * and one EditText, all required. Either inflate overload inflates the layout and hands the root
 * to bind, and bind may also be called on an existing tree. bind looks the children up in order
 * and throws NullPointerException naming the first one missing, so a returned instance has no null
 * field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class BusEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final TextView cancelView;

  /**
   * The only EditText field; its resource id is the camel-case editText rather than a snake_case
   * name, so R.id.editText must stay in step with the layout.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView subView;

  @NonNull
  public final TextView sureView;

  @NonNull
  public final TextView titleView;

  private BusEditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addView,
      @NonNull TextView cancelView, @NonNull EditText editText, @NonNull TextView subView,
      @NonNull TextView sureView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addView = addView;
    this.cancelView = cancelView;
    this.editText = editText;
    this.subView = subView;
    this.sureView = sureView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that LayoutInflater returns the inflated root instead of the
    // parent; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.bus_edit_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusEditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // For example, if sure_view is missing, add_view, cancel_view, editText and sub_view have
    // already been found, id holds R.id.sure_view when the block is left, and title_view is never
    // checked.
    missingId: {
      id = R.id.add_view;
      TextView addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sub_view;
      TextView subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      TextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BusEditDialogBinding((ConstraintLayout) rootView, addView, cancelView, editText,
          subView, sureView, titleView);
    }
    // The message carries the full resource name in the form package:id/entry, e.g. ending in
    // id/sure_view for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
