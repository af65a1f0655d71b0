/*
 * Binds a dialog layout with a ConstraintLayout root and five text views, giving callers typed
 * references to each. inflate builds the tree and passes the root to bind. bind looks the five
 * views up in a fixed order and calls the private constructor only when every one is found. If any
 * is absent, it throws NullPointerException naming the first one that failed.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class DialogDeleteDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeleteDeviceMag1;

  @NonNull
  public final TextView tvDeleteDeviceMag2;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvDeleteDeviceMag1, @NonNull TextView tvDeleteDeviceMag2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvDeleteDeviceMag1 = tvDeleteDeviceMag1;
    this.tvDeleteDeviceMag2 = tvDeleteDeviceMag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id on the failing view. For example, if
    // tv_cancel and tv_commit are found but tv_delete_device_mag1 is not, the message names
    // tv_delete_device_mag1 and the last two ids go unchecked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_delete_device_mag1;
      TextView tvDeleteDeviceMag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDeviceMag1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_device_mag2;
      TextView tvDeleteDeviceMag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDeviceMag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDeleteDeviceBinding((ConstraintLayout) rootView, tvCancel, tvCommit,
          tvDeleteDeviceMag1, tvDeleteDeviceMag2, tvTitle);
    }
    // Only a break reaches here; the remembered id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
