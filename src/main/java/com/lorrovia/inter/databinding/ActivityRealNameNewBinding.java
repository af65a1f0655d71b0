/*
 * Gives typed references to the activity_real_name_new layout: two EditText inputs, four label
 * TextViews, two LinearLayout rows, a next button and an included title bar. Callers reach it
 * through the inflate overloads or by passing an existing root to bind. bind checks every required
 * id and builds the instance only once all are present; otherwise it throws a NullPointerException
 * that names the first id not found. A returned binding therefore holds no null fields.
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

public final class ActivityRealNameNewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it already typed as ConstraintLayout, as cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lbWarnHint;

  @NonNull
  public final TextView lbWarnHintRule;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Nested binding for the included layout rather than its raw root View.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private constructor, called only from bind after every argument has been checked for null.
   */
  private ActivityRealNameNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etId, @NonNull EditText etName, @NonNull TextView lb1,
      @NonNull TextView lb2, @NonNull TextView lbWarnHint, @NonNull TextView lbWarnHintRule,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etId = etId;
    this.etName = etName;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lbWarnHint = lbWarnHint;
    this.lbWarnHintRule = lbWarnHintRule;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing. The caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned, not parent. parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_real_name_new, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw with id still set to the id just tried.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches below rootView and returns null when no view carries this id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.lb_warn_hint;
      TextView lbWarnHint = ViewBindings.findChildViewById(rootView, id);
      if (lbWarnHint == null) {
        break missingId;
      }

      id = R.id.lb_warn_hint_rule;
      TextView lbWarnHintRule = ViewBindings.findChildViewById(rootView, id);
      if (lbWarnHintRule == null) {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is the last required view, so TitleBarBinding.bind runs only after the nine
      // lookups before it have succeeded.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new ActivityRealNameNewBinding((ConstraintLayout) rootView, btnNext, etId, etName, lb1,
          lb2, lbWarnHint, lbWarnHintRule, ll1, ll2, binding_titleBar);
    }
    // For example, a missing et_name leaves id equal to R.id.et_name, and the message ends with a
    // name such as package:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
