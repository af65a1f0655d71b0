/*
 * Binds the image-and-text layout, whose root is a FrameLayout, and exposes a ConstraintLayout, a
 * banner FrameLayout, an image, a LinearLayout and a text view. Both inflate overloads end in
 * bind. bind resolves the five children in declaration order and stops at the first id it cannot
 * find, reporting that id by resource name. Otherwise it returns a binding whose final fields all
 * point into the one inflated tree.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityLeImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llAdRoot;

  @NonNull
  public final TextView tvShowContent;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private ActivityLeImageTextBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flBanner, @NonNull ImageView iv1,
      @NonNull LinearLayout llAdRoot, @NonNull TextView tvShowContent) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flBanner = flBanner;
    this.iv1 = iv1;
    this.llAdRoot = llAdRoot;
    this.tvShowContent = tvShowContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater returns the inflated root
    // for bind.
    View root = inflater.inflate(R.layout.activity_le_image_text, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeImageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block with id naming that lookup; a full
    // pass returns before reaching it.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_1;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of being reported as missing.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_ad_root;
      LinearLayout llAdRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAdRoot == null) {
        break missingId;
      }

      id = R.id.tv_show_content;
      TextView tvShowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityLeImageTextBinding((FrameLayout) rootView, clRoot, flBanner, iv1, llAdRoot,
          tvShowContent);
    }
    // The resource name of the first missing id becomes part of the thrown NullPointerException's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
