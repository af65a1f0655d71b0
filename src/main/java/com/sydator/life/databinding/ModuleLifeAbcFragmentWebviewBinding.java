/*
 * Wraps the inflated module_life_abc_fragment_webview layout, whose root is a LinearLayout, and
 * holds typed references to its eight required child views. Callers either pass a LayoutInflater
 * to inflate, which inflates the layout and hands the root to bind, or pass an existing view
 * straight to bind. bind looks up every child by id and only then calls the private constructor,
 * so a returned instance never holds a missing view. The first absent id ends binding with a
 * NullPointerException that names it.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.sydator.life.weight.LifeStatusBarView;
import com.tencent.smtt.sdk.WebView;

public final class ModuleLifeAbcFragmentWebviewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView lifeTvTitle;

  /**
   * This is the imported WebView type, not android.webkit.WebView, so code using this field must
   * call that library's API.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LifeStatusBarView statusBarLife;

  @NonNull
  public final ImageView tvLifeBackWebFragment;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  /**
   * Private because only bind calls it, after every lookup has succeeded, so each argument is
   * non-null and each field is set once.
   */
  private ModuleLifeAbcFragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView lifeTvTitle, @NonNull WebView mWebView,
      @NonNull ProgressBar progressBar, @NonNull LifeStatusBarView statusBarLife,
      @NonNull ImageView tvLifeBackWebFragment, @NonNull TextView tvRight,
      @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.lifeTvTitle = lifeTvTitle;
    this.mWebView = mWebView;
    this.progressBar = progressBar;
    this.statusBarLife = statusBarLife;
    this.tvLifeBackWebFragment = tvLifeBackWebFragment;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always with attach false:
    // inflating with attach true would return parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_webview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and each stores its id before searching. For example, if both
    // mWebView and tv_right are absent, the error names mWebView, which is checked third, and
    // tv_right is never searched.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.life_tv_title;
      TextView lifeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvTitle == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_bar_life;
      LifeStatusBarView statusBarLife = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLife == null) {
        break missingId;
      }

      id = R.id.tv_life_back_web_fragment;
      ImageView tvLifeBackWebFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeBackWebFragment == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ModuleLifeAbcFragmentWebviewBinding((LinearLayout) rootView, ivRight, lifeTvTitle,
          mWebView, progressBar, statusBarLife, tvLifeBackWebFragment, tvRight, tvRight2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
