/*
 * Binds the activity_test_ad layout: a LinearLayoutCompat root holding the adContainer FrameLayout
 * and four buttons. inflate builds the tree and passes its top view to bind. bind resolves the
 * five children by id in a fixed order, then either returns a binding or throws, naming the first
 * id that was not found.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ActivityTestAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnAwd;

  @NonNull
  public final Button btnInters;

  @NonNull
  public final Button btnNative;

  @NonNull
  public final Button btnSplash;

  private ActivityTestAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnAwd, @NonNull Button btnInters,
      @NonNull Button btnNative, @NonNull Button btnSplash) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAwd = btnAwd;
    this.btnInters = btnInters;
    this.btnNative = btnNative;
    this.btnSplash = btnSplash;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated view rather than parent,
    // which bind requires; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_test_ad, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, if btn_inters is absent, btn_native and btn_splash are never looked up, and the
    // message names btn_inters.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_awd;
      Button btnAwd = ViewBindings.findChildViewById(rootView, id);
      if (btnAwd == null) {
        break missingId;
      }

      id = R.id.btn_inters;
      Button btnInters = ViewBindings.findChildViewById(rootView, id);
      if (btnInters == null) {
        break missingId;
      }

      id = R.id.btn_native;
      Button btnNative = ViewBindings.findChildViewById(rootView, id);
      if (btnNative == null) {
        break missingId;
      }

      id = R.id.btn_splash;
      Button btnSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnSplash == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityTestAdBinding((LinearLayoutCompat) rootView, adContainer, btnAwd,
          btnInters, btnNative, btnSplash);
    }
    // Only a break from the block above reaches this, with id still set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
