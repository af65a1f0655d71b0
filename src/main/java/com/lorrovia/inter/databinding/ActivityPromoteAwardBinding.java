/*
 * Binds the promote award layout, a ConstraintLayout root with three ImageViews and twelve
 * TextViews, to final typed fields. Each inflate overload inflates the layout and hands the view
 * to bind. bind tries the fifteen ids in a fixed order, and the first one not found stops the
 * search and is thrown as a NullPointerException with that id's resource name. A root of the wrong
 * type is caught only by the cast at the end, once every lookup has passed. Instances are created
 * only through bind, since the constructor is private.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityPromoteAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView means;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvWishWall;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView txone;

  @NonNull
  public final TextView txthree;

  @NonNull
  public final TextView txtwo;

  @NonNull
  public final TextView way;

  /**
   * Takes views already checked by bind; the parameter order must match the call in bind.
   */
  private ActivityPromoteAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivBack, @NonNull ImageView means, @NonNull TextView one,
      @NonNull TextView three, @NonNull TextView title, @NonNull TextView tvFriend,
      @NonNull TextView tvInvite, @NonNull TextView tvStore, @NonNull TextView tvWishWall,
      @NonNull TextView two, @NonNull TextView txone, @NonNull TextView txthree,
      @NonNull TextView txtwo, @NonNull TextView way) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.means = means;
    this.one = one;
    this.three = three;
    this.title = title;
    this.tvFriend = tvFriend;
    this.tvInvite = tvInvite;
    this.tvStore = tvStore;
    this.tvWishWall = tvWishWall;
    this.two = two;
    this.txone = txone;
    this.txthree = txthree;
    this.txtwo = txtwo;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityPromoteAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the attach step below does that, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_promote_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteAwardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break lands after this block, where id names the view that was not found.
    missingId: {
      // Lookups run in this order, so if both bg and way were absent, only bg is reported.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.means;
      ImageView means = ViewBindings.findChildViewById(rootView, id);
      if (means == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_wish_wall;
      TextView tvWishWall = ViewBindings.findChildViewById(rootView, id);
      if (tvWishWall == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.txone;
      TextView txone = ViewBindings.findChildViewById(rootView, id);
      if (txone == null) {
        break missingId;
      }

      id = R.id.txthree;
      TextView txthree = ViewBindings.findChildViewById(rootView, id);
      if (txthree == null) {
        break missingId;
      }

      id = R.id.txtwo;
      TextView txtwo = ViewBindings.findChildViewById(rootView, id);
      if (txtwo == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root is cast here at the end, so a root that is not
      // a ConstraintLayout throws ClassCastException only after all fifteen lookups succeed.
      return new ActivityPromoteAwardBinding((ConstraintLayout) rootView, bg, ivBack, means, one,
          three, title, tvFriend, tvInvite, tvStore, tvWishWall, two, txone, txthree, txtwo, way);
    }
    // getResourceName maps the id to a package:type/entry string; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
