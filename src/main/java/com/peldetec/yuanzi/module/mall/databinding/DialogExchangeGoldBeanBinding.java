/*
 * Binds the dialog_exchange_gold_bean layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds a button, an image view and a text view by id below a
 * ConstraintLayout root. The root is stored twice, as rootView and as dialogLayout, so getRoot and
 * dialogLayout give the same object. bind either returns a binding with every field set or throws,
 * naming the first child it could not find.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogExchangeGoldBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Same object as rootView, because bind casts the one root view and passes it for both.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvHint;

  private DialogExchangeGoldBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ConstraintLayout dialogLayout, @NonNull ImageView ivBg,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.dialogLayout = dialogLayout;
    this.ivBg = ivBg;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeGoldBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the view
    // unattached. The addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_exchange_gold_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeGoldBeanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast runs after the btn_action check, so a missing button is reported first. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogExchangeGoldBeanBinding((ConstraintLayout) rootView, btnAction,
          dialogLayout, ivBg, tvHint);
    }
    // getResourceName turns the id left by the break into its full name, of the form
    // package:id/tv_hint, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
