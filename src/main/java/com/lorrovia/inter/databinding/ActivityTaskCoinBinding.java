/*
 * Resolves the views of R.layout.activity_task_coin, whose root is a ConstraintLayout, into typed
 * public final fields. These cover image views, nested ConstraintLayouts, a RelativeLayout,
 * several RecyclerViews, text views and a WaterGameView. inflate creates the tree and passes its
 * root to bind. bind checks each required id below the root in turn and calls the private
 * constructor only when all are found. A missing view stops the checks at once and throws with its
 * id, so a caller gets either every field filled or no object.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.WaterGameView;

public final class ActivityTaskCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after every id check, so
   * a root of another type passes the checks and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ConstraintLayout cl01;

  @NonNull
  public final ConstraintLayout clGetcoin01;

  @NonNull
  public final TextView getcoinTime;

  @NonNull
  public final TextView inTiaojian;

  @NonNull
  public final ImageView ivBgCat;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivMakeMoney;

  @NonNull
  public final ImageView ivMuji;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RecyclerView rvGameActive;

  @NonNull
  public final RecyclerView rvIcons;

  /**
   * rvTask1 through rvTask7 are separate RecyclerViews under their own ids rv_task_1 to rv_task_7;
   * each is required on its own, so a layout missing only rv_task_5 still makes bind throw.
   */
  @NonNull
  public final RecyclerView rvTask1;

  @NonNull
  public final RecyclerView rvTask2;

  @NonNull
  public final RecyclerView rvTask3;

  @NonNull
  public final RecyclerView rvTask4;

  @NonNull
  public final RecyclerView rvTask5;

  @NonNull
  public final RecyclerView rvTask6;

  @NonNull
  public final RecyclerView rvTask7;

  @NonNull
  public final ImageView taskIvBack;

  @NonNull
  public final ImageView taskIvImage;

  @NonNull
  public final TextView tvMuji;

  /**
   * Typed ImageView despite its tv prefix, matching the lookup in bind; code that treats it as a
   * TextView will not compile.
   */
  @NonNull
  public final ImageView tvNotice;

  @NonNull
  public final TextView tvTaskCoinCount;

  @NonNull
  public final TextView tvTaskNickname;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final WaterGameView waterView;

  @NonNull
  public final ImageView zhaocaiCat;

  /**
   * Private, so the only way to get an instance is bind, which supplies a found view for each
   * parameter; fields are assigned once here.
   */
  private ActivityTaskCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg2,
      @NonNull ConstraintLayout cl01, @NonNull ConstraintLayout clGetcoin01,
      @NonNull TextView getcoinTime, @NonNull TextView inTiaojian, @NonNull ImageView ivBgCat,
      @NonNull ImageView ivGo, @NonNull ImageView ivMakeMoney, @NonNull ImageView ivMuji,
      @NonNull RelativeLayout rlDownload, @NonNull RecyclerView rvGameActive,
      @NonNull RecyclerView rvIcons, @NonNull RecyclerView rvTask1, @NonNull RecyclerView rvTask2,
      @NonNull RecyclerView rvTask3, @NonNull RecyclerView rvTask4, @NonNull RecyclerView rvTask5,
      @NonNull RecyclerView rvTask6, @NonNull RecyclerView rvTask7,
      @NonNull ImageView taskIvBack, @NonNull ImageView taskIvImage, @NonNull TextView tvMuji,
      @NonNull ImageView tvNotice, @NonNull TextView tvTaskCoinCount,
      @NonNull TextView tvTaskNickname, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvToday, @NonNull WaterGameView waterView,
      @NonNull ImageView zhaocaiCat) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.cl01 = cl01;
    this.clGetcoin01 = clGetcoin01;
    this.getcoinTime = getcoinTime;
    this.inTiaojian = inTiaojian;
    this.ivBgCat = ivBgCat;
    this.ivGo = ivGo;
    this.ivMakeMoney = ivMakeMoney;
    this.ivMuji = ivMuji;
    this.rlDownload = rlDownload;
    this.rvGameActive = rvGameActive;
    this.rvIcons = rvIcons;
    this.rvTask1 = rvTask1;
    this.rvTask2 = rvTask2;
    this.rvTask3 = rvTask3;
    this.rvTask4 = rvTask4;
    this.rvTask5 = rvTask5;
    this.rvTask6 = rvTask6;
    this.rvTask7 = rvTask7;
    this.taskIvBack = taskIvBack;
    this.taskIvImage = taskIvImage;
    this.tvMuji = tvMuji;
    this.tvNotice = tvNotice;
    this.tvTaskCoinCount = tvTaskCoinCount;
    this.tvTaskNickname = tvTaskNickname;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvToday = tvToday;
    this.waterView = waterView;
    this.zhaocaiCat = zhaocaiCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the inflated root then gets no layout params from a parent,
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater hands back the layout root instead of parent;
    // parent is still given so the root's layout_ attributes become params suited to it.
    View root = inflater.inflate(R.layout.activity_task_coin, parent, false);
    // Adding the view after inflation keeps root as the bound tree; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCoinBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the error path it still holds the id whose lookup came
    // back null.
    int id;
    // Each null check breaks out of this labeled block, skipping every later lookup and the
    // return; falling out of the block always means a required view was missing.
    missingId: {
      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.cl01;
      ConstraintLayout cl01 = ViewBindings.findChildViewById(rootView, id);
      if (cl01 == null) {
        break missingId;
      }

      id = R.id.cl_getcoin_01;
      ConstraintLayout clGetcoin01 = ViewBindings.findChildViewById(rootView, id);
      if (clGetcoin01 == null) {
        break missingId;
      }

      id = R.id.getcoin_time;
      TextView getcoinTime = ViewBindings.findChildViewById(rootView, id);
      if (getcoinTime == null) {
        break missingId;
      }

      id = R.id.in_tiaojian;
      TextView inTiaojian = ViewBindings.findChildViewById(rootView, id);
      if (inTiaojian == null) {
        break missingId;
      }

      id = R.id.iv_bg_cat;
      ImageView ivBgCat = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCat == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_make_money;
      ImageView ivMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeMoney == null) {
        break missingId;
      }

      id = R.id.iv_muji;
      ImageView ivMuji = ViewBindings.findChildViewById(rootView, id);
      if (ivMuji == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rv_game_active;
      RecyclerView rvGameActive = ViewBindings.findChildViewById(rootView, id);
      if (rvGameActive == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.rv_task_1;
      RecyclerView rvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask1 == null) {
        break missingId;
      }

      id = R.id.rv_task_2;
      RecyclerView rvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask2 == null) {
        break missingId;
      }

      id = R.id.rv_task_3;
      RecyclerView rvTask3 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask3 == null) {
        break missingId;
      }

      id = R.id.rv_task_4;
      RecyclerView rvTask4 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask4 == null) {
        break missingId;
      }

      id = R.id.rv_task_5;
      RecyclerView rvTask5 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask5 == null) {
        break missingId;
      }

      id = R.id.rv_task_6;
      RecyclerView rvTask6 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask6 == null) {
        break missingId;
      }

      id = R.id.rv_task_7;
      RecyclerView rvTask7 = ViewBindings.findChildViewById(rootView, id);
      if (rvTask7 == null) {
        break missingId;
      }

      id = R.id.task_iv_back;
      ImageView taskIvBack = ViewBindings.findChildViewById(rootView, id);
      if (taskIvBack == null) {
        break missingId;
      }

      id = R.id.task_iv_image;
      ImageView taskIvImage = ViewBindings.findChildViewById(rootView, id);
      if (taskIvImage == null) {
        break missingId;
      }

      id = R.id.tv_muji;
      TextView tvMuji = ViewBindings.findChildViewById(rootView, id);
      if (tvMuji == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // findChildViewById is generic, and its result is cast to the declared type on assignment;
      // if the tv_notice view in the layout is not an ImageView, this line throws
      // ClassCastException.
      ImageView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_task_coin_count;
      TextView tvTaskCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_task_nickname;
      TextView tvTaskNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNickname == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.waterView;
      // Looked up by the camel-case id waterView, unlike the snake-case ids around it; renaming
      // the id in the layout requires changing this reference too.
      WaterGameView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      id = R.id.zhaocai_cat;
      ImageView zhaocaiCat = ViewBindings.findChildViewById(rootView, id);
      if (zhaocaiCat == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the views go to the constructor in the same
      // order as its parameters.
      return new ActivityTaskCoinBinding((ConstraintLayout) rootView, bg2, cl01, clGetcoin01,
          getcoinTime, inTiaojian, ivBgCat, ivGo, ivMakeMoney, ivMuji, rlDownload, rvGameActive,
          rvIcons, rvTask1, rvTask2, rvTask3, rvTask4, rvTask5, rvTask6, rvTask7, taskIvBack,
          taskIvImage, tvMuji, tvNotice, tvTaskCoinCount, tvTaskNickname, tvTime1, tvTime2, tvTime3,
          tvToday, waterView, zhaocaiCat);
    }
    // With bg2 and cl01 found but cl_getcoin_01 absent, id still holds R.id.cl_getcoin_01, and
    // getResourceName turns it into a package:id/cl_getcoin_01 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller receives a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
