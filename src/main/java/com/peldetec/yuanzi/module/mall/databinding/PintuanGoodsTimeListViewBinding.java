/*
 * Gives typed access to the six TextViews of a LinearLayout-rooted layout, using the same ids as
 * the detail variant but inflating its own layout. inflate inflates and delegates to bind, and
 * bind either builds a binding in which every field is set or throws an exception naming the first
 * id it could not find. The root is stored only as rootView and is exposed through getRoot.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

/**
 * ViewBinding for {@code pintuan_goods_time_list_view.xml}.
 */
public final class PintuanGoodsTimeListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView minuteView;

  @NonNull
  public final TextView secondView;

  /**
   * Private so only bind, after its presence checks, can create instances; argument order must
   * match the call in bind.
   */
  private PintuanGoodsTimeListViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayView, @NonNull TextView hourView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView minuteView, @NonNull TextView secondView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.line1 = line1;
    this.line2 = line2;
    this.minuteView = minuteView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PintuanGoodsTimeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PintuanGoodsTimeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value even when a parent is supplied, so
    // bind gets the layout's own root.
    View root = inflater.inflate(R.layout.pintuan_goods_time_list_view, parent, false);
    // Attaching is done by hand here; a null parent with attachToParent true would fail on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PintuanGoodsTimeListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order; if several are absent, only the first in this order is
      // reported.
      id = R.id.day_view;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      // Each lookup casts its generic result to TextView, so a view with a matching id but a
      // different class throws ClassCastException here.
      id = R.id.hour_view;
      TextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.minute_view;
      TextView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.second_view;
      TextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of the wrong type is reported only when all
      // six children exist.
      return new PintuanGoodsTimeListViewBinding((LinearLayout) rootView, dayView, hourView, line1,
          line2, minuteView, secondView);
    }
    // e.g. a layout lacking only second_view reaches here after five successful lookups with id =
    // R.id.second_view, giving a message that ends ":id/second_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
