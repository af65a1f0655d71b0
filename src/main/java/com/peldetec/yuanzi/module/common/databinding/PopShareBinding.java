/*
 * Binds the pop_share layout, a ConstraintLayout root with ten child views, to typed public
 * fields. The children include a RadioGroup and five RadioButtons. Inflation always goes through
 * bind, which looks up each child by id in turn and casts it. It builds the binding through the
 * private constructor only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.peldetec.yuanzi.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancle;

  @NonNull
  public final RadioGroup center;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final RadioButton moment;

  @NonNull
  public final RadioButton rbCopyPw;

  @NonNull
  public final RadioButton rbMore;

  @NonNull
  public final TextView tv1;

  /**
   * This field is typed as a plain View, so any widget under the view id is accepted without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RadioButton weibo;

  private PopShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancle,
      @NonNull RadioGroup center, @NonNull ImageView ivStep, @NonNull RadioButton moment,
      @NonNull RadioButton rbCopyPw, @NonNull RadioButton rbMore, @NonNull TextView tv1,
      @NonNull View view, @NonNull RadioButton wechat, @NonNull RadioButton weibo) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.center = center;
    this.ivStep = ivStep;
    this.moment = moment;
    this.rbCopyPw = rbCopyPw;
    this.rbMore = rbMore;
    this.tv1 = tv1;
    this.view = view;
    this.wechat = wechat;
    this.weibo = weibo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root while leaving it
    // unattached. The flag below decides attachment, and a null parent with the flag true throws
    // at addView.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, and each miss breaks out with id set to that view's id. For
    // example, if only weibo is absent, nine lookups succeed, the tenth breaks out, and the
    // message names weibo.
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.center;
      RadioGroup center = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.moment;
      RadioButton moment = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (moment == null) {
        break missingId;
      }

      id = R.id.rb_copy_pw;
      RadioButton rbCopyPw = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCopyPw == null) {
        break missingId;
      }

      id = R.id.rb_more;
      RadioButton rbMore = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view;
      // There is no cast here, so unlike the other lookups this one can fail only on absence,
      // never on type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wechat;
      RadioButton wechat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.weibo;
      RadioButton weibo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException here, never with the missing-view error.
      return new PopShareBinding((ConstraintLayout) rootView, btCancle, center, ivStep, moment,
          rbCopyPw, rbMore, tv1, view, wechat, weibo);
    }
    // Resolves the int id back to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
