/*
 * Binds the item_pt_3 layout to a holder that keeps only its ConstraintLayout root. The
 * one-argument inflate passes a null parent and no attach, the three-argument form may add the
 * view to a parent, and both hand the view to bind.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemPt3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPt3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPt3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPt3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent's layout params, and the method gets
    // back the inflated view itself to pass to bind.
    View root = inflater.inflate(R.layout.item_pt_3, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPt3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemPt3Binding((ConstraintLayout) rootView);
  }
}
