/*
 * Binds the order_update_address_item_view layout, a LinearLayout root with an address
 * description, user name and user number TextViews and a select ImageView, to typed fields.
 * Inflation always goes through bind. bind finds each child by id and throws on the first absent
 * one. itemContainer is not looked up; it is the root itself, so it and getRoot() refer to the
 * same LinearLayout.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class OrderUpdateAddressItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDescView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView userNumView;

  /**
   * Private, so every instance has passed the four null checks in bind.
   */
  private OrderUpdateAddressItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDescView, @NonNull LinearLayout itemContainer,
      @NonNull ImageView selectView, @NonNull TextView userNameView,
      @NonNull TextView userNumView) {
    this.rootView = rootView;
    this.addressDescView = addressDescView;
    this.itemContainer = itemContainer;
    this.selectView = selectView;
    this.userNameView = userNameView;
    this.userNumView = userNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderUpdateAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderUpdateAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's root, which bind requires; addView then
    // attaches it when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.order_update_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderUpdateAddressItemViewBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // The checks run address_desc, select, user_name, user_num. A missing select_view, for
    // example, sets id to R.id.select_view and jumps past the return to the throw.
    missingId: {
      TextView addressDescView = ViewBindings.findChildViewById(rootView, R.id.address_desc_view);
      if (addressDescView == null) {
        id = R.id.address_desc_view;
        break missingId;
      }

      // No lookup is made for the container: the root view is cast and used as itemContainer, so
      // the cast fails with a ClassCastException unless the root is a LinearLayout.
      LinearLayout itemContainer = (LinearLayout) rootView;

      ImageView selectView = ViewBindings.findChildViewById(rootView, R.id.select_view);
      if (selectView == null) {
        id = R.id.select_view;
        break missingId;
      }

      TextView userNameView = ViewBindings.findChildViewById(rootView, R.id.user_name_view);
      if (userNameView == null) {
        id = R.id.user_name_view;
        break missingId;
      }

      TextView userNumView = ViewBindings.findChildViewById(rootView, R.id.user_num_view);
      if (userNumView == null) {
        id = R.id.user_num_view;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemContainer.
      return new OrderUpdateAddressItemViewBinding((LinearLayout) rootView, addressDescView,
          itemContainer, selectView, userNameView, userNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the message point at the exact view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
