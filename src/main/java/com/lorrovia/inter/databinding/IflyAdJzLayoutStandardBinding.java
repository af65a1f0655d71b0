/*
 * Binds the ifly_ad_jz_layout_standard layout to typed fields: a RelativeLayout root plus twelve
 * child views found by ID. Callers either call inflate, which inflates the layout and hands the
 * new root to bind, or pass an already-inflated root straight to bind. bind looks up each child in
 * a fixed order and builds the object only when all twelve are found, so every public field is
 * non-null on any instance.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class IflyAdJzLayoutStandardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar iflyAdBottomSeekBar;

  @NonNull
  public final TextView iflyAdCurTime;

  @NonNull
  public final ImageView iflyAdFullscreenBtn;

  @NonNull
  public final LinearLayout iflyAdLayoutBottom;

  @NonNull
  public final LinearLayout iflyAdLayoutRetry;

  @NonNull
  public final ProgressBar iflyAdLoadingProgress;

  @NonNull
  public final ImageView iflyAdPlayStateBtn;

  @NonNull
  public final TextView iflyAdRetryBtn;

  @NonNull
  public final FrameLayout iflyAdSurfaceContainer;

  @NonNull
  public final ImageView iflyAdThumb;

  @NonNull
  public final TextView iflyAdTotalTime;

  @NonNull
  public final ImageView iflyAdVolumeBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private IflyAdJzLayoutStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar iflyAdBottomSeekBar, @NonNull TextView iflyAdCurTime,
      @NonNull ImageView iflyAdFullscreenBtn, @NonNull LinearLayout iflyAdLayoutBottom,
      @NonNull LinearLayout iflyAdLayoutRetry, @NonNull ProgressBar iflyAdLoadingProgress,
      @NonNull ImageView iflyAdPlayStateBtn, @NonNull TextView iflyAdRetryBtn,
      @NonNull FrameLayout iflyAdSurfaceContainer, @NonNull ImageView iflyAdThumb,
      @NonNull TextView iflyAdTotalTime, @NonNull ImageView iflyAdVolumeBtn) {
    this.rootView = rootView;
    this.iflyAdBottomSeekBar = iflyAdBottomSeekBar;
    this.iflyAdCurTime = iflyAdCurTime;
    this.iflyAdFullscreenBtn = iflyAdFullscreenBtn;
    this.iflyAdLayoutBottom = iflyAdLayoutBottom;
    this.iflyAdLayoutRetry = iflyAdLayoutRetry;
    this.iflyAdLoadingProgress = iflyAdLoadingProgress;
    this.iflyAdPlayStateBtn = iflyAdPlayStateBtn;
    this.iflyAdRetryBtn = iflyAdRetryBtn;
    this.iflyAdSurfaceContainer = iflyAdSurfaceContainer;
    this.iflyAdThumb = iflyAdThumb;
    this.iflyAdTotalTime = iflyAdTotalTime;
    this.iflyAdVolumeBtn = iflyAdVolumeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static IflyAdJzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IflyAdJzLayoutStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false here so that it returns the layout root rather than the
    // parent, which is what bind needs; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.ifly_ad_jz_layout_standard, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches the views below
   * rootView, and is then cast to the declared field type; a view with the right ID but a
   * different class fails with ClassCastException.
   */
  @NonNull
  public static IflyAdJzLayoutStandardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, after a break, it holds the ID that failed;
      // e.g. if the seek bar and current-time label exist but the fullscreen button does not, id
      // equals R.id.ifly_ad_fullscreen_btn when control leaves the block.
      id = R.id.ifly_ad_bottom_seek_bar;
      SeekBar iflyAdBottomSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdBottomSeekBar == null) {
        break missingId;
      }

      id = R.id.ifly_ad_cur_time;
      TextView iflyAdCurTime = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdCurTime == null) {
        break missingId;
      }

      id = R.id.ifly_ad_fullscreen_btn;
      ImageView iflyAdFullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdFullscreenBtn == null) {
        break missingId;
      }

      id = R.id.ifly_ad_layout_bottom;
      LinearLayout iflyAdLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdLayoutBottom == null) {
        break missingId;
      }

      id = R.id.ifly_ad_layout_retry;
      LinearLayout iflyAdLayoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdLayoutRetry == null) {
        break missingId;
      }

      id = R.id.ifly_ad_loading_progress;
      ProgressBar iflyAdLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ifly_ad_play_state_btn;
      ImageView iflyAdPlayStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdPlayStateBtn == null) {
        break missingId;
      }

      id = R.id.ifly_ad_retry_btn;
      TextView iflyAdRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdRetryBtn == null) {
        break missingId;
      }

      id = R.id.ifly_ad_surface_container;
      FrameLayout iflyAdSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.ifly_ad_thumb;
      ImageView iflyAdThumb = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdThumb == null) {
        break missingId;
      }

      id = R.id.ifly_ad_total_time;
      TextView iflyAdTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdTotalTime == null) {
        break missingId;
      }

      id = R.id.ifly_ad_volume_btn;
      ImageView iflyAdVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (iflyAdVolumeBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new IflyAdJzLayoutStandardBinding((RelativeLayout) rootView, iflyAdBottomSeekBar,
          iflyAdCurTime, iflyAdFullscreenBtn, iflyAdLayoutBottom, iflyAdLayoutRetry,
          iflyAdLoadingProgress, iflyAdPlayStateBtn, iflyAdRetryBtn, iflyAdSurfaceContainer,
          iflyAdThumb, iflyAdTotalTime, iflyAdVolumeBtn);
    }
    // Runs only after a break, and turns the numeric ID into its resource name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
