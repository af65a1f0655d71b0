/*
 * Binds the module_life_abc_include_life_search_no_local_permission layout, whose root is a
 * ConstraintLayout, to typed references for four required children plus the root itself. inflate
 * builds the view tree and passes its root to bind, and bind can also be called directly on a view
 * already inflated from this layout. bind checks each child id in turn and throws a
 * NullPointerException naming the first absent one, so the private constructor only receives
 * non-null views.
 */
package com.sydator.life.databinding;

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

import com.sydator.life.R;

public final class ModuleLifeAbcIncludeLifeSearchNoLocalPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root cast rather than a child
   * lookup, so it is present whenever the root is.
   */
  @NonNull
  public final ConstraintLayout consNoLocalPermission;

  @NonNull
  public final ImageView ivLocalPermission;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvOpenPermission;

  /**
   * Called only from bind, once all four lookups have passed.
   */
  private ModuleLifeAbcIncludeLifeSearchNoLocalPermissionBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consNoLocalPermission,
      @NonNull ImageView ivLocalPermission, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
      @NonNull TextView tvOpenPermission) {
    this.rootView = rootView;
    this.consNoLocalPermission = consNoLocalPermission;
    this.ivLocalPermission = ivLocalPermission;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvOpenPermission = tvOpenPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcIncludeLifeSearchNoLocalPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcIncludeLifeSearchNoLocalPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so inflate returns the layout root
    // that bind needs; attaching is then done by addView.
    View root = inflater.inflate(R.layout.module_life_abc_include_life_search_no_local_permission, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcIncludeLifeSearchNoLocalPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast needs no lookup, since findChildViewById searches only descendants of
      // rootView and could not return the root itself. A root that is not a ConstraintLayout fails
      // here with ClassCastException before any id is checked.
      ConstraintLayout consNoLocalPermission = (ConstraintLayout) rootView;

      id = R.id.iv_local_permission;
      ImageView ivLocalPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalPermission == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // This is the last check. For example, if only tv_open_permission is absent, the three
      // earlier lookups succeed and the message names tv_open_permission.
      id = R.id.tv_open_permission;
      TextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      return new ModuleLifeAbcIncludeLifeSearchNoLocalPermissionBinding((ConstraintLayout) rootView,
          consNoLocalPermission, ivLocalPermission, tvMsg1, tvMsg2, tvOpenPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
