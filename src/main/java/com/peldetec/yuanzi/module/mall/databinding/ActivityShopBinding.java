/*
 * Gives typed access to the views of the activity_shop layout, which has a ConstraintLayout root.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves eighteen
 * children by id in field order, including the custom MyRatingBar and ShopTagView, a
 * CommonTabLayout and a ViewPager. If any lookup returns null, the chain stops and a
 * NullPointerException names that id; otherwise the private constructor stores every reference in
 * a final field.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.weight.MyRatingBar;
import com.peldetec.yuanzi.module.mall.weight.ShopTagView;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; if the view under bond_tag_view is another class, the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView bondTagView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final LinearLayout evaluateContainer;

  /**
   * Must be a MyRatingBar or a subclass of it, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyRatingBar evaluateView;

  @NonNull
  public final ImageView ivBackShop;

  @NonNull
  public final ImageView ivMall;

  /**
   * Both sort arrows are required: bind fails if either one is absent from the layout.
   */
  @NonNull
  public final ImageView ivPriceSortAsc;

  @NonNull
  public final ImageView ivPriceSortDesc;

  @NonNull
  public final LinearLayout llPriceSort;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ShopTagView shopTagView;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowShop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances exist only after bind has found all eighteen views.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bondTagView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clShop,
      @NonNull LinearLayout evaluateContainer, @NonNull MyRatingBar evaluateView,
      @NonNull ImageView ivBackShop, @NonNull ImageView ivMall, @NonNull ImageView ivPriceSortAsc,
      @NonNull ImageView ivPriceSortDesc, @NonNull LinearLayout llPriceSort,
      @NonNull LinearLayout nameContainer, @NonNull ShopTagView shopTagView,
      @NonNull CommonTabLayout tab, @NonNull TextView tvFollowNum, @NonNull TextView tvFollowShop,
      @NonNull TextView tvSearch, @NonNull TextView tvShopName, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.bondTagView = bondTagView;
    this.clSearch = clSearch;
    this.clShop = clShop;
    this.evaluateContainer = evaluateContainer;
    this.evaluateView = evaluateView;
    this.ivBackShop = ivBackShop;
    this.ivMall = ivMall;
    this.ivPriceSortAsc = ivPriceSortAsc;
    this.ivPriceSortDesc = ivPriceSortDesc;
    this.llPriceSort = llPriceSort;
    this.nameContainer = nameContainer;
    this.shopTagView = shopTagView;
    this.tab = tab;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowShop = tvFollowShop;
    this.tvSearch = tvSearch;
    this.tvShopName = tvShopName;
    this.vp = vp;
  }

  /**
   * Returns the ConstraintLayout root of the layout, the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's root instead of the parent;
    // that root is what bind needs, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the root's descendants, so an id set on the root itself, even
   * cl_shop, would not be found.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block and falls through to the throw, with id naming the failed lookup.
    missingId: {
      id = R.id.bond_tag_view;
      ImageView bondTagView = ViewBindings.findChildViewById(rootView, id);
      if (bondTagView == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.evaluate_container;
      LinearLayout evaluateContainer = ViewBindings.findChildViewById(rootView, id);
      if (evaluateContainer == null) {
        break missingId;
      }

      id = R.id.evaluate_view;
      MyRatingBar evaluateView = ViewBindings.findChildViewById(rootView, id);
      if (evaluateView == null) {
        break missingId;
      }

      id = R.id.iv_back_shop;
      ImageView ivBackShop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackShop == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_price_sort_asc;
      ImageView ivPriceSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSortAsc == null) {
        break missingId;
      }

      id = R.id.iv_price_sort_desc;
      ImageView ivPriceSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSortDesc == null) {
        break missingId;
      }

      id = R.id.ll_price_sort;
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.shop_tag_view;
      ShopTagView shopTagView = ViewBindings.findChildViewById(rootView, id);
      if (shopTagView == null) {
        break missingId;
      }

      // tab is a CommonTabLayout in this layout. The lookup is limited to this rootView, so the
      // same id in other layouts does not interfere.
      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_shop;
      TextView tvFollowShop = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowShop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast only here, so a missing
      // child is reported before a wrong root type would raise a ClassCastException.
      return new ActivityShopBinding((ConstraintLayout) rootView, bondTagView, clSearch, clShop,
          evaluateContainer, evaluateView, ivBackShop, ivMall, ivPriceSortAsc, ivPriceSortDesc,
          llPriceSort, nameContainer, shopTagView, tab, tvFollowNum, tvFollowShop, tvSearch,
          tvShopName, vp);
    }
    // Example: with tv_follow_shop absent, id holds R.id.tv_follow_shop, and getResourceName turns
    // it into the full resource name for the message. tv_search, tv_shop_name and vp are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
