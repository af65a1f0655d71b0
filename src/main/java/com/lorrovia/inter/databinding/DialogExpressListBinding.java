/*
 * Keeps typed references to the children of the dialog_express_list layout: a ConstraintLayout
 * root, two Group helpers, an image, a RecyclerView and a text view. Both inflate methods end in
 * bind. Bind requires all five children and throws NullPointerException naming the first absent
 * ID. The private constructor only stores what bind found.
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

public final class DialogExpressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so calling setVisibility on it applies to the views it references in
   * the layout. Together with grpNoExpress, it lets callers switch between two sets of views with
   * two calls.
   */
  @NonNull
  public final Group grpExpress;

  @NonNull
  public final Group grpNoExpress;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNoExpress;

  private DialogExpressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpExpress, @NonNull Group grpNoExpress, @NonNull ImageView imageView3,
      @NonNull RecyclerView rv, @NonNull TextView tvNoExpress) {
    this.rootView = rootView;
    this.grpExpress = grpExpress;
    this.grpNoExpress = grpNoExpress;
    this.imageView3 = imageView3;
    this.rv = rv;
    this.tvNoExpress = tvNoExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own ConstraintLayout. With true,
    // LayoutInflater would return the parent instead, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.dialog_express_list, parent, false);
    // attachToParent true needs a non-null parent, or addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Checks follow the listed order. If grp_no_express and rv are both missing, the break happens
    // at grp_no_express, and that is the ID the exception reports.
    missingId: {
      id = R.id.grp_express;
      Group grpExpress = ViewBindings.findChildViewById(rootView, id);
      if (grpExpress == null) {
        break missingId;
      }

      id = R.id.grp_no_express;
      Group grpNoExpress = ViewBindings.findChildViewById(rootView, id);
      if (grpNoExpress == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_express;
      TextView tvNoExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExpress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here rather
      // than the missing-view exception.
      return new DialogExpressListBinding((ConstraintLayout) rootView, grpExpress, grpNoExpress,
          imageView3, rv, tvNoExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
