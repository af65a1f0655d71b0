/*
 * Binds the dialog_rules_coins layout: buttons, several ConstraintLayout sections, one
 * LinearLayout section, images and text views under a ConstraintLayout root. Instances come from
 * inflating the layout or from passing an existing root to bind. bind looks up nineteen children
 * by id in a fixed order and throws on the first one missing. The root is exposed twice, through
 * getRoot and through the dialogLayout field, and both refer to the same object.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogRulesCoinsBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is also stored in dialogLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCoins;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ConstraintLayout clGetCoinSuccess;

  /**
   * Typed LinearLayout, and bind looks it up as one, so a different view class under cl_rule fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout clRule;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ConstraintLayout clSignRule;

  @NonNull
  public final ConstraintLayout clSignSuccess;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSignCoins;

  @NonNull
  public final ImageView ivTitle;

  /**
   * tv1 to tv4 come from the ids tv_1 to tv_4, searched in that order within bind.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRules;

  private DialogRulesCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetCoins,
      @NonNull Button btnKnow, @NonNull Button btnSign,
      @NonNull ConstraintLayout clGetCoinSuccess, @NonNull LinearLayout clRule,
      @NonNull ConstraintLayout clSign, @NonNull ConstraintLayout clSignRule,
      @NonNull ConstraintLayout clSignSuccess, @NonNull ConstraintLayout dialogLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivRule, @NonNull ImageView ivSignCoins,
      @NonNull ImageView ivTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCoinNum,
      @NonNull TextView tvHint, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.btnGetCoins = btnGetCoins;
    this.btnKnow = btnKnow;
    this.btnSign = btnSign;
    this.clGetCoinSuccess = clGetCoinSuccess;
    this.clRule = clRule;
    this.clSign = clSign;
    this.clSignRule = clSignRule;
    this.clSignSuccess = clSignSuccess;
    this.dialogLayout = dialogLayout;
    this.ivClose = ivClose;
    this.ivRule = ivRule;
    this.ivSignCoins = ivSignCoins;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCoinNum = tvCoinNum;
    this.tvHint = tvHint;
    this.tvRules = tvRules;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRulesCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller adds it to a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRulesCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the layout root; attaching,
    // when asked for, happens through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_rules_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRulesCoinsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when one returns null the break exits with id
    // naming that view; nothing after the first missing view is searched.
    missingId: {
      id = R.id.btn_get_coins;
      Button btnGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoins == null) {
        break missingId;
      }

      id = R.id.btn_know;
      Button btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // Example: if the three buttons are found but cl_get_coin_success is not, id is
      // R.id.cl_get_coin_success and that name ends the exception message.
      id = R.id.cl_get_coin_success;
      ConstraintLayout clGetCoinSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clGetCoinSuccess == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      LinearLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.cl_sign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.cl_sign_rule;
      ConstraintLayout clSignRule = ViewBindings.findChildViewById(rootView, id);
      if (clSignRule == null) {
        break missingId;
      }

      id = R.id.cl_sign_success;
      ConstraintLayout clSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSignSuccess == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be null, so id is not updated and there is no break
      // here; if the root is not a ConstraintLayout, this cast throws ClassCastException before
      // iv_close is searched.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      // Lookups resume with the images iv_close, iv_rule, iv_sign_coins and iv_title, then the
      // text views.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_sign_coins;
      ImageView ivSignCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivSignCoins == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Last of the nineteen id lookups; passing this check means every field can be filled.
      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already held in dialogLayout.
      return new DialogRulesCoinsBinding((ConstraintLayout) rootView, btnGetCoins, btnKnow, btnSign,
          clGetCoinSuccess, clRule, clSign, clSignRule, clSignSuccess, dialogLayout, ivClose, ivRule,
          ivSignCoins, ivTitle, tv1, tv2, tv3, tv4, tvCoinNum, tvHint, tvRules);
    }
    // getResourceName maps the id left in id to a name like package:id/tv_rules, which becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
