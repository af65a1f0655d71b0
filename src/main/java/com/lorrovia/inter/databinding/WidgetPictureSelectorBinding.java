/*
 * Wraps the picture selector layout in typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up the add image and the RecyclerView by id and throws if
 * either is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class WidgetPictureSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  private WidgetPictureSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can give the root layout params, and attach
    // is always false. That way the returned view is the layout root itself, and any adding to the
    // parent happens below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPictureSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id it was looking for. The code after
    // this block reports that id, and a successful bind returns from inside the block.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new WidgetPictureSelectorBinding((LinearLayout) rootView, ivAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_add is found but rv is not, id is R.id.rv and the message names rv's resource
    // as package:id/rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
