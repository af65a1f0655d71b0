/*
 * Finds the views of a daily-task layout once and keeps them as typed fields. The inflate
 * overloads turn the layout into a view tree and hand it to bind. bind looks up each view by id in
 * field order and binds the nested item layout through ItemEverydayTaskBinding. It builds the
 * object only when every view is found, and a missing view ends the lookup at once with a
 * NullPointerException naming that id, so a layout edit that drops or renames an id fails here.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Binds the activity_aevery_day_task layout: the views its screen (AEveryDayTask.kt) reads.
 */
public final class ActivityAeveryDayTaskBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts rootView to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEverydayLine;

  @NonNull
  public final ImageView ivTaskBack;

  /**
   * A binding of an included item layout, not a plain view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final ItemEverydayTaskBinding layoutEverydayTask;

  @NonNull
  public final ProgressBar pbEverydayTask;

  @NonNull
  public final RecyclerView rvEverydayTask1;

  @NonNull
  public final RecyclerView rvEverydayTask2;

  @NonNull
  public final TextView tvEverydayTaskSchedule;

  @NonNull
  public final TextView tvRewardDetails;

  @NonNull
  public final TextView tvTaskAtos;

  @NonNull
  public final TextView tvTaskAtoy;

  @NonNull
  public final TextView tvTaskCash;

  @NonNull
  public final TextView tvTaskChange;

  @NonNull
  public final TextView tvTaskCoin;

  @NonNull
  public final TextView tvTaskRules;

  /**
   * Typed as plain View, so callers get no narrower type for this id.
   */
  @NonNull
  public final View weEverydayTask;

  /**
   * Private so that every instance comes from bind, which has checked that none of these arguments
   * is null.
   */
  private ActivityAeveryDayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEverydayLine,
      @NonNull ImageView ivTaskBack,
      @NonNull ItemEverydayTaskBinding layoutEverydayTask,
      @NonNull ProgressBar pbEverydayTask,
      @NonNull RecyclerView rvEverydayTask1,
      @NonNull RecyclerView rvEverydayTask2,
      @NonNull TextView tvEverydayTaskSchedule,
      @NonNull TextView tvRewardDetails,
      @NonNull TextView tvTaskAtos,
      @NonNull TextView tvTaskAtoy,
      @NonNull TextView tvTaskCash,
      @NonNull TextView tvTaskChange,
      @NonNull TextView tvTaskCoin,
      @NonNull TextView tvTaskRules,
      @NonNull View weEverydayTask) {
    this.rootView = rootView;
    this.ivEverydayLine = ivEverydayLine;
    this.ivTaskBack = ivTaskBack;
    this.layoutEverydayTask = layoutEverydayTask;
    this.pbEverydayTask = pbEverydayTask;
    this.rvEverydayTask1 = rvEverydayTask1;
    this.rvEverydayTask2 = rvEverydayTask2;
    this.tvEverydayTaskSchedule = tvEverydayTaskSchedule;
    this.tvRewardDetails = tvRewardDetails;
    this.tvTaskAtos = tvTaskAtos;
    this.tvTaskAtoy = tvTaskAtoy;
    this.tvTaskCash = tvTaskCash;
    this.tvTaskChange = tvTaskChange;
    this.tvTaskCoin = tvTaskCoin;
    this.tvTaskRules = tvTaskRules;
    this.weEverydayTask = weEverydayTask;
  }

  /**
   * Satisfies ViewBinding, so code holding only the interface can still reach the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAeveryDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeveryDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach false, so the root gets layout params from parent
    // yet stays detached. Attaching happens below only on request, and attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_aevery_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeveryDayTaskBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the constructor, and falls
    // through to the error below.
    missingId: {
      id = R.id.iv_everyday_line;
      ImageView ivEverydayLine = ViewBindings.findChildViewById(rootView, id);
      if (ivEverydayLine == null) {
        break missingId;
      }

      id = R.id.iv_task_back;
      ImageView ivTaskBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBack == null) {
        break missingId;
      }

      id = R.id.layout_everyday_task;
      View layoutEverydayTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutEverydayTask == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the item layout throws from
      // ItemEverydayTaskBinding.bind, before the later ids are checked.
      ItemEverydayTaskBinding binding_layoutEverydayTask = ItemEverydayTaskBinding.bind(layoutEverydayTask);

      id = R.id.pb_everyday_task;
      ProgressBar pbEverydayTask = ViewBindings.findChildViewById(rootView, id);
      if (pbEverydayTask == null) {
        break missingId;
      }

      id = R.id.rv_everyday_task1;
      RecyclerView rvEverydayTask1 = ViewBindings.findChildViewById(rootView, id);
      if (rvEverydayTask1 == null) {
        break missingId;
      }

      id = R.id.rv_everyday_task2;
      RecyclerView rvEverydayTask2 = ViewBindings.findChildViewById(rootView, id);
      if (rvEverydayTask2 == null) {
        break missingId;
      }

      id = R.id.tv_everyday_task_schedule;
      TextView tvEverydayTaskSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEverydayTaskSchedule == null) {
        break missingId;
      }

      id = R.id.tv_reward_details;
      TextView tvRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDetails == null) {
        break missingId;
      }

      id = R.id.tv_task_atos;
      TextView tvTaskAtos = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAtos == null) {
        break missingId;
      }

      id = R.id.tv_task_atoy;
      TextView tvTaskAtoy = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskAtoy == null) {
        break missingId;
      }

      id = R.id.tv_task_cash;
      TextView tvTaskCash = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCash == null) {
        break missingId;
      }

      id = R.id.tv_task_change;
      TextView tvTaskChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskChange == null) {
        break missingId;
      }

      id = R.id.tv_task_coin;
      TextView tvTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_rules;
      TextView tvTaskRules = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRules == null) {
        break missingId;
      }

      id = R.id.we_everyday_task;
      View weEverydayTask = ViewBindings.findChildViewById(rootView, id);
      if (weEverydayTask == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAeveryDayTaskBinding((ConstraintLayout) rootView, ivEverydayLine, ivTaskBack, binding_layoutEverydayTask, pbEverydayTask, rvEverydayTask1, rvEverydayTask2, tvEverydayTaskSchedule, tvRewardDetails, tvTaskAtos, tvTaskAtoy, tvTaskCash, tvTaskChange, tvTaskCoin, tvTaskRules, weEverydayTask);
    }
    // Example: if iv_task_back is absent, id still holds R.id.iv_task_back, so the message ends
    // with its name in package:id/iv_task_back form, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
