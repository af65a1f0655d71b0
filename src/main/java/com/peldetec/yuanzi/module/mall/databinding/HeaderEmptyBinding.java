package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

/**
 * Binding for header_empty. It exposes only the RecyclerView head_rv under a ConstraintLayout
 * root.
 */
public final class HeaderEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView headRv;

  private HeaderEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView headRv) {
    this.rootView = rootView;
    this.headRv = headRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * <p>The new instance is not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   */
  @NonNull
  public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent Optional parent, used to resolve the <code>layout_*</code> parameters.
   * @param attachToParent Whether the inflated root view is added to {@code parent}.
   * @return A new instance of the {@link HeaderEmptyBinding} bound to the
   *  inflated views.
   */
  @NonNull
  public static HeaderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not parent. parent still
    // resolves the layout_* params.
    View root = inflater.inflate(R.layout.header_empty, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the layout to the target View.
   *
   * @param rootView The root View which the layout is bound to.
   * @return A new instance of the {@link HeaderEmptyBinding} bound to the
   *  views of the target View.
   */
  @NonNull
  public static HeaderEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.head_rv;
      // head_rv must be a RecyclerView or a subclass. Another view type with this ID throws
      // ClassCastException on assignment.
      RecyclerView headRv = ViewBindings.findChildViewById(rootView, id);
      if (headRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It runs only after head_rv was
      // found.
      return new HeaderEmptyBinding((ConstraintLayout) rootView, headRv);
    }
    // id is R.id.head_rv here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
