/*
 * Binds the seven views of the activity_send_verify_code layout, two buttons, a code entry field,
 * a linear layout and three text views, to typed final fields. Callers inflate through either
 * inflate overload or pass an existing tree to bind. Each path ends in bind, which looks up the
 * children in a fixed order and either builds the binding or throws for the first missing ID. The
 * object holds references only and keeps no other state.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivitySendVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llBindEmailLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvChangeBindEmail;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySendVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnGetCode, @NonNull EditText etVerifyCode,
      @NonNull LinearLayout llBindEmailLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvCallService, @NonNull TextView tvChangeBindEmail) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetCode = btnGetCode;
    this.etVerifyCode = etVerifyCode;
    this.llBindEmailLayout = llBindEmailLayout;
    this.tvAccount = tvAccount;
    this.tvCallService = tvCallService;
    this.tvChangeBindEmail = tvChangeBindEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it, while addView
    // below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_send_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_email_layout;
      LinearLayout llBindEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmailLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_email;
      TextView tvChangeBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindEmail == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the tree has a different root
      // type.
      return new ActivitySendVerifyCodeBinding((ConstraintLayout) rootView, btnCommit, btnGetCode,
          etVerifyCode, llBindEmailLayout, tvAccount, tvCallService, tvChangeBindEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
