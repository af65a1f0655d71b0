/*
 * Binds the module_life_abc_fragment_life_ec_list layout's ConstraintLayout root and eight named
 * descendants to typed fields for the caller to use. The two-step path is inflate, then bind; bind
 * alone serves a root that some other code has already inflated. The lookups run in a fixed order,
 * from iv_classify through view_choose_line. Any view that is not found aborts binding with a
 * NullPointerException naming its id, so a layout must contain all eight.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.sydator.life.R;

public final class ModuleLifeAbcFragmentLifeEcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassify;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChoose;

  @NonNull
  public final HorizontalScrollView scrollViewClassify;

  @NonNull
  public final CommonTabLayout tabLayoutClassify;

  @NonNull
  public final View viewChooseLine;

  /**
   * Private, so a binding exists only through bind, after all eight views have been found
   * non-null.
   */
  private ModuleLifeAbcFragmentLifeEcListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassify, @NonNull ImageView ivScrollTop, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewChoose,
      @NonNull HorizontalScrollView scrollViewClassify, @NonNull CommonTabLayout tabLayoutClassify,
      @NonNull View viewChooseLine) {
    this.rootView = rootView;
    this.ivClassify = ivClassify;
    this.ivScrollTop = ivScrollTop;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.recyclerViewChoose = recyclerViewChoose;
    this.scrollViewClassify = scrollViewClassify;
    this.tabLayoutClassify = tabLayoutClassify;
    this.viewChooseLine = viewChooseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching under this code's
    // control. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_life_ec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentLifeEcListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw, with id still set to that lookup's id. For example, if the first seven views are
    // present but view_choose_line is not, the message ends with view_choose_line's resource name.
    missingId: {
      id = R.id.iv_classify;
      ImageView ivClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivClassify == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewChoose;
      RecyclerView recyclerViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChoose == null) {
        break missingId;
      }

      id = R.id.scrollView_classify;
      HorizontalScrollView scrollViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewClassify == null) {
        break missingId;
      }

      id = R.id.tabLayout_classify;
      CommonTabLayout tabLayoutClassify = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutClassify == null) {
        break missingId;
      }

      id = R.id.view_choose_line;
      View viewChooseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseLine == null) {
        break missingId;
      }

      // All lookups have succeeded here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ModuleLifeAbcFragmentLifeEcListBinding((ConstraintLayout) rootView, ivClassify,
          ivScrollTop, llTab, recyclerView, recyclerViewChoose, scrollViewClassify,
          tabLayoutClassify, viewChooseLine);
    }
    // Resolving the id to its resource name requires rootView's Resources to know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
