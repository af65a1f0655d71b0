/*
 * Binds the activity_mall_union_web_view layout, whose root must be a LinearLayout, to one field,
 * wv, holding its LollipopFixedWebView. inflate builds the view tree and hands it to bind. bind
 * looks up wv and throws a NullPointerException naming the ID when wv is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.LollipopFixedWebView;

public final class ActivityMallUnionWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView wv;

  private ActivityMallUnionWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallUnionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallUnionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies LayoutParams without attaching, so a non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_union_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallUnionWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv;
      // A view with ID wv that is not a LollipopFixedWebView fails here with ClassCastException
      // rather than the missing-view error.
      LollipopFixedWebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root is cast only after wv is found, so a root of the wrong type fails here.
      return new ActivityMallUnionWebViewBinding((LinearLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
