/*
 * Exposes the thirteen child views of the activity_atransfer layout, whose root is a
 * NestedScrollView, as typed final fields. inflate builds the tree from the layout resource and
 * forwards the root to bind. bind looks up each view by id in a fixed order, stops at the first
 * one absent and throws a NullPointerException naming it. Only when all thirteen are found does it
 * call the private constructor, so a binding in hand always holds a full set of views.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

/**
 * Holds the views and nothing else; once built it has no behaviour beyond getRoot.
 */
public final class ActivityAtransferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as EditText, so a view of a different class under et_transfer_account fails with
   * ClassCastException when bind assigns it, not later.
   */
  @NonNull
  public final EditText etTransferAccount;

  @NonNull
  public final EditText etTransferNumber;

  @NonNull
  public final ImageButton ibContactBook;

  @NonNull
  public final ImageView ivAccountFee;

  @NonNull
  public final LinearLayout llTransferAccount;

  @NonNull
  public final TextView tvAccountCommit;

  @NonNull
  public final TextView tvAccountFee;

  @NonNull
  public final TextView tvAccountFeeTxt;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountRules;

  @NonNull
  public final TextView tvAccountRules1;

  @NonNull
  public final TextView tvTransferSuper;

  /**
   * Parameters follow the same order bind uses for its lookups; bind guarantees that none is null
   * before calling this.
   */
  private ActivityAtransferBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etTransferAccount, @NonNull EditText etTransferNumber,
      @NonNull ImageButton ibContactBook, @NonNull ImageView ivAccountFee,
      @NonNull LinearLayout llTransferAccount, @NonNull TextView tvAccountCommit,
      @NonNull TextView tvAccountFee, @NonNull TextView tvAccountFeeTxt,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountRules, @NonNull TextView tvAccountRules1,
      @NonNull TextView tvTransferSuper) {
    this.rootView = rootView;
    this.etTransferAccount = etTransferAccount;
    this.etTransferNumber = etTransferNumber;
    this.ibContactBook = ibContactBook;
    this.ivAccountFee = ivAccountFee;
    this.llTransferAccount = llTransferAccount;
    this.tvAccountCommit = tvAccountCommit;
    this.tvAccountFee = tvAccountFee;
    this.tvAccountFeeTxt = tvAccountFeeTxt;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountRules = tvAccountRules;
    this.tvAccountRules1 = tvAccountRules1;
    this.tvTransferSuper = tvTransferSuper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that was passed to bind, so its type is fixed by the cast made
    // at construction.
    return rootView;
  }

  @NonNull
  public static ActivityAtransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attaching nothing, so the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately. With true, the inflater would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_atransfer, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead, and this needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtransferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view; its id is reported below.
    int id;
    // Lookups run in field-name order, so when several views are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.et_transfer_account;
      // findChildViewById returns a generic type, so the result is cast to EditText when it is
      // assigned here.
      EditText etTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (etTransferAccount == null) {
        break missingId;
      }

      id = R.id.et_transfer_number;
      EditText etTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTransferNumber == null) {
        break missingId;
      }

      id = R.id.ib_contact_book;
      ImageButton ibContactBook = ViewBindings.findChildViewById(rootView, id);
      if (ibContactBook == null) {
        break missingId;
      }

      id = R.id.iv_account_fee;
      ImageView ivAccountFee = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountFee == null) {
        break missingId;
      }

      id = R.id.ll_transfer_account;
      LinearLayout llTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_commit;
      TextView tvAccountCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCommit == null) {
        break missingId;
      }

      id = R.id.tv_account_fee;
      TextView tvAccountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFee == null) {
        break missingId;
      }

      id = R.id.tv_account_fee_txt;
      TextView tvAccountFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFeeTxt == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_rules;
      TextView tvAccountRules = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRules == null) {
        break missingId;
      }

      // tv_account_rules1 is a separate id from tv_account_rules, and each of the two must exist
      // on its own.
      id = R.id.tv_account_rules1;
      TextView tvAccountRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRules1 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_super;
      TextView tvTransferSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferSuper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here.
      return new ActivityAtransferBinding((NestedScrollView) rootView, etTransferAccount,
          etTransferNumber, ibContactBook, ivAccountFee, llTransferAccount, tvAccountCommit,
          tvAccountFee, tvAccountFeeTxt, tvAccountName, tvAccountNumber, tvAccountRules,
          tvAccountRules1, tvTransferSuper);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, a missing tv_account_fee_txt yields a message ending in id/tv_account_fee_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
