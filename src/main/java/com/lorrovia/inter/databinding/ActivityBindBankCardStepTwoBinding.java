/*
 * Holds direct references to the views of the activity_bind_bank_card_step_two layout, whose root
 * is a LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child by
 * id and hands them to the private constructor. The object keeps no other state, and its fields
 * are final and set once.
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

public final class ActivityBindBankCardStepTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNextStep;

  @NonNull
  public final EditText etBankOpenAccount;

  @NonNull
  public final TextView lbBankName;

  @NonNull
  public final TextView lbBankOpenAccount;

  @NonNull
  public final TextView lbCardType;

  @NonNull
  public final TextView lbIdentityCard;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvIdentityCardNum;

  private ActivityBindBankCardStepTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btNextStep,
      @NonNull EditText etBankOpenAccount, @NonNull TextView lbBankName,
      @NonNull TextView lbBankOpenAccount, @NonNull TextView lbCardType,
      @NonNull TextView lbIdentityCard, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line5, @NonNull TextView tvBankName,
      @NonNull TextView tvCardType, @NonNull TextView tvIdentityCardNum) {
    this.rootView = rootView;
    this.btNextStep = btNextStep;
    this.etBankOpenAccount = etBankOpenAccount;
    this.lbBankName = lbBankName;
    this.lbBankOpenAccount = lbBankOpenAccount;
    this.lbCardType = lbCardType;
    this.lbIdentityCard = lbIdentityCard;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.tvBankName = tvBankName;
    this.tvCardType = tvCardType;
    this.tvIdentityCardNum = tvIdentityCardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params suited to it. attachToRoot is
    // false so the inflater returns the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_bind_bank_card_step_two, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is attached before bind runs, so it stays attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardStepTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup comes back null, the break
    // leaves id naming that view. The checks run in the listed order and stop at the first
    // failure.
    missingId: {
      id = R.id.bt_next_step;
      Button btNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btNextStep == null) {
        break missingId;
      }

      id = R.id.et_bank_open_account;
      EditText etBankOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankOpenAccount == null) {
        break missingId;
      }

      id = R.id.lb_bank_name;
      TextView lbBankName = ViewBindings.findChildViewById(rootView, id);
      if (lbBankName == null) {
        break missingId;
      }

      id = R.id.lb_bank_open_account;
      TextView lbBankOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (lbBankOpenAccount == null) {
        break missingId;
      }

      id = R.id.lb_card_type;
      TextView lbCardType = ViewBindings.findChildViewById(rootView, id);
      if (lbCardType == null) {
        break missingId;
      }

      id = R.id.lb_identity_card;
      TextView lbIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (lbIdentityCard == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_identity_card_num;
      TextView tvIdentityCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityCardNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new ActivityBindBankCardStepTwoBinding((LinearLayout) rootView, btNextStep,
          etBankOpenAccount, lbBankName, lbBankOpenAccount, lbCardType, lbIdentityCard, line1,
          line2, line3, line5, tvBankName, tvCardType, tvIdentityCardNum);
    }
    // Example: if line_3 is absent, the lookups for bt_next_step through line_2 pass and id is
    // left as R.id.line_3. getResourceName turns that into a full name in package:id/line_3 form,
    // so the message ends in id/line_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
