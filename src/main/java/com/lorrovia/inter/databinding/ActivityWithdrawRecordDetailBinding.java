/*
 * Holds typed references to every view of the activity_withdraw_record_detail layout, so callers
 * don't repeat id lookups. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind on an already inflated root. bind looks up each
 * required child by id in a fixed order and wraps the included title bar in its own binding. It
 * then passes everything to the private constructor, or throws on the first id it cannot find. The
 * instance never changes after construction, and getRoot exposes the root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Every field is final and non-null, and instances come only from bind, so each reference was
 * found before the object exists.
 */
public final class ActivityWithdrawRecordDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to the views it references instead
   * of to a view of its own.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupTimeLine3;

  @NonNull
  public final Group groupTimeLine4;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine3;

  @NonNull
  public final TextView lb1;

  @NonNull
  public final TextView lb2;

  @NonNull
  public final TextView lbApplicationTime;

  @NonNull
  public final TextView lbAtoy;

  @NonNull
  public final TextView lbRealityMoney;

  @NonNull
  public final TextView lbRemittanceTime;

  @NonNull
  public final TextView lbTax;

  @NonNull
  public final TextView lbWithdrawBank;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the result of TitleBarBinding.bind on the view with id title_bar, not the raw view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Desc;

  @NonNull
  public final TextView tvApplicationTime;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRealityMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemittanceTime;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvWithdrawBank;

  /**
   * Private so that only bind creates instances; it stores the references and does no checking of
   * its own.
   */
  private ActivityWithdrawRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull Group groupTimeLine3, @NonNull Group groupTimeLine4,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4, @NonNull View ivLine1, @NonNull View ivLine2,
      @NonNull View ivLine3, @NonNull TextView lb1, @NonNull TextView lb2,
      @NonNull TextView lbApplicationTime, @NonNull TextView lbAtoy,
      @NonNull TextView lbRealityMoney, @NonNull TextView lbRemittanceTime,
      @NonNull TextView lbTax, @NonNull TextView lbWithdrawBank, @NonNull View line1,
      @NonNull View line2, @NonNull TitleBarBinding titleBar, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv4Desc, @NonNull TextView tvApplicationTime,
      @NonNull TextView tvBank, @NonNull TextView tvMoney, @NonNull TextView tvRealityMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvRemittanceTime, @NonNull TextView tvTax,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull TextView tvWithdrawBank) {
    this.rootView = rootView;
    this.group = group;
    this.groupTimeLine3 = groupTimeLine3;
    this.groupTimeLine4 = groupTimeLine4;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.lb1 = lb1;
    this.lb2 = lb2;
    this.lbApplicationTime = lbApplicationTime;
    this.lbAtoy = lbAtoy;
    this.lbRealityMoney = lbRealityMoney;
    this.lbRemittanceTime = lbRemittanceTime;
    this.lbTax = lbTax;
    this.lbWithdrawBank = lbWithdrawBank;
    this.line1 = line1;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv4Desc = tv4Desc;
    this.tvApplicationTime = tvApplicationTime;
    this.tvBank = tvBank;
    this.tvMoney = tvMoney;
    this.tvRealityMoney = tvRealityMoney;
    this.tvRemark = tvRemark;
    this.tvRemittanceTime = tvRemittanceTime;
    this.tvTax = tvTax;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvWithdrawBank = tvWithdrawBank;
  }

  /**
   * Returns the root that was passed to bind, which is the inflated layout itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root element are not turned into
   * layout params, and the root has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout attributes become params of the
   * parent's type. Attaching is always turned off there and done with addView instead, so the
   * binding wraps the layout root and not the parent.
   */
  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because of the cast in the return statement. Each child
   * must also match its declared type, or the assignment from the generic findChildViewById throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawRecordDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // id is set before every lookup, so after an early exit it still holds the id that was not
    // found. When several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.group;
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // is what each null check tests.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_time_line_3;
      Group groupTimeLine3 = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeLine3 == null) {
        break missingId;
      }

      id = R.id.group_time_line_4;
      Group groupTimeLine4 = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeLine4 == null) {
        break missingId;
      }

      id = R.id.iv_dot_1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.iv_line_1;
      View ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line_2;
      View ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_line_3;
      View ivLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.lb_1;
      TextView lb1 = ViewBindings.findChildViewById(rootView, id);
      if (lb1 == null) {
        break missingId;
      }

      id = R.id.lb_2;
      TextView lb2 = ViewBindings.findChildViewById(rootView, id);
      if (lb2 == null) {
        break missingId;
      }

      id = R.id.lb_application_time;
      TextView lbApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (lbApplicationTime == null) {
        break missingId;
      }

      id = R.id.lb_atoy;
      TextView lbAtoy = ViewBindings.findChildViewById(rootView, id);
      if (lbAtoy == null) {
        break missingId;
      }

      id = R.id.lb_reality_money;
      TextView lbRealityMoney = ViewBindings.findChildViewById(rootView, id);
      if (lbRealityMoney == null) {
        break missingId;
      }

      id = R.id.lb_remittance_time;
      TextView lbRemittanceTime = ViewBindings.findChildViewById(rootView, id);
      if (lbRemittanceTime == null) {
        break missingId;
      }

      id = R.id.lb_tax;
      TextView lbTax = ViewBindings.findChildViewById(rootView, id);
      if (lbTax == null) {
        break missingId;
      }

      id = R.id.lb_withdraw_bank;
      TextView lbWithdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (lbWithdrawBank == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View and then given to TitleBarBinding.bind; the lookups after it run
      // only once that call returns.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built as soon as the title bar is found and before the remaining ids are checked, so it is
      // created even when a later view turns out to be missing.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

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

      id = R.id.tv_4_desc;
      TextView tv4Desc = ViewBindings.findChildViewById(rootView, id);
      if (tv4Desc == null) {
        break missingId;
      }

      id = R.id.tv_application_time;
      TextView tvApplicationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationTime == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reality_money;
      TextView tvRealityMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealityMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remittance_time;
      TextView tvRemittanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemittanceTime == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bank;
      TextView tvWithdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBank == null) {
        break missingId;
      }

      // Reached only after all thirty-four lookups succeed. The arguments must follow the
      // constructor's parameter order, because many share the type TextView and a swap would
      // compile yet bind the wrong view.
      return new ActivityWithdrawRecordDetailBinding((ConstraintLayout) rootView, group,
          groupTimeLine3, groupTimeLine4, ivDot1, ivDot2, ivDot3, ivDot4, ivLine1, ivLine2, ivLine3,
          lb1, lb2, lbApplicationTime, lbAtoy, lbRealityMoney, lbRemittanceTime, lbTax,
          lbWithdrawBank, line1, line2, binding_titleBar, tv3, tv4, tv4Desc, tvApplicationTime,
          tvBank, tvMoney, tvRealityMoney, tvRemark, tvRemittanceTime, tvTax, tvTimeEnd,
          tvTimeStart, tvWithdrawBank);
    }
    // Reached only by a break. For example, if tv_3 is absent, id still holds R.id.tv_3, and
    // getResourceName returns its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is returned; the caller gets an exception that names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
