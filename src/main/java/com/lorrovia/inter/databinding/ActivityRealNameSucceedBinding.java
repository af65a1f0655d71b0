/*
 * Wraps the activity_real_name_succeed layout, which has a ConstraintLayout root. bind collects a
 * button, a TickView and the included title_bar. The title_bar child is not stored as a plain
 * view: it is handed to TitleBarBinding.bind, and the field holds that nested binding instead.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.github.teldenor.library.TickView;

public final class ActivityRealNameSucceedBinding implements ViewBinding {

  private final ConstraintLayout rootView;
  public final Button btnOk;
  public final TickView tickViewAccent;
  /**
   * Holds a nested binding rather than a view; the views of the included title bar are reached
   * through it.
   */
  public final TitleBarBinding titleBar;

  private ActivityRealNameSucceedBinding(ConstraintLayout rootView, Button btnOk,
    TickView tickViewAccent, TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tickViewAccent = tickViewAccent;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRealNameSucceedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameSucceedBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view to parent happens below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRealNameSucceedBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tick_view_accent;
      TickView tickViewAccent = ViewBindings.findChildViewById(rootView, id);
      if (tickViewAccent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after the title_bar view itself is found. A missing title_bar is therefore
      // reported by this method with its own ID and never reaches TitleBarBinding.bind.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityRealNameSucceedBinding((ConstraintLayout) rootView, btnOk, tickViewAccent,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
