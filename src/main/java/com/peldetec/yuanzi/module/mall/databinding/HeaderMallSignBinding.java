/*
 * Holds direct references to the nineteen child views of the header_mall_sign layout: a
 * ConstraintLayout, a BannerViewPager, two numbered series of seven TextViews each, and three more
 * TextViews. Either inflate method builds the layout and passes its root to bind. bind checks the
 * children one by one in a fixed order and constructs the object only if none is missing. The
 * fields are filled once and then read by callers; the class keeps no other state.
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
import com.zhpan.bannerview.BannerViewPager;

public final class HeaderMallSignBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final BannerViewPager productBanner;

  /**
   * tv1 to tv7 and tvCoin1 to tvCoin7 are separate fields, not arrays, so code that walks them by
   * index must list each one itself.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvCoin4;

  @NonNull
  public final TextView tvCoin5;

  @NonNull
  public final TextView tvCoin6;

  @NonNull
  public final TextView tvCoin7;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvGetCoins;

  /**
   * Private and reached only from bind once all nineteen lookups have succeeded, so every public
   * field of an instance is non-null; its argument order must match the order of the call in bind.
   */
  private HeaderMallSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSign, @NonNull BannerViewPager productBanner,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvCoin3,
      @NonNull TextView tvCoin4, @NonNull TextView tvCoin5, @NonNull TextView tvCoin6,
      @NonNull TextView tvCoin7, @NonNull TextView tvCoins, @NonNull TextView tvDays,
      @NonNull TextView tvGetCoins) {
    this.rootView = rootView;
    this.clSign = clSign;
    this.productBanner = productBanner;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvCoin4 = tvCoin4;
    this.tvCoin5 = tvCoin5;
    this.tvCoin6 = tvCoin6;
    this.tvCoin7 = tvCoin7;
    this.tvCoins = tvCoins;
    this.tvDays = tvDays;
    this.tvGetCoins = tvGetCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static HeaderMallSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMallSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params in force and leaves attaching to the
    // next step; with attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.header_mall_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMallSignBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before looking the view up, so after a break id names the view that was
    // missing; if tv_coin_3 and tv_days are both absent, the search stops at tv_coin_3 and only
    // that one is reported.
    missingId: {
      id = R.id.cl_sign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.product_banner;
      BannerViewPager productBanner = ViewBindings.findChildViewById(rootView, id);
      if (productBanner == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_coin_1;
      TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_2;
      TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_3;
      TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_4;
      TextView tvCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin4 == null) {
        break missingId;
      }

      id = R.id.tv_coin_5;
      TextView tvCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin5 == null) {
        break missingId;
      }

      id = R.id.tv_coin_6;
      TextView tvCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin6 == null) {
        break missingId;
      }

      id = R.id.tv_coin_7;
      TextView tvCoin7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin7 == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_get_coins;
      TextView tvGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoins == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HeaderMallSignBinding((ConstraintLayout) rootView, clSign, productBanner, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tvCoin1, tvCoin2, tvCoin3, tvCoin4, tvCoin5, tvCoin6, tvCoin7,
          tvCoins, tvDays, tvGetCoins);
    }
    // Resolves the numeric id to its full resource name so the exception message shows which
    // layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
