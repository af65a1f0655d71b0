/*
 * Holds typed references to the views of the activity_my_bind_email layout so callers need no
 * repeated id lookups. Callers get an instance from one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves the eleven child views by id in a fixed order. It either builds the
 * holder or throws as soon as one view is absent, so every public field is non-null once an
 * instance exists.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class ActivityMyBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final Button btnChangeBindEmail;

  @NonNull
  public final Button btnUnbindEmail;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView lbNoGetSmsCode;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llChangeBindEmail;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final TextView tvBindEmailAwardTip;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the root.
   */
  private ActivityMyBindEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btFinish,
      @NonNull Button btGetSms, @NonNull Button btnChangeBindEmail,
      @NonNull Button btnUnbindEmail, @NonNull EditText etCode, @NonNull EditText etEmail,
      @NonNull TextView lbNoGetSmsCode, @NonNull LinearLayout llBindEmail,
      @NonNull LinearLayout llChangeBindEmail, @NonNull TextView tvBindEmail,
      @NonNull TextView tvBindEmailAwardTip) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btGetSms = btGetSms;
    this.btnChangeBindEmail = btnChangeBindEmail;
    this.btnUnbindEmail = btnUnbindEmail;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.lbNoGetSmsCode = lbNoGetSmsCode;
    this.llBindEmail = llBindEmail;
    this.llChangeBindEmail = llChangeBindEmail;
    this.tvBindEmail = tvBindEmail;
    this.tvBindEmailAwardTip = tvBindEmailAwardTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root carries no layout params from a
    // container and the caller must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // deferred with false. That way the call returns the layout's own root rather than the parent,
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_my_bind_email, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBindEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it still
    // names the first view that was not found.
    int id;
    // Each lookup leaves the block on the first null and skips the rest. For example, if et_code
    // is absent, id stays R.id.et_code and the exception reports that name even if later views are
    // missing too.
    missingId: {
      id = R.id.bt_finish;
      Button btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.bt_get_sms;
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.btn_change_bind_email;
      Button btnChangeBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBindEmail == null) {
        break missingId;
      }

      id = R.id.btn_unbind_email;
      Button btnUnbindEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindEmail == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.lb_no_get_sms_code;
      TextView lbNoGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (lbNoGetSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_bind_email;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_change_bind_email;
      LinearLayout llChangeBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_bind_email;
      TextView tvBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmail == null) {
        break missingId;
      }

      id = R.id.tv_bind_email_award_tip;
      TextView tvBindEmailAwardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindEmailAwardTip == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityMyBindEmailBinding((LinearLayout) rootView, btFinish, btGetSms,
          btnChangeBindEmail, btnUnbindEmail, etCode, etEmail, lbNoGetSmsCode, llBindEmail,
          llChangeBindEmail, tvBindEmail, tvBindEmailAwardTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
