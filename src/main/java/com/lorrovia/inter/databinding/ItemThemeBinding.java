/*
 * Binds the item_theme layout to four typed fields under a ConstraintLayout root. The ids looked
 * up are the same as in ItemTheme2Binding, so views from either layout reach callers under
 * identical field names. inflate creates the tree, and bind checks each child in order before the
 * private constructor stores them. An absent child stops binding with an exception naming its id.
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

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSelct;

  @NonNull
  public final ImageView themePic;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Stores views that bind has already checked, so none of the public fields is null.
   */
  private ItemThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivSelct, @NonNull ImageView themePic, @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivSelct = ivSelct;
    this.themePic = themePic;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off so the returned view is the layout root. Attaching, when
    // asked for, is done by hand with addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A null lookup leaves the block before the constructor runs. For example, if theme_pic is
    // missing, ivDel and ivSelct are found, id becomes R.id.theme_pic, and the error names it.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }
      id = R.id.iv_selct;
      ImageView ivSelct = ViewBindings.findChildViewById(rootView, id);
      if (ivSelct == null) {
        break missingId;
      }
      id = R.id.theme_pic;
      ImageView themePic = ViewBindings.findChildViewById(rootView, id);
      if (themePic == null) {
        break missingId;
      }
      id = R.id.tv_theme_name;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws once all lookups pass.
      return new ItemThemeBinding((ConstraintLayout) rootView, ivDel, ivSelct, themePic,
          tvThemeName);
    }
    // id still holds the lookup that returned null.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
