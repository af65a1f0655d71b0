/*
 * Binds the native_cpu_view resource, a LinearLayout root with twenty required child views:
 * images, text labels, a download button and several containers. inflate creates the tree and
 * hands the root to bind, which fetches each child by id in a fixed sequence and builds the holder
 * only after all twenty are found. Any absent id stops the sequence and raises a
 * NullPointerException carrying that id's resource name. A layout change that drops or renames a
 * view therefore fails at bind time instead of leaving a null field. The root is reachable only
 * through getRoot().
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class NativeCpuViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout appDownloadContainer;

  public final TextView appName;

  public final TextView appPublisher;

  public final TextView appVersion;

  public final RelativeLayout bottomContainer;

  public final ImageView bottomContainerAdlogo;

  public final TextView bottomFirstText;

  public final TextView bottomSecondText;

  public final TextView btnDownload;

  public final ImageView dislikeIcon;

  public final ImageView imageBigPic;

  public final ImageView imageLeft;

  public final ImageView imageMid;

  public final ImageView imageRight;

  public final ImageView ivMobAdIcon2x;

  /**
   * Holds the child whose id is R.id.layout. The field keeps the name layout_2, so code that
   * searches for a field named layout will not find it.
   */
  public final RelativeLayout layout_2;

  public final TextView permissionLink;

  public final TextView privacyLink;

  public final TextView topTextView;

  public final ImageView videoPlay;

  /**
   * Argument order must match the field list exactly. Many neighbouring parameters share a type,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private NativeCpuViewBinding(LinearLayout rootView, RelativeLayout appDownloadContainer,
      TextView appName, TextView appPublisher, TextView appVersion, RelativeLayout bottomContainer,
      ImageView bottomContainerAdlogo, TextView bottomFirstText, TextView bottomSecondText,
      TextView btnDownload, ImageView dislikeIcon, ImageView imageBigPic, ImageView imageLeft,
      ImageView imageMid, ImageView imageRight, ImageView ivMobAdIcon2x, RelativeLayout layout_2,
      TextView permissionLink, TextView privacyLink, TextView topTextView, ImageView videoPlay) {
    this.rootView = rootView;
    this.appDownloadContainer = appDownloadContainer;
    this.appName = appName;
    this.appPublisher = appPublisher;
    this.appVersion = appVersion;
    this.bottomContainer = bottomContainer;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomFirstText = bottomFirstText;
    this.bottomSecondText = bottomSecondText;
    this.btnDownload = btnDownload;
    this.dislikeIcon = dislikeIcon;
    this.imageBigPic = imageBigPic;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.ivMobAdIcon2x = ivMobAdIcon2x;
    this.layout_2 = layout_2;
    this.permissionLink = permissionLink;
    this.privacyLink = privacyLink;
    this.topTextView = topTextView;
    this.videoPlay = videoPlay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NativeCpuViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it. The
   * one-argument overload passes null and false.
   */
  public static NativeCpuViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent while passing false lets the layout params of the XML root take effect, and
    // the inflater returns the root instead of the parent.
    View root = inflater.inflate(R.layout.native_cpu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NativeCpuViewBinding bind(View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. The id assigned
      // here stays set if the lookup fails, and the error path below relies on that.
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

      id = R.id.app_publisher;
      TextView appPublisher = ViewBindings.findChildViewById(rootView, id);
      if (appPublisher == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.image_big_pic;
      ImageView imageBigPic = ViewBindings.findChildViewById(rootView, id);
      if (imageBigPic == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ImageView imageMid = ViewBindings.findChildViewById(rootView, id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // Ids are checked in this order, so if both ivMobAdIcon2x and layout_2 are absent, the error
      // names iv_mob_adIcon_2x.
      id = R.id.iv_mob_adIcon_2x;
      ImageView ivMobAdIcon2x = ViewBindings.findChildViewById(rootView, id);
      if (ivMobAdIcon2x == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.permission_link;
      TextView permissionLink = ViewBindings.findChildViewById(rootView, id);
      if (permissionLink == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.top_text_view;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a LinearLayout but
      // has every child therefore throws ClassCastException rather than the missing-view error.
      return new NativeCpuViewBinding((LinearLayout) rootView, appDownloadContainer, appName,
          appPublisher, appVersion, bottomContainer, bottomContainerAdlogo, bottomFirstText,
          bottomSecondText, btnDownload, dislikeIcon, imageBigPic, imageLeft, imageMid, imageRight,
          ivMobAdIcon2x, layout_2, permissionLink, privacyLink, topTextView, videoPlay);
    }
    // getResourceName turns the int id into its full resource name; if only videoPlay is absent,
    // the message ends in id/video_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
