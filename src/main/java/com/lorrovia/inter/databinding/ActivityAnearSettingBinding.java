/*
 * Binds the views of the activity_anear_setting layout to typed final fields so callers skip
 * repeated findViewById lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves twelve required child views by id and passes them, with the root, to the
 * private constructor. If any required id is absent, bind throws instead of returning a partly
 * filled binding, so every field of a returned instance is non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;

public final class ActivityAnearSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root comes back typed as
   * NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNearSettingSave;

  @NonNull
  public final EditText etNearSettingAddress;

  /**
   * Declared as TextView rather than EditText despite its prefix, so no editing methods are
   * reachable through this field.
   */
  @NonNull
  public final TextView etNearSettingAddress0;

  @NonNull
  public final EditText etNearSettingInfo;

  @NonNull
  public final EditText etNearSettingPhone;

  @NonNull
  public final TextView etNearSettingPhone0;

  @NonNull
  public final Switch scNearSettingInfoBoard;

  @NonNull
  public final Switch scNearSettingInfoSwitch;

  @NonNull
  public final DrawableTextView tvNearSettingGender;

  @NonNull
  public final TextView tvNearSettingInfo;

  @NonNull
  public final TextView tvNearSettingRenew;

  @NonNull
  public final TextView tvNearSettingVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAnearSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNearSettingSave, @NonNull EditText etNearSettingAddress,
      @NonNull TextView etNearSettingAddress0, @NonNull EditText etNearSettingInfo,
      @NonNull EditText etNearSettingPhone, @NonNull TextView etNearSettingPhone0,
      @NonNull Switch scNearSettingInfoBoard, @NonNull Switch scNearSettingInfoSwitch,
      @NonNull DrawableTextView tvNearSettingGender, @NonNull TextView tvNearSettingInfo,
      @NonNull TextView tvNearSettingRenew, @NonNull TextView tvNearSettingVip) {
    this.rootView = rootView;
    this.btnNearSettingSave = btnNearSettingSave;
    this.etNearSettingAddress = etNearSettingAddress;
    this.etNearSettingAddress0 = etNearSettingAddress0;
    this.etNearSettingInfo = etNearSettingInfo;
    this.etNearSettingPhone = etNearSettingPhone;
    this.etNearSettingPhone0 = etNearSettingPhone0;
    this.scNearSettingInfoBoard = scNearSettingInfoBoard;
    this.scNearSettingInfoSwitch = scNearSettingInfoSwitch;
    this.tvNearSettingGender = tvNearSettingGender;
    this.tvNearSettingInfo = tvNearSettingInfo;
    this.tvNearSettingRenew = tvNearSettingRenew;
    this.tvNearSettingVip = tvNearSettingVip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot derive layout params for the root, so use the
   * three-argument form when the view will live in a known container.
   */
  @NonNull
  public static ActivityAnearSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnearSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the root's layout params are built from it, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_anear_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnearSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its id in id before searching, so breaking out on the
    // first null leaves id naming exactly the missing view and skips all later lookups.
    missingId: {
      // Lookups run in field order; if both btn_near_setting_save and et_near_setting_info were
      // absent, only btn_near_setting_save would be reported, because it is checked first.
      id = R.id.btn_near_setting_save;
      Button btnNearSettingSave = ViewBindings.findChildViewById(rootView, id);
      if (btnNearSettingSave == null) {
        break missingId;
      }

      id = R.id.et_near_setting_address;
      EditText etNearSettingAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNearSettingAddress == null) {
        break missingId;
      }

      id = R.id.et_near_setting_address0;
      TextView etNearSettingAddress0 = ViewBindings.findChildViewById(rootView, id);
      if (etNearSettingAddress0 == null) {
        break missingId;
      }

      id = R.id.et_near_setting_info;
      EditText etNearSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (etNearSettingInfo == null) {
        break missingId;
      }

      id = R.id.et_near_setting_phone;
      EditText etNearSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNearSettingPhone == null) {
        break missingId;
      }

      id = R.id.et_near_setting_phone0;
      TextView etNearSettingPhone0 = ViewBindings.findChildViewById(rootView, id);
      if (etNearSettingPhone0 == null) {
        break missingId;
      }

      id = R.id.sc_near_setting_info_board;
      Switch scNearSettingInfoBoard = ViewBindings.findChildViewById(rootView, id);
      if (scNearSettingInfoBoard == null) {
        break missingId;
      }

      id = R.id.sc_near_setting_info_switch;
      Switch scNearSettingInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scNearSettingInfoSwitch == null) {
        break missingId;
      }

      id = R.id.tv_near_setting_gender;
      DrawableTextView tvNearSettingGender = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingGender == null) {
        break missingId;
      }

      id = R.id.tv_near_setting_info;
      TextView tvNearSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingInfo == null) {
        break missingId;
      }

      id = R.id.tv_near_setting_renew;
      TextView tvNearSettingRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingRenew == null) {
        break missingId;
      }

      id = R.id.tv_near_setting_vip;
      TextView tvNearSettingVip = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingVip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException for any other root type.
      return new ActivityAnearSettingBinding((NestedScrollView) rootView, btnNearSettingSave,
          etNearSettingAddress, etNearSettingAddress0, etNearSettingInfo, etNearSettingPhone,
          etNearSettingPhone0, scNearSettingInfoBoard, scNearSettingInfoSwitch, tvNearSettingGender,
          tvNearSettingInfo, tvNearSettingRenew, tvNearSettingVip);
    }
    // getResourceName turns the numeric id into a full name such as package:id/tv_near_setting_vip
    // for the message; it can itself throw Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
