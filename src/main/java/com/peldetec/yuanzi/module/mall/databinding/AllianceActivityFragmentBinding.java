/*
 * Holds typed references to the alliance_activity_fragment layout: its ConstraintLayout root and
 * seven required descendants found by id. Either inflate overload inflates the layout and passes
 * the root to bind, and bind can also be called on an existing tree. bind looks the descendants up
 * in a fixed order and throws NullPointerException naming the first one missing. rootContainer is
 * not searched for at all: it is the root view itself, so it and getRoot() return the same object.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.yuanzi.module.mall.R;

public final class AllianceActivityFragmentBinding implements ViewBinding {
  /**
   * Same object as rootContainer; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoData;

  private AllianceActivityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHint, @NonNull ImageView ivToTop,
      @NonNull SmartRefreshLayout refresh, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView rv, @NonNull TextView tvCountdown, @NonNull TextView tvHint,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.ivToTop = ivToTop;
    this.refresh = refresh;
    this.rootContainer = rootContainer;
    this.rv = rv;
    this.tvCountdown = tvCountdown;
    this.tvHint = tvHint;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllianceActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllianceActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root rather than the parent; attaching,
    // if asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.alliance_activity_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllianceActivityFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // No lookup is done here because ViewBindings.findChildViewById only searches below rootView
      // and could never return the root itself, so the root is cast directly. id is left
      // untouched, so a later failure still reports the child that was missing. If the root is not
      // a ConstraintLayout, the ClassCastException is thrown here, before the remaining lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This cast repeats the one made for rootContainer and cannot fail once that one has
      // succeeded.
      return new AllianceActivityFragmentBinding((ConstraintLayout) rootView, clHint, ivToTop,
          refresh, rootContainer, rv, tvCountdown, tvHint, tvNoData);
    }
    // For example, if cl_hint, iv_to_top, refresh and rv were all found but tv_countdown was not,
    // id holds R.id.tv_countdown and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
