/*
 * Binds the native_ad_layout resource to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and then builds the holder through the
 * private constructor. The root itself must be a NativeAdContainer, and it is exposed twice: as
 * getRoot() and as gdtContainer. The download and H5 containers are each bound by their own
 * binding class, so their inner views are checked too. Lookups run in a fixed order and stop at
 * the first absent id, which is reported by resource name in a NullPointerException.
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

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.widget.ClickListenerImageView;

public final class NativeAdLayoutBinding implements ViewBinding {
  private final NativeAdContainer rootView;

  public final TextView adDesc;

  public final ImageView adDislike;

  /**
   * Wraps the ad_download_container child, so its inner views are reached through this nested
   * holder rather than as fields here.
   */
  public final NativeItemAppDownloadBinding adDownloadContainer;

  public final NativeItemH5OpenBinding adH5Container;

  public final ClickListenerImageView adImage;

  public final ImageView adLogo;

  public final LinearLayout clickLl;

  /**
   * Same object as rootView: the layout's root carries this id, and bind takes it by casting
   * rather than by searching.
   */
  public final NativeAdContainer gdtContainer;

  public final MediaView gdtMediaView;

  public final ImageView ivClose;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private NativeAdLayoutBinding(NativeAdContainer rootView, TextView adDesc, ImageView adDislike,
      NativeItemAppDownloadBinding adDownloadContainer, NativeItemH5OpenBinding adH5Container,
      ClickListenerImageView adImage, ImageView adLogo, LinearLayout clickLl,
      NativeAdContainer gdtContainer, MediaView gdtMediaView, ImageView ivClose) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.clickLl = clickLl;
    this.gdtContainer = gdtContainer;
    this.gdtMediaView = gdtMediaView;
    this.ivClose = ivClose;
  }

  @Override
  public @NonNull NativeAdContainer getRoot() {
    return rootView;
  }

  public static @NonNull NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // Attaching is left to the next step so that the returned view is the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    // parent must be non-null here because addView is called on it. The one-argument overload
    // passes false, so there parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull NativeAdLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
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
      // Throws its own NullPointerException naming an inner id if the container lacks one of its
      // four children, or a ClassCastException if the container is not a LinearLayout.
      NativeItemAppDownloadBinding binding_adDownloadContainer = NativeItemAppDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = ViewBindings.findChildViewById(rootView, id);
      if (adH5Container == null) {
        break missingId;
      }
      NativeItemH5OpenBinding binding_adH5Container = NativeItemH5OpenBinding.bind(adH5Container);

      id = R.id.ad_image;
      ClickListenerImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.click_ll;
      LinearLayout clickLl = ViewBindings.findChildViewById(rootView, id);
      if (clickLl == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so it can never return the root's own id. The
      // cast throws ClassCastException if the root is another type, and it does so before the
      // remaining lookups run.
      NativeAdContainer gdtContainer = (NativeAdContainer) rootView;

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new NativeAdLayoutBinding((NativeAdContainer) rootView, adDesc, adDislike,
          binding_adDownloadContainer, binding_adH5Container, adImage, adLogo, clickLl,
          gdtContainer, gdtMediaView, ivClose);
    }
    // Reached only through break, when id holds the last id tried; for example, if adImage was
    // found but adLogo was not, id is R.id.ad_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
