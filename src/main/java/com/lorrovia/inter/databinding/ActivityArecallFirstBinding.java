/*
 * Finds the views of a recall form layout and keeps them as typed fields: two buttons, four text
 * inputs and a RelativeLayout. The inflate overloads build the view tree and call bind. bind looks
 * up seven ids in field order and throws a NullPointerException naming the first one absent, so
 * every field of a built instance is non-null.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Binds the activity_arecall_first layout: the views its screen (ARecallFirst.kt) reads.
 */
public final class ActivityArecallFirstBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btRecallEmailFinish;

  /**
   * Typed as Button, so an id that names another view type fails with ClassCastException in bind.
   */
  @NonNull
  public final Button btRecallSms1;

  @NonNull
  public final EditText etRecallEmail;

  @NonNull
  public final EditText etRecallEmailOldPhone;

  @NonNull
  public final EditText etRecallIdCard;

  @NonNull
  public final EditText etRecallSms1;

  @NonNull
  public final RelativeLayout rlRecallSms;

  private ActivityArecallFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btRecallEmailFinish,
      @NonNull Button btRecallSms1,
      @NonNull EditText etRecallEmail,
      @NonNull EditText etRecallEmailOldPhone,
      @NonNull EditText etRecallIdCard,
      @NonNull EditText etRecallSms1,
      @NonNull RelativeLayout rlRecallSms) {
    this.rootView = rootView;
    this.btRecallEmailFinish = btRecallEmailFinish;
    this.btRecallSms1 = btRecallSms1;
    this.etRecallEmail = etRecallEmail;
    this.etRecallEmailOldPhone = etRecallEmailOldPhone;
    this.etRecallIdCard = etRecallIdCard;
    this.etRecallSms1 = etRecallSms1;
    this.rlRecallSms = rlRecallSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArecallFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArecallFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given but attach is false, so the root takes layout params from parent without
    // joining it; attachToParent true adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_arecall_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArecallFirstBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, jumping past the constructor to the
    // error path.
    missingId: {
      id = R.id.bt_recall_email_finish;
      Button btRecallEmailFinish = ViewBindings.findChildViewById(rootView, id);
      if (btRecallEmailFinish == null) {
        break missingId;
      }

      id = R.id.bt_recall_sms1;
      Button btRecallSms1 = ViewBindings.findChildViewById(rootView, id);
      if (btRecallSms1 == null) {
        break missingId;
      }

      id = R.id.et_recall_email;
      EditText etRecallEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRecallEmail == null) {
        break missingId;
      }

      id = R.id.et_recall_email_old_phone;
      EditText etRecallEmailOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRecallEmailOldPhone == null) {
        break missingId;
      }

      id = R.id.et_recall_id_card;
      EditText etRecallIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etRecallIdCard == null) {
        break missingId;
      }

      id = R.id.et_recall_sms1;
      EditText etRecallSms1 = ViewBindings.findChildViewById(rootView, id);
      if (etRecallSms1 == null) {
        break missingId;
      }

      id = R.id.rl_recall_sms;
      RelativeLayout rlRecallSms = ViewBindings.findChildViewById(rootView, id);
      if (rlRecallSms == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed.
      return new ActivityArecallFirstBinding((ConstraintLayout) rootView, btRecallEmailFinish, btRecallSms1, etRecallEmail, etRecallEmailOldPhone, etRecallIdCard, etRecallSms1, rlRecallSms);
    }
    // Example: a layout lacking et_recall_id_card leaves id at R.id.et_recall_id_card, so the
    // message names it, and et_recall_sms1 and rl_recall_sms are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
