/*
 * Gives typed access to the views of the item_pintuan_record resource: four text views and a
 * CircleImageView under a LinearLayout root. inflate creates the tree and calls bind. bind looks
 * up the five children by id in a fixed order and constructs the binding only when each is found;
 * otherwise it throws, naming the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPintuanRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final CircleImageView logoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  private ItemPintuanRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView attrView,
      @NonNull TextView countView, @NonNull CircleImageView logoView, @NonNull TextView nameView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.attrView = attrView;
    this.countView = countView;
    this.logoView = logoView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPintuanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPintuanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params for the new root. The branch below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pintuan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPintuanRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.attr_view;
      TextView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      // The generic lookup casts to CircleImageView at this assignment. A view with this id but of
      // another type throws ClassCastException instead of breaking out.
      CircleImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the type getRoot returns.
      return new ItemPintuanRecordBinding((LinearLayout) rootView, attrView, countView, logoView,
          nameView, timeView);
    }
    // id holds the lookup that failed, for example R.id.logo_view when attr_view and count_view
    // were found, and the later ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
