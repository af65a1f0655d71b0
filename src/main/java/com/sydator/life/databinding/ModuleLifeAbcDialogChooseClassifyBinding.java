/*
 * Binds the classify chooser dialog layout: a LinearLayout root, an inner LinearLayout llParent,
 * and the recyclerView_classify list. bind finds ll_parent first and then the list. It either
 * returns a binding with both views set or throws naming the first missing ID.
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

public final class ModuleLifeAbcDialogChooseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ll_parent ID below the root, so it is a separate view from rootView;
   * findChildViewById never returns the root itself.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  private ModuleLifeAbcDialogChooseClassifyBinding(@NonNull LinearLayout rootView,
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
  public static ModuleLifeAbcDialogChooseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root takes the parent's layout params
   * during inflation and is added only after inflation finishes.
   */
  @NonNull
  public static ModuleLifeAbcDialogChooseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_life_abc_dialog_choose_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcDialogChooseClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_parent and recyclerView_classify are looked up in that order, so if both are missing
      // the error names ll_parent.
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

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ModuleLifeAbcDialogChooseClassifyBinding((LinearLayout) rootView, llParent,
          recyclerViewClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
