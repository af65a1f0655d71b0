/*
 * Binds the activity_mall_product_list layout into eleven typed view fields plus its root
 * ConstraintLayout. Both inflate overloads lead into bind. bind resolves each id with
 * ViewBindings.findChildViewById in a fixed order and builds the instance only when every view is
 * found; a missing id ends in a NullPointerException that names it. Two fields use third-party
 * views, a SmartRefreshLayout and a CommonTabLayout, so the layout must declare those classes for
 * the typed assignments in bind to succeed.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpNot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotFound;

  @NonNull
  public final ImageView ivSwitchLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as a plain TextView, so this binding offers no EditText-specific methods for it.
   */
  @NonNull
  public final TextView searchBar;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvNot1;

  @NonNull
  public final TextView tvNot2;

  /**
   * Reached only from bind. The argument order must match the call there, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityMallProductListBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpNot,
      @NonNull ImageView ivBack, @NonNull ImageView ivNotFound,
      @NonNull ImageView ivSwitchLayout, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scroll, @NonNull TextView searchBar,
      @NonNull CommonTabLayout tab, @NonNull TextView tvNot1, @NonNull TextView tvNot2) {
    this.rootView = rootView;
    this.gpNot = gpNot;
    this.ivBack = ivBack;
    this.ivNotFound = ivNotFound;
    this.ivSwitchLayout = ivSwitchLayout;
    this.refresh = refresh;
    this.rv = rv;
    this.scroll = scroll;
    this.searchBar = searchBar;
    this.tab = tab;
    this.tvNot1 = tvNot1;
    this.tvNot2 = tvNot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which gives a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the explicit addView below attaches the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallProductListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set. For example, if gp_not and iv_back are
    // found but iv_not_found is not, the message names iv_not_found and the later ids are never
    // checked.
    missingId: {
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

      id = R.id.iv_not_found;
      ImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.iv_switch_layout;
      ImageView ivSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab;
      // If the view with id tab is not a CommonTabLayout, this typed assignment throws
      // ClassCastException instead of taking the break path.
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      // The root must be a ConstraintLayout. The cast fails only after all eleven lookups have
      // succeeded.
      return new ActivityMallProductListBinding((ConstraintLayout) rootView, gpNot, ivBack,
          ivNotFound, ivSwitchLayout, refresh, rv, scroll, searchBar, tab, tvNot1, tvNot2);
    }
    // The id left from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
