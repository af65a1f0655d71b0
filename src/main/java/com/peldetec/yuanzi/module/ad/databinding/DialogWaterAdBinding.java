/*
 * Wraps the dialog_water_ad layout in typed references to its views. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks up twenty-two required descendant views by id
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. When
 * every lookup succeeds, the private constructor stores the root and the children in final fields,
 * so callers read views from fields instead of searching the tree again. The root must be a
 * RelativeLayout, because both bind and getRoot treat it as one.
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

public final class DialogWaterAdBinding implements ViewBinding {
  /**
   * The layout root that bind received, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is public and final and is set once in the constructor. bind rejects a null
   * for every one of them before constructing, so none is null on a live binding.
   */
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
  public final TextView ivWaterGameName;

  @NonNull
  public final ImageView ivWaterLeshua;

  @NonNull
  public final TextView ivWaterLeshuaName;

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
   * Private, so the only way in is through bind, after all lookups have succeeded.
   */
  private DialogWaterAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView Info2,
      @NonNull RelativeLayout LlInfo, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWaterGame, @NonNull TextView ivWaterGameName,
      @NonNull ImageView ivWaterLeshua, @NonNull TextView ivWaterLeshuaName,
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
    this.ivWaterGameName = ivWaterGameName;
    this.ivWaterLeshua = ivWaterLeshua;
    this.ivWaterLeshuaName = ivWaterLeshuaName;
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

  /**
   * Narrows the View that ViewBinding declares to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached. As with any LayoutInflater call that has no
   * parent, the root element's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static DialogWaterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. The parent is still passed so the root gets LayoutParams built from that parent
    // type; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_water_ad, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView would throw
    // NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterAdBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception below can name it.
    int id;
    // Each step sets id before its lookup, so on a break id holds the id that just failed. If
    // several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id._info_2;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null when nothing has the id, and the assignment throws ClassCastException if
      // the found view is of another class.
      TextView Info2 = ViewBindings.findChildViewById(rootView, id);
      if (Info2 == null) {
        break missingId;
      }

      id = R.id._ll_info;
      RelativeLayout LlInfo = ViewBindings.findChildViewById(rootView, id);
      if (LlInfo == null) {
        break missingId;
      }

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

      id = R.id.iv_water_game_name;
      TextView ivWaterGameName = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterGameName == null) {
        break missingId;
      }

      id = R.id.iv_water_leshua;
      ImageView ivWaterLeshua = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLeshua == null) {
        break missingId;
      }

      id = R.id.iv_water_leshua_name;
      TextView ivWaterLeshuaName = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterLeshuaName == null) {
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

      id = R.id.rl_info_ad;
      ConstraintLayout rlInfoAd = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoAd == null) {
        break missingId;
      }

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

      // Reached only when all twenty-two lookups found a view. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogWaterAdBinding((RelativeLayout) rootView, Info2, LlInfo, ivClose, ivIcon,
          ivWaterGame, ivWaterGameName, ivWaterLeshua, ivWaterLeshuaName, llDialogWaterBottom,
          llDownloadLeshua, rlInfoAd, rlNativeAd, rlWaterDialogtop, tvAmount, tvAmount2, tvConfirm,
          tvDialogWaterDesc, tvDownloadLeshua, tvDownloadWuakuang, tvInfo1, tvWakuangBlock,
          tvWukuangDescration);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a failed
    // tv_confirm lookup yields a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with an absent view, so they need no null
    // checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
