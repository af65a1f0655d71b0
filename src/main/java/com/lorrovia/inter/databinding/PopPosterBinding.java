/*
 * Binds the pop_poster layout, a ConstraintLayout root, to fifteen typed fields for a poster
 * popup's images and text. Both inflate overloads create the view tree and pass it to bind, and
 * bind also accepts a tree built elsewhere. bind checks fourteen ids one at a time in a fixed
 * order. It stops at the first missing one and throws with that id's resource name. Only when all
 * fourteen are present does it build the binding. Its final fields all point into the tree that
 * getRoot returns.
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

public final class PopPosterBinding implements ViewBinding {
  /**
   * The same object as clPoster, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names that start with an upper-case letter are bound to ids that start with an
   * underscore, such as _icon here and _tvDsj further down.
   */
  @NonNull
  public final ImageView Icon;

  @NonNull
  public final TextView Info;

  @NonNull
  public final ImageView IvCode;

  @NonNull
  public final TextView TvDsj;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Has no id lookup: bind assigns the root view itself, so this field and getRoot always refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvShareAtoshi;

  @NonNull
  public final TextView tvSharePower;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private PopPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Icon,
      @NonNull TextView Info, @NonNull ImageView IvCode, @NonNull TextView TvDsj,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clPoster,
      @NonNull ImageView ivPoster, @NonNull ImageView ivQRCode, @NonNull TextView tvCoupon,
      @NonNull TextView tvInviteCode, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvPriceOrigin, @NonNull TextView tvShareAtoshi,
      @NonNull TextView tvSharePower, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.Info = Info;
    this.IvCode = IvCode;
    this.TvDsj = TvDsj;
    this.clInfo = clInfo;
    this.clPoster = clPoster;
    this.ivPoster = ivPoster;
    this.ivQRCode = ivQRCode;
    this.tvCoupon = tvCoupon;
    this.tvInviteCode = tvInviteCode;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvShareAtoshi = tvShareAtoshi;
    this.tvSharePower = tvSharePower;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.pop_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. For example, if
    // tv_invite_code is missing, the first eight lookups succeed, the last five never run, and the
    // message names tv_invite_code.
    missingId: {
      id = R.id._icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id._info;
      TextView Info = ViewBindings.findChildViewById(rootView, id);
      if (Info == null) {
        break missingId;
      }

      id = R.id._iv_code;
      ImageView IvCode = ViewBindings.findChildViewById(rootView, id);
      if (IvCode == null) {
        break missingId;
      }

      id = R.id._tvDsj;
      TextView TvDsj = ViewBindings.findChildViewById(rootView, id);
      if (TvDsj == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // Takes the root as clPoster without a lookup, so this step cannot break out. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clPoster = (ConstraintLayout) rootView;

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvPriceDiscount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_share_atoshi;
      TextView tvShareAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_share_power;
      TextView tvSharePower = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePower == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has already been cast once above, so this second cast cannot fail here.
      return new PopPosterBinding((ConstraintLayout) rootView, Icon, Info, IvCode, TvDsj, clInfo,
          clPoster, ivPoster, ivQRCode, tvCoupon, tvInviteCode, tvPriceDiscount, tvPriceOrigin,
          tvShareAtoshi, tvSharePower, tvTitle);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
