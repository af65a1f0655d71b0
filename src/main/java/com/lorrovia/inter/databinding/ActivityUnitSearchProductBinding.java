/*
 * Holds typed references to the views of the activity_unit_search_product layout, including a
 * nested LayoutMallSearchBinding for the view under search_history. Both inflate overloads end in
 * bind. bind looks up 21 required descendants by id in a fixed order and builds the object through
 * the private constructor only when all are found. The first missing id ends in a
 * NullPointerException naming it, and later ids are not checked.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityUnitSearchProductBinding implements ViewBinding {
  /**
   * Top view, stored after bind casts the received root to ConstraintLayout; only bind creates
   * instances, because the constructor is private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is the descendant bind found under the id of the same stem, such as
   * btnSearch from R.id.btn_search; none is null once the object exists.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clFilter;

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

  /**
   * Declared as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View popupGuideline;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final EditText searchBar;

  /**
   * Holds the binding built from the view under R.id.search_history, not that view itself.
   */
  @NonNull
  public final LayoutMallSearchBinding searchHistory;

  @NonNull
  public final CommonTabLayout tabSearch;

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
  public final ViewPager vpSearchProduct;

  /**
   * Only stores its arguments; the non-null guarantee comes from bind. The positional parameters
   * must stay in the same order as bind's call, since many share a type and a swap would still
   * compile.
   */
  private ActivityUnitSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSearch, @NonNull ConstraintLayout clFilter, @NonNull Group gpNot,
      @NonNull ImageView ivBack, @NonNull ImageView ivFiltrate, @NonNull ImageView ivNotFound,
      @NonNull ImageView ivPriceSortAsc, @NonNull ImageView ivPriceSortDesc,
      @NonNull ImageView ivToTop, @NonNull LinearLayout llPriceSort,
      @NonNull View popupGuideline, @NonNull RecyclerView rvSearchResult,
      @NonNull EditText searchBar, @NonNull LayoutMallSearchBinding searchHistory,
      @NonNull CommonTabLayout tabSearch, @NonNull TextView tvComposite,
      @NonNull TextView tvFiltrate, @NonNull TextView tvNot1, @NonNull TextView tvNot2,
      @NonNull TextView tvPrice, @NonNull ViewPager vpSearchProduct) {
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
    this.popupGuideline = popupGuideline;
    this.rvSearchResult = rvSearchResult;
    this.searchBar = searchBar;
    this.searchHistory = searchHistory;
    this.tabSearch = tabSearch;
    this.tvComposite = tvComposite;
    this.tvFiltrate = tvFiltrate;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
    this.tvPrice = tvPrice;
    this.vpSearchProduct = vpSearchProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityUnitSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when non-null, supplies layout parameters for the inflated root while attachment is
   * left to addView. With attachToParent true, parent must not be null or addView throws a
   * NullPointerException. bind runs after attaching, so a missing view fails with the root already
   * added.
   */
  @NonNull
  public static ActivityUnitSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unit_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids among rootView's descendants; a view of the wrong class under a listed id throws
   * ClassCastException from the generic lookup, not the missing-view error.
   */
  @NonNull
  public static ActivityUnitSearchProductBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is set before every lookup, so a break leaves the missing id in it. Example: if
    // btn_search and cl_filter exist but gp_not does not, the third lookup breaks with id equal to
    // R.id.gp_not and the remaining 18 ids are never checked.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.popup_guideline;
      View popupGuideline = ViewBindings.findChildViewById(rootView, id);
      if (popupGuideline == null) {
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
      View searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }
      // The view under search_history is passed to LayoutMallSearchBinding.bind before tab_search
      // is looked up, so anything that call throws surfaces ahead of checks on the later ids. A
      // null from the lookup itself breaks out first, with id still R.id.search_history.
      LayoutMallSearchBinding binding_searchHistory = LayoutMallSearchBinding.bind(searchHistory);

      id = R.id.tab_search;
      CommonTabLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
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

      id = R.id.vp_search_product;
      ViewPager vpSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchProduct == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new ActivityUnitSearchProductBinding((ConstraintLayout) rootView, btnSearch, clFilter,
          gpNot, ivBack, ivFiltrate, ivNotFound, ivPriceSortAsc, ivPriceSortDesc, ivToTop,
          llPriceSort, popupGuideline, rvSearchResult, searchBar, binding_searchHistory, tabSearch,
          tvComposite, tvFiltrate, tvNot1, tvNot2, tvPrice, vpSearchProduct);
    }
    // Converts the id to its package:type/entry name for the message, giving "Missing required
    // view with ID: <package>:id/gp_not" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
