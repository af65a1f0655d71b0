/*
 * Gives typed references to the activity_real_name_identify_denied layout: a retry button, three
 * TextViews and an included title bar. Both inflate overloads end in bind, which resolves the five
 * required children by id before calling the private constructor. If any child is missing, bind
 * throws a NullPointerException naming it.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameIdentifyDeniedBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetryIdentification;

  @NonNull
  public final TextView lbFail;

  /**
   * Nested binding for the included layout, built from the View under R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvFailCause;

  @NonNull
  public final TextView tvRefund;

  /**
   * Private; bind is the only caller, and it passes only references it has already null-checked.
   */
  private ActivityRealNameIdentifyDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetryIdentification, @NonNull TextView lbFail,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvFailCause,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.btnRetryIdentification = btnRetryIdentification;
    this.lbFail = lbFail;
    this.titleBar = titleBar;
    this.tvFailCause = tvFailCause;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameIdentifyDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameIdentifyDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the root itself. Attaching, if asked for,
    // follows on the next lines.
    View root = inflater.inflate(R.layout.activity_real_name_identify_denied, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameIdentifyDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the throw.
    missingId: {
      id = R.id.btn_retry_identification;
      Button btnRetryIdentification = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryIdentification == null) {
        break missingId;
      }

      id = R.id.lb_fail;
      TextView lbFail = ViewBindings.findChildViewById(rootView, id);
      if (lbFail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before tv_fail_cause and tv_refund are checked, so a failure in
      // TitleBarBinding.bind comes first.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_fail_cause;
      TextView tvFailCause = ViewBindings.findChildViewById(rootView, id);
      if (tvFailCause == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      return new ActivityRealNameIdentifyDeniedBinding((ConstraintLayout) rootView,
          btnRetryIdentification, lbFail, binding_titleBar, tvFailCause, tvRefund);
    }
    // If tv_refund is absent, id equals R.id.tv_refund, and the message ends with its name in
    // package:id/tv_refund form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
