package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.module.mall.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for header_mall_banner: two banners, three icons, two activity images, a LinearLayout
 * and two RecyclerViews. None is optional, so a layout missing any of them fails in bind.
 */
public final class HeaderMallBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BannerViewPager banner2;

  @NonNull
  public final ConstraintLayout clMallBanner;

  @NonNull
  public final ConstraintLayout clMallBanneror;

  @NonNull
  public final ImageView icMallBannerOne;

  @NonNull
  public final ImageView icMallBannerThree;

  @NonNull
  public final ImageView icMallBannerTwo;

  @NonNull
  public final XCRoundRectImageView ivActivity1;

  @NonNull
  public final XCRoundRectImageView ivActivity2;

  @NonNull
  public final ImageView ivMallBanner;

  @NonNull
  public final LinearLayout llActivity;

  /**
   * llBanner is typed ConstraintLayout despite its name. The ll_banner view in the layout must be
   * a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBanner;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvMallIcon;

  private HeaderMallBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull BannerViewPager banner2,
      @NonNull ConstraintLayout clMallBanner, @NonNull ConstraintLayout clMallBanneror,
      @NonNull ImageView icMallBannerOne, @NonNull ImageView icMallBannerThree,
      @NonNull ImageView icMallBannerTwo, @NonNull XCRoundRectImageView ivActivity1,
      @NonNull XCRoundRectImageView ivActivity2, @NonNull ImageView ivMallBanner,
      @NonNull LinearLayout llActivity, @NonNull ConstraintLayout llBanner,
      @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvMallIcon) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner2 = banner2;
    this.clMallBanner = clMallBanner;
    this.clMallBanneror = clMallBanneror;
    this.icMallBannerOne = icMallBannerOne;
    this.icMallBannerThree = icMallBannerThree;
    this.icMallBannerTwo = icMallBannerTwo;
    this.ivActivity1 = ivActivity1;
    this.ivActivity2 = ivActivity2;
    this.ivMallBanner = ivMallBanner;
    this.llActivity = llActivity;
    this.llBanner = llBanner;
    this.rvHeader = rvHeader;
    this.rvMallIcon = rvMallIcon;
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
  public static HeaderMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent Optional parent, used to resolve the <code>layout_*</code> parameters.
   * @param attachToParent Whether the inflated root view is added to {@code parent}.
   * @return A new instance of the {@link HeaderMallBannerBinding} bound to the
   *  inflated views.
   */
  @NonNull
  public static HeaderMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not parent. parent still
    // resolves the layout_* params.
    View root = inflater.inflate(R.layout.header_mall_banner, parent, false);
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
   * @return A new instance of the {@link HeaderMallBannerBinding} bound to the
   *  views of the target View.
   */
  @NonNull
  public static HeaderMallBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // R.id.banner is the same ID used by HeaderDailyGoodShopBannerBinding. Each lookup searches
      // only under its own rootView, so the two bindings find their own banners.
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      BannerViewPager banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.cl_mall_banner;
      ConstraintLayout clMallBanner = ViewBindings.findChildViewById(rootView, id);
      if (clMallBanner == null) {
        break missingId;
      }

      id = R.id.cl_mall_banneror;
      ConstraintLayout clMallBanneror = ViewBindings.findChildViewById(rootView, id);
      if (clMallBanneror == null) {
        break missingId;
      }

      // Lookups run in ID order, so ic_mall_banner_three is checked before ic_mall_banner_two. The
      // reported missing ID follows this order, not screen order.
      id = R.id.ic_mall_banner_one;
      ImageView icMallBannerOne = ViewBindings.findChildViewById(rootView, id);
      if (icMallBannerOne == null) {
        break missingId;
      }

      id = R.id.ic_mall_banner_three;
      ImageView icMallBannerThree = ViewBindings.findChildViewById(rootView, id);
      if (icMallBannerThree == null) {
        break missingId;
      }

      id = R.id.ic_mall_banner_two;
      ImageView icMallBannerTwo = ViewBindings.findChildViewById(rootView, id);
      if (icMallBannerTwo == null) {
        break missingId;
      }

      id = R.id.iv_activity1;
      XCRoundRectImageView ivActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity1 == null) {
        break missingId;
      }

      id = R.id.iv_activity2;
      XCRoundRectImageView ivActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity2 == null) {
        break missingId;
      }

      id = R.id.iv_mall_banner;
      ImageView ivMallBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMallBanner == null) {
        break missingId;
      }

      // llActivity must be a LinearLayout or a subclass. Changing its type in the layout makes
      // this assignment throw ClassCastException.
      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      ConstraintLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_mall_icon;
      RecyclerView rvMallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvMallIcon == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Several share a type (BannerViewPager,
      // ImageView, RecyclerView), so a swap still compiles but binds the wrong views.
      return new HeaderMallBannerBinding((ConstraintLayout) rootView, banner, banner2, clMallBanner,
          clMallBanneror, icMallBannerOne, icMallBannerThree, icMallBannerTwo, ivActivity1,
          ivActivity2, ivMallBanner, llActivity, llBanner, rvHeader, rvMallIcon);
    }
    // id still holds the lookup that returned null, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
