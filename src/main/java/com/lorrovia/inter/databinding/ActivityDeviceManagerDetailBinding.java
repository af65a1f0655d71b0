/*
 * Binds the device detail layout and resolves the five TextViews named for the device name, the
 * late login time, device deletion and two keys. inflate creates the layout and hands it to bind.
 * bind checks the views in a fixed order and builds the binding only once all five are found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityDeviceManagerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLateLoginTime;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvTimeKey;

  private ActivityDeviceManagerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvLateLoginTime, @NonNull TextView tvNameKey, @NonNull TextView tvTimeKey) {
    this.rootView = rootView;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvLateLoginTime = tvLateLoginTime;
    this.tvNameKey = tvNameKey;
    this.tvTimeKey = tvTimeKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent, when given, only shapes the root's layout
    // parameters, and the flag is handled just below.
    View root = inflater.inflate(R.layout.activity_device_manager_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is
    // reported even if several are absent; for example, if both tvDeviceName and tv_time_key are
    // missing, id still holds R.id.tvDeviceName when the block is left.
    missingId: {
      id = R.id.tvDeleteDevice;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLateLoginTime;
      TextView tvLateLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLateLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKey == null) {
        break missingId;
      }

      return new ActivityDeviceManagerDetailBinding((LinearLayout) rootView, tvDeleteDevice,
          tvDeviceName, tvLateLoginTime, tvNameKey, tvTimeKey);
    }
    // getResourceName turns the failing integer ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
