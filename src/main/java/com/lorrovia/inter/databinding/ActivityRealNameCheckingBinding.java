/*
 * Binds the activity_real_name_checking layout, which has two buttons, a LinearLayout, the
 * included title bar and one text view under a RelativeLayout root. inflate creates the layout and
 * calls bind. bind finds each child in order, wraps the title bar in a TitleBarBinding and
 * constructs the instance. A missing child ends in a NullPointerException naming its id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameCheckingBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout; bind's cast requires the layout to
   * use that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Nested binding for the included bar, looked up under the titlebar id; renaming this field does
   * not change the id bind searches for.
   */
  @NonNull
  public final TitleBarBinding titlebar;

  @NonNull
  public final TextView tvRefund;

  /**
   * Called only by bind once all five children are confirmed non-null.
   */
  private ActivityRealNameCheckingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEdit, @NonNull Button btnFinish, @NonNull LinearLayout llBottom,
      @NonNull TitleBarBinding titlebar, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnFinish = btnFinish;
    this.llBottom = llBottom;
    this.titlebar = titlebar;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned to bind; the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_real_name_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCheckingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Uses R.id.titlebar. If the layout's include carried a different id, this lookup would
      // return null and bind would throw.
      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      TitleBarBinding binding_titlebar = TitleBarBinding.bind(titlebar);

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityRealNameCheckingBinding((RelativeLayout) rootView, btnEdit, btnFinish,
          llBottom, binding_titlebar, tvRefund);
    }
    // Converts the failing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
