/*
 * Wraps the simple_text_bubble layout. Its root is a BubbleLinearLayout from the bubbleview
 * library and is also exposed as bbLl. bind only checks it for null and casts it, with no child
 * lookups.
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

public final class SimpleTextBubbleBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bbLl;

  private SimpleTextBubbleBinding(@NonNull BubbleLinearLayout rootView,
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
  public static SimpleTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBubbleBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and be stored as the non-null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and bbLl are the same object. Any other root class throws ClassCastException here.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    return new SimpleTextBubbleBinding((BubbleLinearLayout) rootView, bbLl);
  }
}
