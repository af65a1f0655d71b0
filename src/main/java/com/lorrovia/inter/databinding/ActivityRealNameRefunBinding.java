/*
 * Binds the four views of the activity_real_name_refun layout under a LinearLayout root: two text
 * inputs, a RecyclerView and a text view. Both inflate methods end in bind, which resolves each id
 * in order and builds the instance only if none is missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ActivityRealNameRefunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etRefundCase;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRefund;

  private ActivityRealNameRefunBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etRefundCase, @NonNull RecyclerView rvList, @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etRefundCase = etRefundCase;
    this.rvList = rvList;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameRefunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameRefunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_refun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameRefunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in declaration order. With et_account and tv_refund both missing, the
    // message names et_account.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_refund_case;
      EditText etRefundCase = ViewBindings.findChildViewById(rootView, id);
      if (etRefundCase == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is only located here; no adapter or layout manager is set on it in this
      // class.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRealNameRefunBinding((LinearLayout) rootView, etAccount, etRefundCase,
          rvList, tvRefund);
    }
    // getResourceName gives the package:type/entry form of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
