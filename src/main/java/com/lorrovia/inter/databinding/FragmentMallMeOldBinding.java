/*
 * Holds typed references to the views of the fragment_mall_me_old layout: the profile header
 * images and text, the order status labels, a tab strip and a ViewPager. Callers get an instance
 * in one of two ways: inflate builds the layout and hands its root to bind, or bind is called on a
 * view tree that already exists. bind resolves every required view before the private constructor
 * runs, so a returned object has all of its fields non-null. If any ID is absent, the whole bind
 * fails with a NullPointerException naming that ID, and no partial binding is returned.
 */
package com.lorrovia.inter.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMallMeOldBinding implements ViewBinding {
  /**
   * Layout root, typed as a ConstraintLayout; it is kept private and exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView lbFav;

  @NonNull
  public final TextView lbHistory;

  @NonNull
  public final TextView lbRemark;

  @NonNull
  public final ViewPager orderContent;

  /**
   * Not looked up by ID: bind fills it with the same root view object as rootView, so parent and
   * getRoot() refer to one layout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotPay;

  @NonNull
  public final TextView tvNotReceive;

  @NonNull
  public final TextView tvNotSend;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null.
   */
  private FragmentMallMeOldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivHead, @NonNull ImageView ivSetting,
      @NonNull TextView lbFav, @NonNull TextView lbHistory, @NonNull TextView lbRemark,
      @NonNull ViewPager orderContent, @NonNull ConstraintLayout parent,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvAll, @NonNull TextView tvFav,
      @NonNull TextView tvHistory, @NonNull TextView tvNickname, @NonNull TextView tvNotPay,
      @NonNull TextView tvNotReceive, @NonNull TextView tvNotSend, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.lbFav = lbFav;
    this.lbHistory = lbHistory;
    this.lbRemark = lbRemark;
    this.orderContent = orderContent;
    this.parent = parent;
    this.tab = tab;
    this.tvAll = tvAll;
    this.tvFav = tvFav;
    this.tvHistory = tvHistory;
    this.tvNickname = tvNickname;
    this.tvNotPay = tvNotPay;
    this.tvNotReceive = tvNotReceive;
    this.tvNotSend = tvNotSend;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMallMeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater: the parent only supplies layout params for
    // the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mall_me_old, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null despite the @Nullable mark,
      // otherwise this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMeOldBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the break leaves it set to that failing
    // ID, which the code after the block turns into the error message.
    int id;
    // Labeled block: any break jumps past the constructor call to the throw, while finishing all
    // lookups returns from inside the block. Lookups run in field order, so when several views are
    // missing only the first one checked is reported; for example, with both iv_back and tv_remark
    // absent, the message names iv_back.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lb_fav;
      TextView lbFav = ViewBindings.findChildViewById(rootView, id);
      if (lbFav == null) {
        break missingId;
      }

      id = R.id.lb_history;
      TextView lbHistory = ViewBindings.findChildViewById(rootView, id);
      if (lbHistory == null) {
        break missingId;
      }

      id = R.id.lb_remark;
      TextView lbRemark = ViewBindings.findChildViewById(rootView, id);
      if (lbRemark == null) {
        break missingId;
      }

      id = R.id.order_content;
      ViewPager orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or null check is needed; the cast throws
      // a ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_not_pay;
      TextView tvNotPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPay == null) {
        break missingId;
      }

      id = R.id.tv_not_receive;
      TextView tvNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceive == null) {
        break missingId;
      }

      id = R.id.tv_not_send;
      TextView tvNotSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSend == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the binding root and once as the parent argument.
      return new FragmentMallMeOldBinding((ConstraintLayout) rootView, bg, ivBack, ivHead, ivSetting,
          lbFav, lbHistory, lbRemark, orderContent, parent, tab, tvAll, tvFav, tvHistory,
          tvNickname, tvNotPay, tvNotReceive, tvNotSend, tvRemark);
    }
    // Turns the numeric ID into a resource name, for example "com.lorrovia.inter:id/tv_remark", so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
