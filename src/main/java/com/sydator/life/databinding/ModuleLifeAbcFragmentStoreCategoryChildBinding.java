/*
 * Binds a ConstraintLayout-rooted layout holding an ImageView, two RecyclerViews and a plain View,
 * and exposes each as a final field. Both inflate overloads route the inflated root into bind.
 * bind checks the four IDs in declaration order and only then constructs the binding; the first
 * absent ID ends the search and is reported in a NullPointerException.
 */
package com.sydator.life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydator.life.R;

public final class ModuleLifeAbcFragmentStoreCategoryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScrollTop;

  /**
   * recyclerView and recyclerViewChoose share a type, so only their IDs tell them apart. Swapping
   * the R.id values in bind would swap the fields without any error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChoose;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewChooseLine;

  private ModuleLifeAbcFragmentStoreCategoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScrollTop, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewChoose, @NonNull View viewChooseLine) {
    this.rootView = rootView;
    this.ivScrollTop = ivScrollTop;
    this.recyclerView = recyclerView;
    this.recyclerViewChoose = recyclerViewChoose;
    this.viewChooseLine = viewChooseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcFragmentStoreCategoryChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLifeAbcFragmentStoreCategoryChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root that bind casts. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.module_life_abc_fragment_store_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcFragmentStoreCategoryChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_scroll_top is checked first, so it is the ID reported whenever it is missing, whatever
      // else is also absent.
      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollTop == null) {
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

      id = R.id.view_choose_line;
      View viewChooseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseLine == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ModuleLifeAbcFragmentStoreCategoryChildBinding((ConstraintLayout) rootView,
          ivScrollTop, recyclerView, recyclerViewChoose, viewChooseLine);
    }
    // Builds the message from the resource name of whichever ID the labeled block stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
