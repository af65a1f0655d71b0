/*
 * Binds the activity_online_service_center_detail layout, a ConstraintLayout holding a contact
 * button, question and answer images and texts, and two plain View lines. bind finds the seven
 * children in a fixed order and takes the root itself by cast. It passes the root into the
 * constructor twice, so root and rootView refer to the same object. A missing child ends the
 * lookups and raises a NullPointerException naming its ID.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityOnlineServiceCenterDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * line1 and line2 are kept as plain View, so any view class at those IDs passes the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQaA;

  @NonNull
  public final TextView tvQaQ;

  private ActivityOnlineServiceCenterDetailBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnContactUs, @NonNull ImageView ivAnswer, @NonNull ImageView ivQuestion,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvQaA, @NonNull TextView tvQaQ) {
    this.root = root;
    this.btnContactUs = btnContactUs;
    this.ivAnswer = ivAnswer;
    this.ivQuestion = ivQuestion;
    this.line1 = line1;
    this.line2 = line2;
    this.rootView = rootView;
    this.tvQaA = tvQaA;
    this.tvQaQ = tvQaQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnlineServiceCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true, LayoutInflater
    // would return parent instead. Attaching afterwards with addView therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_online_service_center_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiceCenterDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id at the first child not
    // found.
    missingId: {
      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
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

      // The cast sits between lookups. A root of another type throws ClassCastException after
      // line_2 is found and before tv_qa_a is searched.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_qa_a;
      TextView tvQaA = ViewBindings.findChildViewById(rootView, id);
      if (tvQaA == null) {
        break missingId;
      }

      id = R.id.tv_qa_q;
      TextView tvQaQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQaQ == null) {
        break missingId;
      }

      // root and rootView2 both come from the same argument, cast twice.
      return new ActivityOnlineServiceCenterDetailBinding((ConstraintLayout) rootView, btnContactUs,
          ivAnswer, ivQuestion, line1, line2, rootView2, tvQaA, tvQaQ);
    }
    // Maps the failed ID to its package:type/name form, e.g. ending in id/tv_qa_q when the
    // question text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
