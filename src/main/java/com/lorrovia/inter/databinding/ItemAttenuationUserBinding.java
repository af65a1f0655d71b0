/*
 * Binds the item_attenuation_user layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to a holder of two required TextViews. inflate inflates the layout and calls
 * bind. bind finds tv_att_date, then tv_att_user, and builds the holder or throws with the first
 * missing name.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class ItemAttenuationUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttDate;

  @NonNull
  public final TextView tvAttUser;

  private ItemAttenuationUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAttDate,
      @NonNull TextView tvAttUser) {
    this.rootView = rootView;
    this.tvAttDate = tvAttDate;
    this.tvAttUser = tvAttUser;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttenuationUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttenuationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the manual addView below is the only path that puts the
    // root in parent.
    View root = inflater.inflate(R.layout.item_attenuation_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttenuationUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Both lookups must succeed. With tv_att_user missing, tv_att_date resolves, id becomes
    // R.id.tv_att_user, and that name is reported.
    missingId: {
      id = R.id.tv_att_date;
      TextView tvAttDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttDate == null) {
        break missingId;
      }

      id = R.id.tv_att_user;
      TextView tvAttUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAttUser == null) {
        break missingId;
      }

      // A root of another type passed in fails this cast with ClassCastException.
      return new ItemAttenuationUserBinding((LinearLayout) rootView, tvAttDate, tvAttUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
