/*
 * Binds the dividend_award layout, whose root LinearLayout is also the only exposed view, so bind
 * does no child lookup and only null-checks and casts the root. inflate creates the tree
 * unattached, then adds it to parent itself when asked.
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

public final class DividendAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dividendAwardContent;

  private DividendAwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dividendAwardContent) {
    this.rootView = rootView;
    this.dividendAwardContent = dividendAwardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividendAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here plus the manual addView means a null parent is fine when not attaching.
    View root = inflater.inflate(R.layout.dividend_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendAwardBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs that would otherwise trip over a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dividendAwardContent and rootView end up as the same object, both cast from the root; a
    // non-LinearLayout root throws ClassCastException.
    LinearLayout dividendAwardContent = (LinearLayout) rootView;

    return new DividendAwardBinding((LinearLayout) rootView, dividendAwardContent);
  }
}
