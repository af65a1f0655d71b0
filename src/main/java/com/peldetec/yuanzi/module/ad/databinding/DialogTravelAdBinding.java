/*
 * Wraps the dialog_travel_ad layout, whose root is a RelativeLayout, and exposes twenty of its
 * descendants as public final fields. These are typed as ImageView, TextView, LinearLayout,
 * RelativeLayout, ConstraintLayout or FrameLayout. inflate builds the tree, attaches it to a
 * parent only when asked, and passes the root to bind. bind resolves the twenty ids one after
 * another in field order and builds the holder only if every lookup succeeds, so a returned
 * instance never holds a null view. The first id that cannot be found ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class DialogTravelAdBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands it out with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Info2;

  @NonNull
  public final RelativeLayout LlInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWaterGame;

  @NonNull
  public final ImageView ivWaterLeshua;

  @NonNull
  public final LinearLayout llDialogWaterBottom;

  @NonNull
  public final LinearLayout llDownloadLeshua;

  @NonNull
  public final ConstraintLayout rlInfoAd;

  @NonNull
  public final FrameLayout rlNativeAd;

  @NonNull
  public final RelativeLayout rlWaterDialogtop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogWaterDesc;

  @NonNull
  public final TextView tvDownloadLeshua;

  @NonNull
  public final TextView tvDownloadWuakuang;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvWakuangBlock;

  @NonNull
  public final TextView tvWukuangDescration;

  /**
   * Parameters follow the same order as the lookups in bind and the fields. Many of them share a
   * type, so two swapped arguments of one type would still compile, and the call in bind must keep
   * this order.
   */
  private DialogTravelAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView Info2,
      @NonNull RelativeLayout LlInfo, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWaterGame, @NonNull ImageView ivWaterLeshua,
      @NonNull LinearLayout llDialogWaterBottom, @NonNull LinearLayout llDownloadLeshua,
      @NonNull ConstraintLayout rlInfoAd, @NonNull FrameLayout rlNativeAd,
      @NonNull RelativeLayout rlWaterDialogtop, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogWaterDesc, @NonNull TextView tvDownloadLeshua,
      @NonNull TextView tvDownloadWuakuang, @NonNull TextView tvInfo1,
      @NonNull TextView tvWakuangBlock, @NonNull TextView tvWukuangDescration) {
    this.rootView = rootView;
    this.Info2 = Info2;
    this.LlInfo = LlInfo;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivWaterGame = ivWaterGame;
    this.ivWaterLeshua = ivWaterLeshua;
    this.llDialogWaterBottom = llDialogWaterBottom;
    this.llDownloadLeshua = llDownloadLeshua;
    this.rlInfoAd = rlInfoAd;
    this.rlNativeAd = rlNativeAd;
    this.rlWaterDialogtop = rlWaterDialogtop;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvConfirm = tvConfirm;
    this.tvDialogWaterDesc = tvDialogWaterDesc;
    this.tvDownloadLeshua = tvDownloadLeshua;
    this.tvDownloadWuakuang = tvDownloadWuakuang;
    this.tvInfo1 = tvInfo1;
    this.tvWakuangBlock = tvWakuangBlock;
    this.tvWukuangDescration = tvWukuangDescration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is created detached, and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of the parent.
    // When attachment is asked for, addView does it next and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_travel_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // _info_2 and _ll_info are resource names used as they stand; they fill the fields Info2 and
      // LlInfo.
      id = R.id._info_2;
      TextView Info2 = ViewBindings.findChildViewById(rootView, id);
      if (Info2 == null) {
        break missingId;
      }

      id = R.id._ll_info;
      RelativeLayout LlInfo = ViewBindings.findChildViewById(rootView, id);
      if (LlInfo == null) {
        break missingId;
      }

      // Lookups after the first missing view never run, so a layout lacking several views reports
      // only the earliest one in this order.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_water_game;
      ImageView ivWaterGame = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterGame == null) {
        break missingId;
      }

      id = R.id.iv_water_leshua;
      ImageView ivWaterLeshua = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLeshua == null) {
        break missingId;
      }

      id = R.id.ll_dialog_water_bottom;
      LinearLayout llDialogWaterBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDialogWaterBottom == null) {
        break missingId;
      }

      id = R.id.ll_download_leshua;
      LinearLayout llDownloadLeshua = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadLeshua == null) {
        break missingId;
      }

      // The result goes into a ConstraintLayout variable, so a view of another class under
      // rl_info_ad throws ClassCastException rather than breaking out with a missing-id message.
      id = R.id.rl_info_ad;
      ConstraintLayout rlInfoAd = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoAd == null) {
        break missingId;
      }

      // Likewise, the view under rl_native_ad must be a FrameLayout or the assignment throws
      // ClassCastException.
      id = R.id.rl_native_ad;
      FrameLayout rlNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (rlNativeAd == null) {
        break missingId;
      }

      id = R.id.rl_water_dialogtop;
      RelativeLayout rlWaterDialogtop = ViewBindings.findChildViewById(rootView, id);
      if (rlWaterDialogtop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_water_desc;
      TextView tvDialogWaterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWaterDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_leshua;
      TextView tvDownloadLeshua = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLeshua == null) {
        break missingId;
      }

      id = R.id.tv_download_wuakuang;
      TextView tvDownloadWuakuang = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadWuakuang == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_wakuang_block;
      TextView tvWakuangBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvWakuangBlock == null) {
        break missingId;
      }

      id = R.id.tv_wukuang_descration;
      TextView tvWukuangDescration = ViewBindings.findChildViewById(rootView, id);
      if (tvWukuangDescration == null) {
        break missingId;
      }

      // Reached only when all twenty locals are non-null. Casting rootView to RelativeLayout
      // throws ClassCastException if bind was given a root of another class.
      return new DialogTravelAdBinding((RelativeLayout) rootView, Info2, LlInfo, ivClose, ivIcon,
          ivWaterGame, ivWaterLeshua, llDialogWaterBottom, llDownloadLeshua, rlInfoAd, rlNativeAd,
          rlWaterDialogtop, tvAmount, tvAmount2, tvConfirm, tvDialogWaterDesc, tvDownloadLeshua,
          tvDownloadWuakuang, tvInfo1, tvWakuangBlock, tvWukuangDescration);
    }
    // Example: if the first nineteen lookups succeed and only tv_wukuang_descration is missing, id
    // last held R.id.tv_wukuang_descration. getResourceName then yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
