/*
 * Binds layout_golden_egg_reward_view, a ConstraintLayout with a Barrier, two Groups, four images,
 * a RecyclerView and a plain View, to typed fields. The inflate overloads produce the view
 * detached, add it to a parent when asked, and hand it to bind. bind looks up the nine required
 * children in a fixed order under the root and returns the binding only if all are present.
 * Otherwise it throws, naming the first missing id. The fields are final, set once by the private
 * constructor, and never reassigned.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class LayoutGoldenEggRewardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTxt;

  /**
   * Both Group helpers must be present in the layout, because bind treats each one as a required
   * child.
   */
  @NonNull
  public final Group groupRewardFail;

  @NonNull
  public final Group groupRewardSuccess;

  @NonNull
  public final ImageView ivRewardSub;

  @NonNull
  public final ImageView ivRewardTxt;

  @NonNull
  public final ImageView ivUnEmoj;

  @NonNull
  public final ImageView ivUnReward;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Typed as plain View, so any view class carrying view_top_line satisfies the lookup.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * Called only from bind after all nine children are found, so every field can be used without
   * null checks.
   */
  private LayoutGoldenEggRewardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTxt, @NonNull Group groupRewardFail,
      @NonNull Group groupRewardSuccess, @NonNull ImageView ivRewardSub,
      @NonNull ImageView ivRewardTxt, @NonNull ImageView ivUnEmoj, @NonNull ImageView ivUnReward,
      @NonNull RecyclerView rvReward, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.barrierTxt = barrierTxt;
    this.groupRewardFail = groupRewardFail;
    this.groupRewardSuccess = groupRewardSuccess;
    this.ivRewardSub = ivRewardSub;
    this.ivRewardTxt = ivRewardTxt;
    this.ivUnEmoj = ivUnEmoj;
    this.ivUnReward = ivUnReward;
    this.rvReward = rvReward;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldenEggRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldenEggRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes only layout params. addView then
    // attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_golden_egg_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldenEggRewardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups proceed in field order and stop at the first miss. If barrier_txt is absent, id
      // stays R.id.barrier_txt and none of the other eight are searched.
      id = R.id.barrier_txt;
      Barrier barrierTxt = ViewBindings.findChildViewById(rootView, id);
      if (barrierTxt == null) {
        break missingId;
      }

      // Each Group is resolved through the generic findChildViewById, so a view with this id that
      // is not a Group throws ClassCastException instead of being reported as missing.
      id = R.id.group_reward_fail;
      Group groupRewardFail = ViewBindings.findChildViewById(rootView, id);
      if (groupRewardFail == null) {
        break missingId;
      }

      id = R.id.group_reward_success;
      Group groupRewardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupRewardSuccess == null) {
        break missingId;
      }

      id = R.id.iv_reward_sub;
      ImageView ivRewardSub = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardSub == null) {
        break missingId;
      }

      id = R.id.iv_reward_txt;
      ImageView ivRewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTxt == null) {
        break missingId;
      }

      id = R.id.iv_un_emoj;
      ImageView ivUnEmoj = ViewBindings.findChildViewById(rootView, id);
      if (ivUnEmoj == null) {
        break missingId;
      }

      id = R.id.iv_un_reward;
      ImageView ivUnReward = ViewBindings.findChildViewById(rootView, id);
      if (ivUnReward == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      // Because the local is typed as View, this lookup can fail only when the id is absent, never
      // on a class mismatch.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup, so a root of another type
      // throws ClassCastException at this point.
      return new LayoutGoldenEggRewardViewBinding((ConstraintLayout) rootView, barrierTxt,
          groupRewardFail, groupRewardSuccess, ivRewardSub, ivRewardTxt, ivUnEmoj, ivUnReward,
          rvReward, viewTopLine);
    }
    // Reached only via a break from the labelled block. id still holds the failing lookup, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
