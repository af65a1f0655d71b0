package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * A view binding for the item_address layout file.
 */
public final class ItemAddressBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind only builds an instance when that root is a
   * ConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The "address" field.
   */
  @NonNull
  public final TextView address;

  /**
   * The "number" field.
   */
  @NonNull
  public final TextView number;

  /**
   * The "receiver" field.
   */
  @NonNull
  public final TextView receiver;

  /**
   * The "tv_address" field.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * The "tv_default" field.
   */
  @NonNull
  public final TextView tvDefault;

  /**
   * The "tv_edit" field.
   */
  @NonNull
  public final TextView tvEdit;

  /**
   * The "tv_number" field.
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * The "tv_receiver" field.
   */
  @NonNull
  public final TextView tvReceiver;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; none of these
   * final fields is ever null.
   */
  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView number, @NonNull TextView receiver, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull TextView tvEdit, @NonNull TextView tvNumber,
      @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.address = address;
    this.number = number;
    this.receiver = receiver;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvNumber = tvNumber;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context.
   * @param inflater - A LayoutInflater instance
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemAddressBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view hierarchy from the given context with a parent.
   * @param inflater - A LayoutInflater instance
   * @param parent - The parent that this view hierarchy will be attached to.
   * @param attachToParent - Whether the inflated hierarchy should be attached to the parent; see
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} for more information.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs, while a non-null parent still supplies the root's LayoutParams. Attaching is then
    // done here by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAddressBinding.bind(root);
  }

  /**
   * Bind a new instance of this view from an existing tree of Views.
   * @param rootView - The root of an existing view hierarchy
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first missing id. Lookups
    // run in field order: with tv_edit and tv_number both absent, the error names tv_edit.
    int id;
    missingId: {
      id = R.id.address;
      // Only views below the root are searched. A root that is not a ViewGroup finds nothing, so
      // it is reported as a missing address view.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextView receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      return new ItemAddressBinding((ConstraintLayout) rootView, address, number, receiver,
          tvAddress, tvDefault, tvEdit, tvNumber, tvReceiver);
    }
    // Produces text such as "Missing required view with ID: <package>:id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
