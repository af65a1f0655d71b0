/*
 * Binds the popup_atoshi_to_arrive layout, whose root is a BubbleLinearLayout, and exposes that
 * root both through getRoot and as the public field bbLl. bind looks up no child ids: it only
 * null-checks and casts the root, then builds the binding.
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

public final class PopupAtoshiToArriveBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bbLl;

  private PopupAtoshiToArriveBinding(@NonNull BubbleLinearLayout rootView,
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
  public static PopupAtoshiToArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAtoshiToArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_atoshi_to_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups to fail, this null check is the only guard against a null root.
   */
  @NonNull
  public static PopupAtoshiToArriveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bbLl is the root itself, so bbLl and getRoot return one object. A root of any other type
    // fails this cast with ClassCastException.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    return new PopupAtoshiToArriveBinding((BubbleLinearLayout) rootView, bbLl);
  }
}
