/*
 * Gives typed, non-null access to the views of the fragment_travel layout, built either by
 * inflating that layout or from a view tree inflated elsewhere. Both inflate overloads inflate
 * without letting the inflater attach, optionally add the root to the parent themselves, and pass
 * it to bind. bind looks up 31 required children by id in a fixed order and throws on the first
 * absent one. Otherwise it hands every view to the private constructor, which stores them in final
 * fields, and getRoot then returns the root that bind received.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

/**
 * Instances never change after construction: each view field is final and assigned once, and an
 * instance can only come from bind, directly or through inflate.
 */
public final class FragmentTravelBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; its type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bgRvTraGame;

  @NonNull
  public final ConstraintLayout clGame1;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clTravelShop;

  @NonNull
  public final ImageView ivAdGoodVideo;

  @NonNull
  public final ImageView ivAdHoney;

  @NonNull
  public final ImageView ivFloatBoon;

  /**
   * ivGame and ivShop are declared as XCRoundRectImageView, so the views with those ids must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XCRoundRectImageView ivGame;

  @NonNull
  public final ImageView ivGameZhuanqu;

  @NonNull
  public final ImageView ivLeLifeTopic;

  @NonNull
  public final ImageView ivLeLifeTopicRecommend;

  @NonNull
  public final XCRoundRectImageView ivShop;

  @NonNull
  public final ImageView ivTravelActivity;

  @NonNull
  public final RelativeLayout layoutFunctionIcon;

  @NonNull
  public final ConstraintLayout llLeTopic;

  @NonNull
  public final ConstraintLayout llLifeRecommend;

  @NonNull
  public final RecyclerView recyclerViewLeRecommend;

  @NonNull
  public final RecyclerView recyclerViewLife;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvFunctionIcon;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvGameDescribe;

  @NonNull
  public final TextView tvGameInto;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvShopDescribe;

  @NonNull
  public final TextView tvShopInto;

  @NonNull
  public final TextView tvShopName;

  /**
   * Declared as plain View, so its lookup in bind can fail only when the id is absent, never
   * because of the view's class.
   */
  @NonNull
  public final View viewActivityLine;

  @NonNull
  public final ImageView ximalaya;

  /**
   * Private so that every instance is built by bind from views it has already checked for null;
   * many neighbouring parameters share a type, so a swapped argument in the call from bind would
   * compile yet wire a field to the wrong view.
   */
  private FragmentTravelBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView bgRvTraGame, @NonNull ConstraintLayout clGame1,
      @NonNull ConstraintLayout clShop, @NonNull ConstraintLayout clTravelShop,
      @NonNull ImageView ivAdGoodVideo, @NonNull ImageView ivAdHoney, @NonNull ImageView ivFloatBoon,
      @NonNull XCRoundRectImageView ivGame, @NonNull ImageView ivGameZhuanqu,
      @NonNull ImageView ivLeLifeTopic, @NonNull ImageView ivLeLifeTopicRecommend,
      @NonNull XCRoundRectImageView ivShop, @NonNull ImageView ivTravelActivity,
      @NonNull RelativeLayout layoutFunctionIcon, @NonNull ConstraintLayout llLeTopic,
      @NonNull ConstraintLayout llLifeRecommend, @NonNull RecyclerView recyclerViewLeRecommend,
      @NonNull RecyclerView recyclerViewLife, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvFunctionIcon,
      @NonNull RecyclerView rvGame, @NonNull TextView tvGameDescribe, @NonNull TextView tvGameInto,
      @NonNull TextView tvGameName, @NonNull TextView tvShopDescribe, @NonNull TextView tvShopInto,
      @NonNull TextView tvShopName, @NonNull View viewActivityLine, @NonNull ImageView ximalaya) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgRvTraGame = bgRvTraGame;
    this.clGame1 = clGame1;
    this.clShop = clShop;
    this.clTravelShop = clTravelShop;
    this.ivAdGoodVideo = ivAdGoodVideo;
    this.ivAdHoney = ivAdHoney;
    this.ivFloatBoon = ivFloatBoon;
    this.ivGame = ivGame;
    this.ivGameZhuanqu = ivGameZhuanqu;
    this.ivLeLifeTopic = ivLeLifeTopic;
    this.ivLeLifeTopicRecommend = ivLeLifeTopicRecommend;
    this.ivShop = ivShop;
    this.ivTravelActivity = ivTravelActivity;
    this.layoutFunctionIcon = layoutFunctionIcon;
    this.llLeTopic = llLeTopic;
    this.llLifeRecommend = llLifeRecommend;
    this.recyclerViewLeRecommend = recyclerViewLeRecommend;
    this.recyclerViewLife = recyclerViewLife;
    this.refresh = refresh;
    this.rvFunction = rvFunction;
    this.rvFunctionIcon = rvFunctionIcon;
    this.rvGame = rvGame;
    this.tvGameDescribe = tvGameDescribe;
    this.tvGameInto = tvGameInto;
    this.tvGameName = tvGameName;
    this.tvShopDescribe = tvShopDescribe;
    this.tvShopInto = tvShopInto;
    this.tvShopName = tvShopName;
    this.viewActivityLine = viewActivityLine;
    this.ximalaya = ximalaya;
  }

  /**
   * Returns the very object given to bind; after inflate that is the inflated layout root, not
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root gets no parent-derived
   * layout params and is left unattached, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout root, and bind would then search and cast the wrong view; parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root is left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, which is what lets the statement after the block
    // name the failing view; when every lookup succeeds the block returns, so that statement runs
    // only on failure.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the cast to Banner happens at this assignment: a view
      // with this id but another class throws ClassCastException here instead of giving null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Example: if banner is found but no view has id bg_rv_tra_game, the break leaves id equal
      // to R.id.bg_rv_tra_game, the message ends in id/bg_rv_tra_game, and no later id is checked.
      id = R.id.bg_rv_tra_game;
      ImageView bgRvTraGame = ViewBindings.findChildViewById(rootView, id);
      if (bgRvTraGame == null) {
        break missingId;
      }

      id = R.id.cl_game1;
      ConstraintLayout clGame1 = ViewBindings.findChildViewById(rootView, id);
      if (clGame1 == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_travel_shop;
      ConstraintLayout clTravelShop = ViewBindings.findChildViewById(rootView, id);
      if (clTravelShop == null) {
        break missingId;
      }

      id = R.id.iv_ad_good_video;
      ImageView ivAdGoodVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdGoodVideo == null) {
        break missingId;
      }

      id = R.id.iv_ad_honey;
      ImageView ivAdHoney = ViewBindings.findChildViewById(rootView, id);
      if (ivAdHoney == null) {
        break missingId;
      }

      id = R.id.iv_float_boon;
      ImageView ivFloatBoon = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatBoon == null) {
        break missingId;
      }

      id = R.id.iv_game;
      XCRoundRectImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_game_zhuanqu;
      ImageView ivGameZhuanqu = ViewBindings.findChildViewById(rootView, id);
      if (ivGameZhuanqu == null) {
        break missingId;
      }

      id = R.id.iv_le_life_topic;
      ImageView ivLeLifeTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivLeLifeTopic == null) {
        break missingId;
      }

      id = R.id.iv_le_life_topic_recommend;
      ImageView ivLeLifeTopicRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivLeLifeTopicRecommend == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      XCRoundRectImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_travel_activity;
      ImageView ivTravelActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelActivity == null) {
        break missingId;
      }

      id = R.id.layout_function_icon;
      RelativeLayout layoutFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctionIcon == null) {
        break missingId;
      }

      id = R.id.ll_le_topic;
      ConstraintLayout llLeTopic = ViewBindings.findChildViewById(rootView, id);
      if (llLeTopic == null) {
        break missingId;
      }

      id = R.id.ll_life_recommend;
      ConstraintLayout llLifeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llLifeRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeRecommend;
      RecyclerView recyclerViewLeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerViewLife;
      RecyclerView recyclerViewLife = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLife == null) {
        break missingId;
      }

      // FragmentTravelOrderDetailBinding also looks up R.id.refresh; since the search is confined
      // to rootView's tree, each binding finds only the view in its own layout.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rvFunctionIcon;
      RecyclerView rvFunctionIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionIcon == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv_game_describe;
      TextView tvGameDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescribe == null) {
        break missingId;
      }

      id = R.id.tv_game_into;
      TextView tvGameInto = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInto == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_shop_describe;
      TextView tvShopDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDescribe == null) {
        break missingId;
      }

      id = R.id.tv_shop_into;
      TextView tvShopInto = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInto == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_activity_line;
      View viewActivityLine = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityLine == null) {
        break missingId;
      }

      // Last of the 31 checks; passing it is the only way to reach the constructor call.
      id = R.id.ximalaya;
      ImageView ximalaya = ViewBindings.findChildViewById(rootView, id);
      if (ximalaya == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all views
      // were found, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view error.
      return new FragmentTravelBinding((ConstraintLayout) rootView, banner, bgRvTraGame, clGame1,
          clShop, clTravelShop, ivAdGoodVideo, ivAdHoney, ivFloatBoon, ivGame, ivGameZhuanqu,
          ivLeLifeTopic, ivLeLifeTopicRecommend, ivShop, ivTravelActivity, layoutFunctionIcon,
          llLeTopic, llLifeRecommend, recyclerViewLeRecommend, recyclerViewLife, refresh,
          rvFunction, rvFunctionIcon, rvGame, tvGameDescribe, tvGameInto, tvGameName,
          tvShopDescribe, tvShopInto, tvShopName, viewActivityLine, ximalaya);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // as an id name rather than a number; this lookup is done only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the guarantee that every field of a returned
    // binding is non-null, as the @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
