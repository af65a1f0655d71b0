/*
 * Wraps the item_classification_left layout, whose ConstraintLayout root also serves as the bg
 * field, and exposes its TextViews tv_class_one and tv_class_two. The inflate methods build the
 * layout and pass its root to bind, which looks up the two TextViews and throws if either is
 * absent.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemClassificationLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView tvClassOne;

  @NonNull
  public final TextView tvClassTwo;

  /**
   * bg and rootView receive the same object from bind, so changing one's background or visibility
   * changes the other.
   */
  private ItemClassificationLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull TextView tvClassOne, @NonNull TextView tvClassTwo) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvClassOne = tvClassOne;
    this.tvClassTwo = tvClassTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.item_classification_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationLeftBinding bind(@NonNull View rootView) {
    // The root layout itself is the "bg" view.
    ConstraintLayout bg = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before any id is checked; after that, id is set before each lookup so a break leaves it
    // naming the missing TextView.
    int id;
    missingId: {
      id = R.id.tv_class_one;
      TextView tvClassOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClassOne == null) {
        break missingId;
      }

      id = R.id.tv_class_two;
      TextView tvClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTwo == null) {
        break missingId;
      }

      return new ItemClassificationLeftBinding((ConstraintLayout) rootView, bg, tvClassOne,
          tvClassTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
