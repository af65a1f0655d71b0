/*
 * Binds the dialog_user_back_reward layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up seven child views by id and stores them with the root, cast to
 * ConstraintLayout, in a holder of final fields. Callers either inflate fresh or bind a root they
 * already inflated, and getRoot returns that same root either way. A missing child stops binding
 * with an exception naming its id, so the layout and these fields must stay in step.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogUserBackRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions against several views and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierImgs;

  @NonNull
  public final ImageView ivUserBackBg;

  @NonNull
  public final ImageView ivUserBackGift;

  @NonNull
  public final ImageView ivUserBackWelcome;

  /**
   * This class sets no adapter or layout manager, so the caller must supply both before the list
   * shows items.
   */
  @NonNull
  public final RecyclerView rvUserBackReward;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvGoBuy;

  private DialogUserBackRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierImgs, @NonNull ImageView ivUserBackBg,
      @NonNull ImageView ivUserBackGift, @NonNull ImageView ivUserBackWelcome,
      @NonNull RecyclerView rvUserBackReward, @NonNull Space spaceBottom,
      @NonNull TextView tvGoBuy) {
    this.rootView = rootView;
    this.barrierImgs = barrierImgs;
    this.ivUserBackBg = ivUserBackBg;
    this.ivUserBackGift = ivUserBackGift;
    this.ivUserBackWelcome = ivUserBackWelcome;
    this.rvUserBackReward = rvUserBackReward;
    this.spaceBottom = spaceBottom;
    this.tvGoBuy = tvGoBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBackRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBackRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params and the addView below does the attaching exactly once.
    View root = inflater.inflate(R.layout.dialog_user_back_reward, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws; the one-argument
    // inflate passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBackRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A null lookup breaks out of this labeled block to the exception below and skips the
    // constructor; the return runs only when all seven are found.
    missingId: {
      id = R.id.barrier_imgs;
      Barrier barrierImgs = ViewBindings.findChildViewById(rootView, id);
      if (barrierImgs == null) {
        break missingId;
      }

      id = R.id.iv_user_back_bg;
      ImageView ivUserBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackBg == null) {
        break missingId;
      }

      id = R.id.iv_user_back_gift;
      ImageView ivUserBackGift = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackGift == null) {
        break missingId;
      }

      id = R.id.iv_user_back_welcome;
      ImageView ivUserBackWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackWelcome == null) {
        break missingId;
      }

      id = R.id.rv_user_back_reward;
      RecyclerView rvUserBackReward = ViewBindings.findChildViewById(rootView, id);
      if (rvUserBackReward == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails here with
      // ClassCastException, after every child was already found.
      return new DialogUserBackRewardBinding((ConstraintLayout) rootView, barrierImgs,
          ivUserBackBg, ivUserBackGift, ivUserBackWelcome, rvUserBackReward, spaceBottom, tvGoBuy);
    }
    // id still holds the first id that was not found; e.g. if iv_user_back_gift is absent, the
    // barrier and background lookups succeeded and the message names iv_user_back_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
