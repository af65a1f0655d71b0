/*
 * Binds the views of the activity_about_us layout to typed, non-null fields so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind looks up each required child by id and constructs the binding only when every one
 * is found; otherwise it throws. Instances come only from bind, since the constructor is private.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SettingBar sbCurVersion;

  @NonNull
  public final SettingBar sbPrivacyAgree;

  @NonNull
  public final SettingBar sbUnPrivacyAgree;

  @NonNull
  public final SettingBar sbUserAgree;

  @NonNull
  public final TextView tvBeiAn;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTopBg, @NonNull SettingBar sbCurVersion,
      @NonNull SettingBar sbPrivacyAgree, @NonNull SettingBar sbUnPrivacyAgree,
      @NonNull SettingBar sbUserAgree, @NonNull TextView tvBeiAn, @NonNull TextView tvVersion,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTopBg = ivTopBg;
    this.sbCurVersion = sbCurVersion;
    this.sbPrivacyAgree = sbPrivacyAgree;
    this.sbUnPrivacyAgree = sbUnPrivacyAgree;
    this.sbUserAgree = sbUserAgree;
    this.tvBeiAn = tvBeiAn;
    this.tvVersion = tvVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so the binding's
    // root is the inflated view itself rather than the parent; parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names the view that was missing.
    int id;
    // break missingId jumps past the return to the error path and skips the remaining lookups, so
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.sb_cur_version;
      SettingBar sbCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbCurVersion == null) {
        break missingId;
      }

      id = R.id.sb_privacy_agree;
      SettingBar sbPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (sbPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.sb_un_privacy_agree;
      SettingBar sbUnPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (sbUnPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.sb_user_agree;
      SettingBar sbUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (sbUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_bei_an;
      TextView tvBeiAn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, ivLogo, ivTopBg, sbCurVersion,
          sbPrivacyAgree, sbUnPrivacyAgree, sbUserAgree, tvBeiAn, tvVersion, viewLine1, viewLine2,
          viewLine3);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing tv_version is
    // reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
