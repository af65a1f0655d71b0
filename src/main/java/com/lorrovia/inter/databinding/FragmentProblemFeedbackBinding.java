/*
 * Binds the fragment_problem_feedback layout to typed, non-null references for twenty-four child
 * views plus its ConstraintLayout root. Both inflate methods end in bind, and a caller can also
 * pass an already inflated view straight to bind. bind looks up each child by id in a fixed order.
 * It builds the binding only when every child is found; the first absent id stops it with an
 * exception that names that id. Once built, the object holds nothing but these final references.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Widget.PictureSelector;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class FragmentProblemFeedbackBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept under its concrete ConstraintLayout type so getRoot can
   * return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbAdvice;

  @NonNull
  public final CheckBox cbFunction;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbRequirement;

  /**
   * Typed as the library's ExtendedEditText rather than a plain EditText, so its own members are
   * reachable without a cast. tfbDetail is a separate lookup under its own id.
   */
  @NonNull
  public final ExtendedEditText etDetail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb3;

  @NonNull
  public final TextView lb4;

  @NonNull
  public final TextView lb5;

  @NonNull
  public final TextView lb8;

  @NonNull
  public final TextView lbUp;

  /**
   * bind assigns the lookup result to PictureSelector, so a view under id ps of any other class
   * fails there with ClassCastException, not later.
   */
  @NonNull
  public final PictureSelector ps;

  @NonNull
  public final TextFieldBoxes tfbDetail;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRequirement;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Parameters follow the same order as the fields.
   */
  private FragmentProblemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull Button btnSubmit, @NonNull CheckBox cbAdvice, @NonNull CheckBox cbFunction,
      @NonNull CheckBox cbOther, @NonNull CheckBox cbRequirement, @NonNull ExtendedEditText etDetail,
      @NonNull EditText etPhone, @NonNull TextView lb1, @NonNull TextView lb2, @NonNull TextView lb3,
      @NonNull TextView lb4, @NonNull TextView lb5, @NonNull TextView lb8, @NonNull TextView lbUp,
      @NonNull PictureSelector ps, @NonNull TextFieldBoxes tfbDetail, @NonNull TextView tvAdvice,
      @NonNull TextView tvFunction, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvOther, @NonNull TextView tvRequirement) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.btnSubmit = btnSubmit;
    this.cbAdvice = cbAdvice;
    this.cbFunction = cbFunction;
    this.cbOther = cbOther;
    this.cbRequirement = cbRequirement;
    this.etDetail = etDetail;
    this.etPhone = etPhone;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb3 = lb3;
    this.lb4 = lb4;
    this.lb5 = lb5;
    this.lb8 = lb8;
    this.lbUp = lbUp;
    this.ps = ps;
    this.tfbDetail = tfbDetail;
    this.tvAdvice = tvAdvice;
    this.tvFunction = tvFunction;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvOther = tvOther;
    this.tvRequirement = tvRequirement;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * concrete layout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container;
   * adding getRoot() to a parent is left to the caller.
   */
  @NonNull
  public static FragmentProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params are generated for it. attach
   * is always false there, so the inflater returns the layout root rather than parent, and the add
   * is done here instead. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every failed lookup breaks out of the labelled block with id still holding the id that failed;
   * only a full run reaches the return inside. For example, if et_detail is absent, the six
   * lookups from bg1 to cb_requirement succeed, the seventh breaks, and the message names
   * et_detail in the package:id/name form that getResourceName produces.
   */
  @NonNull
  public static FragmentProblemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_advice;
      CheckBox cbAdvice = ViewBindings.findChildViewById(rootView, id);
      if (cbAdvice == null) {
        break missingId;
      }

      id = R.id.cb_function;
      CheckBox cbFunction = ViewBindings.findChildViewById(rootView, id);
      if (cbFunction == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cb_requirement;
      CheckBox cbRequirement = ViewBindings.findChildViewById(rootView, id);
      if (cbRequirement == null) {
        break missingId;
      }

      id = R.id.et_detail;
      ExtendedEditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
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

      id = R.id.lb3;
      TextView lb3 = ViewBindings.findChildViewById(rootView, id);
      if (lb3 == null) {
        break missingId;
      }

      id = R.id.lb4;
      TextView lb4 = ViewBindings.findChildViewById(rootView, id);
      if (lb4 == null) {
        break missingId;
      }

      id = R.id.lb5;
      TextView lb5 = ViewBindings.findChildViewById(rootView, id);
      if (lb5 == null) {
        break missingId;
      }

      id = R.id.lb8;
      TextView lb8 = ViewBindings.findChildViewById(rootView, id);
      if (lb8 == null) {
        break missingId;
      }

      id = R.id.lb_up;
      TextView lbUp = ViewBindings.findChildViewById(rootView, id);
      if (lbUp == null) {
        break missingId;
      }

      id = R.id.ps;
      PictureSelector ps = ViewBindings.findChildViewById(rootView, id);
      if (ps == null) {
        break missingId;
      }

      id = R.id.tfb_detail;
      TextFieldBoxes tfbDetail = ViewBindings.findChildViewById(rootView, id);
      if (tfbDetail == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all twenty-four children were found.
      return new FragmentProblemFeedbackBinding((ConstraintLayout) rootView, bg1, btnSubmit,
          cbAdvice, cbFunction, cbOther, cbRequirement, etDetail, etPhone, lb1, lb2, lb3, lb4,
          lb5, lb8, lbUp, ps, tfbDetail, tvAdvice, tvFunction, tvHint1, tvHint2, tvHint3, tvOther,
          tvRequirement);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // NullPointerException message is readable, and callers that catch failures from bind must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
