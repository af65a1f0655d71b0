/*
 * Holds typed references to the views of the activity_search_product layout so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated tree to bind. Both paths end in bind, which finds each
 * required child by ID, stops at the first one missing and throws, and otherwise passes every view
 * to the private constructor. The include with ID search_history is wrapped in its own
 * LayoutMallSearchBinding, so the search history views are reached through a second binding
 * object. All fields are final and set once, at bind time.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout clFilter;

  @NonNull
  public final Group gpNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivPriceSortAsc;

  @NonNull
  public final ImageView ivPriceSortDesc;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llPriceSort;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final EditText searchBar;

  /**
   * Not a view but the binding of the included layout; its own fields give access to the views
   * inside the include.
   */
  @NonNull
  public final LayoutMallSearchBinding searchHistory;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private ActivitySearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull LinearLayout clFilter, @NonNull Group gpNot,
      @NonNull ImageView ivBack, @NonNull ImageView ivFiltrate, @NonNull ImageView ivNotFound,
      @NonNull ImageView ivPriceSortAsc, @NonNull ImageView ivPriceSortDesc,
      @NonNull ImageView ivToTop, @NonNull LinearLayout llPriceSort,
      @NonNull RecyclerView rvSearchResult, @NonNull EditText searchBar,
      @NonNull LayoutMallSearchBinding searchHistory, @NonNull TextView tvComposite,
      @NonNull TextView tvFiltrate, @NonNull TextView tvNot1, @NonNull TextView tvNot2,
      @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clFilter = clFilter;
    this.gpNot = gpNot;
    this.ivBack = ivBack;
    this.ivFiltrate = ivFiltrate;
    this.ivNotFound = ivNotFound;
    this.ivPriceSortAsc = ivPriceSortAsc;
    this.ivPriceSortDesc = ivPriceSortDesc;
    this.ivToTop = ivToTop;
    this.llPriceSort = llPriceSort;
    this.rvSearchResult = rvSearchResult;
    this.searchBar = searchBar;
    this.searchHistory = searchHistory;
    this.tvComposite = tvComposite;
    this.tvFiltrate = tvFiltrate;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout params for the
   * root; use the three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build matching layout
    // params for the root without adding it; the explicit addView below does the attaching, and in
    // both cases the new root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_search;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      LinearLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.gp_not;
      Group gpNot = ViewBindings.findChildViewById(rootView, id);
      if (gpNot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_price_sort;
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_history;
      // The include is first found as a plain View, then wrapped; the remaining lookups resume
      // only after LayoutMallSearchBinding.bind returns.
      View searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }
      LayoutMallSearchBinding binding_searchHistory = LayoutMallSearchBinding.bind(searchHistory);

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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a tree with another root type
      // fails here with ClassCastException after every lookup has passed.
      return new ActivitySearchProductBinding((ConstraintLayout) rootView, btnSearch, clFilter,
          gpNot, ivBack, ivFiltrate, ivNotFound, ivPriceSortAsc, ivPriceSortDesc, ivToTop,
          llPriceSort, rvSearchResult, searchBar, binding_searchHistory, tvComposite, tvFiltrate,
          tvNot1, tvNot2, tvPrice, tvSales);
    }
    // Example: if both iv_back and tv_sales are absent, the search stops at iv_back, so the
    // message names only that ID, in the package:type/entry form getResourceName returns, such as
    // com.lorrovia.inter:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
