/*
 * Provides typed access to the dialog_bottom_experience_leshua layout, whose ConstraintLayout root
 * holds two ImageViews and three TextViews. inflate builds the hierarchy and hands it to bind.
 * bind resolves the five children in order and constructs the binding only when none is missing;
 * otherwise it throws with the missing view's resource name. Nothing is cached, so each inflate
 * call produces a new view tree and a new binding.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class DialogBottomExperienceLeshuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeshuaLogo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDownload;

  private DialogBottomExperienceLeshuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeshuaLogo, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull TextView tvToDownload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeshuaLogo = ivLeshuaLogo;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.tvToDownload = tvToDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomExperienceLeshuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomExperienceLeshuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_experience_leshua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomExperienceLeshuaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If iv_close, iv_leshua_logo and tv_msg resolve but
    // tv_title does not, id holds tv_title at the break, the thrown message names tv_title, and
    // tv_to_download is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_leshua_logo;
      ImageView ivLeshuaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeshuaLogo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_download;
      TextView tvToDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvToDownload == null) {
        break missingId;
      }

      return new DialogBottomExperienceLeshuaBinding((ConstraintLayout) rootView, ivClose,
          ivLeshuaLogo, tvMsg, tvTitle, tvToDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
