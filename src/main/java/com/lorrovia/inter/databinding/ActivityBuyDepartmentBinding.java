/*
 * Binds the four required views of the activity_buy_department layout, rooted in a LinearLayout.
 * The inflate methods produce the tree and call bind. bind resolves btn_settle_in, code_view,
 * save_pic_view and tv_settle_in in that order, then either constructs the binding or throws
 * NullPointerException for the first that is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityBuyDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under the btn_settle_in id only has to be a TextView or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TextView btnSettleIn;

  @NonNull
  public final ImageView codeView;

  @NonNull
  public final Button savePicView;

  @NonNull
  public final TextView tvSettleIn;

  private ActivityBuyDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSettleIn, @NonNull ImageView codeView, @NonNull Button savePicView,
      @NonNull TextView tvSettleIn) {
    this.rootView = rootView;
    this.btnSettleIn = btnSettleIn;
    this.codeView = codeView;
    this.savePicView = savePicView;
    this.tvSettleIn = tvSettleIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_buy_department, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_settle_in;
      TextView btnSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSettleIn == null) {
        break missingId;
      }

      id = R.id.code_view;
      ImageView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.save_pic_view;
      Button savePicView = ViewBindings.findChildViewById(rootView, id);
      if (savePicView == null) {
        break missingId;
      }

      id = R.id.tv_settle_in;
      TextView tvSettleIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleIn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast needs the layout root to be a
      // LinearLayout.
      return new ActivityBuyDepartmentBinding((LinearLayout) rootView, btnSettleIn, codeView,
          savePicView, tvSettleIn);
    }
    // Example: with save_pic_view absent, id still holds R.id.save_pic_view when the block is
    // left, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
