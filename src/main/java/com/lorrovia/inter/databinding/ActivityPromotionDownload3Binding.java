/*
 * Binds the download promotion layout, a LinearLayout root with a round-rect image view, a
 * DownloadProgressBar and two TextViews, to final fields. Either inflate overload passes the new
 * view to bind. bind checks iv_app, round_flikerbar, tv_intro and tv_name in that order; the first
 * one missing stops the search and is thrown as a NullPointerException with its resource name, so
 * no partly filled instance is ever created.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.view.DownloadProgressBar;

public final class ActivityPromotionDownload3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivApp;

  @NonNull
  public final DownloadProgressBar roundFlikerbar;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ActivityPromotionDownload3Binding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView ivApp, @NonNull DownloadProgressBar roundFlikerbar,
      @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.roundFlikerbar = roundFlikerbar;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDownload3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDownload3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while the addView step
    // below stays optional; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_download3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDownload3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction and reaches the throw with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.iv_app;
      XCRoundRectImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.round_flikerbar;
      // The view found is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking.
      DownloadProgressBar roundFlikerbar = ViewBindings.findChildViewById(rootView, id);
      if (roundFlikerbar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is caught only once all
      // four lookups succeed.
      return new ActivityPromotionDownload3Binding((LinearLayout) rootView, ivApp, roundFlikerbar,
          tvIntro, tvName);
    }
    // Turns the id into a readable package:type/entry name, e.g. one ending in id/tv_name when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
