/*
 * Gives typed access to the views of the item_friend_leaf layout. Both inflate methods inflate
 * that layout and pass its root to bind, and a caller that already holds an inflated root may call
 * bind directly. bind looks up nine child views in a fixed order and returns an instance only when
 * all of them exist; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendLeafBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupWechat;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView lbPhone;

  @NonNull
  public final TextView lbWechat;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so an instance can only come from bind, and only after every view was found.
   */
  private ItemFriendLeafBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupWechat,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivHead, @NonNull TextView lbPhone,
      @NonNull TextView lbWechat, @NonNull TextView tvCoin, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.groupWechat = groupWechat;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.lbPhone = lbPhone;
    this.lbWechat = lbWechat;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendLeafBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // item root, and bind would then search the wrong view. Passing the parent still gives the
    // root layout params that suit it.
    View root = inflater.inflate(R.layout.item_friend_leaf, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendLeafBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID whose view was missing.
    int id;
    missingId: {
      id = R.id.group_wechat;
      // Searches the views below rootView, not rootView itself. A null result leaves the labelled
      // block and skips straight to the throw.
      Group groupWechat = ViewBindings.findChildViewById(rootView, id);
      if (groupWechat == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lb_phone;
      TextView lbPhone = ViewBindings.findChildViewById(rootView, id);
      if (lbPhone == null) {
        break missingId;
      }

      id = R.id.lb_wechat;
      TextView lbWechat = ViewBindings.findChildViewById(rootView, id);
      if (lbWechat == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemFriendLeafBinding((ConstraintLayout) rootView, groupWechat, ivArrow, ivHead,
          lbPhone, lbWechat, tvCoin, tvName, tvPhone, tvWechat);
    }
    // Example: with iv_arrow absent, group_wechat is found and the second lookup breaks with id
    // set to R.id.iv_arrow. The message then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
