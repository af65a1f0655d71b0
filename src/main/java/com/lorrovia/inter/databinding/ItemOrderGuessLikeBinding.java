/*
 * Wraps the item_order_guess_like layout, a LinearLayout root containing one OrderGuessLikeView
 * with id like_view. inflate creates the layout and delegates to bind. bind finds like_view and
 * returns the binding, or throws naming like_view when it is absent below the root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.OrderGuessLikeView;

public final class ItemOrderGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderGuessLikeView likeView;

  private ItemOrderGuessLikeBinding(@NonNull LinearLayout rootView,
      @NonNull OrderGuessLikeView likeView) {
    this.rootView = rootView;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so that bind receives the inflated root. A
    // caller passing true must therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.item_order_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGuessLikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.like_view;
      OrderGuessLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only accepts views whose top-level element is
      // a LinearLayout; any other root throws ClassCastException.
      return new ItemOrderGuessLikeBinding((LinearLayout) rootView, likeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
