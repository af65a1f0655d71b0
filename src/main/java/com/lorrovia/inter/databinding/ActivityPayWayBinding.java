/*
 * Gives typed access to the views of the activity_pay_way layout: a Button, two CheckBoxes and a
 * TextView under a ConstraintLayout root. Both inflate overloads finish by calling bind, which
 * finds the four children by ID and throws NullPointerException naming the first one it cannot
 * find. The field constraintLayout is the root itself, the same object getRoot returns.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCreat;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind builds an instance, and only after every child was found.
   */
  private ActivityPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCreat,
      @NonNull CheckBox cbAli, @NonNull CheckBox cbWechat,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCreat = btCreat;
    this.cbAli = cbAli;
    this.cbWechat = cbWechat;
    this.constraintLayout = constraintLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id holding the ID that was not found, which the code after this block
    // reports.
    missingId: {
      id = R.id.bt_creat;
      Button btCreat = ViewBindings.findChildViewById(rootView, id);
      if (btCreat == null) {
        break missingId;
      }

      id = R.id.cb_ali;
      CheckBox cbAli = ViewBindings.findChildViewById(rootView, id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, because findChildViewById searches only the
      // children of the root. This value and the one passed as the root are the same object, and
      // both casts throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPayWayBinding((ConstraintLayout) rootView, btCreat, cbAli, cbWechat,
          constraintLayout, tvTitle);
    }
    // getResourceName gives package:type/entry, so a missing cb_ali yields a message ending in
    // id/cb_ali.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
