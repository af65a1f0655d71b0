/*
 * Binds the activity_fingerprint_enable layout, a LinearLayout root holding two divider views, a
 * Switch and a title TextView. inflate builds the tree, and bind looks up the four children by id
 * in order, returning a binding only when all are present and otherwise throwing with the name of
 * the first missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityFingerprintEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Switch swFingerprintStatus;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ActivityFingerprintEnableBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull Switch swFingerprintStatus,
      @NonNull TextView tvRowTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.swFingerprintStatus = swFingerprintStatus;
    this.tvRowTitle = tvRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fingerprint_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintEnableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first missing view for the
    // message after the block.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.sw_fingerprint_status;
      Switch swFingerprintStatus = ViewBindings.findChildViewById(rootView, id);
      if (swFingerprintStatus == null) {
        break missingId;
      }

      id = R.id.tv_row_title;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type fails here with
      // ClassCastException after all lookups pass.
      return new ActivityFingerprintEnableBinding((LinearLayout) rootView, dividerBottom, dividerTop,
          swFingerprintStatus, tvRowTitle);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/divider_top when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
