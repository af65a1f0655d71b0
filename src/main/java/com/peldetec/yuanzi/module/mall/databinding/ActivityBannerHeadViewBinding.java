/*
 * Holds typed references to the root and the two image views of activity_banner_head_view. The
 * inflate overloads build the view tree and hand it to bind, which finds each required child by id
 * and throws a NullPointerException naming the first one absent; callers then use the public
 * fields and getRoot.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

@SuppressWarnings("rawtypes")
public final class ActivityBannerHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final ImageView ruleRemindView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBannerHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerView, @NonNull ImageView ruleRemindView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ruleRemindView = ruleRemindView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root LayoutParams from parent, while
    // attaching is done separately below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_banner_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner_view;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rule_remind_view;
      ImageView ruleRemindView = ViewBindings.findChildViewById(rootView, id);
      if (ruleRemindView == null) {
        break missingId;
      }

      return new ActivityBannerHeadViewBinding((ConstraintLayout) rootView, bannerView,
          ruleRemindView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
