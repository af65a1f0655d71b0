/*
 * Binds the views of the module_life_abc_fragment_life_ec_classify layout to typed fields: a
 * LinearLayout root with a RecyclerView and a CommonTabLayout. Both inflate overloads end in bind,
 * which can also be called on a root inflated elsewhere. bind searches recyclerView_ec_classify
 * and then tabLayout_classify. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.sydator.life.R;

public final class ModuleLifeAbcFragmentLifeEcClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEcClassify;

  @NonNull
  public final CommonTabLayout tabLayoutClassify;

  private ModuleLifeAbcFragmentLifeEcClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewEcClassify,
      @NonNull CommonTabLayout tabLayoutClassify) {
    this.rootView = rootView;
    this.recyclerViewEcClassify = recyclerViewEcClassify;
    this.tabLayoutClassify = tabLayoutClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcClassifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Behaves as the three-argument overload with no parent and no attach, so the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcClassifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; attachment is left to the
    // addView below.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_ec_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, on a break, the throw below reports that very id;
    // with neither view present, only recyclerView_ec_classify is reported.
    missingId: {
      id = R.id.recyclerView_ec_classify;
      RecyclerView recyclerViewEcClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEcClassify == null) {
        break missingId;
      }

      id = R.id.tabLayout_classify;
      CommonTabLayout tabLayoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClassify == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other type throws ClassCastException here.
      return new ModuleLifeAbcFragmentLifeEcClassifyBinding((LinearLayout) rootView,
          recyclerViewEcClassify, tabLayoutClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
