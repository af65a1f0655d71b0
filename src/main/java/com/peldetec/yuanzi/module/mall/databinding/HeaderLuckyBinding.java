package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

/**
 * Binding for header_lucky. clLucky is the root view itself, so getRoot() and clLucky return the
 * same ConstraintLayout.
 */
public final class HeaderLuckyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLucky;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvLucky;

  private HeaderLuckyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLucky, @NonNull ImageView ivIcon, @NonNull TextView tvDraw,
      @NonNull TextView tvLucky) {
    this.rootView = rootView;
    this.clLucky = clLucky;
    this.ivIcon = ivIcon;
    this.tvDraw = tvDraw;
    this.tvLucky = tvLucky;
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
  public static HeaderLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent Optional parent, used to resolve the <code>layout_*</code> parameters.
   * @param attachToParent Whether the inflated root view is added to {@code parent}.
   * @return A new instance of the {@link HeaderLuckyBinding} bound to the
   *  inflated views.
   */
  @NonNull
  public static HeaderLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than parent. parent
    // is used only for layout_* params.
    View root = inflater.inflate(R.layout.header_lucky, parent, false);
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
   * @return A new instance of the {@link HeaderLuckyBinding} bound to the
   *  views of the target View.
   */
  @NonNull
  public static HeaderLuckyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is reused as clLucky without a lookup. The cast comes before the ID checks, so a
      // root of the wrong type fails with ClassCastException first.
      ConstraintLayout clLucky = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. This cannot fail once the cast at the
      // top succeeded.
      return new HeaderLuckyBinding((ConstraintLayout) rootView, clLucky, ivIcon, tvDraw, tvLucky);
    }
    // id names the first of iv_icon, tv_draw and tv_lucky that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
