/*
 * Gives typed access to the eight required children of the mall home layout through final fields
 * filled once by the private constructor. Instances come from bind, called directly on an existing
 * tree or at the end of either inflate overload. bind looks each child up in turn and throws on
 * the first one absent, so no instance exists with a view left unfound.
 */
package com.peldetec.yuanzi.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.peldetec.yuanzi.module.common.utils.DrawableTextView;
import com.peldetec.yuanzi.module.mall.R;

public final class FragmentMallHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextSwitcher tsSearch;

  @NonNull
  public final DrawableTextView tvClassify;

  @NonNull
  public final DrawableTextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after all eight lookups succeed.
   */
  private FragmentMallHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivTop,
      @NonNull SlidingTabLayout tab, @NonNull TextSwitcher tsSearch,
      @NonNull DrawableTextView tvClassify, @NonNull DrawableTextView tvSearch,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.tab = tab;
    this.tsSearch = tsSearch;
    this.tvClassify = tvClassify;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so root layout parameters are
   * left unresolved.
   */
  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added by hand afterwards, before bind runs. So
   * attachToParent true requires a non-null parent, and a missing child throws with the root
   * already added.
   */
  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order sets which child is reported when several are absent: if both iv_top and tab are
   * missing, the break happens with id equal to R.id.iv_top and tab is never searched.
   */
  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.ts_search;
      TextSwitcher tsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tsSearch == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      DrawableTextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_search;
      DrawableTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when the lookups all pass.
      return new FragmentMallHomeBinding((ConstraintLayout) rootView, clTop, ivBack, ivTop, tab,
          tsSearch, tvClassify, tvSearch, vp);
    }
    // getResourceName gives the full name for the message and throws Resources.NotFoundException
    // for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
