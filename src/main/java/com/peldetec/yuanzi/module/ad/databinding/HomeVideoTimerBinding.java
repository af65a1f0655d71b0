/*
 * Holds typed references to the root and seventeen child views of the home_video_timer layout:
 * seven image views, four text views, a custom circular progress view and several nested
 * containers. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves every child by ID in a fixed order and stops with an exception at the first one it
 * cannot find. The resulting object is immutable and only caches the views; it holds no timer
 * state of its own.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.widget.LeCircularProgressView;

public final class HomeVideoTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind, so the layout root must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwardSuccess;

  @NonNull
  public final ImageView ivAwardVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ImageView ivTimerAd;

  @NonNull
  public final ImageView ivTimerAdBg;

  /**
   * Typed as the module's own progress view, so the view under R.id.mProgress must be that class;
   * the generic lookup result is cast on assignment.
   */
  @NonNull
  public final LeCircularProgressView mProgress;

  /**
   * Declared as ConstraintLayout, so the view with ID rl_count must be one; a view of another type
   * found under that ID raises ClassCastException on assignment instead of taking the missing-view
   * path.
   */
  @NonNull
  public final ConstraintLayout rlCount;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlTimerParent;

  @NonNull
  public final ConstraintLayout styleTimerAd;

  @NonNull
  public final ConstraintLayout styleTimerContent;

  @NonNull
  public final TextView tvAdAward;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTaskTime;

  private HomeVideoTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwardSuccess, @NonNull ImageView ivAwardVideo,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose1, @NonNull ImageView ivRedPackage,
      @NonNull ImageView ivTimerAd, @NonNull ImageView ivTimerAdBg,
      @NonNull LeCircularProgressView mProgress, @NonNull ConstraintLayout rlCount,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlTimerParent,
      @NonNull ConstraintLayout styleTimerAd, @NonNull ConstraintLayout styleTimerContent,
      @NonNull TextView tvAdAward, @NonNull TextView tvAward, @NonNull TextView tvCount,
      @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.ivAwardSuccess = ivAwardSuccess;
    this.ivAwardVideo = ivAwardVideo;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivRedPackage = ivRedPackage;
    this.ivTimerAd = ivTimerAd;
    this.ivTimerAdBg = ivTimerAdBg;
    this.mProgress = mProgress;
    this.rlCount = rlCount;
    this.rlProgress = rlProgress;
    this.rlTimerParent = rlTimerParent;
    this.styleTimerAd = styleTimerAd;
    this.styleTimerContent = styleTimerContent;
    this.tvAdAward = tvAdAward;
    this.tvAward = tvAward;
    this.tvCount = tvCount;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind work on the layout itself; when attachToParent is
    // true the root is added afterwards, so a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.home_video_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields, and id always holds the ID being tried; on the
    // first null, control jumps past the return to the error path with that ID. If only
    // tv_task_time were absent, all sixteen earlier lookups would succeed and the message would
    // name tv_task_time.
    missingId: {
      id = R.id.iv_award_success;
      ImageView ivAwardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardSuccess == null) {
        break missingId;
      }

      id = R.id.iv_award_video;
      ImageView ivAwardVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_red_package;
      ImageView ivRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_timer_ad;
      ImageView ivTimerAd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerAd == null) {
        break missingId;
      }

      id = R.id.iv_timer_ad_bg;
      ImageView ivTimerAdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerAdBg == null) {
        break missingId;
      }

      id = R.id.mProgress;
      LeCircularProgressView mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.rl_count;
      ConstraintLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_timer_parent;
      RelativeLayout rlTimerParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTimerParent == null) {
        break missingId;
      }

      id = R.id.style_timer_ad;
      ConstraintLayout styleTimerAd = ViewBindings.findChildViewById(rootView, id);
      if (styleTimerAd == null) {
        break missingId;
      }

      id = R.id.style_timer_content;
      ConstraintLayout styleTimerContent = ViewBindings.findChildViewById(rootView, id);
      if (styleTimerContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_award;
      TextView tvAdAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAward == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. Many arguments share a type, such as the
      // seven ImageViews, so the order must match the constructor parameters exactly: a swap would
      // still compile but bind the wrong views.
      return new HomeVideoTimerBinding((ConstraintLayout) rootView, ivAwardSuccess, ivAwardVideo,
          ivClose, ivClose1, ivRedPackage, ivTimerAd, ivTimerAdBg, mProgress, rlCount, rlProgress,
          rlTimerParent, styleTimerAd, styleTimerContent, tvAdAward, tvAward, tvCount, tvTaskTime);
    }
    // Resolves id, the first ID not found, into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
