/*
 * Gives typed access to the fifteen required views of the fragment_unit_base_search layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate it without letting the inflater
 * attach, optionally add it to parent, and pass the root to bind. bind looks each view up by id in
 * a fixed order and throws with the resource name of the first one absent. Otherwise it passes
 * them all to the private constructor, which stores them in final fields.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class FragmentUnitBaseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivPriceSortAsc;

  @NonNull
  public final ImageView ivPriceSortDesc;

  @NonNull
  public final LinearLayout llPriceSort;

  /**
   * A ConstraintLayout Group is a View, so findChildViewById can return it like any other child;
   * setting its visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group notFound;

  /**
   * Declared as plain View, so the lookup in bind fails only if the id is absent, whatever class
   * the layout gives it.
   */
  @NonNull
  public final View popupGuideline;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  @NonNull
  public final TextView tvPrice;

  /**
   * Six TextView parameters and several ImageView ones sit side by side, so a swapped argument in
   * the call from bind would compile yet bind a field to the wrong view; keep that call in step
   * with this order.
   */
  private FragmentUnitBaseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ImageView ivFiltrate,
      @NonNull ImageView ivNotFound, @NonNull ImageView ivPriceSortAsc,
      @NonNull ImageView ivPriceSortDesc, @NonNull LinearLayout llPriceSort,
      @NonNull Group notFound, @NonNull View popupGuideline, @NonNull RecyclerView recycler,
      @NonNull TextView tvComposite, @NonNull TextView tvFiltrate, @NonNull TextView tvNone,
      @NonNull TextView tvNot1, @NonNull TextView tvNot2, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivFiltrate = ivFiltrate;
    this.ivNotFound = ivNotFound;
    this.ivPriceSortAsc = ivPriceSortAsc;
    this.ivPriceSortDesc = ivPriceSortDesc;
    this.llPriceSort = llPriceSort;
    this.notFound = notFound;
    this.popupGuideline = popupGuideline;
    this.recycler = recycler;
    this.tvComposite = tvComposite;
    this.tvFiltrate = tvFiltrate;
    this.tvNone = tvNone;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the inflater
    // would return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_unit_base_search, parent, false);
    // parent is required to be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all fifteen ids below; missing ids throw
   * NullPointerException, and a wrong root class throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentUnitBaseSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_not_found;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.iv_price_sort_asc;
      ImageView ivPriceSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSortAsc == null) {
        break missingId;
      }

      id = R.id.iv_price_sort_desc;
      ImageView ivPriceSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSortDesc == null) {
        break missingId;
      }

      id = R.id.ll_price_sort;
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so a view with id not_found that is not a
      // Group throws ClassCastException here.
      id = R.id.not_found;
      Group notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.popup_guideline;
      View popupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (popupGuideline == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_composite;
      TextView tvComposite = ViewBindings.findChildViewById(rootView, id);
      if (tvComposite == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_not1;
      TextView tvNot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot1 == null) {
        break missingId;
      }

      id = R.id.tv_not2;
      TextView tvNot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNot2 == null) {
        break missingId;
      }

      // Example: with the first fourteen views present and tv_price absent, id is R.id.tv_price at
      // the break and the message ends in id/tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FragmentUnitBaseSearchBinding((ConstraintLayout) rootView, clFilter, ivFiltrate,
          ivNotFound, ivPriceSortAsc, ivPriceSortDesc, llPriceSort, notFound, popupGuideline,
          recycler, tvComposite, tvFiltrate, tvNone, tvNot1, tvNot2, tvPrice);
    }
    // Runs only after a break, when id still holds the failing lookup's id; getResourceName
    // expands it to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
