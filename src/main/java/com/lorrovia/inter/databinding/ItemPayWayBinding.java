/*
 * Binds the views of the item_pay_way layout to typed fields: a check box, an icon, four text
 * views and the root itself. inflate builds the tree and passes it to bind. bind resolves the
 * children in order, throws with the name of the first one it cannot find, and otherwise builds
 * the instance. Unlike the other children, clItem is not looked up at all but taken from the root
 * view, so it and getRoot refer to one object.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * Holds the same object as rootView, so changes made through clItem also apply to getRoot's
   * view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView lbDiscount;

  @NonNull
  public final TextView recommendView;

  @NonNull
  public final TextView tvAtoshiHint;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind, with clItem and rootView both set from the same view passed to bind.
   */
  private ItemPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull TextView lbDiscount,
      @NonNull TextView recommendView, @NonNull TextView tvAtoshiHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.lbDiscount = lbDiscount;
    this.recommendView = recommendView;
    this.tvAtoshiHint = tvAtoshiHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's root, which bind needs, and not the
    // parent; any attaching happens below.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    // addView is called on parent directly, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as clItem. The cast runs after only cb
      // has been found, so a root of any other type throws ClassCastException before the icon or
      // text views are searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lb_discount;
      TextView lbDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lbDiscount == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      TextView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.tv_atoshi_hint;
      TextView tvAtoshiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAtoshiHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier one has passed.
      return new ItemPayWayBinding((ConstraintLayout) rootView, cb, clItem, ivIcon, lbDiscount,
          recommendView, tvAtoshiHint, tvName);
    }
    // A break leaves id at the failed child's id, so a missing tv_atoshi_hint is named here and
    // tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
