/*
 * Wraps the item_le_life_goods layout, exposing an icon ImageView and two TextViews for a name and
 * a description beneath a ConstraintLayout root. Callers that need a new row use inflate, and
 * callers already holding an inflated view use bind directly. Both paths finish in bind, which
 * requires every listed id to be present under the root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemLeLifeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLifeIcon;

  @NonNull
  public final TextView tvLifeDesc;

  @NonNull
  public final TextView tvLifeName;

  private ItemLeLifeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLifeIcon,
      @NonNull TextView tvLifeDesc, @NonNull TextView tvLifeName) {
    this.rootView = rootView;
    this.ivLifeIcon = ivLifeIcon;
    this.tvLifeDesc = tvLifeDesc;
    this.tvLifeName = tvLifeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeLifeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeLifeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, and parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.item_le_life_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeLifeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, description, name, and only the first absent one is reported, so a layout
    // missing two of them surfaces one error at a time.
    missingId: {
      id = R.id.iv_life_icon;
      ImageView ivLifeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeIcon == null) {
        break missingId;
      }

      id = R.id.tv_life_desc;
      TextView tvLifeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeDesc == null) {
        break missingId;
      }

      id = R.id.tv_life_name;
      TextView tvLifeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeName == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root is cast and stored as given, so getRoot returns
      // the same object that was passed to bind.
      return new ItemLeLifeGoodsBinding((ConstraintLayout) rootView, ivLifeIcon, tvLifeDesc,
          tvLifeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
