/*
 * Binds the web_material layout, a ConstraintLayout root holding a Button, a label TextView, a
 * RecyclerView, a title TextView and a plain View. bind looks each one up by ID in that order and
 * throws a NullPointerException naming the first one missing. The root is cast only when the
 * binding is built.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class WebMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextView lbMaterial;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying the v1_material ID satisfies bind.
   */
  @NonNull
  public final View v1Material;

  private WebMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMore,
      @NonNull TextView lbMaterial, @NonNull RecyclerView rv, @NonNull TextView tvTitle,
      @NonNull View v1Material) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lbMaterial = lbMaterial;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.v1Material = v1Material;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching is done by addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the lookup in progress. If rv is missing, btn_more and lb_material
    // have already been found, id equals R.id.rv at the break, and tv_title and v1_material are
    // skipped.
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lb_material;
      TextView lbMaterial = ViewBindings.findChildViewById(rootView, id);
      if (lbMaterial == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1_material;
      View v1Material = ViewBindings.findChildViewById(rootView, id);
      if (v1Material == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; every child has already
      // been found by this point.
      return new WebMaterialBinding((ConstraintLayout) rootView, btnMore, lbMaterial, rv, tvTitle,
          v1Material);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
