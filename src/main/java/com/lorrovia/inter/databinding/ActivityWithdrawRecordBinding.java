/*
 * Binds the withdraw record screen: a ConstraintLayout root with a RecyclerView, an included title
 * bar kept as a TitleBarBinding, and a TextView. inflate builds the views and passes the root to
 * bind, which checks the three children in order. bind then either returns the binding or throws
 * NullPointerException naming the first one missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawRecord;

  /**
   * Built by TitleBarBinding.bind from the view under title_bar, so this field is a binding, not
   * the view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNot1;

  private ActivityWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWithdrawRecord, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvNot1) {
    this.rootView = rootView;
    this.rvWithdrawRecord = rvWithdrawRecord;
    this.titleBar = titleBar;
    this.tvNot1 = tvNot1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first; if it and tv_not1 are both missing, the message names
      // rv_withdraw_record.
      id = R.id.rv_withdraw_record;
      RecyclerView rvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_not1;
      TextView tvNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new ActivityWithdrawRecordBinding((ConstraintLayout) rootView, rvWithdrawRecord,
          binding_titleBar, tvNot1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
