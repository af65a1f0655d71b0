/*
 * Wraps the feed_native_santu_item layout. inflate inflates it and passes the root to bind. bind
 * looks up seventeen required descendants by id, including three main images and a
 * CustomProgressButton, and throws a NullPointerException naming the first one missing. The root
 * itself becomes rlTemplate1, so that field and getRoot hold the same RelativeLayout. Views are
 * read from the public final fields once bind has returned.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.ad.widget.CustomProgressButton;

public final class FeedNativeSantuItemBinding implements ViewBinding {
  /**
   * The item root; rlTemplate1 refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appDownloadContainer;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivAdlogo;

  @NonNull
  public final ImageView ivBaidulogo;

  /**
   * Despite the iv prefix, ivBrandname, ivDesc and ivTitle are TextViews, so callers set text on
   * them, not images.
   */
  @NonNull
  public final TextView ivBrandname;

  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivMain1, ivMain2 and ivMain3 are three separate required ImageViews; a layout missing any of
   * them fails bind.
   */
  @NonNull
  public final ImageView ivMain1;

  @NonNull
  public final ImageView ivMain2;

  @NonNull
  public final ImageView ivMain3;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final CustomProgressButton nativeDownloadButton;

  @NonNull
  public final TextView nativePermission;

  @NonNull
  public final TextView nativePrivacy;

  @NonNull
  public final TextView nativePublisher;

  @NonNull
  public final TextView nativeVersion;

  /**
   * Equal to rootView rather than a child.
   */
  @NonNull
  public final RelativeLayout rlTemplate1;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private FeedNativeSantuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appDownloadContainer, @NonNull TextView appName,
      @NonNull LinearLayout container, @NonNull ImageView ivAdlogo, @NonNull ImageView ivBaidulogo,
      @NonNull TextView ivBrandname, @NonNull TextView ivDesc, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMain1, @NonNull ImageView ivMain2, @NonNull ImageView ivMain3,
      @NonNull TextView ivTitle, @NonNull CustomProgressButton nativeDownloadButton,
      @NonNull TextView nativePermission, @NonNull TextView nativePrivacy,
      @NonNull TextView nativePublisher, @NonNull TextView nativeVersion,
      @NonNull RelativeLayout rlTemplate1) {
    this.rootView = rootView;
    this.appDownloadContainer = appDownloadContainer;
    this.appName = appName;
    this.container = container;
    this.ivAdlogo = ivAdlogo;
    this.ivBaidulogo = ivBaidulogo;
    this.ivBrandname = ivBrandname;
    this.ivDesc = ivDesc;
    this.ivIcon = ivIcon;
    this.ivMain1 = ivMain1;
    this.ivMain2 = ivMain2;
    this.ivMain3 = ivMain3;
    this.ivTitle = ivTitle;
    this.nativeDownloadButton = nativeDownloadButton;
    this.nativePermission = nativePermission;
    this.nativePrivacy = nativePrivacy;
    this.nativePublisher = nativePublisher;
    this.nativeVersion = nativeVersion;
    this.rlTemplate1 = rlTemplate1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root stays detached, and its layout_ attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static FeedNativeSantuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeSantuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachToRoot is false so the item root is returned.
    // Attaching happens below only on request.
    View root = inflater.inflate(R.layout.feed_native_santu_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeSantuItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the exception below can name it.
    int id;
    // id is assigned before each lookup, so the exception names the first missing view in this
    // order, even if later ones are also absent.
    missingId: {
      id = R.id.app_download_container;
      RelativeLayout appDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadContainer == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_adlogo;
      ImageView ivAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdlogo == null) {
        break missingId;
      }

      id = R.id.iv_baidulogo;
      ImageView ivBaidulogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBaidulogo == null) {
        break missingId;
      }

      id = R.id.iv_brandname;
      TextView ivBrandname = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandname == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_main1;
      ImageView ivMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain1 == null) {
        break missingId;
      }

      id = R.id.iv_main2;
      ImageView ivMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain2 == null) {
        break missingId;
      }

      id = R.id.iv_main3;
      ImageView ivMain3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMain3 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.native_download_button;
      // The found view must be a CustomProgressButton; any other class throws ClassCastException
      // on this assignment instead of breaking out.
      CustomProgressButton nativeDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (nativeDownloadButton == null) {
        break missingId;
      }

      id = R.id.native_permission;
      TextView nativePermission = ViewBindings.findChildViewById(rootView, id);
      if (nativePermission == null) {
        break missingId;
      }

      id = R.id.native_privacy;
      TextView nativePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nativePrivacy == null) {
        break missingId;
      }

      id = R.id.native_publisher;
      TextView nativePublisher = ViewBindings.findChildViewById(rootView, id);
      if (nativePublisher == null) {
        break missingId;
      }

      id = R.id.native_version;
      TextView nativeVersion = ViewBindings.findChildViewById(rootView, id);
      if (nativeVersion == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup, because findChildViewById does not examine
      // the root. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlTemplate1 = (RelativeLayout) rootView;

      // Reached only with all seventeen descendants found; rootView is passed as both the root and
      // rlTemplate1.
      return new FeedNativeSantuItemBinding((RelativeLayout) rootView, appDownloadContainer,
          appName, container, ivAdlogo, ivBaidulogo, ivBrandname, ivDesc, ivIcon, ivMain1, ivMain2,
          ivMain3, ivTitle, nativeDownloadButton, nativePermission, nativePrivacy, nativePublisher,
          nativeVersion, rlTemplate1);
    }
    // getResourceName gives the id's package:type/entry name, so, for example, a missing iv_main2
    // yields a message ending in id/iv_main2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
