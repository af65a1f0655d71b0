/*
 * Binds the module_life_abc_item_choose_business_right layout, a ConstraintLayout root with a
 * single required TextView, tv_name. Either inflate passes the freshly inflated root to bind, or a
 * caller passes an existing view to bind directly. bind does one lookup and, if tv_name is
 * missing, throws a NullPointerException carrying the id's resource name instead of returning a
 * binding.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;

public final class ModuleLifeAbcItemChooseBusinessRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private ModuleLifeAbcItemChooseBusinessRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcItemChooseBusinessRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcItemChooseBusinessRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root rather than parent; addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.module_life_abc_item_choose_business_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcItemChooseBusinessRightBinding bind(@NonNull View rootView) {
    // Uses the same id constant as the left item binding; each binding searches only under its own
    // root.
    int id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to ConstraintLayout fails with ClassCastException for any other root type.
    return new ModuleLifeAbcItemChooseBusinessRightBinding((ConstraintLayout) rootView, tvName);
  }
}
