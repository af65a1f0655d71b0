/*
 * Binds the activity_head_view layout, a ConstraintLayout root with two required children, one
 * ImageView and one TextView; inflate builds the tree and bind either returns a filled binding or
 * throws naming the first absent id.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ActivityHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDuoduoLijin;

  @NonNull
  public final TextView tvRule;

  private ActivityHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDuoduoLijin, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.bgDuoduoLijin = bgDuoduoLijin;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both views are missing only bg_duoduo_lijin is reported,
    // because the break happens before tv_rule is searched.
    missingId: {
      id = R.id.bg_duoduo_lijin;
      ImageView bgDuoduoLijin = ViewBindings.findChildViewById(rootView, id);
      if (bgDuoduoLijin == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityHeadViewBinding((ConstraintLayout) rootView, bgDuoduoLijin, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
