/*
 * Binds the problem-feedback layout's views to typed fields, among them a NiceSpinner and a
 * RelativeLayout title bar. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up nine required ids in order and either returns the binding or throws a
 * NullPointerException naming the first absent one.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityProblemFeedbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final TextView lbType1;

  public final TextView lbType2;

  /**
   * line1 is typed only as View, so a view of any class with this id satisfies the lookup.
   */
  public final View line1;

  public final NiceSpinner nsType;

  /**
   * Here title_bar is a plain RelativeLayout field, not a nested TitleBarBinding as in the
   * poster-preview and power-rule bindings.
   */
  public final RelativeLayout titleBar;

  public final TextView tvDot;

  public final TextView tvRight;

  public final TextView tvTitle;

  private ActivityProblemFeedbackBinding(ConstraintLayout rootView, ImageView ivBack,
      TextView lbType1, TextView lbType2, View line1, NiceSpinner nsType,
      RelativeLayout titleBar, TextView tvDot, TextView tvRight, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lbType1 = lbType1;
    this.lbType2 = lbType2;
    this.line1 = line1;
    this.nsType = nsType;
    this.titleBar = titleBar;
    this.tvDot = tvDot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so layout params come from the parent's type, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProblemFeedbackBinding bind(View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Example: if ns_type is absent, the first four lookups succeed and id becomes R.id.ns_type.
    // The break then skips the remaining four lookups and the return, so the message names
    // ns_type.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lb_type_1;
      TextView lbType1 = ViewBindings.findChildViewById(rootView, id);
      if (lbType1 == null) {
        break missingId;
      }

      id = R.id.lb_type_2;
      TextView lbType2 = ViewBindings.findChildViewById(rootView, id);
      if (lbType2 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ns_type;
      NiceSpinner nsType = ViewBindings.findChildViewById(rootView, id);
      if (nsType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityProblemFeedbackBinding((ConstraintLayout) rootView, ivBack, lbType1,
          lbType2, line1, nsType, titleBar, tvDot, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
