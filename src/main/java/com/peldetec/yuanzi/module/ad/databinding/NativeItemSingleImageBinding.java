/*
 * Binds the native_item_single_image layout: a LinearLayout root with a description, a dislike
 * icon, one image, and the download and h5 containers, the last two exposed as nested bindings.
 * inflate builds the tree and defers to bind. bind checks the ids in field order and returns only
 * when every one resolves. Apart from ad_image, this layout uses the same ids as the group-image
 * and video item layouts, so the same nested binding classes serve all three.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class NativeItemSingleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * 广告图
   */
  @NonNull
  public final ImageView adImage;

  private NativeItemSingleImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull NativeItemAppDownloadBinding adDownloadContainer,
      @NonNull NativeItemH5OpenBinding adH5Container, @NonNull ImageView adImage) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. The addView afterwards needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.native_item_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemSingleImageBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the id just tried. So if ad_h5_container is absent, the message
    // names ad_h5_container even though the download container was already bound.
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
      // This nested bind resolves the container's own children now; if it throws, ad_h5_container
      // and ad_image are never looked up.
      NativeItemAppDownloadBinding binding_adDownloadContainer = NativeItemAppDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = ViewBindings.findChildViewById(rootView, id);
      if (adH5Container == null) {
        break missingId;
      }
      NativeItemH5OpenBinding binding_adH5Container = NativeItemH5OpenBinding.bind(adH5Container);

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NativeItemSingleImageBinding((LinearLayout) rootView, adDesc, adDislike,
          binding_adDownloadContainer, binding_adH5Container, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
