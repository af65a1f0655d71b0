/*
 * Binds the baidu_big_image_text_ad layout: a RelativeLayout root with two ImageViews, a nested
 * ConstraintLayout and three TextViews. inflate builds the tree and passes its top view to bind.
 * bind resolves the six children by id in a fixed order. It returns a binding only if every one is
 * found; otherwise it throws, naming the first missing id.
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

public final class BaiduBigImageTextAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdLogo;

  @NonNull
  public final ImageView ivPoster;

  /**
   * A child container, distinct from the root; the root stays a RelativeLayout and is exposed only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout rlAdView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private BaiduBigImageTextAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdLogo,
      @NonNull ImageView ivPoster, @NonNull ConstraintLayout rlAdView, @NonNull TextView tvDesc,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdLogo = ivAdLogo;
    this.ivPoster = ivPoster;
    this.rlAdView = rlAdView;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaiduBigImageTextAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaiduBigImageTextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, which bind needs; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.baidu_big_image_text_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaiduBigImageTextAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the first missing view's id.
    // For example, if iv_ad_logo, iv_poster and rl_ad_view are found but tv_desc is not, tv_sure
    // and tv_title are never looked up, and the message names tv_desc.
    missingId: {
      id = R.id.iv_ad_logo;
      ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.rl_ad_view;
      // If a view with this id exists but is not a ConstraintLayout, the assignment fails with
      // ClassCastException rather than reaching the null check.
      ConstraintLayout rlAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlAdView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new BaiduBigImageTextAdBinding((RelativeLayout) rootView, ivAdLogo, ivPoster,
          rlAdView, tvDesc, tvSure, tvTitle);
    }
    // Reached only by a break above; getResourceName converts the stored id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
