/*
 * Binds the item_skimnews layout: a RelativeLayout root holding three required TextViews,
 * gofinish, taskName and tvMoneyNumber. Each inflate overload builds the layout and passes its
 * root to bind. bind finds the three views in order and wraps them in a new holder, or throws
 * naming the first id it could not find.
 */
package com.peldetec.yuanzi.module.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.ad.R;

/**
 * The constructor is private, so instances exist only via bind and always carry all three views.
 */
public final class ItemSkimnewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gofinish;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tvMoneyNumber;

  private ItemSkimnewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView gofinish,
      @NonNull TextView taskName, @NonNull TextView tvMoneyNumber) {
    this.rootView = rootView;
    this.gofinish = gofinish;
    this.taskName = taskName;
    this.tvMoneyNumber = tvMoneyNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkimnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkimnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so that the return value is always this layout's root,
    // never parent.
    View root = inflater.inflate(R.layout.item_skimnews, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkimnewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on failure id names that view. Example: if
      // gofinish exists but taskName does not, the message names taskName and tv_money_number is
      // never checked.
      id = R.id.gofinish;
      TextView gofinish = ViewBindings.findChildViewById(rootView, id);
      if (gofinish == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tv_money_number;
      TextView tvMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, otherwise this cast throws.
      return new ItemSkimnewsBinding((RelativeLayout) rootView, gofinish, taskName, tvMoneyNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
