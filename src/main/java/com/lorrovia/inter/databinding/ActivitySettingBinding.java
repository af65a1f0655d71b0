/*
 * Holds typed references to the views of the activity_setting layout, so callers reach them
 * without looking each one up again. Either inflate overload loads that layout and passes its root
 * to bind. bind looks up each required view by id in a fixed order and passes them all to the
 * private constructor. If any lookup comes back null, bind throws instead of returning a
 * half-filled object, so every public field of a returned instance is non-null. Fields are final
 * and set once.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot; bind casts the given view to
   * LinearLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFingerLogin;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupHides;

  @NonNull
  public final ImageView ivFingerPayArrow;

  @NonNull
  public final TextView lb;

  @NonNull
  public final TextView lbBindAccount;

  @NonNull
  public final TextView lbHide;

  @NonNull
  public final RelativeLayout rlFingerPay;

  @NonNull
  public final ConstraintLayout rlHide;

  @NonNull
  public final RelativeLayout rlHideAll;

  @NonNull
  public final RelativeLayout rlHideName;

  @NonNull
  public final RelativeLayout rlHidePhone;

  @NonNull
  public final RelativeLayout rlHideWechat;

  @NonNull
  public final SettingBar sbAntiAddiction;

  @NonNull
  public final SettingBar sbBindWechat;

  @NonNull
  public final SettingBar sbChangePsd;

  @NonNull
  public final SettingBar sbCodeLogout;

  @NonNull
  public final SettingBar sbDeviceManage;

  @NonNull
  public final SettingBar sbPayPsd;

  @NonNull
  public final Switch swHide;

  @NonNull
  public final Switch swHideAll;

  @NonNull
  public final Switch swHideName;

  /**
   * Typed as ImageView, unlike the Switch fields beside it, and bind looks it up as ImageView too,
   * so code that assigns it to a Switch will not compile.
   */
  @NonNull
  public final ImageView swHideOne;

  @NonNull
  public final Switch swHidePhone;

  @NonNull
  public final Switch swHideWechat;

  @NonNull
  public final TextView tvFingerLogin;

  @NonNull
  public final TextView tvFingerPayStatus;

  @NonNull
  public final TextView tvFingerPayTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly: six SettingBar, five Switch and six
   * TextView parameters share types, so swapping two of them would still compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFingerLogin, @NonNull Group groupHides,
      @NonNull ImageView ivFingerPayArrow, @NonNull TextView lb, @NonNull TextView lbBindAccount,
      @NonNull TextView lbHide, @NonNull RelativeLayout rlFingerPay, @NonNull ConstraintLayout rlHide,
      @NonNull RelativeLayout rlHideAll, @NonNull RelativeLayout rlHideName,
      @NonNull RelativeLayout rlHidePhone, @NonNull RelativeLayout rlHideWechat,
      @NonNull SettingBar sbAntiAddiction, @NonNull SettingBar sbBindWechat,
      @NonNull SettingBar sbChangePsd, @NonNull SettingBar sbCodeLogout,
      @NonNull SettingBar sbDeviceManage, @NonNull SettingBar sbPayPsd, @NonNull Switch swHide,
      @NonNull Switch swHideAll, @NonNull Switch swHideName, @NonNull ImageView swHideOne,
      @NonNull Switch swHidePhone, @NonNull Switch swHideWechat, @NonNull TextView tvFingerLogin,
      @NonNull TextView tvFingerPayStatus, @NonNull TextView tvFingerPayTitle) {
    this.rootView = rootView;
    this.clFingerLogin = clFingerLogin;
    this.groupHides = groupHides;
    this.ivFingerPayArrow = ivFingerPayArrow;
    this.lb = lb;
    this.lbBindAccount = lbBindAccount;
    this.lbHide = lbHide;
    this.rlFingerPay = rlFingerPay;
    this.rlHide = rlHide;
    this.rlHideAll = rlHideAll;
    this.rlHideName = rlHideName;
    this.rlHidePhone = rlHidePhone;
    this.rlHideWechat = rlHideWechat;
    this.sbAntiAddiction = sbAntiAddiction;
    this.sbBindWechat = sbBindWechat;
    this.sbChangePsd = sbChangePsd;
    this.sbCodeLogout = sbCodeLogout;
    this.sbDeviceManage = sbDeviceManage;
    this.sbPayPsd = sbPayPsd;
    this.swHide = swHide;
    this.swHideAll = swHideAll;
    this.swHideName = swHideName;
    this.swHideOne = swHideOne;
    this.swHidePhone = swHidePhone;
    this.swHideWechat = swHideWechat;
    this.tvFingerLogin = tvFingerLogin;
    this.tvFingerPayStatus = tvFingerPayStatus;
    this.tvFingerPayTitle = tvFingerPayTitle;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrower than View as the ViewBinding contract
   * allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and it
   * is not attached; the caller must add getRoot() to a window or view, for example with
   * setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // root is added before bind runs, so if a view is missing the exception comes after the root
    // is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a LinearLayout and whose descendants hold all the required
   * ids, including a hierarchy inflated elsewhere.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break fires, it still names the view that was
      // not found; because the ids are checked in this fixed order, only the first missing one is
      // reported.
      id = R.id.cl_finger_login;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException here rather than the missing-view error.
      ConstraintLayout clFingerLogin = ViewBindings.findChildViewById(rootView, id);
      if (clFingerLogin == null) {
        break missingId;
      }

      id = R.id.group_hides;
      Group groupHides = ViewBindings.findChildViewById(rootView, id);
      if (groupHides == null) {
        break missingId;
      }

      id = R.id.iv_finger_pay_arrow;
      ImageView ivFingerPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPayArrow == null) {
        break missingId;
      }

      id = R.id.lb;
      TextView lb = ViewBindings.findChildViewById(rootView, id);
      if (lb == null) {
        break missingId;
      }

      id = R.id.lb_bind_account;
      TextView lbBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (lbBindAccount == null) {
        break missingId;
      }

      id = R.id.lb_hide;
      TextView lbHide = ViewBindings.findChildViewById(rootView, id);
      if (lbHide == null) {
        break missingId;
      }

      id = R.id.rl_finger_pay;
      RelativeLayout rlFingerPay = ViewBindings.findChildViewById(rootView, id);
      if (rlFingerPay == null) {
        break missingId;
      }

      id = R.id.rl_hide;
      ConstraintLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.rl_hide_all;
      RelativeLayout rlHideAll = ViewBindings.findChildViewById(rootView, id);
      if (rlHideAll == null) {
        break missingId;
      }

      id = R.id.rl_hide_name;
      RelativeLayout rlHideName = ViewBindings.findChildViewById(rootView, id);
      if (rlHideName == null) {
        break missingId;
      }

      id = R.id.rl_hide_phone;
      RelativeLayout rlHidePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlHidePhone == null) {
        break missingId;
      }

      id = R.id.rl_hide_wechat;
      RelativeLayout rlHideWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlHideWechat == null) {
        break missingId;
      }

      id = R.id.sb_anti_addiction;
      SettingBar sbAntiAddiction = ViewBindings.findChildViewById(rootView, id);
      if (sbAntiAddiction == null) {
        break missingId;
      }

      id = R.id.sb_bind_wechat;
      SettingBar sbBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (sbBindWechat == null) {
        break missingId;
      }

      id = R.id.sb_change_psd;
      SettingBar sbChangePsd = ViewBindings.findChildViewById(rootView, id);
      if (sbChangePsd == null) {
        break missingId;
      }

      id = R.id.sb_code_logout;
      SettingBar sbCodeLogout = ViewBindings.findChildViewById(rootView, id);
      if (sbCodeLogout == null) {
        break missingId;
      }

      id = R.id.sb_device_manage;
      SettingBar sbDeviceManage = ViewBindings.findChildViewById(rootView, id);
      if (sbDeviceManage == null) {
        break missingId;
      }

      id = R.id.sb_pay_psd;
      SettingBar sbPayPsd = ViewBindings.findChildViewById(rootView, id);
      if (sbPayPsd == null) {
        break missingId;
      }

      id = R.id.sw_hide;
      Switch swHide = ViewBindings.findChildViewById(rootView, id);
      if (swHide == null) {
        break missingId;
      }

      id = R.id.sw_hide_all;
      Switch swHideAll = ViewBindings.findChildViewById(rootView, id);
      if (swHideAll == null) {
        break missingId;
      }

      id = R.id.sw_hide_name;
      Switch swHideName = ViewBindings.findChildViewById(rootView, id);
      if (swHideName == null) {
        break missingId;
      }

      id = R.id.sw_hide_one;
      // Looked up as ImageView to match the field; a Switch with this id would fail the cast
      // described above.
      ImageView swHideOne = ViewBindings.findChildViewById(rootView, id);
      if (swHideOne == null) {
        break missingId;
      }

      id = R.id.sw_hide_phone;
      Switch swHidePhone = ViewBindings.findChildViewById(rootView, id);
      if (swHidePhone == null) {
        break missingId;
      }

      id = R.id.sw_hide_wechat;
      Switch swHideWechat = ViewBindings.findChildViewById(rootView, id);
      if (swHideWechat == null) {
        break missingId;
      }

      id = R.id.tv_finger_login;
      TextView tvFingerLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerLogin == null) {
        break missingId;
      }

      id = R.id.tv_finger_pay_status;
      TextView tvFingerPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_finger_pay_title;
      TextView tvFingerPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerPayTitle == null) {
        break missingId;
      }

      // Reached only when all the lookups above found a view; rootView is not type-checked
      // beforehand, so a root of another class throws ClassCastException at this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, clFingerLogin, groupHides,
          ivFingerPayArrow, lb, lbBindAccount, lbHide, rlFingerPay, rlHide, rlHideAll, rlHideName,
          rlHidePhone, rlHideWechat, sbAntiAddiction, sbBindWechat, sbChangePsd, sbCodeLogout,
          sbDeviceManage, sbPayPsd, swHide, swHideAll, swHideName, swHideOne, swHidePhone,
          swHideWechat, tvFingerLogin, tvFingerPayStatus, tvFingerPayTitle);
    }
    // Example: if only lb is missing, id still holds R.id.lb, getResourceName gives a name of the
    // form package:id/lb, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
