/*
 * Binds the layout_person_show_level layout: two LinearLayout containers and a TextView under a
 * ConstraintLayout root. Callers get an instance from one of the inflate overloads, or by calling
 * bind on a view they already have, and then use the public fields directly. bind checks all three
 * views before it constructs anything, so a returned instance never holds a null field.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class LayoutPersonShowLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLevelBottom;

  @NonNull
  public final LinearLayout llLevelTop;

  @NonNull
  public final TextView tvLevelNon;

  private LayoutPersonShowLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLevelBottom, @NonNull LinearLayout llLevelTop,
      @NonNull TextView tvLevelNon) {
    this.rootView = rootView;
    this.llLevelBottom = llLevelBottom;
    this.llLevelTop = llLevelTop;
    this.tvLevelNon = tvLevelNon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_person_show_level, parent, false);
    if (attachToParent) {
      // addView puts the root last among the parent's children, after the inflater has already
      // given it layout parameters suited to that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowLevelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed lookup breaks out to the throw and
    // skips construction, leaving id at the failing lookup.
    missingId: {
      id = R.id.ll_level_bottom;
      LinearLayout llLevelBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLevelBottom == null) {
        break missingId;
      }

      id = R.id.ll_level_top;
      LinearLayout llLevelTop = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTop == null) {
        break missingId;
      }

      id = R.id.tv_level_non;
      TextView tvLevelNon = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNon == null) {
        break missingId;
      }

      return new LayoutPersonShowLevelBinding((ConstraintLayout) rootView, llLevelBottom,
          llLevelTop, tvLevelNon);
    }
    // If ll_level_bottom is present but ll_level_top is absent, id is R.id.ll_level_top here and
    // the message ends with id/ll_level_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
