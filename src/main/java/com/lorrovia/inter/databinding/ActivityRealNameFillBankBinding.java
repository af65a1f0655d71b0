/*
 * Gives typed references to the views of the activity_real_name_fill_bank layout: four EditText
 * inputs, two buttons, labels, row containers and an included title bar. Callers either inflate
 * the layout here or hand an already inflated root to bind, and both routes end in bind. bind
 * looks up every required child by id and passes them all to the private constructor. If a child
 * is missing, construction stops with a NullPointerException that names the first absent id, so an
 * instance always carries every reference.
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

public final class ActivityRealNameFillBankBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows to ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGetSms;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lbCode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Typed as ConstraintLayout, unlike ll1 to ll4, and bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout ll5;

  /**
   * Holds a nested binding for the included layout rather than the raw View found under
   * R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind or the inflate overloads, which have already
   * null-checked every argument.
   */
  private ActivityRealNameFillBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGetSms, @NonNull Button btnNext, @NonNull EditText etBank,
      @NonNull EditText etBankId, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
      @NonNull TextView lb1, @NonNull TextView lbCode, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull TitleBarBinding titleBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btGetSms = btGetSms;
    this.btnNext = btnNext;
    this.etBank = etBank;
    this.etBankId = etBankId;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.lb1 = lb1;
    this.lbCode = lbCode;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameFillBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameFillBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root's layout params
    // can be built for it. Attaching is done separately below, so the value handed to bind is the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_real_name_fill_bank, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameFillBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id that was just tried.
    missingId: {
      id = R.id.bt_get_sms;
      // findChildViewById searches the views below rootView, not rootView itself. A null result
      // means the child is absent.
      Button btGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btGetSms == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_id;
      EditText etBankId = ViewBindings.findChildViewById(rootView, id);
      if (etBankId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb_code;
      TextView lbCode = ViewBindings.findChildViewById(rootView, id);
      if (lbCode == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      ConstraintLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout is wrapped at once, before tv_name is looked up, so anything
      // TitleBarBinding.bind throws surfaces ahead of a missing tv_name.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout, and any other root type fails here with a ClassCastException.
      return new ActivityRealNameFillBankBinding((ConstraintLayout) rootView, btGetSms, btnNext,
          etBank, etBankId, etPhone, etSmsCode, lb1, lbCode, ll1, ll2, ll3, ll4, ll5,
          binding_titleBar, tvName);
    }
    // Turns the numeric id into its resource name. For example, if et_bank is absent, id still
    // equals R.id.et_bank and the message ends with a name of the form package:id/et_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
