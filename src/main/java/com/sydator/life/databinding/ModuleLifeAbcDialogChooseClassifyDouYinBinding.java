/*
 * Binds the dialog layout module_life_abc_dialog_choose_classify_dou_yin using the same view IDs
 * and field types as the classify chooser binding: an llParent LinearLayout and a
 * recyclerView_classify list under a LinearLayout root. Control runs from inflate to bind, which
 * returns only once both views are found and otherwise throws naming the missing ID.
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

import com.sydator.life.R;

public final class ModuleLifeAbcDialogChooseClassifyDouYinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  /**
   * Called only from bind, with both child views non-null.
   */
  private ModuleLifeAbcDialogChooseClassifyDouYinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RecyclerView recyclerViewClassify) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.recyclerViewClassify = recyclerViewClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcDialogChooseClassifyDouYinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates from its own layout resource; with attachToParent true the parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ModuleLifeAbcDialogChooseClassifyDouYinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_life_abc_dialog_choose_classify_dou_yin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcDialogChooseClassifyDouYinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_parent is missing, id stays R.id.ll_parent and the block exits before the list is
      // searched.
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.recyclerView_classify;
      RecyclerView recyclerViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      return new ModuleLifeAbcDialogChooseClassifyDouYinBinding((LinearLayout) rootView, llParent,
          recyclerViewClassify);
    }
    // getResourceName gives the ID by its resource name, so the exception thrown next has a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
