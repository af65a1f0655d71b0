/*
 * Binds the splase_view layout: a ConstraintLayout root holding a LinearLayout, an ImageView and a
 * TextView, all of them required. inflate builds the view tree and defers to bind. bind looks the
 * three up by id in order and throws, naming the first that is absent.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class SplaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clickContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeView;

  private SplaseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clickContainer, @NonNull ImageView imageView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.clickContainer = clickContainer;
    this.imageView = imageView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root fitting layout params without attaching it. That happens
    // on the next lines only if requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.splase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplaseViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break it names the view that failed, and no
    // later lookup runs.
    missingId: {
      id = R.id.click_container;
      LinearLayout clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new SplaseViewBinding((ConstraintLayout) rootView, clickContainer, imageView,
          timeView);
    }
    // Turns the id into its full resource name, for example package:id/time_view, so the message
    // says what the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
