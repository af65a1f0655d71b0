/*
 * Wraps the activity_real_name_result layout in typed fields. inflate builds the view tree, bind
 * finds the four required children below its root, and the private constructor stores them. Both
 * inflate overloads end in bind, so every instance holds non-null views that are never reassigned.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

public final class ActivityRealNameResultBinding implements ViewBinding {

  private final LinearLayout rootView;
  public final SettingBar sbName;
  public final SettingBar sbNo;
  public final SettingBar sbType;
  public final TextView tvRefund;

  private ActivityRealNameResultBinding(LinearLayout rootView, SettingBar sbName, SettingBar sbNo, SettingBar sbType,
    TextView tvRefund) {
    this.rootView = rootView;
    this.sbName = sbName;
    this.sbNo = sbNo;
    this.sbType = sbType;
    this.tvRefund = tvRefund;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRealNameResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRealNameResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets parent supply the root's
    // layout params. A true flag needs a non-null parent; the one-argument overload avoids this by
    // passing null with false.
    View root = inflater.inflate(R.layout.activity_real_name_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRealNameResultBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that failed. If
      // sb_name and sb_no are present but sb_type is absent, the exception names sb_type and
      // tv_refund is never searched.
      id = R.id.sb_name;
      SettingBar sbName = ViewBindings.findChildViewById(rootView, id);
      if (sbName == null) {
        break missingId;
      }

      id = R.id.sb_no;
      SettingBar sbNo = ViewBindings.findChildViewById(rootView, id);
      if (sbNo == null) {
        break missingId;
      }

      id = R.id.sb_type;
      SettingBar sbType = ViewBindings.findChildViewById(rootView, id);
      if (sbType == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityRealNameResultBinding((LinearLayout) rootView, sbName, sbNo, sbType,
          tvRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
