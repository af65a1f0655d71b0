/*
 * Binds the views of the activity_bind_bank_card_verify layout, rooted in a LinearLayout, to final
 * fields. Both inflate methods build the view tree and then delegate to bind. bind resolves the
 * seven required children by id in a fixed order and passes them to the private constructor, or
 * throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityBindBankCardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFinish;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lbPhone;

  /**
   * Typed as LinearLayout, so the view with id ll_sms must be one. The generic lookup result is
   * assigned without an explicit cast, so a mismatch shows up as ClassCastException at that
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvPhone;

  private ActivityBindBankCardVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btFinish, @NonNull Button btGetSms, @NonNull EditText etSms,
      @NonNull TextView lb1, @NonNull TextView lbPhone, @NonNull LinearLayout llSms,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.btGetSms = btGetSms;
    this.etSms = etSms;
    this.lb1 = lb1;
    this.lbPhone = lbPhone;
    this.llSms = llSms;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root view, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_bind_bank_card_verify, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out with id still set to that step's id.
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

      id = R.id.et_sms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.lb_1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb_phone;
      TextView lbPhone = ViewBindings.findChildViewById(rootView, id);
      if (lbPhone == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The root cast requires the layout root
      // to be a LinearLayout.
      return new ActivityBindBankCardVerifyBinding((LinearLayout) rootView, btFinish, btGetSms,
          etSms, lb1, lbPhone, llSms, tvPhone);
    }
    // Example: with no view carrying tv_phone, the first six lookups pass and the last fails, so
    // the message names tv_phone in package:id/tv_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
