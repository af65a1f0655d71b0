/*
 * Inflates or wraps the popup_atoy_to_arrive layout, whose root is a BubbleLinearLayout, and
 * exposes that root through getRoot and as the public bbLl field. Both inflate overloads end in
 * bind, which only checks for null, casts the root and builds the holder, with no child lookups.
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

public final class PopupAtoyToArriveBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  /**
   * Same instance as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final BubbleLinearLayout bbLl;

  private PopupAtoyToArriveBinding(@NonNull BubbleLinearLayout rootView,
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
  public static PopupAtoyToArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAtoyToArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root can take layout params from it, but attaching is left to the
    // check below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.popup_atoy_to_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAtoyToArriveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a BubbleLinearLayout.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    return new PopupAtoyToArriveBinding((BubbleLinearLayout) rootView, bbLl);
  }
}
