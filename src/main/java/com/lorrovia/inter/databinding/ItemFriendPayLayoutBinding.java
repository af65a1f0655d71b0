/*
 * Binds the item_friend_pay_layout layout to typed fields: a CheckBox, an image, a name label and
 * a divider under a ConstraintLayout root. The inflate methods inflate the layout and hand the
 * root to bind. bind resolves the four children in order and throws on the first one that is
 * absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemFriendPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivPayImg;

  @NonNull
  public final TextView tvPayName;

  /**
   * Typed as plain View, so any view class can carry the view_divider ID without a cast failing.
   */
  @NonNull
  public final View viewDivider;

  private ItemFriendPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivPayImg, @NonNull TextView tvPayName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivPayImg = ivPayImg;
    this.tvPayName = tvPayName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root itself. Attaching, if
    // requested, happens separately through addView.
    View root = inflater.inflate(R.layout.item_friend_pay_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendPayLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw below can report which one was missing.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_img;
      ImageView ivPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayImg == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemFriendPayLayoutBinding((ConstraintLayout) rootView, cbCheck, ivPayImg,
          tvPayName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
