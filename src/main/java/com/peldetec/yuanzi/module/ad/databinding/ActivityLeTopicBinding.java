/*
 * Gives the screen built from the activity_le_topic layout typed, non-null references to its root
 * RelativeLayout and to every child view it uses. Callers get an instance either from inflate,
 * which builds the view tree from the layout resource and then hands it to bind, or by calling
 * bind on a tree that already exists. bind finds each view by resource id inside one labelled
 * block and passes them all to the private constructor in a fixed order. The first id it cannot
 * find stops the binding with an exception naming that id, so no instance is ever made with gaps.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.widget.bottombar.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the constructor, so a binding shows the tree as it was when
 * bind ran; it does not follow child views that are removed or replaced later.
 */
public final class ActivityLeTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's MarqueeTextView rather than TextView. Because bind assigns the generic
   * lookup result to this type, the atos_scale_100_hint element must be that class or a subclass,
   * otherwise bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final MarqueeTextView atosScale100Hint;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consCoins;

  @NonNull
  public final ConstraintLayout consLive;

  @NonNull
  public final ImageView ivAtosPrice;

  @NonNull
  public final ImageView ivCoinsKey;

  @NonNull
  public final ImageView ivLiveClose;

  /**
   * Declared with the CircleImageView library type rather than ImageView, so the iv_live_head
   * element must use that widget for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivLiveHead;

  @NonNull
  public final ImageView ivMining;

  @NonNull
  public final ImageView ivNewUserBoon;

  @NonNull
  public final LinearLayout llAtosScale100Hint;

  @NonNull
  public final LinearLayout llCoinsExchange;

  @NonNull
  public final LinearLayout llSeeMore;

  /**
   * This class sets no adapter or layout manager on any of the three RecyclerView fields; the code
   * that holds the binding must do that.
   */
  @NonNull
  public final RecyclerView recyclerViewAtosInfo;

  @NonNull
  public final RecyclerView recyclerViewFunction;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final RelativeLayout rlBannerContainerBottom;

  /**
   * Declared as FrameLayout while the other two rl-prefixed containers are RelativeLayout. Its
   * lookup in bind assigns to this type, so the element must stay a FrameLayout or subclass, or
   * the field type must change along with it.
   */
  @NonNull
  public final FrameLayout rlBannerContainerCenter;

  @NonNull
  public final RelativeLayout rlBdBigImageText;

  @NonNull
  public final TextView tvAtosPrice;

  @NonNull
  public final TextView tvAtosPriceTitle;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCoinsCountKey;

  @NonNull
  public final TextView tvCurrentPriceTitle;

  @NonNull
  public final TextView tvExchangeDesc;

  @NonNull
  public final TextView tvExchangeInfo;

  @NonNull
  public final TextView tvHistoryPriceTitle;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignMsg;

  @NonNull
  public final TextView tvTaskConvertAtos;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check. Parameters are positional and many share the TextView type: swapping two of
   * them still compiles but wires the wrong views, so the argument list in bind must follow
   * exactly this order.
   */
  private ActivityLeTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView atosScale100Hint, @NonNull Banner banner,
      @NonNull ConstraintLayout consCoins, @NonNull ConstraintLayout consLive,
      @NonNull ImageView ivAtosPrice, @NonNull ImageView ivCoinsKey, @NonNull ImageView ivLiveClose,
      @NonNull CircleImageView ivLiveHead, @NonNull ImageView ivMining,
      @NonNull ImageView ivNewUserBoon, @NonNull LinearLayout llAtosScale100Hint,
      @NonNull LinearLayout llCoinsExchange, @NonNull LinearLayout llSeeMore,
      @NonNull RecyclerView recyclerViewAtosInfo, @NonNull RecyclerView recyclerViewFunction,
      @NonNull RecyclerView recyclerViewSign, @NonNull RelativeLayout rlBannerContainerBottom,
      @NonNull FrameLayout rlBannerContainerCenter, @NonNull RelativeLayout rlBdBigImageText,
      @NonNull TextView tvAtosPrice, @NonNull TextView tvAtosPriceTitle,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvCoinsCountKey,
      @NonNull TextView tvCurrentPriceTitle, @NonNull TextView tvExchangeDesc,
      @NonNull TextView tvExchangeInfo, @NonNull TextView tvHistoryPriceTitle,
      @NonNull TextView tvLiveDesc, @NonNull TextView tvLiveTitle, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSign, @NonNull TextView tvSignCount, @NonNull TextView tvSignMsg,
      @NonNull TextView tvTaskConvertAtos) {
    // Plain copies with no checks of their own; the @NonNull contract rests on bind having checked
    // each view first.
    this.rootView = rootView;
    this.atosScale100Hint = atosScale100Hint;
    this.banner = banner;
    this.consCoins = consCoins;
    this.consLive = consLive;
    this.ivAtosPrice = ivAtosPrice;
    this.ivCoinsKey = ivCoinsKey;
    this.ivLiveClose = ivLiveClose;
    this.ivLiveHead = ivLiveHead;
    this.ivMining = ivMining;
    this.ivNewUserBoon = ivNewUserBoon;
    this.llAtosScale100Hint = llAtosScale100Hint;
    this.llCoinsExchange = llCoinsExchange;
    this.llSeeMore = llSeeMore;
    this.recyclerViewAtosInfo = recyclerViewAtosInfo;
    this.recyclerViewFunction = recyclerViewFunction;
    this.recyclerViewSign = recyclerViewSign;
    this.rlBannerContainerBottom = rlBannerContainerBottom;
    this.rlBannerContainerCenter = rlBannerContainerCenter;
    this.rlBdBigImageText = rlBdBigImageText;
    this.tvAtosPrice = tvAtosPrice;
    this.tvAtosPriceTitle = tvAtosPriceTitle;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCoinsCountKey = tvCoinsCountKey;
    this.tvCurrentPriceTitle = tvCurrentPriceTitle;
    this.tvExchangeDesc = tvExchangeDesc;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvHistoryPriceTitle = tvHistoryPriceTitle;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveTitle = tvLiveTitle;
    this.tvSeeMore = tvSeeMore;
    this.tvSign = tvSign;
    this.tvSignCount = tvSignCount;
    this.tvSignMsg = tvSignMsg;
    this.tvTaskConvertAtos = tvTaskConvertAtos;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which Java's covariant return types
   * allow, so callers get the concrete layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Takes no parent, so no container supplies layout params and the returned root is attached
   * nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityLeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityLeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root and not the parent. Passing parent still gives the root layout params that
    // suit that container; the attach then happens by hand.
    View root = inflater.inflate(R.layout.activity_le_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLeTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed check jump past the return straight to the error-building
    // lines. The block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.atos_scale_100_hint;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a view
      // found here is always a child at some depth.
      MarqueeTextView atosScale100Hint = ViewBindings.findChildViewById(rootView, id);
      if (atosScale100Hint == null) {
        break missingId;
      }

      // The order of checks decides which view is reported. If both banner and tv_sign are absent,
      // the block exits at this check with id still holding R.id.banner, so the error names
      // banner; tv_sign is reported only once banner exists.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cons_coins;
      ConstraintLayout consCoins = ViewBindings.findChildViewById(rootView, id);
      if (consCoins == null) {
        break missingId;
      }

      id = R.id.cons_live;
      ConstraintLayout consLive = ViewBindings.findChildViewById(rootView, id);
      if (consLive == null) {
        break missingId;
      }

      id = R.id.iv_atos_price;
      ImageView ivAtosPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAtosPrice == null) {
        break missingId;
      }

      id = R.id.iv_coins_key;
      ImageView ivCoinsKey = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsKey == null) {
        break missingId;
      }

      id = R.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_live_head;
      CircleImageView ivLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHead == null) {
        break missingId;
      }

      id = R.id.iv_mining;
      ImageView ivMining = ViewBindings.findChildViewById(rootView, id);
      if (ivMining == null) {
        break missingId;
      }

      id = R.id.iv_new_user_boon;
      ImageView ivNewUserBoon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserBoon == null) {
        break missingId;
      }

      id = R.id.ll_atos_scale_100_hint;
      LinearLayout llAtosScale100Hint = ViewBindings.findChildViewById(rootView, id);
      if (llAtosScale100Hint == null) {
        break missingId;
      }

      id = R.id.ll_coins_exchange;
      LinearLayout llCoinsExchange = ViewBindings.findChildViewById(rootView, id);
      if (llCoinsExchange == null) {
        break missingId;
      }

      id = R.id.ll_see_more;
      LinearLayout llSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      // Like every other lookup, this one requires the view to be present even if the screen hides
      // it; an element taken out of the layout makes bind throw rather than leaving a null field.
      id = R.id.recyclerView_atos_info;
      RecyclerView recyclerViewAtosInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAtosInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_function;
      RecyclerView recyclerViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFunction == null) {
        break missingId;
      }

      id = R.id.recyclerView_sign;
      RecyclerView recyclerViewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.rl_banner_container_bottom;
      RelativeLayout rlBannerContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContainerBottom == null) {
        break missingId;
      }

      id = R.id.rl_banner_container_center;
      FrameLayout rlBannerContainerCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerContainerCenter == null) {
        break missingId;
      }

      id = R.id.rl_bd_big_image_text;
      RelativeLayout rlBdBigImageText = ViewBindings.findChildViewById(rootView, id);
      if (rlBdBigImageText == null) {
        break missingId;
      }

      id = R.id.tv_atos_price;
      TextView tvAtosPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosPrice == null) {
        break missingId;
      }

      id = R.id.tv_atos_price_title;
      TextView tvAtosPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_coins_count_key;
      TextView tvCoinsCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCountKey == null) {
        break missingId;
      }

      id = R.id.tv_current_price_title;
      TextView tvCurrentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      TextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange_info;
      TextView tvExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_history_price_title;
      TextView tvHistoryPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_msg;
      TextView tvSignMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMsg == null) {
        break missingId;
      }

      id = R.id.tv_task_convert_atos;
      TextView tvTaskConvertAtos = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskConvertAtos == null) {
        break missingId;
      }

      // The root is cast only after all child checks pass, so a root that is not a RelativeLayout
      // shows up as ClassCastException only when every child is present.
      return new ActivityLeTopicBinding((RelativeLayout) rootView, atosScale100Hint, banner,
          consCoins, consLive, ivAtosPrice, ivCoinsKey, ivLiveClose, ivLiveHead, ivMining,
          ivNewUserBoon, llAtosScale100Hint, llCoinsExchange, llSeeMore, recyclerViewAtosInfo,
          recyclerViewFunction, recyclerViewSign, rlBannerContainerBottom, rlBannerContainerCenter,
          rlBdBigImageText, tvAtosPrice, tvAtosPriceTitle, tvCoinsCount, tvCoinsCountKey,
          tvCurrentPriceTitle, tvExchangeDesc, tvExchangeInfo, tvHistoryPriceTitle, tvLiveDesc,
          tvLiveTitle, tvSeeMore, tvSign, tvSignCount, tvSignMsg, tvTaskConvertAtos);
    }
    // Turns the numeric id into its resource name of the form package:type/entry, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partial binding, and a layout that
    // does not match this class fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
