/*
 * Binds the activity_balance_record_new layout: a LinearLayout root holding buttons, text views, a
 * list inside a SmartRefreshLayout, and two included layouts. inflate creates the view tree and
 * passes the root to bind. bind resolves every required child in a fixed order, turns the dvd2 and
 * title_bar includes into their own bindings, and hands everything to the private constructor. A
 * missing child stops the search at once and bind throws with that child's resource name, so
 * callers get either a complete binding or none.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.common.widget.bottombar.MarqueeTextView;

public final class ActivityBalanceRecordNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view here and to the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnExchangeAtoshi;

  @NonNull
  public final Button btnExchangeEth;

  @NonNull
  public final Button btnExtractRmb;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ConstraintLayout clRmb;

  /**
   * Binding of the included view with id dvd2, built by LayoutDividerBinding.bind; that include's
   * children are reached through it.
   */
  @NonNull
  public final LayoutDividerBinding dvd2;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestionAtoy;

  @NonNull
  public final LinearLayout llAtoshiLimit;

  @NonNull
  public final LinearLayout llAtoy;

  /**
   * Named after its layout id. It is a child found inside the root, not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout property;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAtoy;

  @NonNull
  public final RelativeLayout rlQst;

  /**
   * Same object as root, because bind fills both from the view it was given. Unlike the other
   * public fields, this one is not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the included title_bar view, so its children are reached through TitleBarBinding rather
   * than through this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCanExtract;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvFreezeAtoy;

  /**
   * The view under tv_hint must really be a MarqueeTextView, because the generic lookup result is
   * cast to that type on assignment.
   */
  @NonNull
  public final MarqueeTextView tvHint;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextView tvRechargeHint;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTakeOut;

  @NonNull
  public final TextView tvTakeOutInfo;

  @NonNull
  public final TextView tvToArrive;

  @NonNull
  public final TextView tvToRealName;

  private ActivityBalanceRecordNewBinding(@NonNull LinearLayout root,
      @NonNull Button btnExchangeAtoshi, @NonNull Button btnExchangeEth,
      @NonNull Button btnExtractRmb, @NonNull Button btnRecharge,
      @NonNull ConstraintLayout clRmb, @NonNull LayoutDividerBinding dvd2,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivQuestionAtoy,
      @NonNull LinearLayout llAtoshiLimit, @NonNull LinearLayout llAtoy,
      @NonNull ConstraintLayout parent, @NonNull RelativeLayout property,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlAtoy, @NonNull RelativeLayout rlQst,
      @NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCanExtract, @NonNull TextView tvFreeze, @NonNull TextView tvFreezeAtoy,
      @NonNull MarqueeTextView tvHint, @NonNull TextView tvNone, @NonNull TextView tvNumer,
      @NonNull TextView tvRechargeHint, @NonNull TextView tvRmb, @NonNull TextView tvTakeOut,
      @NonNull TextView tvTakeOutInfo, @NonNull TextView tvToArrive,
      @NonNull TextView tvToRealName) {
    this.root = root;
    this.btnExchangeAtoshi = btnExchangeAtoshi;
    this.btnExchangeEth = btnExchangeEth;
    this.btnExtractRmb = btnExtractRmb;
    this.btnRecharge = btnRecharge;
    this.clRmb = clRmb;
    this.dvd2 = dvd2;
    this.ivQuestion = ivQuestion;
    this.ivQuestionAtoy = ivQuestionAtoy;
    this.llAtoshiLimit = llAtoshiLimit;
    this.llAtoy = llAtoy;
    this.parent = parent;
    this.property = property;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlAtoy = rlAtoy;
    this.rlQst = rlQst;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCanExtract = tvCanExtract;
    this.tvFreeze = tvFreeze;
    this.tvFreezeAtoy = tvFreezeAtoy;
    this.tvHint = tvHint;
    this.tvNone = tvNone;
    this.tvNumer = tvNumer;
    this.tvRechargeHint = tvRechargeHint;
    this.tvRmb = tvRmb;
    this.tvTakeOut = tvTakeOut;
    this.tvTakeOutInfo = tvTakeOutInfo;
    this.tvToArrive = tvToArrive;
    this.tvToRealName = tvToRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private root field, which holds the same view as the public rootView field.
    return root;
  }

  @NonNull
  public static ActivityBalanceRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root here. The root is added to it
    // on the next step only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceRecordNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. A break out of this block therefore leaves id on the
    // first view, in the order below, that was not found. For example, if tv_hint and tv_none are
    // both absent, only tv_hint is reported.
    missingId: {
      id = R.id.btn_exchange_atoshi;
      Button btnExchangeAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeAtoshi == null) {
        break missingId;
      }

      id = R.id.btn_exchange_eth;
      Button btnExchangeEth = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeEth == null) {
        break missingId;
      }

      id = R.id.btn_extract_rmb;
      Button btnExtractRmb = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractRmb == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cl_rmb;
      ConstraintLayout clRmb = ViewBindings.findChildViewById(rootView, id);
      if (clRmb == null) {
        break missingId;
      }

      id = R.id.dvd2;
      View dvd2 = ViewBindings.findChildViewById(rootView, id);
      if (dvd2 == null) {
        break missingId;
      }
      // LayoutDividerBinding.bind checks the include's own children and may throw for one of them
      // before any lookup below runs.
      LayoutDividerBinding binding_dvd2 = LayoutDividerBinding.bind(dvd2);

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_atoy;
      ImageView ivQuestionAtoy = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAtoy == null) {
        break missingId;
      }

      id = R.id.ll_atoshi_limit;
      LinearLayout llAtoshiLimit = ViewBindings.findChildViewById(rootView, id);
      if (llAtoshiLimit == null) {
        break missingId;
      }

      id = R.id.ll_atoy;
      LinearLayout llAtoy = ViewBindings.findChildViewById(rootView, id);
      if (llAtoy == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.property;
      RelativeLayout property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_atoy;
      RelativeLayout rlAtoy = ViewBindings.findChildViewById(rootView, id);
      if (rlAtoy == null) {
        break missingId;
      }

      id = R.id.rl_qst;
      RelativeLayout rlQst = ViewBindings.findChildViewById(rootView, id);
      if (rlQst == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. Because this cast comes before the
      // title_bar lookup, a root that is not a LinearLayout throws ClassCastException here, even
      // if a later view is also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBarBinding.bind validates the title bar's own children, so a failure inside the
      // include surfaces here rather than at the final return.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_can_extract;
      TextView tvCanExtract = ViewBindings.findChildViewById(rootView, id);
      if (tvCanExtract == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_freeze_atoy;
      TextView tvFreezeAtoy = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAtoy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException instead of breaking out to the missing-id message.
      MarqueeTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_numer;
      TextView tvNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumer == null) {
        break missingId;
      }

      id = R.id.tv_recharge_hint;
      TextView tvRechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_take_out;
      TextView tvTakeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOut == null) {
        break missingId;
      }

      id = R.id.tv_take_out_info;
      TextView tvTakeOutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutInfo == null) {
        break missingId;
      }

      id = R.id.tv_to_arrive;
      TextView tvToArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvToArrive == null) {
        break missingId;
      }

      id = R.id.tv_to_real_name;
      TextView tvToRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvToRealName == null) {
        break missingId;
      }

      // The root is cast again for the private root field, while rootView1 fills the public
      // rootView field. Both refer to the same view.
      return new ActivityBalanceRecordNewBinding((LinearLayout) rootView, btnExchangeAtoshi,
          btnExchangeEth, btnExtractRmb, btnRecharge, clRmb, binding_dvd2, ivQuestion,
          ivQuestionAtoy, llAtoshiLimit, llAtoy, parent, property, recycler, refresh, rlAtoy, rlQst,
          rootView1, binding_titleBar, tvCanExtract, tvFreeze, tvFreezeAtoy, tvHint, tvNone,
          tvNumer, tvRechargeHint, tvRmb, tvTakeOut, tvTakeOutInfo, tvToArrive, tvToRealName);
    }
    // getResourceName turns the stored numeric id into a name of the form package:id/tv_none, so
    // the message names the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
