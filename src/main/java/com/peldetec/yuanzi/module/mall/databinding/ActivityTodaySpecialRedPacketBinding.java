/*
 * Binds the activity_today_special_red_packet layout to typed fields: two ConstraintLayout groups,
 * eight ImageViews, a SeekBar and eight TextViews. inflate creates the view tree and passes its
 * root to bind. bind looks up all nineteen children by id in a fixed order and either builds the
 * binding through the private constructor or throws for the first id it cannot find. Once built,
 * each field is final, non-null and points into that one tree, and getRoot returns its top
 * ConstraintLayout.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityTodaySpecialRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLottery;

  @NonNull
  public final ConstraintLayout clRedPacketOpen;

  /**
   * iv1, iv2 and iv3 come from the ids iv_1, iv_2 and iv_3; the field names drop the underscores,
   * the resource ids keep them.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivRedPacketOpen;

  /**
   * Typed as android.widget.SeekBar, so the view with id seek_bar must be a SeekBar or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAtoshi;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvFinish;

  /**
   * Bound from tv_num_1; tvNum2 and tvNum3 follow the same id pattern.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Parameter order must match the argument list in bind. Most parameters share the ImageView or
   * TextView type, so a swap would still compile yet wire views to the wrong fields.
   */
  private ActivityTodaySpecialRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLottery, @NonNull ConstraintLayout clRedPacketOpen,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedPacket, @NonNull ImageView ivRedPacketOpen, @NonNull SeekBar seekBar,
      @NonNull TextView tv1, @NonNull TextView tvAtoshi, @NonNull TextView tvCoinNum,
      @NonNull TextView tvFinish, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.clLottery = clLottery;
    this.clRedPacketOpen = clRedPacketOpen;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivRedPacket = ivRedPacket;
    this.ivRedPacketOpen = ivRedPacketOpen;
    this.seekBar = seekBar;
    this.tv1 = tv1;
    this.tvAtoshi = tvAtoshi;
    this.tvCoinNum = tvCoinNum;
    this.tvFinish = tvFinish;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTodaySpecialRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodaySpecialRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_today_special_red_packet, parent, false);
    // parent must be non-null here; the root is attached before bind runs, so a later missing-view
    // exception leaves it added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodaySpecialRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A failed check breaks out with id still set to that view; for example, if iv_2 and tv_finish
    // are both absent, id stops at iv_2 because iv_2 is checked first.
    missingId: {
      id = R.id.cl_lottery;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      ConstraintLayout clLottery = ViewBindings.findChildViewById(rootView, id);
      if (clLottery == null) {
        break missingId;
      }

      id = R.id.cl_red_packet_open;
      ConstraintLayout clRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_open;
      ImageView ivRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_atoshi;
      TextView tvAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast needs the root view itself to
      // be a ConstraintLayout.
      return new ActivityTodaySpecialRedPacketBinding((ConstraintLayout) rootView, clLottery,
          clRedPacketOpen, iv1, iv2, iv3, ivBg, ivBtn, ivClose, ivRedPacket, ivRedPacketOpen,
          seekBar, tv1, tvAtoshi, tvCoinNum, tvFinish, tvNum1, tvNum2, tvNum3, tvPercentage);
    }
    // getResourceName gives the id's full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a mismatch between layout and binding fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
