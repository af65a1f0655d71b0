/*
 * Inflates or wraps the popup_simple_tips layout, a BubbleLinearLayout root that doubles as bbLl,
 * plus the required TextView tv_tips. The inflate overloads build or attach the view and pass it
 * to bind, which casts the root and looks up the one child. A missing tv_tips ends in a
 * NullPointerException whose message carries the full resource name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class PopupSimpleTipsBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bbLl;

  @NonNull
  public final TextView tvTips;

  private PopupSimpleTipsBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bbLl, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bbLl = bbLl;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; the view is attached below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_simple_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSimpleTipsBinding bind(@NonNull View rootView) {
    // A root that is not a BubbleLinearLayout fails here with ClassCastException, before tv_tips
    // is searched for.
    BubbleLinearLayout bbLl = (BubbleLinearLayout) rootView;

    // The ID is set just before each lookup, so after a break it still holds the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new PopupSimpleTipsBinding((BubbleLinearLayout) rootView, bbLl, tvTips);
    }
    // Only the break path reaches here; the int ID is turned into its readable resource name so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
