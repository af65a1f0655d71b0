/*
 * Wraps the activity_real_name_user_type_select layout, which has a ConstraintLayout root. bind
 * looks up two buttons, the lb_1 label and the included title_bar, and wraps title_bar in its own
 * TitleBarBinding. Lookups stop at the first absent view. Only a fully resolved set of children
 * reaches the constructor, and its fields are never reassigned.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameUserTypeSelectBinding implements ViewBinding {

  private final ConstraintLayout rootView;
  public final Button btnIsland;
  public final Button btnMainland;
  public final TextView lb1;
  /**
   * Nested binding for the included title bar layout, built from the view with ID title_bar.
   */
  public final TitleBarBinding titleBar;

  private ActivityRealNameUserTypeSelectBinding(ConstraintLayout rootView, Button btnIsland,
    Button btnMainland, TextView lb1, TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnIsland = btnIsland;
    this.btnMainland = btnMainland;
    this.lb1 = lb1;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRealNameUserTypeSelectBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root view is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameUserTypeSelectBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_user_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRealNameUserTypeSelectBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The search order is fixed: btn_island, btn_mainland, lb_1, title_bar. If both buttons are
      // absent, only btn_island is reported, because the first break skips the rest.
      id = R.id.btn_island;
      Button btnIsland = ViewBindings.findChildViewById(rootView, id);
      if (btnIsland == null) {
        break missingId;
      }

      id = R.id.btn_mainland;
      Button btnMainland = ViewBindings.findChildViewById(rootView, id);
      if (btnMainland == null) {
        break missingId;
      }

      id = R.id.lb_1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // rootView is cast only here, after every lookup has succeeded.
      return new ActivityRealNameUserTypeSelectBinding((ConstraintLayout) rootView, btnIsland,
          btnMainland, lb1, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
