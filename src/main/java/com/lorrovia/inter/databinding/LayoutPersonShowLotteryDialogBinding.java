/*
 * Binds the layout_person_show_lottery_dialog layout. Its views include image and text pairs named
 * for one and ten, a close image, a background image and a WheelRewardView. A caller gets an
 * instance from either inflate overload, or from bind on an existing view, and then reads the
 * public fields. bind runs nine lookups in a fixed order and reaches the constructor only if every
 * one succeeds; otherwise it throws and nothing is built.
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
import com.peldetec.yuanzi.module.common.widget.wheelpan.WheelRewardView;

public final class LayoutPersonShowLotteryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLotteryBg;

  @NonNull
  public final ImageView ivRunOne;

  @NonNull
  public final ImageView ivRunTen;

  @NonNull
  public final TextView tvFuOne;

  @NonNull
  public final TextView tvFuTen;

  @NonNull
  public final TextView tvRunOne;

  @NonNull
  public final TextView tvRunTen;

  @NonNull
  public final WheelRewardView wheelRewardView;

  private LayoutPersonShowLotteryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLotteryBg, @NonNull ImageView ivRunOne,
      @NonNull ImageView ivRunTen, @NonNull TextView tvFuOne, @NonNull TextView tvFuTen,
      @NonNull TextView tvRunOne, @NonNull TextView tvRunTen,
      @NonNull WheelRewardView wheelRewardView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLotteryBg = ivLotteryBg;
    this.ivRunOne = ivRunOne;
    this.ivRunTen = ivRunTen;
    this.tvFuOne = tvFuOne;
    this.tvFuTen = tvFuTen;
    this.tvRunOne = tvRunOne;
    this.tvRunTen = tvRunTen;
    this.wheelRewardView = wheelRewardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowLotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the returned root
    // is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowLotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_person_show_lottery_dialog, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the layout's own top view for bind. A null
      // parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowLotteryDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivClose, ivLotteryBg, the two run images, the two fu texts, the two run texts,
    // and then wheelRewardView. The first one not found decides which id the exception reports.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lottery_bg;
      ImageView ivLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryBg == null) {
        break missingId;
      }

      id = R.id.iv_run_one;
      ImageView ivRunOne = ViewBindings.findChildViewById(rootView, id);
      if (ivRunOne == null) {
        break missingId;
      }

      id = R.id.iv_run_ten;
      ImageView ivRunTen = ViewBindings.findChildViewById(rootView, id);
      if (ivRunTen == null) {
        break missingId;
      }

      id = R.id.tv_fu_one;
      TextView tvFuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFuOne == null) {
        break missingId;
      }

      id = R.id.tv_fu_ten;
      TextView tvFuTen = ViewBindings.findChildViewById(rootView, id);
      if (tvFuTen == null) {
        break missingId;
      }

      id = R.id.tv_run_one;
      TextView tvRunOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRunOne == null) {
        break missingId;
      }

      id = R.id.tv_run_ten;
      TextView tvRunTen = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTen == null) {
        break missingId;
      }

      id = R.id.wheel_reward_view;
      // The lookup is generic, so the found view is cast to WheelRewardView on assignment. A view
      // with this id but of another class throws a ClassCastException instead of being reported as
      // missing.
      WheelRewardView wheelRewardView = ViewBindings.findChildViewById(rootView, id);
      if (wheelRewardView == null) {
        break missingId;
      }

      return new LayoutPersonShowLotteryDialogBinding((ConstraintLayout) rootView, ivClose,
          ivLotteryBg, ivRunOne, ivRunTen, tvFuOne, tvFuTen, tvRunOne, tvRunTen, wheelRewardView);
    }
    // getResourceName converts the numeric id to its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
