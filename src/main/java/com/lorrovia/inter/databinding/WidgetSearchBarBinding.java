/*
 * Wraps the search bar layout, whose root is a SearchViewLayout, in typed references to its
 * collapsed-box views. inflate creates the tree and passes its root to bind. bind checks four
 * child ids in a fixed order and throws on the first one it cannot find. The root is also exposed
 * as searchViewContainer.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.view.SearchViewLayout;

public final class WidgetSearchBarBinding implements ViewBinding {
  @NonNull
  private final SearchViewLayout rootView;

  @NonNull
  public final CardView searchBoxCollapsed;

  @NonNull
  public final TextView searchBoxCollapsedHint;

  @NonNull
  public final LinearLayout searchBoxStartSearch;

  @NonNull
  public final ImageView searchMagnifyingGlass;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final SearchViewLayout searchViewContainer;

  private WidgetSearchBarBinding(@NonNull SearchViewLayout rootView,
      @NonNull CardView searchBoxCollapsed, @NonNull TextView searchBoxCollapsedHint,
      @NonNull LinearLayout searchBoxStartSearch, @NonNull ImageView searchMagnifyingGlass,
      @NonNull SearchViewLayout searchViewContainer) {
    this.rootView = rootView;
    this.searchBoxCollapsed = searchBoxCollapsed;
    this.searchBoxCollapsedHint = searchBoxCollapsedHint;
    this.searchBoxStartSearch = searchBoxStartSearch;
    this.searchMagnifyingGlass = searchMagnifyingGlass;
    this.searchViewContainer = searchViewContainer;
  }

  @Override
  @NonNull
  public SearchViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attach is false. It is
    // added separately below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id holding the missing id, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.search_box_collapsed;
      CardView searchBoxCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxCollapsed == null) {
        break missingId;
      }

      id = R.id.search_box_collapsed_hint;
      TextView searchBoxCollapsedHint = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxCollapsedHint == null) {
        break missingId;
      }

      id = R.id.search_box_start_search;
      LinearLayout searchBoxStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxStartSearch == null) {
        break missingId;
      }

      id = R.id.search_magnifying_glass;
      ImageView searchMagnifyingGlass = ViewBindings.findChildViewById(rootView, id);
      if (searchMagnifyingGlass == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. The container view is therefore taken by casting the root. This throws
      // ClassCastException if the layout root is not a SearchViewLayout.
      SearchViewLayout searchViewContainer = (SearchViewLayout) rootView;

      return new WidgetSearchBarBinding((SearchViewLayout) rootView, searchBoxCollapsed,
          searchBoxCollapsedHint, searchBoxStartSearch, searchMagnifyingGlass, searchViewContainer);
    }
    // Example: if the collapsed card and its hint are found but search_box_start_search is not, id
    // is R.id.search_box_start_search. The message ends with that id's package:id/name resource
    // name, and the magnifying glass is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
