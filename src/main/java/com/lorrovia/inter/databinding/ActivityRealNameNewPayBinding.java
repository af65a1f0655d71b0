/*
 * Gives typed references to the activity_real_name_new_pay layout, whose root is a LinearLayout
 * holding two buttons, a RecyclerView and seven TextViews. It has no included layout, so every
 * field is a plain view looked up directly. Both inflate overloads end in bind, which checks each
 * of the ten required ids in id-name order and calls the private constructor only if all are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameNewPayBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other screens, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnGopay;

  /**
   * Only the RecyclerView reference is supplied; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvBecarefulTips;

  @NonNull
  public final TextView tvHaowuju;

  @NonNull
  public final TextView tvHaowujuTime;

  @NonNull
  public final TextView tvHaowujuTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTips;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private, so instances come only from bind with all ten children already found.
   */
  private ActivityRealNameNewPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetails, @NonNull Button btnGopay, @NonNull RecyclerView rvPay,
      @NonNull TextView tvBecarefulTips, @NonNull TextView tvHaowuju,
      @NonNull TextView tvHaowujuTime, @NonNull TextView tvHaowujuTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTips, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnGopay = btnGopay;
    this.rvPay = rvPay;
    this.tvBecarefulTips = tvBecarefulTips;
    this.tvHaowuju = tvHaowuju;
    this.tvHaowujuTime = tvHaowujuTime;
    this.tvHaowujuTitle = tvHaowujuTitle;
    this.tvMoney = tvMoney;
    this.tvMoneyTips = tvMoneyTips;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameNewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameNewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call yields the inflated LinearLayout root rather than parent.
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_real_name_new_pay, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameNewPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw below. id keeps the id that failed, so only the first
    // missing view in lookup order is reported.
    missingId: {
      id = R.id.btn_details;
      // findChildViewById searches the views below rootView; rootView's own id is never matched.
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_gopay;
      Button btnGopay = ViewBindings.findChildViewById(rootView, id);
      if (btnGopay == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv_becareful_tips;
      TextView tvBecarefulTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBecarefulTips == null) {
        break missingId;
      }

      id = R.id.tv_haowuju;
      TextView tvHaowuju = ViewBindings.findChildViewById(rootView, id);
      if (tvHaowuju == null) {
        break missingId;
      }

      id = R.id.tv_haowuju_time;
      TextView tvHaowujuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHaowujuTime == null) {
        break missingId;
      }

      id = R.id.tv_haowuju_title;
      TextView tvHaowujuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaowujuTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached once all ten lookups succeed. The root must be a LinearLayout, or this cast throws
      // a ClassCastException even though every child was found.
      return new ActivityRealNameNewPayBinding((LinearLayout) rootView, btnDetails, btnGopay, rvPay,
          tvBecarefulTips, tvHaowuju, tvHaowujuTime, tvHaowujuTitle, tvMoney, tvMoneyTips, tvRmb);
    }
    // If tv_money and tv_rmb are both absent, the break fires at tv_money, and the message ends
    // with its name in package:id/tv_money form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
