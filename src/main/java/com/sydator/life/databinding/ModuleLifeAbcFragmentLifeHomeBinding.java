/*
 * Wraps the inflated home layout and holds typed references to its root LinearLayout and twenty
 * child views, so callers reach views through fields instead of repeated lookups. Callers get an
 * instance from either inflate overload or from bind on a view they already inflated, and both
 * inflate paths end in bind. bind resolves every child ID in a fixed order. It builds the object
 * only when all of them are found; otherwise it throws and names the first ID that was absent. The
 * fields never change once the object is built, so the binding keeps each view reachable for as
 * long as it is held.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sydator.life.R;
import com.sydator.life.weight.LifeIndicatorView;
import com.sydator.life.weight.LifeStatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ModuleLifeAbcFragmentLifeHomeBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final and non-null because bind refuses to construct the binding unless
   * that view was found, so callers need no null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout consLocalPermission;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LifeIndicatorView indicatorView;

  @NonNull
  public final ImageView ivBackLife;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager lifeFunctionViewpage;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final SmartRefreshLayout mRefreshLife;

  @NonNull
  public final RecyclerView recyclerViewFunctionCard;

  @NonNull
  public final LifeStatusBarView statusBarLife;

  @NonNull
  public final TextView tvOpenPermission;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so bind is the only way in, and bind guarantees every argument is non-null and the
   * root is a LinearLayout. The parameter order must match the call in bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ModuleLifeAbcFragmentLifeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout consLocalPermission, @NonNull ConstraintLayout consTitle,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flContainer,
      @NonNull LifeIndicatorView indicatorView, @NonNull ImageView ivBackLife,
      @NonNull ImageView ivLocal, @NonNull ImageView ivSearch,
      @NonNull ViewPager lifeFunctionViewpage, @NonNull LinearLayout llFunction,
      @NonNull SmartRefreshLayout mRefreshLife, @NonNull RecyclerView recyclerViewFunctionCard,
      @NonNull LifeStatusBarView statusBarLife, @NonNull TextView tvOpenPermission,
      @NonNull TextView tvSearchHint, @NonNull View viewSearch, @NonNull View viewSplit,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.consLocalPermission = consLocalPermission;
    this.consTitle = consTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.flContainer = flContainer;
    this.indicatorView = indicatorView;
    this.ivBackLife = ivBackLife;
    this.ivLocal = ivLocal;
    this.ivSearch = ivSearch;
    this.lifeFunctionViewpage = lifeFunctionViewpage;
    this.llFunction = llFunction;
    this.mRefreshLife = mRefreshLife;
    this.recyclerViewFunctionCard = recyclerViewFunctionCard;
    this.statusBarLife = statusBarLife;
    this.tvOpenPermission = tvOpenPermission;
    this.tvSearchHint = tvSearchHint;
    this.viewSearch = viewSearch;
    this.viewSplit = viewSplit;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are applied to the root, but never lets inflate attach,
    // because inflate would then return the parent instead of the layout's root that bind needs.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message.
    int id;
    // Each step assigns id before its lookup and breaks out on null. Because the lookups run in
    // this order, a layout missing both banner and iv_local reports banner, the earlier one.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cons_local_permission;
      ConstraintLayout consLocalPermission = ViewBindings.findChildViewById(rootView, id);
      if (consLocalPermission == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LifeIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_back_life;
      ImageView ivBackLife = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLife == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.life_function_viewpage;
      ViewPager lifeFunctionViewpage = ViewBindings.findChildViewById(rootView, id);
      if (lifeFunctionViewpage == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.mRefreshLife;
      SmartRefreshLayout mRefreshLife = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLife == null) {
        break missingId;
      }

      id = R.id.recyclerViewFunctionCard;
      RecyclerView recyclerViewFunctionCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFunctionCard == null) {
        break missingId;
      }

      id = R.id.status_bar_life;
      LifeStatusBarView statusBarLife = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLife == null) {
        break missingId;
      }

      id = R.id.tv_open_permission;
      TextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new ModuleLifeAbcFragmentLifeHomeBinding((LinearLayout) rootView, appBarLayout, banner,
          consLocalPermission, consTitle, coordinatorLayout, flContainer, indicatorView,
          ivBackLife, ivLocal, ivSearch, lifeFunctionViewpage, llFunction, mRefreshLife,
          recyclerViewFunctionCard, statusBarLife, tvOpenPermission, tvSearchHint, viewSearch,
          viewSplit, viewTopBg);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, ending for
    // example in id/view_top_bg, so the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding at bind time, rather than as a null
    // dereference of a field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
