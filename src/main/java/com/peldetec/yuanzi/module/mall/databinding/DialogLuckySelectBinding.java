/*
 * Binds the dialog_lucky_select layout, a ConstraintLayout root with eleven text views, to final
 * fields. inflate creates the views and hands the root to bind. bind looks up all eleven children
 * by id, in the same order as the constructor parameters, and builds the binding only after every
 * lookup succeeds. The first missing child ends the search, and bind throws a NullPointerException
 * naming it. A caller therefore never holds a binding with a null field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class DialogLuckySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBats;

  @NonNull
  public final TextView tvBatsNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvTakeAtoshi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls this, after checking that every child view was found. The parameter
   * order matches the lookup order in bind.
   */
  private DialogLuckySelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBats,
      @NonNull TextView tvBatsNum, @NonNull TextView tvCancel, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCommit, @NonNull TextView tvNumber, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvTakeAtoshi,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBats = tvBats;
    this.tvBatsNum = tvBatsNum;
    this.tvCancel = tvCancel;
    this.tvCoinNum = tvCoinNum;
    this.tvCommit = tvCommit;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvTakeAtoshi = tvTakeAtoshi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout params and stays unattached.
   */
  @NonNull
  public static DialogLuckySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The view is added to parent
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_lucky_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all eleven ids. The cast is done last, in the
   * return, so missing children are reported before a wrong root type causes a ClassCastException.
   */
  @NonNull
  public static DialogLuckySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Each lookup sets id before searching, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.tv_bats;
      TextView tvBats = ViewBindings.findChildViewById(rootView, id);
      if (tvBats == null) {
        break missingId;
      }

      id = R.id.tv_bats_num;
      TextView tvBatsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBatsNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_number_1 to tv_number_3 feed tvNumber1 to tvNumber3, after tv_number feeds tvNumber.
      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_take_atoshi;
      TextView tvTakeAtoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAtoshi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new DialogLuckySelectBinding((ConstraintLayout) rootView, tvBats, tvBatsNum, tvCancel,
          tvCoinNum, tvCommit, tvNumber, tvNumber1, tvNumber2, tvNumber3, tvTakeAtoshi, tvTitle);
    }
    // For example, a layout lacking tv_take_atoshi passes the first nine lookups and breaks with
    // id at R.id.tv_take_atoshi, so the message names that id. tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
