/*
 * Typed references to the views of the activity_award_hall layout, whose root is a RelativeLayout.
 * inflate builds the view tree and hands it to bind, and bind looks up every required child by id
 * in a fixed order. The first id it cannot find stops the lookup and throws a NullPointerException
 * that names that id, so an instance only exists when every view was found. Callers keep one
 * instance and use its public fields and getRoot.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityAwardHallBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object as rlRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * iv1 to iv7 are bound to ids iv_1 to iv_7 and are looked up in that order.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivBgAwardHall;

  @NonNull
  public final ImageView ivDouMeng;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final ImageView ivHallWm;

  /**
   * ll1 to ll7 are bound to ids ll_1 to ll_7, in the same numbered pattern as the image views.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llSignInfoAd;

  /**
   * Not a child lookup: it is the root view cast to RelativeLayout, so it and rootView are one
   * instance.
   */
  @NonNull
  public final RelativeLayout rlRootView;

  /**
   * Bound to rv_awardhall; bind only finds it, so the caller must still set its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvAwardhall;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final LinearLayout showAdContain;

  /**
   * Bound to tv_01, a separate id from tv_1, which backs the next field.
   */
  @NonNull
  public final TextView tv01;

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
  public final TextView tvDays;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so instances come only from bind, after each of the 34 lookups has returned a view.
   */
  private ActivityAwardHallBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView ivBgAwardHall,
      @NonNull ImageView ivDouMeng, @NonNull ImageView ivFloatBtn, @NonNull ImageView ivHallWm,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7, @NonNull LinearLayout llSign,
      @NonNull LinearLayout llSignInfoAd, @NonNull RelativeLayout rlRootView,
      @NonNull RecyclerView rvAwardhall, @NonNull RecyclerView rvRecommend,
      @NonNull LinearLayout showAdContain, @NonNull TextView tv01, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvDays,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivBgAwardHall = ivBgAwardHall;
    this.ivDouMeng = ivDouMeng;
    this.ivFloatBtn = ivFloatBtn;
    this.ivHallWm = ivHallWm;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llSign = llSign;
    this.llSignInfoAd = llSignInfoAd;
    this.rlRootView = rlRootView;
    this.rvAwardhall = rvAwardhall;
    this.rvRecommend = rvRecommend;
    this.showAdContain = showAdContain;
    this.tv01 = tv01;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvDays = tvDays;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand afterwards, so the returned
    // binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_award_hall, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardHallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below instead of
    // returning a binding with null fields.
    missingId: {
      id = R.id.cons_top;
      // findChildViewById searches the root's descendants and returns the match typed to the
      // variable; a view of the wrong type causes a ClassCastException rather than a missing-id
      // error.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so a layout missing both iv_2 and iv_5 reports only iv_2,
      // and iv_5 is never checked.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_bg_award_hall;
      ImageView ivBgAwardHall = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAwardHall == null) {
        break missingId;
      }

      // These ids use camelCase while most use underscores; the field names drop the underscores
      // either way, so ivDouMeng and iv_hall_wm both become camelCase fields.
      id = R.id.ivDouMeng;
      ImageView ivDouMeng = ViewBindings.findChildViewById(rootView, id);
      if (ivDouMeng == null) {
        break missingId;
      }

      id = R.id.ivFloatBtn;
      ImageView ivFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatBtn == null) {
        break missingId;
      }

      id = R.id.iv_hall_wm;
      ImageView ivHallWm = ViewBindings.findChildViewById(rootView, id);
      if (ivHallWm == null) {
        break missingId;
      }

      // The seven linear layouts follow the same ascending order as the image views above.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_sign_info_ad;
      LinearLayout llSignInfoAd = ViewBindings.findChildViewById(rootView, id);
      if (llSignInfoAd == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a layout whose root is not a RelativeLayout
      // fails here with a ClassCastException.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      // Both recycler views must exist in the layout even if the screen leaves one empty.
      id = R.id.rv_awardhall;
      RecyclerView rvAwardhall = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardhall == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.show_ad_contain;
      LinearLayout showAdContain = ViewBindings.findChildViewById(rootView, id);
      if (showAdContain == null) {
        break missingId;
      }

      // tv_01 is checked before tv_1 to tv_7, so a missing tv_01 is reported first.
      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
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

      // tv_days and tv_sign are the last two lookups; a miss here means every earlier id was
      // found.
      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the root is cast a second time for the
      // rootView field.
      return new ActivityAwardHallBinding((RelativeLayout) rootView, consTop, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, ivBgAwardHall, ivDouMeng, ivFloatBtn, ivHallWm, ll1, ll2, ll3, ll4, ll5,
          ll6, ll7, llSign, llSignInfoAd, rlRootView, rvAwardhall, rvRecommend, showAdContain, tv01,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvDays, tvSign);
    }
    // getResourceName gives the full package:id/entry name, e.g. a missing tv_sign produces a
    // message ending in ":id/tv_sign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
