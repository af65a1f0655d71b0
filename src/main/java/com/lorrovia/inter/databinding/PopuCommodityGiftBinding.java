/*
 * Binds the popu_commodity_gift layout, a LinearLayout root, to four typed children: a
 * ConstraintLayout, an ImageView, a plain View and a RecyclerView. Both inflate overloads create
 * the tree and end in bind. bind finds the four ids in a fixed order and throws with the resource
 * name of the first missing one. Otherwise it wraps the cast root and the four children in a
 * binding whose final fields never change.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class PopuCommodityGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final View fillView;

  @NonNull
  public final RecyclerView giftView;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private PopuCommodityGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView closeView,
      @NonNull View fillView, @NonNull RecyclerView giftView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.closeView = closeView;
    this.fillView = fillView;
    this.giftView = giftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuCommodityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuCommodityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, and parent only supplies layout params here.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.popu_commodity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuCommodityGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block. For example, if gift_view is missing, the three
    // earlier lookups succeed and id holds gift_view when the break runs, so the message names
    // gift_view.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.fill_view;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.gift_view;
      RecyclerView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      return new PopuCommodityGiftBinding((LinearLayout) rootView, bottomContainer, closeView,
          fillView, giftView);
    }
    // Reached only through a break. The recorded id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
