/*
 * Gives typed references to the views of the activity_real_name_fill_phone layout: one EditText
 * for input, many TextViews for displayed values and labels, six ConstraintLayout rows, a next
 * button and an included title bar. Both inflate overloads funnel into bind. bind checks each
 * required id in turn and calls the private constructor only once all are present. Otherwise it
 * throws a NullPointerException that names the first id it could not find, so a returned binding
 * never holds a null reference.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameFillPhoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  /**
   * Declared and looked up as a plain TextView despite its et prefix, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView etCardType;

  /**
   * The only EditText in this layout.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lbCode;

  /**
   * The nested binding of the included layout, not the raw View under R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only through bind, after each argument has been checked for null
   * there.
   */
  private ActivityRealNameFillPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5,
      @NonNull ConstraintLayout cl6, @NonNull TextView etCardType, @NonNull EditText etPhone,
      @NonNull TextView lb1, @NonNull TextView lb2, @NonNull TextView lbCode,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvBankName, @NonNull TextView tvBankType,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.etCardType = etCardType;
    this.etPhone = etPhone;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lbCode = lbCode;
    this.titleBar = titleBar;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameFillPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameFillPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself. parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_real_name_fill_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameFillPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in id-name order. If both cl3 and tv_id are missing, the break fires at cl3
    // first, and only cl3 is reported.
    missingId: {
      id = R.id.btn_next;
      // A null from findChildViewById means no view with this id exists below rootView; rootView's
      // own id is not searched.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.et_card_type;
      TextView etCardType = ViewBindings.findChildViewById(rootView, id);
      if (etCardType == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lb1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb2;
      TextView lb2 = ViewBindings.findChildViewById(rootView, id);
      if (lb2 == null) {
        break missingId;
      }

      id = R.id.lb_code;
      TextView lbCode = ViewBindings.findChildViewById(rootView, id);
      if (lbCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before the four tv_ lookups, so a failure inside TitleBarBinding.bind surfaces
      // ahead of any missing tv_ view.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root must be a ConstraintLayout or the
      // cast throws a ClassCastException.
      return new ActivityRealNameFillPhoneBinding((ConstraintLayout) rootView, btnNext, cl1, cl2,
          cl3, cl4, cl5, cl6, etCardType, etPhone, lb1, lb2, lbCode, binding_titleBar, tvBankName,
          tvBankType, tvId, tvName);
    }
    // id still holds the last id tried, and getResourceName turns it into a name such as
    // package:id/cl3 for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
