/*
 * Gives typed access to the fragment_exchange_atos layout, whose root is a ScrollView holding
 * eighteen required child views: an EditText, an ImageView, two LinearLayouts, a plain View and
 * thirteen TextViews. inflate creates the tree from the layout resource and, if asked, adds it to
 * a parent before passing the root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. Either every field is set, or no binding object is
 * returned.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class FragmentExchangeAtosBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete ScrollView type, so callers can use scroll
   * methods on it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCoinsCount;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutServiceCharge;

  /**
   * Typed as a plain View, so only View methods are available on it unless the caller casts it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCoinsCountName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvExchangeAtos;

  @NonNull
  public final TextView tvExchangeInfo;

  @NonNull
  public final TextView tvExchangeShopDesc;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvServiceChargeLabel;

  @NonNull
  public final TextView tvServiceChargeUnit;

  @NonNull
  public final TextView tvServiceChargeValue;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which passes non-null views found under one root.
   * The final fields are never reassigned after construction.
   */
  private FragmentExchangeAtosBinding(@NonNull ScrollView rootView,
      @NonNull EditText etCoinsCount, @NonNull ImageView ivCoins,
      @NonNull LinearLayout layoutCountdown, @NonNull LinearLayout layoutServiceCharge,
      @NonNull View line1, @NonNull TextView tvAll, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvCoinsCountName, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownLabel, @NonNull TextView tvExchangeAtos,
      @NonNull TextView tvExchangeInfo, @NonNull TextView tvExchangeShopDesc,
      @NonNull TextView tvRatio, @NonNull TextView tvServiceChargeLabel,
      @NonNull TextView tvServiceChargeUnit, @NonNull TextView tvServiceChargeValue,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCoinsCount = etCoinsCount;
    this.ivCoins = ivCoins;
    this.layoutCountdown = layoutCountdown;
    this.layoutServiceCharge = layoutServiceCharge;
    this.line1 = line1;
    this.tvAll = tvAll;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCoinsCountName = tvCoinsCountName;
    this.tvCountdown = tvCountdown;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvExchangeAtos = tvExchangeAtos;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvExchangeShopDesc = tvExchangeShopDesc;
    this.tvRatio = tvRatio;
    this.tvServiceChargeLabel = tvServiceChargeLabel;
    this.tvServiceChargeUnit = tvServiceChargeUnit;
    this.tvServiceChargeValue = tvServiceChargeValue;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeAtosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without layout params from any
    // container. The caller is then responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeAtosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested, because with true the
    // inflater would return the parent rather than the layout's root, and bind would then fail the
    // ScrollView cast.
    View root = inflater.inflate(R.layout.fragment_exchange_atos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeAtosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      // Lookups run in this fixed order, and the first missing view decides the message. For
      // example, if tv_ratio and tv_sure are both absent, the exception names tv_ratio, because it
      // is checked first. A view found at an id with the wrong class throws ClassCastException on
      // assignment instead.
      id = R.id.et_coins_count;
      EditText etCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (etCoinsCount == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.layout_countdown;
      LinearLayout layoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      id = R.id.layout_service_charge;
      LinearLayout layoutServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCharge == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coins_count;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tv_coins_count_name;
      TextView tvCoinsCountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCountName == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label;
      TextView tvCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = R.id.tv_exchange_atos;
      TextView tvExchangeAtos = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAtos == null) {
        break missingId;
      }

      id = R.id.tv_exchange_info;
      TextView tvExchangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_shop_desc;
      TextView tvExchangeShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeShopDesc == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_label;
      TextView tvServiceChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_unit;
      TextView tvServiceChargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_value;
      TextView tvServiceChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new FragmentExchangeAtosBinding((ScrollView) rootView, etCoinsCount, ivCoins,
          layoutCountdown, layoutServiceCharge, line1, tvAll, tvCoinsCount, tvCoinsCountName,
          tvCountdown, tvCountdownLabel, tvExchangeAtos, tvExchangeInfo, tvExchangeShopDesc,
          tvRatio, tvServiceChargeLabel, tvServiceChargeUnit, tvServiceChargeValue, tvSure);
    }
    // Turns the numeric id into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
