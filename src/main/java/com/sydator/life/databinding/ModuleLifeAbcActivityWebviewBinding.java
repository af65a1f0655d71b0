/*
 * Binds the views of the web page layout: its title bar parts, a progress bar, and a WebView class
 * from the com.tencent.smtt.sdk package rather than android.webkit. Both inflate overloads end in
 * bind, which looks up eight child views by ID. bind takes rlContainer as the root view itself
 * instead of searching for it. A missing child makes bind throw with the name of the first ID not
 * found; otherwise every field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.tencent.smtt.sdk.WebView;

public final class ModuleLifeAbcActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consRight;

  @NonNull
  public final ImageView icCloseForWebView;

  @NonNull
  public final ImageView ivBackForWebView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, so the view under the mWebView ID must be of that
   * class, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, because bind does not look it up separately.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleForWebView;

  /**
   * bind passes the same LinearLayout instance for both rootView and rlContainer.
   */
  private ModuleLifeAbcActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consRight, @NonNull ImageView icCloseForWebView,
      @NonNull ImageView ivBackForWebView, @NonNull ImageView ivRight, @NonNull WebView mWebView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rlContainer, @NonNull TextView tvRight,
      @NonNull TextView tvTitleForWebView) {
    this.rootView = rootView;
    this.consRight = consRight;
    this.icCloseForWebView = icCloseForWebView;
    this.ivBackForWebView = ivBackForWebView;
    this.ivRight = ivRight;
    this.mWebView = mWebView;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.tvRight = tvRight;
    this.tvTitleForWebView = tvTitleForWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails with NullPointerException when the
   * root is added.
   */
  @NonNull
  public static ModuleLifeAbcActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.module_life_abc_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here to the throw, with id still holding the ID that failed.
    missingId: {
      id = R.id.cons_right;
      ConstraintLayout consRight = ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.ic_close_for_web_view;
      ImageView icCloseForWebView = ViewBindings.findChildViewById(rootView, id);
      if (icCloseForWebView == null) {
        break missingId;
      }

      id = R.id.iv_back_for_web_view;
      ImageView ivBackForWebView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackForWebView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // No lookup is made here: findChildViewById searches below rootView, not rootView itself, so
      // the root is used directly. This cast runs before tv_right is checked, so a
      // non-LinearLayout root throws ClassCastException even if a later view is also missing.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_for_web_view;
      TextView tvTitleForWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForWebView == null) {
        break missingId;
      }

      return new ModuleLifeAbcActivityWebviewBinding((LinearLayout) rootView, consRight,
          icCloseForWebView, ivBackForWebView, ivRight, mWebView, progressBar, rlContainer, tvRight,
          tvTitleForWebView);
    }
    // Example: with every view present except tv_title_for_web_view, all earlier lookups pass, id
    // ends as R.id.tv_title_for_web_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
