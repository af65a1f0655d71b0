/*
 * Binds the order_info_item layout, a LinearLayout root holding title, content and line TextViews
 * and a copy_container LinearLayout, to typed fields. The inflate overloads inflate the layout
 * without auto-attach and hand the root to bind. bind looks up the four children one after another
 * and stops at the first one that is absent, turning its id into a NullPointerException message.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class OrderInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout copyContainer;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView titleView;

  /**
   * Reached only through bind, after all four lookups have returned non-null views.
   */
  private OrderInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentView,
      @NonNull LinearLayout copyContainer, @NonNull TextView lineView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.copyContainer = copyContainer;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is what bind needs, so attaching is left to the explicit
    // addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.order_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoItemBinding bind(@NonNull View rootView) {
    // Remember the id of the first missing view and report it after the block.
    int id;
    // Lookups go content, copy, line, title. If both line_view and title_view are missing, only
    // line_view is reported, because the first failing check breaks out of the block.
    missingId: {
      TextView contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        id = R.id.content_view;
        break missingId;
      }

      LinearLayout copyContainer = ViewBindings.findChildViewById(rootView, R.id.copy_container);
      if (copyContainer == null) {
        id = R.id.copy_container;
        break missingId;
      }

      TextView lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
      if (lineView == null) {
        id = R.id.line_view;
        break missingId;
      }

      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
      if (titleView == null) {
        id = R.id.title_view;
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one for bind to
      // succeed.
      return new OrderInfoItemBinding((LinearLayout) rootView, contentView, copyContainer,
          lineView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // to add to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
