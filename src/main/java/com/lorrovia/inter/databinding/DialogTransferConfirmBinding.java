/*
 * Binds the dialog_transfer_confirm layout's ConstraintLayout root and 26 required descendants to
 * typed public fields. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each id in alphabetical order of the id names. It constructs the binding only when
 * every lookup succeeds, and otherwise throws, naming the first id it could not find. All
 * references are final and set once, so a binding always reflects the single tree it was built
 * from.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class DialogTransferConfirmBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the SKU dialog binding, the root is not also stored
   * under a public field name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTransferReal;

  @NonNull
  public final EditText etAccountCode;

  @NonNull
  public final EditText etAccountPw;

  @NonNull
  public final EditText etRealName2;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivAccountEyes;

  @NonNull
  public final ImageView ivTransferConfirm;

  @NonNull
  public final LinearLayout llAccountVerify;

  @NonNull
  public final LinearLayout llRealNameLayout;

  @NonNull
  public final LinearLayout lyAccountPw;

  @NonNull
  public final NestedScrollView nsvTransfer;

  @NonNull
  public final TextView tvAccountCode;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvAccountPwTip;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvRealCommit;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealName1;

  @NonNull
  public final TextView tvRealName3;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTransferFee;

  @NonNull
  public final TextView tvTransferNumber;

  @NonNull
  public final TextView tvTransferNumber0;

  @NonNull
  public final TextView tvTransferPhone;

  @NonNull
  public final TextView tvTransferPhone0;

  @NonNull
  public final TextView tvTransferTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after all 26 lookups have returned
   * non-null; each public field can therefore be used without a null check.
   */
  private DialogTransferConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransferReal, @NonNull EditText etAccountCode,
      @NonNull EditText etAccountPw, @NonNull EditText etRealName2, @NonNull EditText etRemark,
      @NonNull ImageView ivAccountEyes, @NonNull ImageView ivTransferConfirm,
      @NonNull LinearLayout llAccountVerify, @NonNull LinearLayout llRealNameLayout,
      @NonNull LinearLayout lyAccountPw, @NonNull NestedScrollView nsvTransfer,
      @NonNull TextView tvAccountCode, @NonNull TextView tvAccountPhone,
      @NonNull TextView tvAccountPwTip, @NonNull TextView tvFee, @NonNull TextView tvRealCommit,
      @NonNull TextView tvRealName, @NonNull TextView tvRealName1, @NonNull TextView tvRealName3,
      @NonNull TextView tvRemark, @NonNull TextView tvTransferFee,
      @NonNull TextView tvTransferNumber, @NonNull TextView tvTransferNumber0,
      @NonNull TextView tvTransferPhone, @NonNull TextView tvTransferPhone0,
      @NonNull TextView tvTransferTitle) {
    this.rootView = rootView;
    this.clTransferReal = clTransferReal;
    this.etAccountCode = etAccountCode;
    this.etAccountPw = etAccountPw;
    this.etRealName2 = etRealName2;
    this.etRemark = etRemark;
    this.ivAccountEyes = ivAccountEyes;
    this.ivTransferConfirm = ivTransferConfirm;
    this.llAccountVerify = llAccountVerify;
    this.llRealNameLayout = llRealNameLayout;
    this.lyAccountPw = lyAccountPw;
    this.nsvTransfer = nsvTransfer;
    this.tvAccountCode = tvAccountCode;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountPwTip = tvAccountPwTip;
    this.tvFee = tvFee;
    this.tvRealCommit = tvRealCommit;
    this.tvRealName = tvRealName;
    this.tvRealName1 = tvRealName1;
    this.tvRealName3 = tvRealName3;
    this.tvRemark = tvRemark;
    this.tvTransferFee = tvTransferFee;
    this.tvTransferNumber = tvTransferNumber;
    this.tvTransferNumber0 = tvTransferNumber0;
    this.tvTransferPhone = tvTransferPhone;
    this.tvTransferPhone0 = tvTransferPhone0;
    this.tvTransferTitle = tvTransferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent, which bind
    // needs; parent still supplies the layout parameter type.
    View root = inflater.inflate(R.layout.dialog_transfer_confirm, parent, false);
    // parent must be non-null whenever attachToParent is true, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a missing id throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTransferConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // id is assigned before every lookup so a break leaves it naming the view that was not
      // found. For example, if tv_fee and tv_remark were both absent, the error names tv_fee,
      // because it is checked first.
      id = R.id.cl_transfer_real;
      // findChildViewById searches below rootView and returns null when nothing has the id. The
      // result is cast to the variable's type, so a view of another class with this id throws a
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clTransferReal = ViewBindings.findChildViewById(rootView, id);
      if (clTransferReal == null) {
        break missingId;
      }

      id = R.id.et_account_code;
      EditText etAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccountCode == null) {
        break missingId;
      }

      id = R.id.et_account_pw;
      EditText etAccountPw = ViewBindings.findChildViewById(rootView, id);
      if (etAccountPw == null) {
        break missingId;
      }

      // et_real_name2, tv_real_name, tv_real_name1 and tv_real_name3 are separate ids, each
      // required on its own; one of them being present does not satisfy another.
      id = R.id.et_real_name2;
      EditText etRealName2 = ViewBindings.findChildViewById(rootView, id);
      if (etRealName2 == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_account_eyes;
      ImageView ivAccountEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountEyes == null) {
        break missingId;
      }

      id = R.id.iv_transfer_confirm;
      ImageView ivTransferConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferConfirm == null) {
        break missingId;
      }

      id = R.id.ll_account_verify;
      LinearLayout llAccountVerify = ViewBindings.findChildViewById(rootView, id);
      if (llAccountVerify == null) {
        break missingId;
      }

      id = R.id.ll_real_name_layout;
      LinearLayout llRealNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRealNameLayout == null) {
        break missingId;
      }

      id = R.id.ly_account_pw;
      LinearLayout lyAccountPw = ViewBindings.findChildViewById(rootView, id);
      if (lyAccountPw == null) {
        break missingId;
      }

      id = R.id.nsv_transfer;
      // The lookup is typed to the androidx NestedScrollView, so a framework ScrollView with this
      // id would fail the cast.
      NestedScrollView nsvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (nsvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_account_code;
      TextView tvAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCode == null) {
        break missingId;
      }

      id = R.id.tv_account_phone;
      TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_pw_tip;
      TextView tvAccountPwTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwTip == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_real_commit;
      TextView tvRealCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCommit == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_real_name1;
      TextView tvRealName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName1 == null) {
        break missingId;
      }

      id = R.id.tv_real_name3;
      TextView tvRealName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName3 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee;
      TextView tvTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee == null) {
        break missingId;
      }

      id = R.id.tv_transfer_number;
      TextView tvTransferNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNumber == null) {
        break missingId;
      }

      id = R.id.tv_transfer_number0;
      TextView tvTransferNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_phone;
      TextView tvTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPhone == null) {
        break missingId;
      }

      id = R.id.tv_transfer_phone0;
      TextView tvTransferPhone0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferPhone0 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_title;
      TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root is cast here, so a root that is not a
      // ConstraintLayout throws a ClassCastException at this step.
      return new DialogTransferConfirmBinding((ConstraintLayout) rootView, clTransferReal,
          etAccountCode, etAccountPw, etRealName2, etRemark, ivAccountEyes, ivTransferConfirm,
          llAccountVerify, llRealNameLayout, lyAccountPw, nsvTransfer, tvAccountCode, tvAccountPhone,
          tvAccountPwTip, tvFee, tvRealCommit, tvRealName, tvRealName1, tvRealName3, tvRemark,
          tvTransferFee, tvTransferNumber, tvTransferNumber0, tvTransferPhone, tvTransferPhone0,
          tvTransferTitle);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives its
    // full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with this exception rather than returning null means callers never hold a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
