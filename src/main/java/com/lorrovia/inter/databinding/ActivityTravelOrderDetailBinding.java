/*
 * Binds the activity_travel_order_detail layout. Its ConstraintLayout root holds an inner
 * ConstraintLayout cons_time_type, a CommonTabLayout, an included title bar, the TextViews
 * tv_order_time and tv_order_type, and a ViewPager. inflate passes the root to bind, which
 * resolves the six children in a fixed order and wraps the title bar in a TitleBarBinding as soon
 * as it is found. The binding is constructed only when all six exist; a missing child throws a
 * NullPointerException naming its resource.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityTravelOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inner ConstraintLayout, separate from the private rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout consTimeType;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final ViewPager viewPage;

  private ActivityTravelOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTimeType, @NonNull CommonTabLayout tabLayout,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.consTimeType = consTimeType;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below does so when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_travel_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // IDs are used exactly as the layout names them, so tabLayout and viewPage keep their casing.
    // If only viewPage is absent, five lookups succeed and the title bar binding is already built
    // before the break reports viewPage.
    missingId: {
      id = R.id.cons_time_type;
      ConstraintLayout consTimeType = ViewBindings.findChildViewById(rootView, id);
      if (consTimeType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // tvOrderTime and tvOrderType share a type, so swapping them here would still compile but
      // bind each field to the other view.
      return new ActivityTravelOrderDetailBinding((ConstraintLayout) rootView, consTimeType,
          tabLayout, binding_titleBar, tvOrderTime, tvOrderType, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
