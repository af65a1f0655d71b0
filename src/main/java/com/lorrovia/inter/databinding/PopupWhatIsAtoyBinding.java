/*
 * Inflates or wraps the popup_what_is_atoy layout, whose BubbleLinearLayout root is both rootView
 * and the public bbLl. The inflate overloads pass the new root to bind, which rejects null, casts
 * it and builds the holder; there are no child views to look up.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovia.inter.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class PopupWhatIsAtoyBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  /**
   * Same object as rootView; bind hands the one cast root to both parameters.
   */
  @NonNull
  public final BubbleLinearLayout bbLl;

  private PopupWhatIsAtoyBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bbLl) {
    this.rootView = rootView;
    this.bbLl = bbLl;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWhatIsAtoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWhatIsAtoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by hand below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_what_is_atoy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWhatIsAtoyBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a NullPointerException naming rootView rather than
    // passing the null cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a BubbleLinearLayout.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    return new PopupWhatIsAtoyBinding((BubbleLinearLayout) rootView, bbLl);
  }
}
