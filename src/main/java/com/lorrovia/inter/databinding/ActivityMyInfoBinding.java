/*
 * Holds typed references to the views of the activity_my_info layout, so callers reach each view
 * without repeated lookups. Either inflate overload reads the layout and hands the tree to bind.
 * bind finds each required child by ID in a fixed order, wraps the included title bar in its own
 * TitleBarBinding, and passes everything to the private constructor. Every reference is final and
 * set once, so an instance is only ever complete. A tree lacking any required ID instead produces
 * a NullPointerException naming the first missing ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills both this field and rootView from the same cast argument, so the two
   * always refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btExit;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final ImageView imHeadimageDetails;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout myInfo;

  @NonNull
  public final RelativeLayout rlHeadImage;

  /**
   * Comes from casting the bind argument rather than from a child search, so it is the same view
   * as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar sbBusiness;

  @NonNull
  public final SettingBar sbCompleteInviteCode;

  @NonNull
  public final SettingBar sbEmail;

  @NonNull
  public final SettingBar sbFeedback;

  @NonNull
  public final SettingBar sbNickname;

  @NonNull
  public final SettingBar sbPhone;

  @NonNull
  public final SettingBar sbRealName;

  @NonNull
  public final SettingBar sbSetting;

  @NonNull
  public final SettingBar sbTheme;

  @NonNull
  public final SettingBar sbVersion;

  /**
   * A nested binding, not a view. bind looks up the title_bar child and wraps it with
   * TitleBarBinding.bind, so the title bar's own views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final SettingBar userAboutUs;

  @NonNull
  public final SettingBar userSpecifications;

  /**
   * Private so that instances come only from bind, which has null-checked every argument before
   * calling; the constructor just stores the references.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout root, @NonNull Button btExit,
      @NonNull Button btnContactUs, @NonNull ImageView imHeadimageDetails,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout myInfo,
      @NonNull RelativeLayout rlHeadImage, @NonNull LinearLayout rootView,
      @NonNull SettingBar sbBusiness, @NonNull SettingBar sbCompleteInviteCode,
      @NonNull SettingBar sbEmail, @NonNull SettingBar sbFeedback, @NonNull SettingBar sbNickname,
      @NonNull SettingBar sbPhone, @NonNull SettingBar sbRealName, @NonNull SettingBar sbSetting,
      @NonNull SettingBar sbTheme, @NonNull SettingBar sbVersion, @NonNull TitleBarBinding titleBar,
      @NonNull SettingBar userAboutUs, @NonNull SettingBar userSpecifications) {
    this.root = root;
    this.btExit = btExit;
    this.btnContactUs = btnContactUs;
    this.imHeadimageDetails = imHeadimageDetails;
    this.ivHead = ivHead;
    this.myInfo = myInfo;
    this.rlHeadImage = rlHeadImage;
    this.rootView = rootView;
    this.sbBusiness = sbBusiness;
    this.sbCompleteInviteCode = sbCompleteInviteCode;
    this.sbEmail = sbEmail;
    this.sbFeedback = sbFeedback;
    this.sbNickname = sbNickname;
    this.sbPhone = sbPhone;
    this.sbRealName = sbRealName;
    this.sbSetting = sbSetting;
    this.sbTheme = sbTheme;
    this.sbVersion = sbVersion;
    this.titleBar = titleBar;
    this.userAboutUs = userAboutUs;
    this.userSpecifications = userSpecifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no container layout params and is left detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate with true would
    // return parent instead of the layout root that bind needs; parent still supplies layout
    // params. Attaching afterwards with addView means a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when a null result breaks out of the labeled block, id still
   * holds the failed ID and the code after the block can name it.
   */
  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing: with both sb_email and
    // sb_phone absent, the break happens at sb_email and only that name appears.
    missingId: {
      id = R.id.bt_exit;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own ID is never matched. The result is cast to the declared type on assignment.
      Button btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.im_headimage_details;
      ImageView imHeadimageDetails = ViewBindings.findChildViewById(rootView, id);
      if (imHeadimageDetails == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.my_info;
      LinearLayout myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.rl_head_image;
      RelativeLayout rlHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadImage == null) {
        break missingId;
      }

      // The root is taken by cast, not by search. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.sb_business;
      SettingBar sbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (sbBusiness == null) {
        break missingId;
      }

      id = R.id.sb_complete_invite_code;
      SettingBar sbCompleteInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (sbCompleteInviteCode == null) {
        break missingId;
      }

      id = R.id.sb_email;
      SettingBar sbEmail = ViewBindings.findChildViewById(rootView, id);
      if (sbEmail == null) {
        break missingId;
      }

      id = R.id.sb_feedback;
      SettingBar sbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sbFeedback == null) {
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

      id = R.id.sb_real_name;
      SettingBar sbRealName = ViewBindings.findChildViewById(rootView, id);
      if (sbRealName == null) {
        break missingId;
      }

      id = R.id.sb_setting;
      SettingBar sbSetting = ViewBindings.findChildViewById(rootView, id);
      if (sbSetting == null) {
        break missingId;
      }

      id = R.id.sb_theme;
      SettingBar sbTheme = ViewBindings.findChildViewById(rootView, id);
      if (sbTheme == null) {
        break missingId;
      }

      id = R.id.sb_version;
      SettingBar sbVersion = ViewBindings.findChildViewById(rootView, id);
      if (sbVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so TitleBarBinding.bind always receives a
      // found view.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.user_about_us;
      SettingBar userAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (userAboutUs == null) {
        break missingId;
      }

      id = R.id.user_specifications;
      SettingBar userSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (userSpecifications == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root is passed twice, once as
      // root and once as rootView2.
      return new ActivityMyInfoBinding((LinearLayout) rootView, btExit, btnContactUs,
          imHeadimageDetails, ivHead, myInfo, rlHeadImage, rootView2, sbBusiness,
          sbCompleteInviteCode, sbEmail, sbFeedback, sbNickname, sbPhone, sbRealName, sbSetting,
          sbTheme, sbVersion, binding_titleBar, userAboutUs, userSpecifications);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // sb_version gives a message ending in id/sb_version rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
