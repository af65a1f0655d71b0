/*
 * Binds the item_getcoin_three layout, a ProgressBar, a plain View and five TextViews under a
 * ConstraintLayout root. inflate turns the layout resource into views and passes the root to bind.
 * bind searches the seven child IDs in declaration order and stores them with the root. Any absent
 * child makes bind throw a NullPointerException naming the first such ID, so no instance ever
 * exists with a null field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemGetcoinThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemPro;

  /**
   * Held as a plain View, so bind accepts whatever view type the layout declares under tv_circle.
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
  public final TextView tvItemPro;

  @NonNull
  public final TextView tvTitle;

  private ItemGetcoinThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemPro, @NonNull View tvCircle, @NonNull TextView tvDetial,
      @NonNull TextView tvHuoyuedu, @NonNull TextView tvIntent, @NonNull TextView tvItemPro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemPro = itemPro;
    this.tvCircle = tvCircle;
    this.tvDetial = tvDetial;
    this.tvHuoyuedu = tvHuoyuedu;
    this.tvIntent = tvIntent;
    this.tvItemPro = tvItemPro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetcoinThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetcoinThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching. Attachment happens only through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_getcoin_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetcoinThreeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Every step assigns id before its lookup, so after a break id names the failing view. With
    // item_pro and tv_circle present but tv_detial absent, the exception reports tv_detial and the
    // last four IDs are not searched.
    missingId: {
      id = R.id.item_pro;
      ProgressBar itemPro = ViewBindings.findChildViewById(rootView, id);
      if (itemPro == null) {
        break missingId;
      }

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

      id = R.id.tv_item_pro;
      TextView tvItemPro = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException for any other root type, even
      // when all seven children were found.
      return new ItemGetcoinThreeBinding((ConstraintLayout) rootView, itemPro, tvCircle, tvDetial,
          tvHuoyuedu, tvIntent, tvItemPro, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
