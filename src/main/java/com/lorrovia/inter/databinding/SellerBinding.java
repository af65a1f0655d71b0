/*
 * Binds the seller layout: its LinearLayout root, exposed a second time as llSellerContent, and
 * three required TextViews found by id. inflate creates the view tree and passes it to bind. bind
 * checks the TextViews in order and builds the holder only when all three exist.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class SellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSellerContent;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private SellerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSellerContent, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.llSellerContent = llSellerContent;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is a separate step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of the wrong type therefore fails with
    // ClassCastException before a missing child could be reported.
    LinearLayout llSellerContent = (LinearLayout) rootView;

    int id;
    // id holds the id being searched. For example, if textView4 is missing, id stays
    // R.id.textView4 and textView5 is never searched.
    missingId: {
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new SellerBinding((LinearLayout) rootView, llSellerContent, textView3, textView4,
          textView5);
    }
    // The failing id's resource name goes into the exception message, so the log shows which
    // TextView the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
