/*
 * Binds the activity_exchange_atos layout: a ConstraintLayout root with a LinearLayout, a
 * ViewPager and two TextViews. inflate builds the tree and calls bind, which looks up the four
 * children in a fixed order. bind passes them, with the root, to the private constructor. bind
 * throws on the first absent child, so a returned binding always has every field set.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityExchangeAtosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvExchangeShop;

  @NonNull
  public final TextView tvExchangeTask;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityExchangeAtosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTab, @NonNull ViewPager mViewPager,
      @NonNull TextView tvExchangeShop, @NonNull TextView tvExchangeTask) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.mViewPager = mViewPager;
    this.tvExchangeShop = tvExchangeShop;
    this.tvExchangeTask = tvExchangeTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeAtosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeAtosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params. The optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_atos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAtosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its resource name can be reported.
    int id;
    // Children are checked in the order ll_tab, mViewPager, tv_exchange_shop, tv_exchange_task. If
    // both TextViews were missing, the error would name only tv_exchange_shop.
    missingId: {
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tv_exchange_shop;
      TextView tvExchangeShop = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeShop == null) {
        break missingId;
      }

      id = R.id.tv_exchange_task;
      TextView tvExchangeTask = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTask == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityExchangeAtosBinding((ConstraintLayout) rootView, llTab, mViewPager,
          tvExchangeShop, tvExchangeTask);
    }
    // getResourceName turns the stored int id into a qualified name, such as one ending in
    // id/tv_exchange_task, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
