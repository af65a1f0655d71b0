/*
 * Binds the activity_auth layout, whose root is a ConstraintLayout, to twelve typed view fields.
 * These include an XCRoundRectImageView, a CircleImageView and a RecyclerView. inflate produces
 * the tree and always passes it to bind. bind resolves each child by id, stops at the first one
 * missing and throws a NullPointerException naming it. Otherwise it constructs the holder, so all
 * twelve fields are non-null for the lifetime of the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as XCRoundRectImageView, so the ivAppIcon view must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivAppIcon;

  /**
   * Uses CircleImageView from the circleimageview library rather than a platform ImageView.
   */
  @NonNull
  public final CircleImageView ivAtoshiHead;

  @NonNull
  public final ImageView ivAtoshiIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * The field name keeps the id mRecyclerView exactly as written in the layout.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAtoshi;

  @NonNull
  public final TextView tvAtoshiNick;

  @NonNull
  public final TextView tvAuthorizeTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameter order matches both the lookup order in bind and the field order.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull XCRoundRectImageView ivAppIcon, @NonNull CircleImageView ivAtoshiHead,
      @NonNull ImageView ivAtoshiIcon, @NonNull ImageView ivBg, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSwitch, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvAppName, @NonNull TextView tvAtoshi, @NonNull TextView tvAtoshiNick,
      @NonNull TextView tvAuthorizeTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAtoshiHead = ivAtoshiHead;
    this.ivAtoshiIcon = ivAtoshiIcon;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivSwitch = ivSwitch;
    this.mRecyclerView = mRecyclerView;
    this.tvAppName = tvAppName;
    this.tvAtoshi = tvAtoshi;
    this.tvAtoshiNick = tvAtoshiNick;
    this.tvAuthorizeTitle = tvAuthorizeTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    // Ids mix camelCase and snake_case, but the fields are named consistently. Each lookup has to
    // use the id exactly as it appears in the layout.
    missingId: {
      // Checked first, so if every view is absent, the error names ivAppIcon.
      id = R.id.ivAppIcon;
      XCRoundRectImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAtoshiHead;
      // The generic lookup result is cast to CircleImageView on assignment, so a view of another
      // class here throws ClassCastException.
      CircleImageView ivAtoshiHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAtoshiHead == null) {
        break missingId;
      }

      id = R.id.iv_atoshi_icon;
      ImageView ivAtoshiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAtoshiIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_atoshi;
      TextView tvAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshi == null) {
        break missingId;
      }

      id = R.id.tvAtoshiNick;
      TextView tvAtoshiNick = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiNick == null) {
        break missingId;
      }

      id = R.id.tv_authorize_title;
      TextView tvAuthorizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizeTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // twelve lookups have passed.
      return new ActivityAuthBinding((ConstraintLayout) rootView, ivAppIcon, ivAtoshiHead,
          ivAtoshiIcon, ivBg, ivCancel, ivSwitch, mRecyclerView, tvAppName, tvAtoshi, tvAtoshiNick,
          tvAuthorizeTitle, tvNext);
    }
    // For example, if tvNext alone is missing, every earlier lookup succeeds and the message ends
    // with the resource name for id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
