/*
 * Binds the withdraw screen: a LinearLayout root with an EditText, a Button, a SlidingTabLayout, a
 * ViewPager, eight TextViews, two ImageViews, two plain views, a Space and two included layouts
 * kept as nested bindings. inflate builds the views and passes the root to bind, which looks up
 * nineteen children in field order and throws NullPointerException naming the first missing ID.
 * The bindings for dvd and title_bar are made as soon as each view is found, before later lookups
 * run. The fields are final and fixed at construction, so a binding always points at the same
 * views.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bg1 and bg2 are typed as plain View, so bind accepts any view class under those IDs.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final Button btnWithdraw;

  /**
   * Holds the binding made by LayoutDividerBinding.bind from the view found under dvd, not the
   * view itself.
   */
  @NonNull
  public final LayoutDividerBinding dvd;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRecommendIcon;

  @NonNull
  public final TextView lbCard;

  @NonNull
  public final TextView lbMoney;

  /**
   * A Space is still a required child: if the layout lacks it, bind throws as for any other view.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final SlidingTabLayout stlTixian;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDeductTax;

  @NonNull
  public final TextView tvMyAtoy;

  @NonNull
  public final TextView tvRealWithdraw;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWarnHint;

  /**
   * Typed as the androidx ViewPager; a view of another class under vp_withdraw makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager vpWithdraw;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull Button btnWithdraw, @NonNull LayoutDividerBinding dvd,
      @NonNull EditText etMoney, @NonNull ImageView ivArrow, @NonNull ImageView ivRecommendIcon,
      @NonNull TextView lbCard, @NonNull TextView lbMoney, @NonNull Space space,
      @NonNull SlidingTabLayout stlTixian, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCard, @NonNull TextView tvDeductTax, @NonNull TextView tvMyAtoy,
      @NonNull TextView tvRealWithdraw, @NonNull TextView tvSymbol, @NonNull TextView tvWarnHint,
      @NonNull ViewPager vpWithdraw) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.btnWithdraw = btnWithdraw;
    this.dvd = dvd;
    this.etMoney = etMoney;
    this.ivArrow = ivArrow;
    this.ivRecommendIcon = ivRecommendIcon;
    this.lbCard = lbCard;
    this.lbMoney = lbMoney;
    this.space = space;
    this.stlTixian = stlTixian;
    this.titleBar = titleBar;
    this.tvCard = tvCard;
    this.tvDeductTax = tvDeductTax;
    this.tvMyAtoy = tvMyAtoy;
    this.tvRealWithdraw = tvRealWithdraw;
    this.tvSymbol = tvSymbol;
    this.tvWarnHint = tvWarnHint;
    this.vpWithdraw = vpWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from it;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; with btn_withdraw and et_money both absent, id holds
      // btn_withdraw when the block is left, so only that name appears.
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // Found as a plain View, then wrapped by LayoutDividerBinding.bind, so a missing divider
      // stops bind before et_money is checked.
      id = R.id.dvd;
      View dvd = ViewBindings.findChildViewById(rootView, id);
      if (dvd == null) {
        break missingId;
      }
      LayoutDividerBinding binding_dvd = LayoutDividerBinding.bind(dvd);

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_recommend_icon;
      ImageView ivRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendIcon == null) {
        break missingId;
      }

      id = R.id.lb_card;
      TextView lbCard = ViewBindings.findChildViewById(rootView, id);
      if (lbCard == null) {
        break missingId;
      }

      id = R.id.lb_money;
      TextView lbMoney = ViewBindings.findChildViewById(rootView, id);
      if (lbMoney == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stl_tixian;
      SlidingTabLayout stlTixian = ViewBindings.findChildViewById(rootView, id);
      if (stlTixian == null) {
        break missingId;
      }

      // Same pattern as dvd: the raw view is found, then wrapped by TitleBarBinding.bind before
      // tv_card is looked up.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_deduct_tax;
      TextView tvDeductTax = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductTax == null) {
        break missingId;
      }

      id = R.id.tv_my_atoy;
      TextView tvMyAtoy = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAtoy == null) {
        break missingId;
      }

      id = R.id.tv_real_withdraw;
      TextView tvRealWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvRealWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_warn_hint;
      TextView tvWarnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnHint == null) {
        break missingId;
      }

      id = R.id.vp_withdraw;
      ViewPager vpWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (vpWithdraw == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, bg1, bg2, btnWithdraw,
          binding_dvd, etMoney, ivArrow, ivRecommendIcon, lbCard, lbMoney, space, stlTixian,
          binding_titleBar, tvCard, tvDeductTax, tvMyAtoy, tvRealWithdraw, tvSymbol, tvWarnHint,
          vpWithdraw);
    }
    // id still holds the value set just before the failing lookup, which is the ID the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
