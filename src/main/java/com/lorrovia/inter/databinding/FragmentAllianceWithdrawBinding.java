/*
 * Holds typed, final references to the twenty-four required views of the
 * fragment_alliance_withdraw layout and to its ConstraintLayout root. Those views include a
 * CheckBox, two EditTexts, two ImageViews, three Spaces, thirteen TextViews and three plain Views.
 * An inflate overload builds the tree and passes its root to bind, which looks up each child by ID
 * and either throws on the first one absent or hands all of them to the private constructor. The
 * binding reads no input and sets no text; all view state lives in the views reached through the
 * public fields.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentAllianceWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checked state is kept by the CheckBox itself and never copied here, so isChecked must be
   * read from the view each time the value is needed.
   */
  @NonNull
  public final CheckBox cbCheck;

  /**
   * This class neither parses nor checks the text typed into etInputAmount or etZfbAccount; it
   * only holds the views.
   */
  @NonNull
  public final EditText etInputAmount;

  @NonNull
  public final EditText etZfbAccount;

  @NonNull
  public final ImageView ivPayImg;

  @NonNull
  public final ImageView ivSelfBack;

  /**
   * spaceAccount, spaceAmount and spaceTop are Space views, which take up room in the layout but
   * draw nothing.
   */
  @NonNull
  public final Space spaceAccount;

  @NonNull
  public final Space spaceAmount;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvNowWithdraw;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvSelfTitle;

  @NonNull
  public final TextView tvWithdrawAccountTxt;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountLimit;

  @NonNull
  public final TextView tvWithdrawAmountTxt;

  @NonNull
  public final TextView tvWithdrawAmountUnit;

  @NonNull
  public final TextView tvWithdrawMethodTxt;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawTxt;

  @NonNull
  public final TextView tvZfbName;

  @NonNull
  public final TextView tvZfbNameTxt;

  /**
   * viewCardAccount, viewCardAmount and viewCardTop are typed as plain View, so only View methods
   * are available on them without a further cast.
   */
  @NonNull
  public final View viewCardAccount;

  @NonNull
  public final View viewCardAmount;

  @NonNull
  public final View viewCardTop;

  /**
   * Thirteen TextView parameters sit side by side and the compiler cannot tell them apart, so the
   * argument order in bind must match this list exactly or text set through one field lands in
   * another view.
   */
  private FragmentAllianceWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull EditText etInputAmount, @NonNull EditText etZfbAccount,
      @NonNull ImageView ivPayImg, @NonNull ImageView ivSelfBack, @NonNull Space spaceAccount,
      @NonNull Space spaceAmount, @NonNull Space spaceTop, @NonNull TextView tvNowWithdraw,
      @NonNull TextView tvPayName, @NonNull TextView tvSelfTitle,
      @NonNull TextView tvWithdrawAccountTxt, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawAmountLimit, @NonNull TextView tvWithdrawAmountTxt,
      @NonNull TextView tvWithdrawAmountUnit, @NonNull TextView tvWithdrawMethodTxt,
      @NonNull TextView tvWithdrawTip, @NonNull TextView tvWithdrawTxt, @NonNull TextView tvZfbName,
      @NonNull TextView tvZfbNameTxt, @NonNull View viewCardAccount, @NonNull View viewCardAmount,
      @NonNull View viewCardTop) {
    // Every argument has already passed a null check in bind, which is what backs the @NonNull on
    // the fields.
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etInputAmount = etInputAmount;
    this.etZfbAccount = etZfbAccount;
    this.ivPayImg = ivPayImg;
    this.ivSelfBack = ivSelfBack;
    this.spaceAccount = spaceAccount;
    this.spaceAmount = spaceAmount;
    this.spaceTop = spaceTop;
    this.tvNowWithdraw = tvNowWithdraw;
    this.tvPayName = tvPayName;
    this.tvSelfTitle = tvSelfTitle;
    this.tvWithdrawAccountTxt = tvWithdrawAccountTxt;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountLimit = tvWithdrawAmountLimit;
    this.tvWithdrawAmountTxt = tvWithdrawAmountTxt;
    this.tvWithdrawAmountUnit = tvWithdrawAmountUnit;
    this.tvWithdrawMethodTxt = tvWithdrawMethodTxt;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawTxt = tvWithdrawTxt;
    this.tvZfbName = tvZfbName;
    this.tvZfbNameTxt = tvZfbNameTxt;
    this.viewCardAccount = viewCardAccount;
    this.viewCardAmount = viewCardAmount;
    this.viewCardTop = viewCardTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllianceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllianceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of parent;
    // bind needs that root, and parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_alliance_withdraw, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID not found under rootView, such as
   * "com.lorrovia.inter:id/cb_check". Throws ClassCastException if all views are found but rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentAllianceWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error names its ID.
    int id;
    // IDs are tried in alphabetical order of name, so when several are missing the error names the
    // earliest: with et_input_amount and tv_withdraw_tip both absent, the message names
    // et_input_amount.
    missingId: {
      id = R.id.cb_check;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // to CheckBox on assignment, so a different view type under this ID throws
      // ClassCastException rather than breaking out.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_input_amount;
      EditText etInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAmount == null) {
        break missingId;
      }

      id = R.id.et_zfb_account;
      EditText etZfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (etZfbAccount == null) {
        break missingId;
      }

      id = R.id.iv_pay_img;
      ImageView ivPayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayImg == null) {
        break missingId;
      }

      // iv_self_back and tv_self_title are also required by FragmentAllianceSelfCopyBinding; R.id
      // values are shared across the app, so both bindings use the same ints, but each one
      // searches only below its own root.
      id = R.id.iv_self_back;
      ImageView ivSelfBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfBack == null) {
        break missingId;
      }

      id = R.id.space_account;
      Space spaceAccount = ViewBindings.findChildViewById(rootView, id);
      if (spaceAccount == null) {
        break missingId;
      }

      id = R.id.space_amount;
      Space spaceAmount = ViewBindings.findChildViewById(rootView, id);
      if (spaceAmount == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_now_withdraw;
      TextView tvNowWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNowWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_self_title;
      TextView tvSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_account_txt;
      TextView tvWithdrawAccountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAccountTxt == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_limit;
      TextView tvWithdrawAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountLimit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_txt;
      TextView tvWithdrawAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountTxt == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_unit;
      TextView tvWithdrawAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_method_txt;
      TextView tvWithdrawMethodTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMethodTxt == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_txt;
      TextView tvWithdrawTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTxt == null) {
        break missingId;
      }

      id = R.id.tv_zfb_name;
      TextView tvZfbName = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbName == null) {
        break missingId;
      }

      id = R.id.tv_zfb_name_txt;
      TextView tvZfbNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbNameTxt == null) {
        break missingId;
      }

      id = R.id.view_card_account;
      View viewCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewCardAccount == null) {
        break missingId;
      }

      id = R.id.view_card_amount;
      View viewCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewCardAmount == null) {
        break missingId;
      }

      id = R.id.view_card_top;
      View viewCardTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCardTop == null) {
        break missingId;
      }

      return new FragmentAllianceWithdrawBinding((ConstraintLayout) rootView, cbCheck, etInputAmount,
          etZfbAccount, ivPayImg, ivSelfBack, spaceAccount, spaceAmount, spaceTop, tvNowWithdraw,
          tvPayName, tvSelfTitle, tvWithdrawAccountTxt, tvWithdrawAmount, tvWithdrawAmountLimit,
          tvWithdrawAmountTxt, tvWithdrawAmountUnit, tvWithdrawMethodTxt, tvWithdrawTip,
          tvWithdrawTxt, tvZfbName, tvZfbNameTxt, viewCardAccount, viewCardAmount, viewCardTop);
    }
    // This point is reached only by a break, so id still holds the last ID tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
