/*
 * Binds a layout with no referenced children, keeping only its root, which must be a LinearLayout.
 * inflate builds the layout and then calls bind. bind rejects a null view and otherwise casts the
 * root and wraps it, so the only ways it can fail are a null root or a root of another type.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;

public final class LayoutExchangeGoodsCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutExchangeGoodsCloseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeGoodsCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeGoodsCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; since attachToRoot is false, the inflated root
    // itself is returned.
    View root = inflater.inflate(R.layout.layout_exchange_goods_close, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeGoodsCloseBinding bind(@NonNull View rootView) {
    // A run-time null check, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout; there are no child
    // lookups that could fail first.
    return new LayoutExchangeGoodsCloseBinding((LinearLayout) rootView);
  }
}
