/*
 * Gives typed access to the thirteen views of the activity_audio_play layout, whose root is a
 * FrameLayout. inflate creates the tree without letting the inflater attach it, attaches it by
 * hand if asked, and passes the root to bind. bind fetches every child by id in field-name order
 * and builds the holder only once all thirteen exist. The first missing view aborts the whole bind
 * with a NullPointerException carrying that view's resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Widget.IndicatorLayout;

/**
 * Immutable holder: every field is final and is set once by the private constructor.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The project's IndicatorLayout type is kept, and the generic lookup result is cast to it on
   * assignment, so a different widget under il_indicator fails at bind time.
   */
  @NonNull
  public final IndicatorLayout ilIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayPageBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ViewPager vpPlayPage;

  /**
   * Only bind calls this, after checking that each of the thirteen views is present.
   */
  private ActivityAudioPlayBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorLayout ilIndicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayPageBg,
      @NonNull ImageView ivShare, @NonNull LinearLayout llContent, @NonNull SeekBar sbProgress,
      @NonNull TextView tvArtist, @NonNull TextView tvCurrentTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalTime, @NonNull ViewPager vpPlayPage) {
    this.rootView = rootView;
    this.ilIndicator = ilIndicator;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivPlay = ivPlay;
    this.ivPlayPageBg = ivPlayPageBg;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.sbProgress = sbProgress;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.vpPlayPage = vpPlayPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same FrameLayout passed to bind; layouts with another root type cannot produce
    // an instance.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so that it returns the layout root rather than the parent. The
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    // The order of checks below decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.il_indicator;
      // findChildViewById is generic, so this assignment casts its result to IndicatorLayout.
      IndicatorLayout ilIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ilIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_page_bg;
      ImageView ivPlayPageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPageBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Typed as SeekBar, so a plain View or any other widget under sb_progress causes
      // ClassCastException here.
      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id was found.
      id = R.id.vp_play_page;
      ViewPager vpPlayPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayPage == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all lookups, so a wrong root type is detected
      // last.
      return new ActivityAudioPlayBinding((FrameLayout) rootView, ilIndicator, ivBack, ivDownload,
          ivPlay, ivPlayPageBg, ivShare, llContent, sbProgress, tvArtist, tvCurrentTime, tvTitle,
          tvTotalTime, vpPlayPage);
    }
    // For example, a missing tv_total_time leaves id at R.id.tv_total_time, and the message ends
    // with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
