/*
 * Maps the activity_my_balance layout onto typed fields: containers, question-mark icons, a
 * SmartRefreshLayout, a group of SettingBar rows and several text labels. The inflate overloads
 * create the view tree from the layout and hand its root to bind. bind searches for each required
 * child in a fixed order and keeps the results. The private constructor only stores what bind
 * found. If any child is missing, no binding is built and bind throws a NullPointerException
 * carrying the resource name of the first absent id. Callers read the public final fields after
 * bind returns and never reassign them.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAtosLimit;

  /**
   * Declared as a LinearLayout even though its neighbours with the cl_ prefix are
   * ConstraintLayouts. If the layout puts a different class at cl_parent, bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final ConstraintLayout clSafeAccount;

  @NonNull
  public final ImageView ivAtoshiLimit;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestionAccount;

  @NonNull
  public final ImageView ivQuestionAtoy;

  /**
   * A SmartRefreshLayout from the SmartRefresh library. The binding only exposes it; refresh
   * listeners and state are set up by whoever uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The eight SettingBar fields from sbAccount to sbUsdt20 are found one after another in bind, so
   * any one of them being absent stops the search at that point.
   */
  @NonNull
  public final SettingBar sbAccount;

  @NonNull
  public final SettingBar sbAtos;

  @NonNull
  public final SettingBar sbBtc;

  @NonNull
  public final SettingBar sbEth;

  @NonNull
  public final SettingBar sbRmb;

  @NonNull
  public final SettingBar sbTrc20;

  @NonNull
  public final SettingBar sbUsdt;

  @NonNull
  public final SettingBar sbUsdt20;

  @NonNull
  public final TextView tvAccountCreate;

  @NonNull
  public final TextView tvAtos2rmbLimit;

  @NonNull
  public final TextView tvAtosLimit;

  @NonNull
  public final TextView tvAtoshiTitle;

  @NonNull
  public final TextView tvLimitTitle;

  /**
   * Private, so bind is the only way to build an instance. Every field is therefore non-null once
   * an instance exists.
   */
  private ActivityMyBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAtosLimit, @NonNull LinearLayout clParent,
      @NonNull ConstraintLayout clSafeAccount, @NonNull ImageView ivAtoshiLimit,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivQuestionAccount,
      @NonNull ImageView ivQuestionAtoy, @NonNull SmartRefreshLayout refresh,
      @NonNull SettingBar sbAccount, @NonNull SettingBar sbAtos, @NonNull SettingBar sbBtc,
      @NonNull SettingBar sbEth, @NonNull SettingBar sbRmb, @NonNull SettingBar sbTrc20,
      @NonNull SettingBar sbUsdt, @NonNull SettingBar sbUsdt20, @NonNull TextView tvAccountCreate,
      @NonNull TextView tvAtos2rmbLimit, @NonNull TextView tvAtosLimit,
      @NonNull TextView tvAtoshiTitle, @NonNull TextView tvLimitTitle) {
    this.rootView = rootView;
    this.clAtosLimit = clAtosLimit;
    this.clParent = clParent;
    this.clSafeAccount = clSafeAccount;
    this.ivAtoshiLimit = ivAtoshiLimit;
    this.ivQuestion = ivQuestion;
    this.ivQuestionAccount = ivQuestionAccount;
    this.ivQuestionAtoy = ivQuestionAtoy;
    this.refresh = refresh;
    this.sbAccount = sbAccount;
    this.sbAtos = sbAtos;
    this.sbBtc = sbBtc;
    this.sbEth = sbEth;
    this.sbRmb = sbRmb;
    this.sbTrc20 = sbTrc20;
    this.sbUsdt = sbUsdt;
    this.sbUsdt20 = sbUsdt20;
    this.tvAccountCreate = tvAccountCreate;
    this.tvAtos2rmbLimit = tvAtos2rmbLimit;
    this.tvAtosLimit = tvAtosLimit;
    this.tvAtoshiTitle = tvAtoshiTitle;
    this.tvLimitTitle = tvLimitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never adds the view itself. Adding it
    // manually below avoids adding it twice and requires a non-null parent whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error path. id
    // is set before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.cl_atos_limit;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the assigned type, so a view of another class under this id
      // throws ClassCastException instead.
      ConstraintLayout clAtosLimit = ViewBindings.findChildViewById(rootView, id);
      if (clAtosLimit == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      LinearLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_safe_account;
      ConstraintLayout clSafeAccount = ViewBindings.findChildViewById(rootView, id);
      if (clSafeAccount == null) {
        break missingId;
      }

      id = R.id.iv_atoshi_limit;
      ImageView ivAtoshiLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivAtoshiLimit == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_account;
      ImageView ivQuestionAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAccount == null) {
        break missingId;
      }

      id = R.id.iv_question_atoy;
      ImageView ivQuestionAtoy = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAtoy == null) {
        break missingId;
      }

      // The pull-to-refresh container is looked up like any other child. Its own children are
      // found through rootView as well, because the search covers all descendants.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.sb_account;
      SettingBar sbAccount = ViewBindings.findChildViewById(rootView, id);
      if (sbAccount == null) {
        break missingId;
      }

      id = R.id.sb_atos;
      SettingBar sbAtos = ViewBindings.findChildViewById(rootView, id);
      if (sbAtos == null) {
        break missingId;
      }

      id = R.id.sb_btc;
      SettingBar sbBtc = ViewBindings.findChildViewById(rootView, id);
      if (sbBtc == null) {
        break missingId;
      }

      id = R.id.sb_eth;
      SettingBar sbEth = ViewBindings.findChildViewById(rootView, id);
      if (sbEth == null) {
        break missingId;
      }

      id = R.id.sb_rmb;
      SettingBar sbRmb = ViewBindings.findChildViewById(rootView, id);
      if (sbRmb == null) {
        break missingId;
      }

      id = R.id.sb_trc20;
      SettingBar sbTrc20 = ViewBindings.findChildViewById(rootView, id);
      if (sbTrc20 == null) {
        break missingId;
      }

      id = R.id.sb_usdt;
      SettingBar sbUsdt = ViewBindings.findChildViewById(rootView, id);
      if (sbUsdt == null) {
        break missingId;
      }

      id = R.id.sb_usdt20;
      SettingBar sbUsdt20 = ViewBindings.findChildViewById(rootView, id);
      if (sbUsdt20 == null) {
        break missingId;
      }

      id = R.id.tv_account_create;
      TextView tvAccountCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCreate == null) {
        break missingId;
      }

      id = R.id.tv_atos2rmb_limit;
      TextView tvAtos2rmbLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAtos2rmbLimit == null) {
        break missingId;
      }

      id = R.id.tv_atos_limit;
      TextView tvAtosLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosLimit == null) {
        break missingId;
      }

      id = R.id.tv_atoshi_title;
      TextView tvAtoshiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_title;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      // rootView is cast here, after all children are found. A root that is not a LinearLayout
      // fails only at this point, after every id lookup has succeeded.
      return new ActivityMyBalanceBinding((LinearLayout) rootView, clAtosLimit, clParent,
          clSafeAccount, ivAtoshiLimit, ivQuestion, ivQuestionAccount, ivQuestionAtoy, refresh,
          sbAccount, sbAtos, sbBtc, sbEth, sbRmb, sbTrc20, sbUsdt, sbUsdt20, tvAccountCreate,
          tvAtos2rmbLimit, tvAtosLimit, tvAtoshiTitle, tvLimitTitle);
    }
    // getResourceName turns the numeric id into its full resource name, giving a message such as
    // one ending in :id/sb_btc when sb_btc is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
