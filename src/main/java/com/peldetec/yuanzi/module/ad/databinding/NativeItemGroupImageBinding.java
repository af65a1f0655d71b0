/*
 * Holds direct references to the views of the native_item_group_image layout: a LinearLayout root
 * with a description, a dislike icon, three images and two nested containers. Callers either use
 * inflate, which builds the layout and passes its root to bind, or call bind on a view they
 * already have. bind looks up each id in a fixed order and wraps the two container views in their
 * own binding types. The whole tree is resolved once and is then read through final fields, and
 * any missing id ends binding with an exception that names it.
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

public final class NativeItemGroupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final NativeItemAppDownloadBinding adDownloadContainer;

  /**
   * Wraps the ad_h5_container view through NativeItemH5OpenBinding.bind, so that view must be a
   * LinearLayout that holds the four h5 ids.
   */
  @NonNull
  public final NativeItemH5OpenBinding adH5Container;

  @NonNull
  public final ImageView adImageLeft;

  @NonNull
  public final ImageView adImageMid;

  @NonNull
  public final ImageView adImageRight;

  private NativeItemGroupImageBinding(@NonNull LinearLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull NativeItemAppDownloadBinding adDownloadContainer,
      @NonNull NativeItemH5OpenBinding adH5Container, @NonNull ImageView adImageLeft,
      @NonNull ImageView adImageMid, @NonNull ImageView adImageRight) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adDownloadContainer = adDownloadContainer;
    this.adH5Container = adH5Container;
    this.adImageLeft = adImageLeft;
    this.adImageMid = adImageMid;
    this.adImageRight = adImageRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and the parent still supplies layout params. Attaching is done by hand below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.native_item_group_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemGroupImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break lets the code after the block report
    // exactly which view was absent. For example, if ad_image_mid is missing, id is
    // R.id.ad_image_mid and the message names it.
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
      // The container's own children are resolved here, so a failure inside it is thrown before
      // the three images are checked.
      NativeItemAppDownloadBinding binding_adDownloadContainer = NativeItemAppDownloadBinding.bind(adDownloadContainer);

      id = R.id.ad_h5_container;
      View adH5Container = ViewBindings.findChildViewById(rootView, id);
      if (adH5Container == null) {
        break missingId;
      }
      NativeItemH5OpenBinding binding_adH5Container = NativeItemH5OpenBinding.bind(adH5Container);

      id = R.id.ad_image_left;
      ImageView adImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (adImageLeft == null) {
        break missingId;
      }

      id = R.id.ad_image_mid;
      ImageView adImageMid = ViewBindings.findChildViewById(rootView, id);
      if (adImageMid == null) {
        break missingId;
      }

      id = R.id.ad_image_right;
      ImageView adImageRight = ViewBindings.findChildViewById(rootView, id);
      if (adImageRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view message.
      return new NativeItemGroupImageBinding((LinearLayout) rootView, adDesc, adDislike,
          binding_adDownloadContainer, binding_adH5Container, adImageLeft, adImageMid, adImageRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
