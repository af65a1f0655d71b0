/*
 * Wraps the secret_prize layout. Its LinearLayout root is also exposed as serectPrizeRule, so
 * binding needs no child lookups. inflate builds the view, and bind only checks it for null and
 * casts it.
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

public final class SecretPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serectPrizeRule;

  private SecretPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serectPrizeRule) {
    this.rootView = rootView;
    this.serectPrizeRule = serectPrizeRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params. With true it
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.secret_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretPrizeBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before it could be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout serectPrizeRule = (LinearLayout) rootView;

    return new SecretPrizeBinding((LinearLayout) rootView, serectPrizeRule);
  }
}
