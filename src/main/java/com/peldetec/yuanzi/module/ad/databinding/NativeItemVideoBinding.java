/*
 * Binds the native_item_video layout, whose FrameLayout root holds a description, a dislike icon,
 * a close icon, a FrameLayout video_container, and the download and h5 containers. inflate builds
 * the tree and passes its root to bind. bind resolves the ids in field order and wraps the two
 * container views in their own binding classes. Callers get one object with final fields for every
 * child, and any absent id stops bind with an exception that names it.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class NativeItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 广告描述
   */
  @NonNull
  public final TextView adDesc;

  /**
   * 关闭广告图标
   */
  @NonNull
  public final ImageView adDislike;

  /**
   * app下载广告容器
   */
  @NonNull
  public final NativeItemAppDownloadBinding adDownloadContainer;

  /**
   * 浏览器打开广告容器
   */
  @NonNull
  public final NativeItemH5OpenBinding adH5Container;

  /**
   * 关闭图片
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * 视频播放器容器
   */
  @NonNull
  public final FrameLayout videoContainer;

  private NativeItemVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull NativeItemAppDownloadBinding adDownloadContainer,
      @NonNull NativeItemH5OpenBinding adH5Container, @NonNull ImageView ivClose,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.ivClose = ivClose;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so that the returned view is the layout root.
    // The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is missing, the first four lookups have succeeded and both nested bindings
    // exist, but the break discards them and the thrown message names iv_close.
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_download_container;
      View adDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (adDownloadContainer == null) {
        break missingId;
      }
      NativeItemAppDownloadBinding binding_adDownloadContainer = NativeItemAppDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = ViewBindings.findChildViewById(rootView, id);
      if (adH5Container == null) {
        break missingId;
      }
      // The view under ad_h5_container must be a LinearLayout carrying the four h5 ids, or
      // NativeItemH5OpenBinding.bind throws before iv_close is checked.
      NativeItemH5OpenBinding binding_adH5Container = NativeItemH5OpenBinding.bind(adH5Container);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.video_container;
      // The lookup is assigned to a FrameLayout, so the view with this id must be a FrameLayout or
      // the assignment throws ClassCastException.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout; it is a different view from videoContainer.
      return new NativeItemVideoBinding((FrameLayout) rootView, adDesc, adDislike,
          binding_adDownloadContainer, binding_adH5Container, ivClose, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
