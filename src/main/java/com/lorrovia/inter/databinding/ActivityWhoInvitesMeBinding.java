/*
 * Binds the who-invites-me screen: a ConstraintLayout root holding two ImageViews, a
 * CircleImageView, four SettingBar rows and two TextViews. inflate creates the views from the
 * layout and passes the root to bind, which finds the nine children in a fixed order. The first
 * absent child stops the search and its name becomes the NullPointerException message. The public
 * fields are final and hold the views found at bind time, so later reads return the same view
 * objects for the binding's life.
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
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWhoInvitesMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as CircleImageView, so the view under iv_head must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SettingBar sbNickname;

  @NonNull
  public final SettingBar sbPhone;

  @NonNull
  public final SettingBar sbSetRemark;

  @NonNull
  public final SettingBar sbWechat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  private ActivityWhoInvitesMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivHead, @NonNull SettingBar sbNickname,
      @NonNull SettingBar sbPhone, @NonNull SettingBar sbSetRemark, @NonNull SettingBar sbWechat,
      @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.sbNickname = sbNickname;
    this.sbPhone = sbPhone;
    this.sbSetRemark = sbSetRemark;
    this.sbWechat = sbWechat;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoInvitesMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoInvitesMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout parameters from it
    // while attaching stays under this method's control; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_who_invites_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoInvitesMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order; if iv_back is present but iv_bg is not, id still holds iv_bg
      // when the block is left, so the message names iv_bg.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.sb_nickname;
      SettingBar sbNickname = ViewBindings.findChildViewById(rootView, id);
      if (sbNickname == null) {
        break missingId;
      }

      id = R.id.sb_phone;
      SettingBar sbPhone = ViewBindings.findChildViewById(rootView, id);
      if (sbPhone == null) {
        break missingId;
      }

      id = R.id.sb_set_remark;
      SettingBar sbSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (sbSetRemark == null) {
        break missingId;
      }

      id = R.id.sb_wechat;
      SettingBar sbWechat = ViewBindings.findChildViewById(rootView, id);
      if (sbWechat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWhoInvitesMeBinding((ConstraintLayout) rootView, ivBack, ivBg, ivHead,
          sbNickname, sbPhone, sbSetRemark, sbWechat, tvName, tvRemark);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
