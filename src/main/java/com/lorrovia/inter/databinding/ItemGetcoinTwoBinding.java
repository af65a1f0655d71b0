/*
 * Binds the item_getcoin_two layout, which holds the same tv_circle, tv_detial, tv_huoyuedu,
 * tv_intent and tv_title IDs as item_getcoin_three but no progress views. Both inflate overloads
 * end in bind. bind resolves the five children in a fixed order under a ConstraintLayout root and
 * throws a NullPointerException naming the first absent one.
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

public final class ItemGetcoinTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than TextView, so no text methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final View tvCircle;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvHuoyuedu;

  @NonNull
  public final TextView tvIntent;

  @NonNull
  public final TextView tvTitle;

  private ItemGetcoinTwoBinding(@NonNull ConstraintLayout rootView, @NonNull View tvCircle,
      @NonNull TextView tvDetial, @NonNull TextView tvHuoyuedu, @NonNull TextView tvIntent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCircle = tvCircle;
    this.tvDetial = tvDetial;
    this.tvHuoyuedu = tvHuoyuedu;
    this.tvIntent = tvIntent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetcoinTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetcoinTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_getcoin_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetcoinTwoBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Because id is set before each search, a break reports exactly the view that failed. With
    // tv_circle present and tv_detial absent, the message names tv_detial.
    missingId: {
      id = R.id.tv_circle;
      View tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_detial;
      TextView tvDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tv_huoyuedu;
      TextView tvHuoyuedu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuoyuedu == null) {
        break missingId;
      }

      id = R.id.tv_intent;
      TextView tvIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemGetcoinTwoBinding((ConstraintLayout) rootView, tvCircle, tvDetial, tvHuoyuedu,
          tvIntent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
