/*
 * Binds the address-editing form: three EditTexts named for name, number and address, a switch
 * named for the default setting, an area row with a picker image, and several TextViews. inflate
 * produces the layout and passes it to bind. bind looks up all ten children in a fixed order and
 * either returns a binding holding every one of them or throws, naming the first one that is
 * absent. A holder of the binding keeps one object for the whole screen instead of making repeated
 * findViewById calls.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivPicker;

  /**
   * Despite the ll prefix, this is a RelativeLayout, and bind looks it up with that type.
   */
  @NonNull
  public final RelativeLayout llSelectArea;

  @NonNull
  public final Switch swSetDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeletAddress;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView detailsAddress, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull ImageView ivPicker, @NonNull RelativeLayout llSelectArea,
      @NonNull Switch swSetDefault, @NonNull TextView tvAddress, @NonNull TextView tvDeletAddress) {
    this.rootView = rootView;
    this.area = area;
    this.detailsAddress = detailsAddress;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivPicker = ivPicker;
    this.llSelectArea = llSelectArea;
    this.swSetDefault = swSetDefault;
    this.tvAddress = tvAddress;
    this.tvDeletAddress = tvDeletAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout parameters that suit it, while
    // attachment waits for the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up; that ordering is what lets the shared error
    // path after the block name the exact view that was not found.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.details_address;
      TextView detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_picker;
      ImageView ivPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivPicker == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      RelativeLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.sw_set_default;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of another class would throw ClassCastException instead of breaking
      // out.
      Switch swSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (swSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delet_address;
      TextView tvDeletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so every @NonNull field of the binding
      // holds a real view.
      return new ActivityEditAddressBinding((LinearLayout) rootView, area, detailsAddress, etAddress,
          etName, etNumber, ivPicker, llSelectArea, swSetDefault, tvAddress, tvDeletAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
