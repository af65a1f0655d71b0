/*
 * Connects R.layout.fragment_problem_complaint to a holder with a ConstraintLayout root and twelve
 * required children: a submit Button, an ExtendedEditText inside a TextFieldBoxes, two plain
 * EditTexts, six TextViews and a PictureSelector. inflate builds the tree and hands it to bind.
 * bind looks each child up in the order the fields are declared, stops at the first id that
 * returns null, and throws with that id's resource name. Otherwise it casts the root and passes
 * every view to the private constructor.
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
import com.peldetec.yuanzi.Widget.PictureSelector;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class FragmentProblemComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * etComplaint and tfbComplaint are two separate views with their own ids, and bind requires
   * both, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final ExtendedEditText etComplaint;

  @NonNull
  public final EditText etObject;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lb5;

  @NonNull
  public final TextView lb6;

  @NonNull
  public final TextView lb8;

  @NonNull
  public final TextView lbUp;

  @NonNull
  public final PictureSelector ps;

  @NonNull
  public final TextFieldBoxes tfbComplaint;

  /**
   * Private, so instances come only from bind, which passes every view after a null check; the
   * parameter order must match the argument order there.
   */
  private FragmentProblemComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ExtendedEditText etComplaint, @NonNull EditText etObject,
      @NonNull EditText etPhone, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lb5, @NonNull TextView lb6, @NonNull TextView lb8, @NonNull TextView lbUp,
      @NonNull PictureSelector ps, @NonNull TextFieldBoxes tfbComplaint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComplaint = etComplaint;
    this.etObject = etObject;
    this.etPhone = etPhone;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lb5 = lb5;
    this.lb6 = lb6;
    this.lb8 = lb8;
    this.lbUp = lbUp;
    this.ps = ps;
    this.tfbComplaint = tfbComplaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the explicit addView below controls attachment; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_problem_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemComplaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_complaint;
      ExtendedEditText etComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etComplaint == null) {
        break missingId;
      }

      id = R.id.et_object;
      // The assignment casts the lookup result to EditText, so any EditText subclass is accepted,
      // but a view of an unrelated class throws ClassCastException.
      EditText etObject = ViewBindings.findChildViewById(rootView, id);
      if (etObject == null) {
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

      id = R.id.lb5;
      TextView lb5 = ViewBindings.findChildViewById(rootView, id);
      if (lb5 == null) {
        break missingId;
      }

      id = R.id.lb6;
      TextView lb6 = ViewBindings.findChildViewById(rootView, id);
      if (lb6 == null) {
        break missingId;
      }

      id = R.id.lb8;
      TextView lb8 = ViewBindings.findChildViewById(rootView, id);
      if (lb8 == null) {
        break missingId;
      }

      // The id lb_up is spelled with an underscore while the field is lbUp, so when searching the
      // layout, look for the underscored id.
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

      id = R.id.tfb_complaint;
      // As the last lookup, this check runs only once all eleven earlier views were found; if
      // several views are missing, the error names the earliest one in this order.
      TextFieldBoxes tfbComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tfbComplaint == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentProblemComplaintBinding((ConstraintLayout) rootView, btnSubmit,
          etComplaint, etObject, etPhone, lb1, lb2, lb5, lb6, lb8, lbUp, ps, tfbComplaint);
    }
    // getResourceName gives the full package:type/entry name, so a missing ps view yields a
    // message ending in :id/ps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
