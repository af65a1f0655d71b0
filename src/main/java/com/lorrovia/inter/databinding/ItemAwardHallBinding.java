/*
 * Binds the item_award_hall layout to a holder of two required TextViews, btn_intent and tv_title,
 * under a ConstraintLayout root. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up both children and either builds the holder through the private constructor
 * or throws, naming the first one missing.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemAwardHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIntent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and bind is the only caller, so both fields are non-null once set.
   */
  private ItemAwardHallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnIntent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnIntent = btnIntent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_award_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardHallBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If btn_intent resolves but tv_title does not, id was reassigned to R.id.tv_title before the
    // failed lookup, so that name goes into the message.
    missingId: {
      id = R.id.btn_intent;
      TextView btnIntent = ViewBindings.findChildViewById(rootView, id);
      if (btnIntent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout.
      return new ItemAwardHallBinding((ConstraintLayout) rootView, btnIntent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
