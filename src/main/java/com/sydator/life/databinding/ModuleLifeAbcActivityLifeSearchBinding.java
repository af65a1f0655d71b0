/*
 * Binds the search screen layout: a search view, a content container and a loading view under a
 * ConstraintLayout root. bind finds each child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. When all three are found, it returns a holder with non-null,
 * unchanging references.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.sydator.life.weight.LifeSearchViewLife;

public final class ModuleLifeAbcActivityLifeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LifeSearchViewLife searchView;

  /**
   * Typed as plain View, so any view class placed under view_loading is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewLoading;

  private ModuleLifeAbcActivityLifeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LifeSearchViewLife searchView,
      @NonNull View viewLoading) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.searchView = searchView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The root is attached, if requested, by the
    // following step so that bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.module_life_abc_activity_life_search, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcActivityLifeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_container, then searchView, then view_loading. A missing one leaves its id in
    // id, and the break skips the return to reach the throw.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      // A view under this id that is not a LifeSearchViewLife causes ClassCastException, not the
      // missing-view exception.
      LifeSearchViewLife searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ModuleLifeAbcActivityLifeSearchBinding((ConstraintLayout) rootView, flContainer,
          searchView, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
