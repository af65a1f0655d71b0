/*
 * Exposes the views of the item_friend_root layout as final fields. It matches
 * ItemFriendLeafBinding field for field except that it has no ivArrow, so bind checks eight IDs
 * instead of nine. Inflation always ends in bind, which either returns a fully populated instance
 * or throws NullPointerException naming the first absent ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group whose visibility is applied to each view it references.
   */
  @NonNull
  public final Group groupWechat;

  /**
   * Assigned through an unchecked generic lookup. A view of another class under iv_head makes bind
   * fail with ClassCastException rather than return null.
   */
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
   * Private. bind is the only caller and passes only views it has already checked for null.
   */
  private ItemFriendRootBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupWechat,
      @NonNull CircleImageView ivHead, @NonNull TextView lbPhone, @NonNull TextView lbWechat,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.groupWechat = groupWechat;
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
  public static ItemFriendRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and attaches nothing. The caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root instead of the parent, which is the view
    // bind needs to search.
    View root = inflater.inflate(R.layout.item_friend_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRootBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the throw and skips the constructor. Because
    // lookups run in the listed order, the first missing ID is the one reported.
    missingId: {
      id = R.id.group_wechat;
      Group groupWechat = ViewBindings.findChildViewById(rootView, id);
      if (groupWechat == null) {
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

      return new ItemFriendRootBinding((ConstraintLayout) rootView, groupWechat, ivHead, lbPhone,
          lbWechat, tvCoin, tvName, tvPhone, tvWechat);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
