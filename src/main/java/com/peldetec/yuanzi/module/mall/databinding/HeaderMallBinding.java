/*
 * Holds direct references to the views of the header_mall layout: a Banner, a nested
 * ConstraintLayout, a ProgressBar, two RecyclerViews and a SeekBar. The inflate methods build that
 * layout and pass its root to bind. bind looks each child up by id and builds the object only when
 * all six are found, so callers can use the public fields and getRoot instead of doing their own
 * lookups.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.peldetec.yuanzi.module.mall.R;

public final class HeaderMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clClass;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field of an instance
   * is null.
   */
  private HeaderMallBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clClass, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvActive, @NonNull RecyclerView rvClass, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.clClass = clClass;
    this.progressBar = progressBar;
    this.rvActive = rvActive;
    this.rvClass = rvClass;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a given parent still supplies layout params, then adds the root
   * by hand; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static HeaderMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMallBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; with rv_active absent, for example, rv_class and seek_bar are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_class;
      ConstraintLayout clClass = ViewBindings.findChildViewById(rootView, id);
      if (clClass == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_active;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new HeaderMallBinding((ConstraintLayout) rootView, banner, clClass, progressBar,
          rvActive, rvClass, seekBar);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
