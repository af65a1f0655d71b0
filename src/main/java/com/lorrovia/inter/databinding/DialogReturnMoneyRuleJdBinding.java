/*
 * Binds the close icon and an inner LinearLayout of the dialog_return_money_rule_jd layout to
 * typed fields on a LinearLayout root. The inflate overloads inflate the layout, optionally attach
 * it, and call bind. bind resolves iv_close and then the view with ID layout in that order, and
 * throws with the name of the first one missing. As a result, a returned instance holds both
 * views.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogReturnMoneyRuleJdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the view with ID layout; the field name layout_2 does not match the ID.
   */
  @NonNull
  public final LinearLayout layout_2;

  private DialogReturnMoneyRuleJdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnMoneyRuleJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnMoneyRuleJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root rather than the parent; attaching
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_return_money_rule_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnMoneyRuleJdBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // When iv_close is absent, the break happens before id is set to R.id.layout, so the message
    // names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element.
      return new DialogReturnMoneyRuleJdBinding((LinearLayout) rootView, ivClose, layout2);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
