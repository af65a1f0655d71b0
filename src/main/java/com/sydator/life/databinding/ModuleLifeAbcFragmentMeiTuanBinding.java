/*
 * Binds a LinearLayout-rooted layout with a tab row, two TextViews and a LifeNoScrollViewPager,
 * and gives callers typed, final references to them. Either inflate overload hands the inflated
 * root to bind. bind looks up the four children in declaration order and builds the binding only
 * if every one is present; otherwise it throws a NullPointerException that names the first ID it
 * did not find.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;
import com.sydator.life.weight.LifeNoScrollViewPager;

public final class ModuleLifeAbcFragmentMeiTuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvStoreFood;

  @NonNull
  public final TextView tvTakeOutFood;

  /**
   * The field's type is LifeNoScrollViewPager. If a view with ID viewPageMt exists but has another
   * type, the assignment in bind throws ClassCastException, not the missing-ID error.
   */
  @NonNull
  public final LifeNoScrollViewPager viewPageMt;

  private ModuleLifeAbcFragmentMeiTuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull TextView tvStoreFood, @NonNull TextView tvTakeOutFood,
      @NonNull LifeNoScrollViewPager viewPageMt) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvStoreFood = tvStoreFood;
    this.tvTakeOutFood = tvTakeOutFood;
    this.viewPageMt = viewPageMt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentMeiTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentMeiTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root reaches bind. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_mei_tuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentMeiTuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the error reports: if ll_tab and viewPageMt are both absent,
      // id is left at ll_tab.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_store_food;
      TextView tvStoreFood = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreFood == null) {
        break missingId;
      }

      id = R.id.tv_take_out_food;
      TextView tvTakeOutFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutFood == null) {
        break missingId;
      }

      id = R.id.viewPageMt;
      LifeNoScrollViewPager viewPageMt = ViewBindings.findChildViewById(rootView, id);
      if (viewPageMt == null) {
        break missingId;
      }

      return new ModuleLifeAbcFragmentMeiTuanBinding((LinearLayout) rootView, llTab, tvStoreFood,
          tvTakeOutFood, viewPageMt);
    }
    // Converts the stored ID to its resource name, so the message names the layout entry, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
