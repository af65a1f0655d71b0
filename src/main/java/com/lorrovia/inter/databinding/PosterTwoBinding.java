/*
 * Inflates or wraps the poster_two layout and keeps its ConstraintLayout root together with eight
 * required descendants: three image views, four text views and an inner ConstraintLayout under the
 * ID poster_one. The inflate overloads pass the root to bind, which casts it and then searches for
 * iv, iv_address, iv_head, lb_code, poster_one, tv_code, tv_desc and tv_name in turn. A missing
 * child stops the search and throws a NullPointerException with its name, so no binding is built
 * with null fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PosterTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind and identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAddress;

  /**
   * Declared as CircleImageView, so a view of another type under iv_head fails with
   * ClassCastException when assigned.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView lbCode;

  /**
   * Looked up by R.id.poster_one even in the poster_two layout, which therefore has to contain a
   * view with that ID.
   */
  @NonNull
  public final ConstraintLayout posterOne;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private PosterTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView iv, @NonNull ImageView ivAddress,
      @NonNull CircleImageView ivHead, @NonNull TextView lbCode,
      @NonNull ConstraintLayout posterOne, @NonNull TextView tvCode, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.iv = iv;
    this.ivAddress = ivAddress;
    this.ivHead = ivHead;
    this.lbCode = lbCode;
    this.posterOne = posterOne;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; attaching is done by hand below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.poster_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterTwoBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it names the missing child.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails here ahead of every
      // missing-child check.
      ConstraintLayout clPoster = (ConstraintLayout) rootView;

      // The search runs in this fixed order, and only the first absent child is reported even if
      // several are missing.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lb_code;
      TextView lbCode = ViewBindings.findChildViewById(rootView, id);
      if (lbCode == null) {
        break missingId;
      }

      // Taken from among the root's descendants by ID, so it differs from the root stored in
      // clPoster.
      id = R.id.poster_one;
      ConstraintLayout posterOne = ViewBindings.findChildViewById(rootView, id);
      if (posterOne == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Last lookup; if only tv_name is missing, id is R.id.tv_name at the break and that name
      // appears in the error.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, so every constructor argument is non-null.
      return new PosterTwoBinding((ConstraintLayout) rootView, clPoster, iv, ivAddress, ivHead,
          lbCode, posterOne, tvCode, tvDesc, tvName);
    }
    // Reached only through a break; getResourceName turns the int ID into its full name of the
    // form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
