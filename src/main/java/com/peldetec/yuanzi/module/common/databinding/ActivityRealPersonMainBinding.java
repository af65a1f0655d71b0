/*
 * Binds the activity_real_person_main layout. It exposes a camera container and preview, a face
 * outline, an animated action image, a back button, a voice icon, a countdown progress view, a
 * title bar, step and tip texts, and three ViewStubs. inflate builds the layout and passes the
 * root to bind, which resolves the thirteen children in a fixed order and throws on the first one
 * that is absent. The stub fields refer to placeholders, so the caller must inflate each stub
 * later to show its content.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;
import com.peldetec.yuanzi.module.common.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityRealPersonMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final GifImageView gifAction;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final CountTimeProgressView pvCountTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Held as the library's preview type rather than a plain View, so callers can use its own
   * methods without casting.
   */
  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTip;

  /**
   * Each stub field keeps pointing at the placeholder. Once ViewStub.inflate runs, the stub leaves
   * the hierarchy, and the inflated content must be taken from that call's return value, not from
   * this field.
   */
  @NonNull
  public final ViewStub vsStep2;

  @NonNull
  public final ViewStub vsStep3;

  @NonNull
  public final ViewStub vsStep4;

  /**
   * Private, so only bind can create instances, with every argument already found.
   */
  private ActivityRealPersonMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cameraFrameLayout, @NonNull ImageView faceOutline,
      @NonNull GifImageView gifAction, @NonNull ImageButton imgBtnBack, @NonNull ImageView ivVoice,
      @NonNull CountTimeProgressView pvCountTime, @NonNull RelativeLayout rlTitle,
      @NonNull NISCameraPreview surfaceView, @NonNull TextView tvStep1, @NonNull TextView tvTip,
      @NonNull ViewStub vsStep2, @NonNull ViewStub vsStep3, @NonNull ViewStub vsStep4) {
    this.rootView = rootView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.imgBtnBack = imgBtnBack;
    this.ivVoice = ivVoice;
    this.pvCountTime = pvCountTime;
    this.rlTitle = rlTitle;
    this.surfaceView = surfaceView;
    this.tvStep1 = tvStep1;
    this.tvTip = tvTip;
    this.vsStep2 = vsStep2;
    this.vsStep3 = vsStep3;
    this.vsStep4 = vsStep4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root instead of the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_real_person_main, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonMainBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.face_outline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gif_action;
      GifImageView gifAction = ViewBindings.findChildViewById(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      // The lookup expects an ImageButton; if the view with img_btn_back in this layout has an
      // incompatible type, the assignment fails with a ClassCastException.
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pv_count_time;
      CountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.surface_view;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The stubs must still be in the tree when bind runs. An already inflated ViewStub has
      // removed itself from its parent, so binding after that would fail here and report
      // vs_step_2.
      id = R.id.vs_step_2;
      ViewStub vsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep2 == null) {
        break missingId;
      }

      id = R.id.vs_step_3;
      ViewStub vsStep3 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep3 == null) {
        break missingId;
      }

      id = R.id.vs_step_4;
      ViewStub vsStep4 = ViewBindings.findChildViewById(rootView, id);
      if (vsStep4 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException.
      return new ActivityRealPersonMainBinding((RelativeLayout) rootView, cameraFrameLayout,
          faceOutline, gifAction, imgBtnBack, ivVoice, pvCountTime, rlTitle, surfaceView, tvStep1,
          tvTip, vsStep2, vsStep3, vsStep4);
    }
    // Only reached through a break. getResourceName turns the saved id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
