/*
 * Gives typed access to the views of the activity_order_update_address layout: several TextViews,
 * a RecyclerView and an included title bar, all under a LinearLayout root. Both inflate overloads
 * finish by calling bind, which finds each child by ID in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. The title bar is not kept as a raw
 * view. bind wraps it in its own TitleBarBinding, and callers use that nested binding instead.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityOrderUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAddBtn;

  @NonNull
  public final TextView oldAddress;

  @NonNull
  public final TextView oldAddressTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding rather than a View; it wraps whatever view carries R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * Private, so every instance comes from bind after all eight lookups succeeded.
   */
  private ActivityOrderUpdateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAddBtn, @NonNull TextView oldAddress,
      @NonNull TextView oldAddressTitle, @NonNull RecyclerView recycler,
      @NonNull TitleBarBinding titleBar, @NonNull TextView updateBtn, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.addressAddBtn = addressAddBtn;
    this.oldAddress = oldAddress;
    this.oldAddressTitle = oldAddressTitle;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.updateBtn = updateBtn;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // call, so the result is the same binding either way.
    View root = inflater.inflate(R.layout.activity_order_update_address, parent, false);
    if (attachToParent) {
      // This dereferences parent directly, so calling with attachToParent true and a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderUpdateAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was not found.
    missingId: {
      id = R.id.address_add_btn;
      TextView addressAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressAddBtn == null) {
        break missingId;
      }

      id = R.id.old_address;
      TextView oldAddress = ViewBindings.findChildViewById(rootView, id);
      if (oldAddress == null) {
        break missingId;
      }

      id = R.id.old_address_title;
      TextView oldAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldAddressTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View with no cast, since only the TitleBarBinding built from it is
      // stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This nested bind runs at once, before update_btn, user_name and user_phone are checked.
      // Anything it throws therefore surfaces ahead of a missing-ID report for those three.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with ClassCastException, not
      // with the missing-ID message.
      return new ActivityOrderUpdateAddressBinding((LinearLayout) rootView, addressAddBtn,
          oldAddress, oldAddressTitle, recycler, binding_titleBar, updateBtn, userName, userPhone);
    }
    // getResourceName gives package:type/entry, so a missing recycler yields a message ending in
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
