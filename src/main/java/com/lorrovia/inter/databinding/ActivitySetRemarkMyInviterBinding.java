/*
 * Binds the activity_set_remark_my_inviter layout, a ConstraintLayout with a save button, one text
 * field in its TextFieldBoxes container and an included title bar. Both inflate overloads end in
 * bind, which finds the three direct views and the include, wraps the include in a
 * TitleBarBinding, and throws naming the first missing ID. The root is stored twice, once as
 * rootView and once as zoom.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivitySetRemarkMyInviterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ExtendedEditText etDetail;

  @NonNull
  public final TextFieldBoxes tfbDetail;

  /**
   * Binding of the included title bar layout; its views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout zoom;

  private ActivitySetRemarkMyInviterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ExtendedEditText etDetail,
      @NonNull TextFieldBoxes tfbDetail, @NonNull TitleBarBinding titleBar,
      @NonNull ConstraintLayout zoom) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDetail = etDetail;
    this.tfbDetail = tfbDetail;
    this.titleBar = titleBar;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkMyInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkMyInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_remark_my_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkMyInviterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_detail;
      ExtendedEditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.tfb_detail;
      TextFieldBoxes tfbDetail = ViewBindings.findChildViewById(rootView, id);
      if (tfbDetail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View and only then wrapped, so a missing title_bar is
      // reported by this block like any other missing child.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root view itself is the "zoom" layout.
      ConstraintLayout zoom = (ConstraintLayout) rootView;

      // rootView and zoom end up as the same object, so getRoot() and zoom return one view; a
      // non-ConstraintLayout root already fails at the earlier cast with ClassCastException.
      return new ActivitySetRemarkMyInviterBinding((ConstraintLayout) rootView, btnSave, etDetail,
          tfbDetail, binding_titleBar, zoom);
    }
    // Only the four looked-up IDs can appear here; zoom needs no lookup and so is never reported
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
