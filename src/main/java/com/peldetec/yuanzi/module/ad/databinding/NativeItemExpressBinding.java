/*
 * Binds the native_item_express resource, a RelativeLayout root holding a close ImageView and a
 * FrameLayout for video content. inflate builds the tree and passes its root to bind, which checks
 * iv_close before video_container and throws a NullPointerException naming the first absent id.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class NativeItemExpressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final FrameLayout videoContainer;

  private NativeItemExpressBinding(RelativeLayout rootView, ImageView ivClose,
      FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.videoContainer = videoContainer;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull NativeItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull NativeItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.native_item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull NativeItemExpressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If both children are absent, the error names iv_close because it is checked first.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a root of another type fails only after both
      // children are found.
      return new NativeItemExpressBinding((RelativeLayout) rootView, ivClose, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
