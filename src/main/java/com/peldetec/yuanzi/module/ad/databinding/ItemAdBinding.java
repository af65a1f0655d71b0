/*
 * Binds the item_ad layout: a RelativeLayout root with an info container, two buttons, a native
 * media view, two images and two text views. Both inflate overloads produce the view tree and pass
 * its root to bind. bind finds all eight children by ID and either returns the immutable holder or
 * throws naming the first absent one. Unlike the other holders here, getRoot returns a
 * RelativeLayout.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.MediaView;
import com.peldetec.yuanzi.module.ad.R;

public final class ItemAdBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout; bind casts the given view to that type, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adInfo;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnPlay;

  /**
   * Typed as the ad SDK's MediaView, so the view under gdt_media_view must be that class; the
   * lookup result is cast when it is assigned.
   */
  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ItemAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adInfo,
      @NonNull Button btnDownload, @NonNull Button btnPlay, @NonNull MediaView gdtMediaView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPoster, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adInfo = adInfo;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.gdtMediaView = gdtMediaView;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns the item's own root for bind;
    // it is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are resolved in the field order, ad_info through text_title; id tracks the current
    // lookup, so if btn_play were absent, ad_info and btn_download would be found and the
    // exception would name btn_play.
    missingId: {
      id = R.id.ad_info;
      RelativeLayout adInfo = ViewBindings.findChildViewById(rootView, id);
      if (adInfo == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; btnDownload and btnPlay share a type, as do the
      // two ImageViews and the two TextViews, so the argument order must match the constructor's
      // parameters.
      return new ItemAdBinding((RelativeLayout) rootView, adInfo, btnDownload, btnPlay,
          gdtMediaView, imgLogo, imgPoster, textDesc, textTitle);
    }
    // id holds the first child not found; its resource name completes the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
