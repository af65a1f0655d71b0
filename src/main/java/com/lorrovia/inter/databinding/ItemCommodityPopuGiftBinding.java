/*
 * Inflates or binds the item_commodity_popu_gift layout and exposes eleven views and the
 * ConstraintLayout root as final fields. bind looks up ten of them by id in order and throws,
 * naming the first id not found. itemContainer is not looked up but taken from the root itself, so
 * getRoot and itemContainer return the same object.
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

public final class ItemCommodityPopuGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Typed as plain View, like bottomView, so any view class with id back_view is accepted.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView conditionView;

  /**
   * Refers to the root layout rather than a child, so changes made through it apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout logoContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView specificationsView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  private ItemCommodityPopuGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull View backView, @NonNull View bottomView,
      @NonNull TextView conditionView, @NonNull ConstraintLayout itemContainer,
      @NonNull ConstraintLayout logoContainer, @NonNull ImageView logoView,
      @NonNull TextView numView, @NonNull TextView specificationsView, @NonNull TextView tagView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.backView = backView;
    this.bottomView = bottomView;
    this.conditionView = conditionView;
    this.itemContainer = itemContainer;
    this.logoContainer = logoContainer;
    this.logoView = logoView;
    this.numView = numView;
    this.specificationsView = specificationsView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityPopuGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityPopuGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here; the explicit addView below
    // does that only when requested, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_commodity_popu_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityPopuGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.condition_view;
      TextView conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      // The root itself is used as itemContainer, with no lookup and no null check. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, before any later id is
      // checked. id still holds R.id.condition_view here, which cannot matter because no break
      // follows this line.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // logo_container must be a ConstraintLayout; a view of another class under that id throws
      // ClassCastException.
      id = R.id.logo_container;
      ConstraintLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_view;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.num_view;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.specifications_view;
      TextView specificationsView = ViewBindings.findChildViewById(rootView, id);
      if (specificationsView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, since the same cast already succeeded for
      // itemContainer.
      return new ItemCommodityPopuGiftBinding((ConstraintLayout) rootView, arrowView, backView,
          bottomView, conditionView, itemContainer, logoContainer, logoView, numView,
          specificationsView, tagView, titleView);
    }
    // Only a missing lookup gets here; a wrong root type surfaces earlier as ClassCastException,
    // not as this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
