/*
 * Binds the item_red_receive layout, rooted at a RelativeLayout, to six child views: an
 * XCRoundRectImageView, an ImageView and four TextViews. Every inflate path ends in bind, which
 * looks the children up by id in field order and creates the binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

public final class ItemRedReceiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView ivHead;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvNumer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private; instances come only from bind, which guarantees each argument is non-null.
   */
  private ItemRedReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView ivHead, @NonNull ImageView ivPin, @NonNull TextView tvNumer,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPin = ivPin;
    this.tvNumer = tvNumer;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes layout params. With
    // attachToParent true the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_red_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break at any step leaves id pointing at that view.
    // For example, a layout lacking both tv_source and tv_time is reported as missing tv_source,
    // the earlier of the two.
    missingId: {
      id = R.id.iv_head;
      XCRoundRectImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tv_numer;
      TextView tvNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvNumer == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemRedReceiveBinding((RelativeLayout) rootView, ivHead, ivPin, tvNumer, tvSource,
          tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
