/*
 * Wraps the pop_near_setting layout, a YcCardView root with three TextViews, and gives callers
 * typed references to them. Both inflate overloads end in bind, and bind also accepts a root that
 * was inflated elsewhere. bind looks up the three ids in a fixed order. It either builds a binding
 * whose final fields never change, or throws with the resource name of the first id it could not
 * find.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.zyp.cardview.YcCardView;

public final class PopNearSettingBinding implements ViewBinding {
  /**
   * Holds the view that getRoot returns. bind casts the root to YcCardView, so a layout whose root
   * is another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final YcCardView rootView;

  @NonNull
  public final TextView tvNearSettingBoard;

  @NonNull
  public final TextView tvNearSettingMsg;

  @NonNull
  public final TextView tvNearSettingSetting;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private PopNearSettingBinding(@NonNull YcCardView rootView,
      @NonNull TextView tvNearSettingBoard, @NonNull TextView tvNearSettingMsg,
      @NonNull TextView tvNearSettingSetting) {
    this.rootView = rootView;
    this.tvNearSettingBoard = tvNearSettingBoard;
    this.tvNearSettingMsg = tvNearSettingMsg;
    this.tvNearSettingSetting = tvNearSettingSetting;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNearSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNearSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater build layout params from it;
    // attachment is done by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_near_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNearSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Stops at the first null lookup. For example, if tv_near_setting_msg is absent, id still
    // holds that id at the break, the third lookup never runs, and the message names
    // tv_near_setting_msg.
    missingId: {
      id = R.id.tv_near_setting_board;
      TextView tvNearSettingBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingBoard == null) {
        break missingId;
      }

      id = R.id.tv_near_setting_msg;
      TextView tvNearSettingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingMsg == null) {
        break missingId;
      }

      id = R.id.tv_near_setting_setting;
      TextView tvNearSettingSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNearSettingSetting == null) {
        break missingId;
      }

      return new PopNearSettingBinding((YcCardView) rootView, tvNearSettingBoard, tvNearSettingMsg,
          tvNearSettingSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
