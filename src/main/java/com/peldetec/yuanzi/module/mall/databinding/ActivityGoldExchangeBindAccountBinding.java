/*
 * Gives typed access to the views of the activity_gold_exchange_bind_account layout: two
 * EditTexts, a TextView, an inner LinearLayout, a plain View and an ImageView under a LinearLayout
 * root. inflate creates the root and passes it to bind. bind looks up the six ids in a fixed order
 * and either builds the binding from all of them or throws a NullPointerException naming the first
 * missing id.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityGoldExchangeBindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  @NonNull
  public final TextView bindView;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Typed as plain View, so any widget class may carry line_view without a cast failure; bind only
   * checks that it exists.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final EditText passView;

  @NonNull
  public final ImageView switchView;

  /**
   * Stores what bind found and does no checks of its own; bind calls it only after every child is
   * known to be non-null.
   */
  private ActivityGoldExchangeBindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountView, @NonNull TextView bindView,
      @NonNull LinearLayout inputContainer, @NonNull View lineView, @NonNull EditText passView,
      @NonNull ImageView switchView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.bindView = bindView;
    this.inputContainer = inputContainer;
    this.lineView = lineView;
    this.passView = passView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldExchangeBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldExchangeBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_exchange_bind_account, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldExchangeBindAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error. If both pass_view and switch_view are absent, id holds
      // R.id.pass_view at the break, so the message names pass_view and switch_view is never
      // searched.
      id = R.id.account_view;
      EditText accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.bind_view;
      TextView bindView = ViewBindings.findChildViewById(rootView, id);
      if (bindView == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pass_view;
      EditText passView = ViewBindings.findChildViewById(rootView, id);
      if (passView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      ImageView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all six lookups succeeded.
      return new ActivityGoldExchangeBindAccountBinding((LinearLayout) rootView, accountView,
          bindView, inputContainer, lineView, passView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
