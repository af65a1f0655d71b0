/*
 * Binds the activity_mining_attenuation layout, exposing a ViewPager and a SlidingTabLayout under
 * a LinearLayout root. inflate creates the tree without letting the inflater attach it, optionally
 * adds it to parent, then calls bind. bind looks up both views and throws a NullPointerException
 * naming the first absent id. Linking the pager and the tab strip is left to the caller; this
 * class only finds and holds them.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMiningAttenuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentAttenuation;

  @NonNull
  public final SlidingTabLayout stlAttenuation;

  private ActivityMiningAttenuationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentAttenuation, @NonNull SlidingTabLayout stlAttenuation) {
    this.rootView = rootView;
    this.fragmentAttenuation = fragmentAttenuation;
    this.stlAttenuation = stlAttenuation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningAttenuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningAttenuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mining_attenuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningAttenuationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent the message names fragment_attenuation.
      id = R.id.fragment_attenuation;
      ViewPager fragmentAttenuation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttenuation == null) {
        break missingId;
      }

      id = R.id.stl_attenuation;
      SlidingTabLayout stlAttenuation = ViewBindings.findChildViewById(rootView, id);
      if (stlAttenuation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityMiningAttenuationBinding((LinearLayout) rootView, fragmentAttenuation,
          stlAttenuation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
