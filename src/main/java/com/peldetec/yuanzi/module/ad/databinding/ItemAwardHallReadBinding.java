/*
 * Binds the item_award_hall_read layout to a holder with its ConstraintLayout root and two
 * required text views. Both inflate overloads produce the root and call bind. bind looks up
 * btn_intent and then tv_title, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

public final class ItemAwardHallReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnIntent;

  @NonNull
  public final TextView tvTitle;

  private ItemAwardHallReadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnIntent,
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
  public static ItemAwardHallReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardHallReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. Attaching by hand keeps root as the inflated
    // layout root, which bind requires, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_award_hall_read, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardHallReadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Success returns from inside this block, so reaching the lines after it means a lookup
    // failed.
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

      return new ItemAwardHallReadBinding((ConstraintLayout) rootView, btnIntent, tvTitle);
    }
    // If btn_intent is missing, tv_title is never searched and the message names btn_intent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
