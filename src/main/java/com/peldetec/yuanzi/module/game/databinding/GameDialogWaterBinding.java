/*
 * Binds a dialog layout with a RelativeLayout root to eight typed views: two RelativeLayouts,
 * three ImageViews and three TextViews. inflate creates the tree and calls bind. bind looks up
 * seven children by id in a fixed order, takes the root itself as rlWaterDialogtop, and throws
 * naming the first child it cannot find.
 */
package com.peldetec.yuanzi.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.game.R;

public final class GameDialogWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LlInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as ImageView; bind casts the view with id rl_info_ad to that type.
   */
  @NonNull
  public final ImageView rlInfoAd;

  /**
   * The same object as the private rootView; bind sets it from the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlWaterDialogtop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo1;

  private GameDialogWaterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout LlInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView rlInfoAd,
      @NonNull RelativeLayout rlWaterDialogtop, @NonNull TextView tvAmount,
      @NonNull TextView tvConfirm, @NonNull TextView tvInfo1) {
    this.rootView = rootView;
    this.LlInfo = LlInfo;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rlInfoAd = rlInfoAd;
    this.rlWaterDialogtop = rlWaterDialogtop;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvInfo1 = tvInfo1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_dialog_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogWaterBinding bind(@NonNull View rootView) {
    // Holds the id being sought so that the code after the block can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if iv_icon and tv_amount are both
      // absent, iv_icon is the one reported.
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

      id = R.id.rl_info_ad;
      ImageView rlInfoAd = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoAd == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot cause the missing-view error; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlWaterDialogtop = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      return new GameDialogWaterBinding((RelativeLayout) rootView, LlInfo, ivClose, ivIcon, rlInfoAd,
          rlWaterDialogtop, tvAmount, tvConfirm, tvInfo1);
    }
    // Only reached by a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
