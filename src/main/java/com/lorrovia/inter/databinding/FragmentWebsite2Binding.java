/*
 * Holds typed views of the fragment_website2 layout: a WebView, a ProgressBar and a status-bar
 * view under a FrameLayout root, which is also exposed as fl. inflate passes the inflated root to
 * bind, which looks up each child by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentWebsite2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root; it is set from the cast in bind and not from a lookup.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final View statusBar;

  @NonNull
  public final WebView wb;

  private FragmentWebsite2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ProgressBar loading, @NonNull View statusBar, @NonNull WebView wb) {
    this.rootView = rootView;
    this.fl = fl;
    this.loading = loading;
    this.statusBar = statusBar;
    this.wb = wb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's own root view, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_website2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsite2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException and not with the missing-view message.
      FrameLayout fl = (FrameLayout) rootView;

      // Lookups run loading, then status_bar, then wb; if both loading and wb are absent, the
      // error names loading.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      return new FragmentWebsite2Binding((FrameLayout) rootView, fl, loading, statusBar, wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
