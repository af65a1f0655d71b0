package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of header_daily_good_shop_banner. An instance only exists once bind has found
 * every required view, so banner is never null.
 */
public final class HeaderDailyGoodShopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  private HeaderDailyGoodShopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * <p>The new instance is not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   */
  @NonNull
  public static HeaderDailyGoodShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent Optional parent, used to resolve the <code>layout_*</code> parameters.
   * @param attachToParent Whether the inflated root view is added to {@code parent}.
   * @return A new instance of the {@link HeaderDailyGoodShopBannerBinding} bound to the
   *  inflated views.
   */
  @NonNull
  public static HeaderDailyGoodShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so bind receives the layout's own
    // root rather than parent. The parent still supplies the layout_* params.
    View root = inflater.inflate(R.layout.header_daily_good_shop_banner, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the layout to the target View.
   *
   * @param rootView The root View which the layout is bound to.
   * @return A new instance of the {@link HeaderDailyGoodShopBannerBinding} bound to the
   *  views of the target View.
   */
  @NonNull
  public static HeaderDailyGoodShopBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, after the lookup has succeeded.
      return new HeaderDailyGoodShopBannerBinding((ConstraintLayout) rootView, banner);
    }
    // id still holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
