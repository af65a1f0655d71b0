/*
 * Binds the two lists of the business chooser dialog layout, named left and right, under a
 * LinearLayout root. Inflation goes through bind, which finds recyclerViewLeft before
 * recyclerViewRight and throws naming whichever ID is missing first. The binding only holds the
 * views and sets no adapters or layout managers.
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

public final class ModuleLifeAbcDialogChooseBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * Only bind calls this, after both lists have been found.
   */
  private ModuleLifeAbcDialogChooseBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight) {
    this.rootView = rootView;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLifeAbcDialogChooseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching through the inflater so the layout root is returned; attachToParent
   * true then adds it by hand and requires a non-null parent.
   */
  @NonNull
  public static ModuleLifeAbcDialogChooseBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_life_abc_dialog_choose_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLifeAbcDialogChooseBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Example: if recyclerViewLeft is missing, the block exits at once with id set to
    // R.id.recyclerViewLeft, and recyclerViewRight is never searched.
    missingId: {
      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      return new ModuleLifeAbcDialogChooseBusinessBinding((LinearLayout) rootView, recyclerViewLeft,
          recyclerViewRight);
    }
    // Converts the ID to its resource name so the exception text identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
