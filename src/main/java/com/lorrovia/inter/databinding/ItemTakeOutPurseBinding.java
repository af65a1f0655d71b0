/*
 * Binds the item_take_out_purse layout, whose only required child is tvPurse. Because there is a
 * single lookup, bind checks it directly and needs no labeled block.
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

public final class ItemTakeOutPurseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPurse;

  private ItemTakeOutPurseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPurse) {
    this.rootView = rootView;
    this.tvPurse = tvPurse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOutPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOutPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // step.
    View root = inflater.inflate(R.layout.item_take_out_purse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOutPurseBinding bind(@NonNull View rootView) {
    // If tv_purse cannot be found under rootView, this fails at once, so tvPurse is never null in
    // a returned binding.
    int id = R.id.tv_purse;
    TextView tvPurse = ViewBindings.findChildViewById(rootView, id);
    if (tvPurse == null) {
      String missingId =
          rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemTakeOutPurseBinding((LinearLayout) rootView, tvPurse);
  }
}
