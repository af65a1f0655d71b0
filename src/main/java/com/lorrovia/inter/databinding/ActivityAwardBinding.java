/*
 * Binds the activity_award tree into one object of typed view references. inflate builds the tree
 * and passes its root to bind. bind finds every child by ID in the same alphabetical order the
 * fields are declared, wraps the included title bar in its own binding, and calls the private
 * constructor only when every lookup succeeds. The views fall into groups by the prefixes atos,
 * btc, eth, rmb and usdt, plus a few ungrouped TextViews, a spinner, a refresh layout and the
 * title bar.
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

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import org.angmarch.views.NiceSpinner;

/**
 * Binds the activity_award layout: the views its screen (MyAwardActivity.java) reads.
 */
public final class ActivityAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The atos group has only Acmlt, Td and Ystd views. The btc, eth, rmb and usdt groups below also
   * have Drt and Tm, so code that handles the groups alike cannot expect five such views for atos.
   */
  @NonNull
  public final TextView atosAcmlt;

  @NonNull
  public final TextView atosTd;

  @NonNull
  public final TextView atosYstd;

  /**
   * btc, eth, rmb and usdt each carry the same five suffixes, Acmlt, Drt, Td, Tm and Ystd,
   * declared and looked up in that order within each group.
   */
  @NonNull
  public final TextView btcAcmlt;

  @NonNull
  public final TextView btcDrt;

  @NonNull
  public final TextView btcTd;

  @NonNull
  public final TextView btcTm;

  @NonNull
  public final TextView btcYstd;

  /**
   * Container layouts are bound only for btc, eth and usdt; there is no cl_atos or cl_rmb, so only
   * three of the five prefixes have a container reference here.
   */
  @NonNull
  public final ConstraintLayout clBtc;

  @NonNull
  public final ConstraintLayout clEth;

  @NonNull
  public final ConstraintLayout clUsdt;

  /**
   * Each of the five prefixes has one DrawableTextView. bind only requires that the view found
   * under each dtv_ ID be of that type, which the cast on assignment checks.
   */
  @NonNull
  public final DrawableTextView dtvAtos;

  @NonNull
  public final DrawableTextView dtvBtc;

  @NonNull
  public final DrawableTextView dtvEth;

  @NonNull
  public final DrawableTextView dtvRmb;

  @NonNull
  public final DrawableTextView dtvUsdt;

  @NonNull
  public final TextView ethAcmlt;

  @NonNull
  public final TextView ethDrt;

  @NonNull
  public final TextView ethTd;

  @NonNull
  public final TextView ethTm;

  @NonNull
  public final TextView ethYstd;

  /**
   * The atos info icon is named ivAtoshiInfo (ID iv_atoshi_info), unlike dtvAtos and tvAtos, so a
   * search for atos alone misses it.
   */
  @NonNull
  public final ImageView ivAtoshiInfo;

  @NonNull
  public final ImageView ivBtcInfo;

  @NonNull
  public final ImageView ivEthInfo;

  @NonNull
  public final ImageView ivRmbInfo;

  @NonNull
  public final ImageView ivUsdtInfo;

  /**
   * nsType and refresh are library views. The cast on assignment in bind requires the views found
   * under ns_type and refresh to be a NiceSpinner and a SmartRefreshLayout, or subclasses of them.
   */
  @NonNull
  public final NiceSpinner nsType;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView rmbAcmlt;

  @NonNull
  public final TextView rmbDrt;

  @NonNull
  public final TextView rmbTd;

  @NonNull
  public final TextView rmbTm;

  @NonNull
  public final TextView rmbYstd;

  /**
   * Unlike the other fields, this holds a nested binding, not a View. bind finds the include's
   * root under title_bar and passes it to TitleBarBinding.bind, so its children are reached as
   * members of titleBar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAtos;

  /**
   * Of the 2rmb views there are four, for atos, btc, eth and usdt; the rmb group has tvRmb and
   * tvRmbInfo but no such view.
   */
  @NonNull
  public final TextView tvAtos2rmb;

  /**
   * Its ID is spelled tv_atosInfo in mixed case, while the btc, eth, rmb and usdt info IDs use
   * tv_<prefix>_info, so a search for tv_atos_info finds nothing.
   */
  @NonNull
  public final TextView tvAtosInfo;

  @NonNull
  public final TextView tvBtc;

  @NonNull
  public final TextView tvBtc2rmb;

  @NonNull
  public final TextView tvBtcInfo;

  @NonNull
  public final TextView tvEth;

  @NonNull
  public final TextView tvEth2rmb;

  @NonNull
  public final TextView tvEthInfo;

  /**
   * tvExplain, tvRecord and tvSum belong to no prefix group; they are simply looked up in
   * alphabetical order among the other tv_ views.
   */
  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmbInfo;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvUsdt2rmb;

  @NonNull
  public final TextView tvUsdtInfo;

  @NonNull
  public final TextView usdtAcmlt;

  @NonNull
  public final TextView usdtDrt;

  @NonNull
  public final TextView usdtTd;

  @NonNull
  public final TextView usdtTm;

  @NonNull
  public final TextView usdtYstd;

  /**
   * Private, so bind is the only way to build one. Each argument is stored as given, and bind
   * passes them in the same order the fields are declared.
   */
  private ActivityAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atosAcmlt,
      @NonNull TextView atosTd,
      @NonNull TextView atosYstd,
      @NonNull TextView btcAcmlt,
      @NonNull TextView btcDrt,
      @NonNull TextView btcTd,
      @NonNull TextView btcTm,
      @NonNull TextView btcYstd,
      @NonNull ConstraintLayout clBtc,
      @NonNull ConstraintLayout clEth,
      @NonNull ConstraintLayout clUsdt,
      @NonNull DrawableTextView dtvAtos,
      @NonNull DrawableTextView dtvBtc,
      @NonNull DrawableTextView dtvEth,
      @NonNull DrawableTextView dtvRmb,
      @NonNull DrawableTextView dtvUsdt,
      @NonNull TextView ethAcmlt,
      @NonNull TextView ethDrt,
      @NonNull TextView ethTd,
      @NonNull TextView ethTm,
      @NonNull TextView ethYstd,
      @NonNull ImageView ivAtoshiInfo,
      @NonNull ImageView ivBtcInfo,
      @NonNull ImageView ivEthInfo,
      @NonNull ImageView ivRmbInfo,
      @NonNull ImageView ivUsdtInfo,
      @NonNull NiceSpinner nsType,
      @NonNull SmartRefreshLayout refresh,
      @NonNull TextView rmbAcmlt,
      @NonNull TextView rmbDrt,
      @NonNull TextView rmbTd,
      @NonNull TextView rmbTm,
      @NonNull TextView rmbYstd,
      @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAtos,
      @NonNull TextView tvAtos2rmb,
      @NonNull TextView tvAtosInfo,
      @NonNull TextView tvBtc,
      @NonNull TextView tvBtc2rmb,
      @NonNull TextView tvBtcInfo,
      @NonNull TextView tvEth,
      @NonNull TextView tvEth2rmb,
      @NonNull TextView tvEthInfo,
      @NonNull TextView tvExplain,
      @NonNull TextView tvRecord,
      @NonNull TextView tvRmb,
      @NonNull TextView tvRmbInfo,
      @NonNull TextView tvSum,
      @NonNull TextView tvUsdt,
      @NonNull TextView tvUsdt2rmb,
      @NonNull TextView tvUsdtInfo,
      @NonNull TextView usdtAcmlt,
      @NonNull TextView usdtDrt,
      @NonNull TextView usdtTd,
      @NonNull TextView usdtTm,
      @NonNull TextView usdtYstd) {
    this.rootView = rootView;
    this.atosAcmlt = atosAcmlt;
    this.atosTd = atosTd;
    this.atosYstd = atosYstd;
    this.btcAcmlt = btcAcmlt;
    this.btcDrt = btcDrt;
    this.btcTd = btcTd;
    this.btcTm = btcTm;
    this.btcYstd = btcYstd;
    this.clBtc = clBtc;
    this.clEth = clEth;
    this.clUsdt = clUsdt;
    this.dtvAtos = dtvAtos;
    this.dtvBtc = dtvBtc;
    this.dtvEth = dtvEth;
    this.dtvRmb = dtvRmb;
    this.dtvUsdt = dtvUsdt;
    this.ethAcmlt = ethAcmlt;
    this.ethDrt = ethDrt;
    this.ethTd = ethTd;
    this.ethTm = ethTm;
    this.ethYstd = ethYstd;
    this.ivAtoshiInfo = ivAtoshiInfo;
    this.ivBtcInfo = ivBtcInfo;
    this.ivEthInfo = ivEthInfo;
    this.ivRmbInfo = ivRmbInfo;
    this.ivUsdtInfo = ivUsdtInfo;
    this.nsType = nsType;
    this.refresh = refresh;
    this.rmbAcmlt = rmbAcmlt;
    this.rmbDrt = rmbDrt;
    this.rmbTd = rmbTd;
    this.rmbTm = rmbTm;
    this.rmbYstd = rmbYstd;
    this.titleBar = titleBar;
    this.tvAtos = tvAtos;
    this.tvAtos2rmb = tvAtos2rmb;
    this.tvAtosInfo = tvAtosInfo;
    this.tvBtc = tvBtc;
    this.tvBtc2rmb = tvBtc2rmb;
    this.tvBtcInfo = tvBtcInfo;
    this.tvEth = tvEth;
    this.tvEth2rmb = tvEth2rmb;
    this.tvEthInfo = tvEthInfo;
    this.tvExplain = tvExplain;
    this.tvRecord = tvRecord;
    this.tvRmb = tvRmb;
    this.tvRmbInfo = tvRmbInfo;
    this.tvSum = tvSum;
    this.tvUsdt = tvUsdt;
    this.tvUsdt2rmb = tvUsdt2rmb;
    this.tvUsdtInfo = tvUsdtInfo;
    this.usdtAcmlt = usdtAcmlt;
    this.usdtDrt = usdtDrt;
    this.usdtTd = usdtTd;
    this.usdtTm = usdtTm;
    this.usdtYstd = usdtYstd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself, which bind needs.
    // Attaching is done by hand, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it names the view that was not found.
    int id;
    // Lookups run alphabetically by field, and the first null ends the block. If btc_drt and
    // usdt_tm are both missing, the error names btc_drt; only after btc_drt is present does a
    // later run report usdt_tm.
    missingId: {
      id = R.id.atos_acmlt;
      // The generic result is cast to TextView on assignment. A view that has this ID but another
      // type throws ClassCastException here, not the missing-ID error.
      TextView atosAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (atosAcmlt == null) {
        break missingId;
      }

      id = R.id.atos_td;
      TextView atosTd = ViewBindings.findChildViewById(rootView, id);
      if (atosTd == null) {
        break missingId;
      }

      id = R.id.atos_ystd;
      TextView atosYstd = ViewBindings.findChildViewById(rootView, id);
      if (atosYstd == null) {
        break missingId;
      }

      id = R.id.btc_acmlt;
      TextView btcAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (btcAcmlt == null) {
        break missingId;
      }

      id = R.id.btc_drt;
      TextView btcDrt = ViewBindings.findChildViewById(rootView, id);
      if (btcDrt == null) {
        break missingId;
      }

      id = R.id.btc_td;
      TextView btcTd = ViewBindings.findChildViewById(rootView, id);
      if (btcTd == null) {
        break missingId;
      }

      id = R.id.btc_tm;
      TextView btcTm = ViewBindings.findChildViewById(rootView, id);
      if (btcTm == null) {
        break missingId;
      }

      id = R.id.btc_ystd;
      TextView btcYstd = ViewBindings.findChildViewById(rootView, id);
      if (btcYstd == null) {
        break missingId;
      }

      id = R.id.cl_btc;
      // Nesting does not affect the lookups: every ID, including those of views placed inside
      // cl_btc, cl_eth or cl_usdt, is searched from rootView. Moving a view into or out of one of
      // these containers therefore leaves bind unchanged.
      ConstraintLayout clBtc = ViewBindings.findChildViewById(rootView, id);
      if (clBtc == null) {
        break missingId;
      }

      id = R.id.cl_eth;
      ConstraintLayout clEth = ViewBindings.findChildViewById(rootView, id);
      if (clEth == null) {
        break missingId;
      }

      id = R.id.cl_usdt;
      ConstraintLayout clUsdt = ViewBindings.findChildViewById(rootView, id);
      if (clUsdt == null) {
        break missingId;
      }

      id = R.id.dtv_atos;
      DrawableTextView dtvAtos = ViewBindings.findChildViewById(rootView, id);
      if (dtvAtos == null) {
        break missingId;
      }

      id = R.id.dtv_btc;
      DrawableTextView dtvBtc = ViewBindings.findChildViewById(rootView, id);
      if (dtvBtc == null) {
        break missingId;
      }

      id = R.id.dtv_eth;
      DrawableTextView dtvEth = ViewBindings.findChildViewById(rootView, id);
      if (dtvEth == null) {
        break missingId;
      }

      id = R.id.dtv_rmb;
      DrawableTextView dtvRmb = ViewBindings.findChildViewById(rootView, id);
      if (dtvRmb == null) {
        break missingId;
      }

      id = R.id.dtv_usdt;
      DrawableTextView dtvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (dtvUsdt == null) {
        break missingId;
      }

      id = R.id.eth_acmlt;
      TextView ethAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (ethAcmlt == null) {
        break missingId;
      }

      id = R.id.eth_drt;
      TextView ethDrt = ViewBindings.findChildViewById(rootView, id);
      if (ethDrt == null) {
        break missingId;
      }

      id = R.id.eth_td;
      TextView ethTd = ViewBindings.findChildViewById(rootView, id);
      if (ethTd == null) {
        break missingId;
      }

      id = R.id.eth_tm;
      TextView ethTm = ViewBindings.findChildViewById(rootView, id);
      if (ethTm == null) {
        break missingId;
      }

      id = R.id.eth_ystd;
      TextView ethYstd = ViewBindings.findChildViewById(rootView, id);
      if (ethYstd == null) {
        break missingId;
      }

      id = R.id.iv_atoshi_info;
      ImageView ivAtoshiInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAtoshiInfo == null) {
        break missingId;
      }

      id = R.id.iv_btc_info;
      ImageView ivBtcInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBtcInfo == null) {
        break missingId;
      }

      id = R.id.iv_eth_info;
      ImageView ivEthInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEthInfo == null) {
        break missingId;
      }

      id = R.id.iv_rmb_info;
      ImageView ivRmbInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRmbInfo == null) {
        break missingId;
      }

      id = R.id.iv_usdt_info;
      ImageView ivUsdtInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUsdtInfo == null) {
        break missingId;
      }

      id = R.id.ns_type;
      NiceSpinner nsType = ViewBindings.findChildViewById(rootView, id);
      if (nsType == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The ID refresh has no prefix; R.id names are shared across layouts, but this lookup only
      // searches under rootView.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rmb_acmlt;
      TextView rmbAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (rmbAcmlt == null) {
        break missingId;
      }

      id = R.id.rmb_drt;
      TextView rmbDrt = ViewBindings.findChildViewById(rootView, id);
      if (rmbDrt == null) {
        break missingId;
      }

      id = R.id.rmb_td;
      TextView rmbTd = ViewBindings.findChildViewById(rootView, id);
      if (rmbTd == null) {
        break missingId;
      }

      id = R.id.rmb_tm;
      TextView rmbTm = ViewBindings.findChildViewById(rootView, id);
      if (rmbTm == null) {
        break missingId;
      }

      id = R.id.rmb_ystd;
      TextView rmbYstd = ViewBindings.findChildViewById(rootView, id);
      if (rmbYstd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because only the include's presence is checked here; this method
      // does not look up the views inside it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the tv_ lookups. If one of those later fails, this
      // nested binding is discarded with everything else.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_atos;
      TextView tvAtos = ViewBindings.findChildViewById(rootView, id);
      if (tvAtos == null) {
        break missingId;
      }

      id = R.id.tv_atos2rmb;
      TextView tvAtos2rmb = ViewBindings.findChildViewById(rootView, id);
      if (tvAtos2rmb == null) {
        break missingId;
      }

      id = R.id.tv_atosInfo;
      // The only mixed-case ID in the method; it must match the layout exactly as written.
      TextView tvAtosInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAtosInfo == null) {
        break missingId;
      }

      id = R.id.tv_btc;
      TextView tvBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvBtc == null) {
        break missingId;
      }

      id = R.id.tv_btc2rmb;
      TextView tvBtc2rmb = ViewBindings.findChildViewById(rootView, id);
      if (tvBtc2rmb == null) {
        break missingId;
      }

      id = R.id.tv_btc_info;
      TextView tvBtcInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcInfo == null) {
        break missingId;
      }

      id = R.id.tv_eth;
      TextView tvEth = ViewBindings.findChildViewById(rootView, id);
      if (tvEth == null) {
        break missingId;
      }

      id = R.id.tv_eth2rmb;
      TextView tvEth2rmb = ViewBindings.findChildViewById(rootView, id);
      if (tvEth2rmb == null) {
        break missingId;
      }

      id = R.id.tv_eth_info;
      TextView tvEthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEthInfo == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rmb_info;
      TextView tvRmbInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbInfo == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      id = R.id.tv_usdt2rmb;
      TextView tvUsdt2rmb = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt2rmb == null) {
        break missingId;
      }

      id = R.id.tv_usdt_info;
      TextView tvUsdtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtInfo == null) {
        break missingId;
      }

      id = R.id.usdt_acmlt;
      TextView usdtAcmlt = ViewBindings.findChildViewById(rootView, id);
      if (usdtAcmlt == null) {
        break missingId;
      }

      id = R.id.usdt_drt;
      TextView usdtDrt = ViewBindings.findChildViewById(rootView, id);
      if (usdtDrt == null) {
        break missingId;
      }

      id = R.id.usdt_td;
      TextView usdtTd = ViewBindings.findChildViewById(rootView, id);
      if (usdtTd == null) {
        break missingId;
      }

      id = R.id.usdt_tm;
      TextView usdtTm = ViewBindings.findChildViewById(rootView, id);
      if (usdtTm == null) {
        break missingId;
      }

      id = R.id.usdt_ystd;
      TextView usdtYstd = ViewBindings.findChildViewById(rootView, id);
      if (usdtYstd == null) {
        break missingId;
      }

      // Passes binding_titleBar, not the titleBar View, into the titleBar field; the other
      // arguments are the found views in declaration order, with rootView cast to
      // ConstraintLayout.
      return new ActivityAwardBinding((ConstraintLayout) rootView, atosAcmlt, atosTd, atosYstd, btcAcmlt, btcDrt, btcTd, btcTm, btcYstd, clBtc, clEth, clUsdt, dtvAtos, dtvBtc, dtvEth, dtvRmb, dtvUsdt, ethAcmlt, ethDrt, ethTd, ethTm, ethYstd, ivAtoshiInfo, ivBtcInfo, ivEthInfo, ivRmbInfo, ivUsdtInfo, nsType, refresh, rmbAcmlt, rmbDrt, rmbTd, rmbTm, rmbYstd, binding_titleBar, tvAtos, tvAtos2rmb, tvAtosInfo, tvBtc, tvBtc2rmb, tvBtcInfo, tvEth, tvEth2rmb, tvEthInfo, tvExplain, tvRecord, tvRmb, tvRmbInfo, tvSum, tvUsdt, tvUsdt2rmb, tvUsdtInfo, usdtAcmlt, usdtDrt, usdtTd, usdtTm, usdtYstd);
    }
    // A missing usdt_ystd gives the fixed prefix followed by a package-qualified name ending in
    // id/usdt_ystd. Callers see a NullPointerException, not a resource-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
