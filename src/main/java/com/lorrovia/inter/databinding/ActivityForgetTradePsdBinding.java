/*
 * Binds the activity_forget_trade_psd layout, a ConstraintLayout root with a Button, an EditText
 * and an included title bar wrapped in TitleBarBinding. inflate builds the tree and hands it to
 * bind. bind checks btn_next, et_id and title_bar in that order and creates the binding only when
 * all three are found; otherwise it throws, naming the first absent id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityForgetTradePsdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etId;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so every instance comes from bind, with each looked-up view already checked.
   */
  private ActivityForgetTradePsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etId, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etId = etId;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetTradePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetTradePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. When attachToParent is true, the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_trade_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetTradePsdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast to ConstraintLayout happens after all lookups, so a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityForgetTradePsdBinding((ConstraintLayout) rootView, btnNext, etId,
          binding_titleBar);
    }
    // For example, if et_id is absent, btn_next is found first and the message names et_id by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
