/*
 * Wraps the expanded search bar layout in typed references: a back button, a text box, an edit
 * field, a magnifying-glass button and a content frame. inflate builds the view tree and passes it
 * to bind. bind resolves five child ids in order and throws on the first absent one. The
 * LinearLayout root is exposed twice, through getRoot and as searchExpandedRoot.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class WidgetSearchBarExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton searchExpandedBackButton;

  @NonNull
  public final LinearLayout searchExpandedBox;

  /**
   * The content frame is a view of this layout and is exposed here for callers to use.
   */
  @NonNull
  public final FrameLayout searchExpandedContent;

  @NonNull
  public final EditText searchExpandedEditText;

  @NonNull
  public final ImageButton searchExpandedMagnifyingGlass;

  /**
   * This holds the same object as rootView. The layout root's own id is mapped to this field
   * rather than looked up.
   */
  @NonNull
  public final LinearLayout searchExpandedRoot;

  private WidgetSearchBarExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton searchExpandedBackButton, @NonNull LinearLayout searchExpandedBox,
      @NonNull FrameLayout searchExpandedContent, @NonNull EditText searchExpandedEditText,
      @NonNull ImageButton searchExpandedMagnifyingGlass, @NonNull LinearLayout searchExpandedRoot) {
    this.rootView = rootView;
    this.searchExpandedBackButton = searchExpandedBackButton;
    this.searchExpandedBox = searchExpandedBox;
    this.searchExpandedContent = searchExpandedContent;
    this.searchExpandedEditText = searchExpandedEditText;
    this.searchExpandedMagnifyingGlass = searchExpandedMagnifyingGlass;
    this.searchExpandedRoot = searchExpandedRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBarExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout root and the parent only
    // contributes layout params. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_search_bar_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBarExpandedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A null result breaks out of the labelled block
    // with that id intact, and the error below names it.
    missingId: {
      id = R.id.search_expanded_back_button;
      ImageButton searchExpandedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandedBackButton == null) {
        break missingId;
      }

      id = R.id.search_expanded_box;
      LinearLayout searchExpandedBox = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandedBox == null) {
        break missingId;
      }

      id = R.id.search_expanded_content;
      FrameLayout searchExpandedContent = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandedContent == null) {
        break missingId;
      }

      id = R.id.search_expanded_edit_text;
      EditText searchExpandedEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandedEditText == null) {
        break missingId;
      }

      id = R.id.search_expanded_magnifying_glass;
      ImageButton searchExpandedMagnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (searchExpandedMagnifyingGlass == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only beneath the root, so it is
      // cast instead. A root that is not a LinearLayout throws ClassCastException here, after all
      // five lookups have succeeded.
      LinearLayout searchExpandedRoot = (LinearLayout) rootView;

      return new WidgetSearchBarExpandedBinding((LinearLayout) rootView, searchExpandedBackButton,
          searchExpandedBox, searchExpandedContent, searchExpandedEditText,
          searchExpandedMagnifyingGlass, searchExpandedRoot);
    }
    // Example: if back button, box and content frame are found but search_expanded_edit_text is
    // missing, id stays R.id.search_expanded_edit_text. The exception message carries its
    // package:id/name resource name, and the magnifying glass is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
