/*
 * Binds item_sub_classification, a ConstraintLayout item that holds a RecyclerView and a
 * class-name TextView, to typed fields. inflate always inflates the layout detached, adds it to
 * the parent only on request, and then hands it to bind. bind resolves each required child in a
 * fixed order and either returns the populated binding or throws naming the first id it could not
 * find. The bg field and the root are the same view object.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

public final class ItemSubClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind reuses the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClassName;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemSubClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull RecyclerView rv, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.bg = bg;
    this.rv = rv;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; addView below does that. A null parent is allowed
    // only when attachToParent is false, because otherwise parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sub_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubClassificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This is a plain cast of the root, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // The lookups stop at the first miss. For example, if rv is absent, id stays R.id.rv and
      // tv_class_name is never searched.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      return new ItemSubClassificationBinding((ConstraintLayout) rootView, bg, rv, tvClassName);
    }
    // The message names the id from the lookup that failed, taken from the last assignment before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
