/*
 * Binds activity_class_three, holding its ConstraintLayout root and thirteen children: a
 * ConstraintLayout, four images, a LinearLayout, a RecyclerView, four TextViews and two views
 * typed only as View (divider and popupGuideline). The inflate overloads create the tree and bind
 * validates it; bind returns a binding only when every one of the thirteen ids resolves and
 * otherwise throws, so callers never need null checks on the fields.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetec.yuanzi.module.mall.R;

@SuppressWarnings("rawtypes")
public final class ActivityClassThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Plain View type, so whatever view class the layout uses under divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivPriceSortAsc;

  @NonNull
  public final ImageView ivPriceSortDesc;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llPriceSort;

  @NonNull
  public final View popupGuideline;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private and reached only from bind, once all thirteen views are found.
   */
  private ActivityClassThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull View divider, @NonNull ImageView ivFiltrate,
      @NonNull ImageView ivPriceSortAsc, @NonNull ImageView ivPriceSortDesc,
      @NonNull ImageView ivToTop, @NonNull LinearLayout llPriceSort,
      @NonNull View popupGuideline, @NonNull RecyclerView rv, @NonNull TextView tvComposite,
      @NonNull TextView tvFiltrate, @NonNull TextView tvNotFound, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.divider = divider;
    this.ivFiltrate = ivFiltrate;
    this.ivPriceSortAsc = ivPriceSortAsc;
    this.ivPriceSortDesc = ivPriceSortDesc;
    this.ivToTop = ivToTop;
    this.llPriceSort = llPriceSort;
    this.popupGuideline = popupGuideline;
    this.rv = rv;
    this.tvComposite = tvComposite;
    this.tvFiltrate = tvFiltrate;
    this.tvNotFound = tvNotFound;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout itself, the view callers attach or display; the child fields all lie
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityClassThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still builds LayoutParams from parent; attaching
    // happens below only if asked.
    View root = inflater.inflate(R.layout.activity_class_three, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a missing view jumps past the return to the throw with id naming the failed
    // lookup, while a full pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      // With View as the target type, this lookup fails only when the id is absent, never because
      // of the view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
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

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_price_sort;
      // Declared LinearLayout; a different container class under ll_price_sort throws
      // ClassCastException here.
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      id = R.id.popup_guideline;
      View popupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (popupGuideline == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_not_found;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share a
      // type, so a swap would still compile and bind the wrong views.
      return new ActivityClassThreeBinding((ConstraintLayout) rootView, clFilter, divider,
          ivFiltrate, ivPriceSortAsc, ivPriceSortDesc, ivToTop, llPriceSort, popupGuideline, rv,
          tvComposite, tvFiltrate, tvNotFound, tvPrice);
    }
    // Reached only through a break, so id holds the lookup that failed; the message gives its
    // resource name, e.g. one ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
