/*
 * Binds the layout_person_show_helper_anim layout, exposing its SpineView and TypewriterTextView
 * children as fields. The inflate overloads create the root and pass it to bind. bind finds
 * spine_view first and tv_text second, and throws if either is absent. The result holds only these
 * two references and the ConstraintLayout root.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.esotericsoftware.spine.android.SpineView;
import com.peldetec.yuanzi.module.common.widget.TypewriterTextView;

public final class LayoutPersonShowHelperAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpineView spineView;

  @NonNull
  public final TypewriterTextView tvText;

  private LayoutPersonShowHelperAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpineView spineView, @NonNull TypewriterTextView tvText) {
    this.rootView = rootView;
    this.spineView = spineView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonShowHelperAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is detached; the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonShowHelperAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_person_show_helper_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonShowHelperAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spine_view;
      // findChildViewById searches beneath rootView and never matches rootView itself, so the root
      // cannot stand in for either child.
      SpineView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TypewriterTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException after both lookups have succeeded.
      return new LayoutPersonShowHelperAnimBinding((ConstraintLayout) rootView, spineView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
